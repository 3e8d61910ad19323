/*
 * Float literal storing a label alongside its parsed float value.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:float</kbd>.
 * 
 */
public final class FloatLiteral extends AbstractLiteral {

	private final float mValue;

	public FloatLiteral(@Nonnull String theLabel) {
		super(theLabel);
		// A label parsed here is kept verbatim; only the float constructor derives the label,
		// through printFloat.
		mValue = DatatypeConverter.parseFloat(theLabel);
	}
	
	public FloatLiteral(float theValue) {
		super(DatatypeConverter.printFloat(theValue));
		mValue = theValue;
	}

	public float floatValue() {
		return mValue;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return Datatype.FLOAT;
	}

}
