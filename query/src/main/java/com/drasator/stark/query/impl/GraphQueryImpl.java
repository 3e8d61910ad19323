package com.drasator.stark.query.impl;

import com.drasator.stark.query.GraphQuery;
import com.drasator.stark.query.QueryLanguage;

import javax.annotation.Nonnull;

/**
 * Provides an implementation of {@link GraphQuery}.
 */
final class GraphQueryImpl extends AbstractReadQuery implements GraphQuery {

	/**
	 * Create a new {@link GraphQueryImpl}.
	 *
	 * @param theQuery         the query string
	 * @param theBaseIRI       the base IRI for resolving relative IRIs
	 * @param theQueryLanguage the query language of the query
	 */
	public GraphQueryImpl(@Nonnull String theQuery, @Nonnull String theBaseIRI, @Nonnull QueryLanguage theQueryLanguage) {
		// Adds nothing to the superclass; the type alone marks a graph query, which
		// DefaultQueryFactory.graph builds with SPARQL.Language.
		super(theQuery, theBaseIRI, theQueryLanguage);
	}
}
