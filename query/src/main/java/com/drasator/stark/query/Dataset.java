package com.drasator.stark.query;

import com.drasator.stark.Resource;

import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * The graphs a query reads from and writes to.
 */
public interface Dataset {

	/**
	 * The graphs read as the default graph.
	 */
	@Nonnull
	Set<Resource> defaultGraphs();

	@Nonnull
	Set<Resource> namedGraphs();

	/**
	 * The graphs that removals apply to by default.
	 */
	@Nonnull
	Set<Resource> defaultRemoveGraphs();

	/**
	 * Empty when no insert graph is chosen.
	 */
	@Nonnull
	Optional<Resource> defaultInsertGraph();
}
