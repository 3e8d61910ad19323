package com.drasator.stark.query;

/**
 * A query that changes data.
 */
public interface UpdateQuery extends Query {
}
