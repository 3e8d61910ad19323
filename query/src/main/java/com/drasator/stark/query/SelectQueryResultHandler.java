package com.drasator.stark.query;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Receives the results of a {@link SelectQuery}: {@link #start()}, its variables and links, its binding sets, then
 * {@link #end()}.
 */
public interface SelectQueryResultHandler extends QueryResultHandler<BindingSet> {

	void start();

	/**
	 * The variable names of the results, given before the first binding set.
	 */
	void variables(@Nonnull List<String> theVars);

	void links(@Nonnull List<String> theLinks);

	void end();
}
