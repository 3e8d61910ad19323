package com.drasator.stark;

import javax.annotation.Nonnull;

/**
 * A triple and the graph that holds it, its context; the default graph is {@link Values#DEFAULT_GRAPH}.
 */
public interface Statement {

	/**
	 * None of the four parts is null. A triple in the default graph has DEFAULT_GRAPH as its
	 * context.
	 */
	@Nonnull
	Resource subject();

	@Nonnull
	IRI predicate();

	@Nonnull
	Value object();

	@Nonnull
	Resource context();
}
