package com.drasator.stark.query;

/**
 * A query whose results are statements.
 */
public interface GraphQuery extends ReadQuery {
}
