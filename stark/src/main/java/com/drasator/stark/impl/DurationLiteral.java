/*
 * Duration literal whose label is the duration's toString form and whose datatype is supplied by
 * the caller, letting one class serve several duration types.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import javax.annotation.Nonnull;
import javax.xml.datatype.Duration;

/**
 * A literal representing an instance of <kbd>xsd:duration</kbd> or one of its subtypes.
 * 
 */
public final class DurationLiteral extends AbstractLiteral {

	private final Duration mDuration;
	private final Datatype mDatatype;

	public DurationLiteral(Duration theDuration, Datatype theDatatype) {
		super(theDuration.toString());
		mDuration = theDuration;
		// No check ties the datatype to the duration's components.
		mDatatype = theDatatype;
	}
	
	public Duration durationValue() {
		return mDuration;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return mDatatype;
	}

}
