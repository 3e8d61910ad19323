package com.drasator.stark.query;

/**
 * Receives the result of a {@link BooleanQuery}.
 */
public interface BooleanQueryResultHandler extends QueryResultHandler<Boolean> {
}
