package com.drasator.stark.query;

import com.drasator.stark.Namespaces;
import com.drasator.stark.Statement;

import javax.annotation.Nonnull;

/**
 * The statements that a {@link GraphQuery} gives.
 */
public interface GraphQueryResult extends QueryResult<Statement> {

	/**
	 * The namespaces that the statements use.
	 */
	@Nonnull
	Namespaces namespaces();
}
