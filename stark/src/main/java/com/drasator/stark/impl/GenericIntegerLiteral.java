/*
 * Int-sized literal whose datatype is passed in, so one class can stand for several integer types
 * while holding the value as a Java int.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:int</kbd> or one of its subtypes.
 * 
 */
public final class GenericIntegerLiteral extends AbstractLiteral {

	private final int mInt;
	private final Datatype mType;
	
	public GenericIntegerLiteral(@Nonnull String theLabel, @Nonnull Datatype theType) {
		super(theLabel);

		mType = theType;
		// Labels beyond the int range make parseInt throw; no check relates the value to the range
		// of the given datatype.
		mInt = DatatypeConverter.parseInt(theLabel);
	}

	public GenericIntegerLiteral(int theInt, @Nonnull Datatype theType) {
		super(DatatypeConverter.printInt(theInt));
		mInt = theInt;
		mType = theType;
	}

	public int intValue() {
		return mInt;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return mType;
	}
}
