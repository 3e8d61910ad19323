/*
 * Stand-in for the com.complexible.common library, which is not published: only the members that
 * this project calls, written from their callers.
 */
package com.complexible.common.base;

import javax.annotation.Nonnull;

/**
 * A named setting with a default value, read and written through {@link Options}.
 */
public final class Option<T> {

	private final String mName;
	private final T mDefaultValue;

	private Option(@Nonnull String theName, T theDefaultValue) {
		mName = theName;
		mDefaultValue = theDefaultValue;
	}

	@Nonnull
	public static <T> Option<T> create(@Nonnull String theName, T theDefaultValue) {
		return new Option<>(theName, theDefaultValue);
	}

	public T getDefaultValue() {
		return mDefaultValue;
	}

	@Override
	public String toString() {
		return mName;
	}
}
