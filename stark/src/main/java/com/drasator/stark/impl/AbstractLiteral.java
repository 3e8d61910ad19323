/*
 * Stores a literal's label once and bases equality and hashing on that label plus the datatype
 * that each subclass reports. Any Literal whose datatype passes the datatypesEqual check and whose
 * label matches compares equal, whatever its class.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;
import com.drasator.stark.Literal;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * A basic implementation of {@link Literal} that defines common behavior.
 * 
 */
public abstract class AbstractLiteral implements Literal {
	protected final String mLabel;

	public AbstractLiteral(@Nonnull String theLabel) {
		mLabel = theLabel;
	}
	
	@Nonnull
	@Override
	public final String label() {
		return mLabel;
	}

	@Override
	public String toString() {
		return Literal.str(this);
	}
	
	@Override
	public boolean equals(Object theObject) {
		if (this == theObject)
			return true;
		
		if (theObject instanceof Literal) {
			Literal aLiteral = (Literal) theObject;
			return Datatype.datatypesEqual(this, aLiteral) && label().equals(aLiteral.label());
		}
		
		return false;
	}

	@Override
	public int hashCode() {
		// Mixes the label with both datatype accessors, and asks the subclass for its datatype on
		// every hash.
		return Objects.hash(mLabel, datatype(), datatypeIRI());
	}

}
