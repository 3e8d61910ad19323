/*
 * Literal base whose label comes from a supplier called on first use and cached once it returns
 * non-null. Equality and hashing are built on that label plus the subclass's datatype.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;
import com.drasator.stark.Literal;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

/**
 * A basic implementation of {@link Literal} that defers obtaining the label
 * until it is actually needed.
 * 
 */
public abstract class LazyLabelLiteral implements Literal {

	private final Supplier<String> mLabelFunction;

	public LazyLabelLiteral(Supplier<String> theLabelFunction) {
		// Memoize the label
		mLabelFunction = new Supplier<String>() {
			String mValue = null;

			@Override
			public String get() {
				if (mValue == null) {
					mValue = theLabelFunction.get();
				}
				return mValue;
			}
		};
	}

	@Nonnull
	@Override
	public String label() {
		return mLabelFunction.get();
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
		// Hashing forces the label to be computed, so placing the literal in a hash collection
		// ends the deferral.
		return Objects.hash(label(), datatype(), datatypeIRI());
	}

}
