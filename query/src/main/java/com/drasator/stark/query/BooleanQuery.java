package com.drasator.stark.query;

/**
 * A query whose result is true or false.
 */
public interface BooleanQuery extends ReadQuery {
}
