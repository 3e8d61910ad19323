/*
 * Decimal literal that keeps both its lexical label and a parsed BigDecimal, converting in
 * whichever direction the constructor needs.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:decimal+</kbd>.
 * 
 */
public final class BigDecimalLiteral extends AbstractLiteral {

	private final BigDecimal mValue;

	public BigDecimalLiteral(@Nonnull String theLabel) {
		super(theLabel);
		// The label is stored as given and parsed separately, so a malformed label makes the parse
		// throw and no literal is created.
		mValue = DatatypeConverter.parseDecimal(theLabel);
	}

	public BigDecimalLiteral(@Nonnull BigDecimal theValue) {
		super(DatatypeConverter.printDecimal(theValue));
		mValue = theValue;
	}

	public BigDecimal decimalValue() {
		return mValue;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return Datatype.DECIMAL;
	}
}
