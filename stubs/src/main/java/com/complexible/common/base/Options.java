/*
 * Stand-in for the com.complexible.common library, which is not published: only the members that
 * this project calls, written from their callers.
 */
package com.complexible.common.base;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * A set of values for {@link Option options}; an option that was never set reads as its default.
 */
public final class Options {

	/**
	 * A value set to null is kept, so it reads as null rather than as the default.
	 */
	private final Map<Option<?>, Object> mValues = new HashMap<>();

	private Options() {
	}

	@Nonnull
	public static Options create() {
		return new Options();
	}

	@Nonnull
	public <T> Options set(@Nonnull Option<T> theOption, T theValue) {
		mValues.put(theOption, theValue);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(@Nonnull Option<T> theOption) {
		return mValues.containsKey(theOption) ? (T) mValues.get(theOption) : theOption.getDefaultValue();
	}

	public boolean is(@Nonnull Option<Boolean> theOption) {
		return Boolean.TRUE.equals(get(theOption));
	}
}
