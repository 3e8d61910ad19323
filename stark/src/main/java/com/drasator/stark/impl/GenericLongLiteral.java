/*
 * Long-sized literal whose datatype is passed in, so one class can stand for several integer types
 * while holding the value as a Java long.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:long+</kbd>.
 * 
 */
public final class GenericLongLiteral extends AbstractLiteral {

	private final long mValue;
	private final Datatype mType;

	public GenericLongLiteral(@Nonnull String theLabel, @Nonnull Datatype theType) {
		super(theLabel);

		mType = theType;
		// Labels beyond the long range make parseLong throw; nothing checks the value against the
		// given datatype's range.
		mValue = DatatypeConverter.parseLong(theLabel);
	}

	public GenericLongLiteral(long theValue, @Nonnull Datatype theType) {
		super(DatatypeConverter.printLong(theValue));
		mValue = theValue;
		mType = theType;
	}

	public long longValue() {
		return mValue;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return mType;
	}
}
