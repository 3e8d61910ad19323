package com.drasator.stark;

import javax.annotation.Nonnull;

/**
 * A triple in a graph, the context; the default graph is {@link Values#DEFAULT_GRAPH}.
 */
public interface Statement {

	@Nonnull
	Resource subject();

	@Nonnull
	IRI predicate();

	@Nonnull
	Value object();

	@Nonnull
	Resource context();
}
