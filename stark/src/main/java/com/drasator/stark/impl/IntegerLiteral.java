/*
 * Literal of the integer datatype limited to values that fit a Java int.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:integer+</kbd>.
 * 
 */
public final class IntegerLiteral extends AbstractLiteral {

	private final int mValue;

	public IntegerLiteral(String theLabel) {
		super(theLabel);
		// Labels outside the int range make the parse throw, for example "3000000000".
		mValue = DatatypeConverter.parseInt(theLabel);
	}
	
	public IntegerLiteral(int theValue) {
		super(String.valueOf(theValue));
		mValue = theValue;
	}
	
	@Nonnull
	@Override
	public Datatype datatype() {
		return Datatype.INTEGER;
	}

	public int intValue() {
		return mValue;
	}

}
