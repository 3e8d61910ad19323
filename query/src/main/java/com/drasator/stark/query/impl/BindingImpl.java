/*
 * An immutable name and value pair whose equality and hash depend only on that name and value.
 */
package com.drasator.stark.query.impl;

import com.drasator.stark.Value;
import com.drasator.stark.query.Binding;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Implementation of {@link Binding}, equal to any binding with the same name and value.
 */
public final class BindingImpl implements Binding {

	private final String mName;
	private final Value mValue;

	public BindingImpl(@Nonnull String theName, @Nonnull Value theValue) {
		mName = theName;
		mValue = theValue;
	}

	@Nonnull
	@Override
	public String name() {
		return mName;
	}

	@Nonnull
	@Override
	public Value value() {
		return mValue;
	}

	@Override
	public boolean equals(Object theObj) {
		if (this == theObj) {
			return true;
		}

		// Any Binding with an equal name and value is equal, whichever class implements it.
		if (theObj instanceof Binding) {
			Binding aBinding = (Binding) theObj;
			return mName.equals(aBinding.name()) && mValue.equals(aBinding.value());
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal bindings hash alike.
		return Objects.hash(mName, mValue);
	}

	@Override
	public String toString() {
		// Joins the name and value with "=", giving for example "n=" followed by the value's text.
		return mName + "=" + mValue;
	}
}
