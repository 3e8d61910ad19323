package com.drasator.stark.query.impl;

import com.drasator.stark.query.BooleanQuery;
import com.drasator.stark.query.QueryLanguage;

import javax.annotation.Nonnull;

/**
 * Provides an implementation of {@link BooleanQuery}.
 */
final class BooleanQueryImpl extends AbstractReadQuery implements BooleanQuery {

	/**
	 * Create a new {@link BooleanQueryImpl}.
	 *
	 * @param theQuery         the query string
	 * @param theBaseIRI       the base IRI for resolving relative IRIs
	 * @param theQueryLanguage the query language of the query
	 */
	public BooleanQueryImpl(@Nonnull String theQuery, @Nonnull String theBaseIRI, @Nonnull QueryLanguage theQueryLanguage) {
		// Adds nothing to the superclass; the type alone marks an ASK query, which
		// DefaultQueryFactory.ask builds with SPARQL.Language.
		super(theQuery, theBaseIRI, theQueryLanguage);
	}
}
