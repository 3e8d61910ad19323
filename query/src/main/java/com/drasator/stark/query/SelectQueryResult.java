package com.drasator.stark.query;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The results of a {@link SelectQuery}.
 */
public interface SelectQueryResult extends QueryResult<BindingSet> {

	/**
	 * The variables of the results, in the query's order.
	 */
	@Nonnull
	List<String> variables();
}
