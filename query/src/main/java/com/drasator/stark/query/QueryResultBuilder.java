package com.drasator.stark.query;

/**
 * A handler that builds a {@link QueryResult} of what it was handed.
 */
public abstract class QueryResultBuilder<T> implements QueryResultHandler<T> {

	/**
	 * The result built from everything handled so far.
	 */
	public abstract QueryResult<T> result();
}
