package com.drasator.stark.query.impl;

import com.drasator.stark.query.QueryLanguage;
import com.drasator.stark.query.SelectQuery;

import javax.annotation.Nonnull;

/**
 * Provides an implementation of {@link SelectQuery}.
 */
final class SelectQueryImpl extends AbstractReadQuery implements SelectQuery {

	/**
	 * Create a new {@link SelectQueryImpl}.
	 *
	 * @param theQuery         the query string
	 * @param theBaseIRI       the base IRI for resolving relative IRIs
	 * @param theQueryLanguage the query language of the query
	 */
	public SelectQueryImpl(@Nonnull String theQuery, @Nonnull String theBaseIRI, @Nonnull QueryLanguage theQueryLanguage) {
		// Adds nothing to the superclass; the type alone marks a SELECT query, which
		// DefaultQueryFactory.select builds with SPARQL.Language.
		super(theQuery, theBaseIRI, theQueryLanguage);
	}
}
