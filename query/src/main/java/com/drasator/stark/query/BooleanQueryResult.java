package com.drasator.stark.query;

/**
 * The result of a {@link BooleanQuery}.
 */
public interface BooleanQueryResult extends QueryResult<Boolean> {
}
