package com.drasator.stark.query;

/**
 * A query whose results are {@link BindingSet binding sets}.
 */
public interface SelectQuery extends ReadQuery {
}
