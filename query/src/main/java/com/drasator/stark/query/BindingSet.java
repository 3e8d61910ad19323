package com.drasator.stark.query;

import com.drasator.stark.Value;

import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The bindings of one query result.
 */
public interface BindingSet extends Iterable<Binding> {

	/**
	 * The names of the bound variables.
	 */
	@Nonnull
	Set<String> variables();

	/**
	 * The number of bound variables.
	 */
	int size();

	/**
	 * Empty when the variable is not bound.
	 */
	@Nonnull
	Optional<Value> value(@Nonnull String theVar);

	/**
	 * The value bound to the variable, null when it is not bound.
	 */
	@Nullable
	Value get(@Nonnull String theVar);

	/**
	 * Whether the variable has a value in this set.
	 */
	boolean binds(@Nonnull String theVar);

	/**
	 * Empty when the variable is not bound.
	 */
	@Nonnull
	Optional<Binding> binding(@Nonnull String theVar);
}
