package com.drasator.stark.query;

import javax.annotation.Nonnull;

/**
 * Receives the results of a query one at a time.
 */
public interface QueryResultHandler<T> {

	/**
	 * Called once for each result, never with null.
	 */
	void handle(@Nonnull T theResult);
}
