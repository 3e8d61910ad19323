/*
 * Literal of the int datatype pairing a label with its int value.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:int</kbd>.
 * 
 */
public final class IntLiteral extends AbstractLiteral {

	private final int mValue;

	public IntLiteral(String theLabel) {
		super(theLabel);
		mValue = DatatypeConverter.parseInt(theLabel);
	}
	
	public IntLiteral(int theValue) {
		// Labels for int values come from String.valueOf, so 42 becomes "42"; labels passed in as
		// text are kept as given.
		super(String.valueOf(theValue));
		mValue = theValue;
	}
	
	public int intValue() {
		return mValue;
	}
	
	@Nonnull
	@Override
	public Datatype datatype() {
		return Datatype.INT;
	}

}
