/*
 * Integer-datatype literal holding a value that fits a Java long, with the label and the value
 * built from each other.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:integer+</kbd>.
 * 
 */
public final class LongIntegerLiteral extends AbstractLiteral {

	private final long mValue;

	public LongIntegerLiteral(@Nonnull String theLabel) {
		super(theLabel);
		// A label beyond the long range makes parseLong throw instead of wrapping around.
		mValue = DatatypeConverter.parseLong(theLabel);
	}
	
	public LongIntegerLiteral(long theValue) {
		super(DatatypeConverter.printLong(theValue));
		mValue = theValue;
	}

	public long longValue() {
		return mValue;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return Datatype.INTEGER;
	}
}
