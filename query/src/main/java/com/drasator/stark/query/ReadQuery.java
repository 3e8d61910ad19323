package com.drasator.stark.query;

import javax.annotation.Nonnull;

/**
 * A query that reads, with the offset and limit of its results.
 */
public interface ReadQuery extends Query {

	/**
	 * The number of results to skip, -1 when not set.
	 */
	long offset();

	/**
	 * Setting -1 puts the offset back to not set.
	 */
	@Nonnull
	ReadQuery offset(long theOffset);

	/**
	 * The most results to return, -1 when not set.
	 */
	long limit();

	/**
	 * Setting -1 puts the limit back to not set.
	 */
	@Nonnull
	ReadQuery limit(long theLimit);
}
