package com.drasator.stark.query;

import com.drasator.stark.Value;

import javax.annotation.Nonnull;

/**
 * A variable bound to a value.
 */
public interface Binding {

	/**
	 * The variable's name, never null.
	 */
	@Nonnull
	String name();

	/**
	 * Never null: an unbound variable has no binding at all.
	 */
	@Nonnull
	Value value();
}
