package com.drasator.stark.query;

import com.google.common.collect.ImmutableSet;
import com.drasator.stark.Resource;

import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * The {@link Dataset datasets} this library defines.
 */
public final class Datasets {

	/**
	 * The empty dataset, which leaves the choice of graphs to the query.
	 */
	public static final Dataset NO_DATASET = new Dataset() {
		// Every set is empty and immutable, so no caller can add graphs to this shared instance.
		@Nonnull
		@Override
		public Set<Resource> defaultGraphs() {
			return ImmutableSet.of();
		}

		@Nonnull
		@Override
		public Set<Resource> namedGraphs() {
			return ImmutableSet.of();
		}

		@Nonnull
		@Override
		public Set<Resource> defaultRemoveGraphs() {
			return ImmutableSet.of();
		}

		@Nonnull
		@Override
		public Optional<Resource> defaultInsertGraph() {
			return Optional.empty();
		}
	};

	/**
	 * Holds constants only and is never instantiated.
	 */
	private Datasets() {
		throw new AssertionError();
	}
}
