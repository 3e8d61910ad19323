/*
 * Arbitrary-size integer literal holding its label and BigInteger value; one constructor parses a
 * label, the other prints a value into one.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:integer+</kbd>.
 * 
 */
public final class BigIntegerLiteral extends AbstractLiteral {

	private final BigInteger mInt;

	public BigIntegerLiteral(@Nonnull String theLabel) {
		super(theLabel);
		// The stored label is not rewritten to match the parsed number, so its original formatting
		// survives.
		mInt = DatatypeConverter.parseInteger(theLabel);
	}

	public BigIntegerLiteral(@Nonnull BigInteger theInt) {
		super(DatatypeConverter.printInteger(theInt));
		mInt = theInt;
	}

	public BigInteger integerValue() {
		return mInt;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return Datatype.INTEGER;
	}
}
