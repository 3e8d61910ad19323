/*
 * Double literal pairing a label with its parsed double, building either one from the other.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:double</kbd>.
 * 
 */
public final class DoubleLiteral extends AbstractLiteral {

	private final double mDouble;

	public DoubleLiteral(double theDouble) {
		super(DatatypeConverter.printDouble(theDouble));
		mDouble = theDouble;
	}
	
	public DoubleLiteral(String theLabel) {
		super(theLabel);
		// A label given here is stored unchanged, while the double constructor prints one. Two
		// literals for the same number can therefore carry different labels and compare unequal.
		mDouble = DatatypeConverter.parseDouble(theLabel);
	}
	
	public double doubleValue() {
		return mDouble;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return Datatype.DOUBLE;
	}

}
