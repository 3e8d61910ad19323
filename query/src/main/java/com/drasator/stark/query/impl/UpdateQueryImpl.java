package com.drasator.stark.query.impl;

import com.drasator.stark.query.QueryLanguage;
import com.drasator.stark.query.UpdateQuery;

import javax.annotation.Nonnull;

/**
 * Provides an implementation of {@link UpdateQuery}.
 */
final class UpdateQueryImpl extends AbstractQuery implements UpdateQuery {

	/**
	 * Create a new {@link UpdateQueryImpl}.
	 *
	 * @param theQuery         the query string
	 * @param theBaseIRI       the base IRI for resolving relative IRIs
	 * @param theQueryLanguage the query language of the query
	 */
	public UpdateQueryImpl(@Nonnull String theQuery, @Nonnull String theBaseIRI, @Nonnull QueryLanguage theQueryLanguage) {
		// Extends AbstractQuery, not AbstractReadQuery, which sets updates apart from select,
		// graph and ask; DefaultQueryFactory.update builds it.
		super(theQuery, theBaseIRI, theQueryLanguage);
	}
}
