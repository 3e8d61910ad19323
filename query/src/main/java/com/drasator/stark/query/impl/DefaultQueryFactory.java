/*
 * Builds query objects for the four query kinds (select, graph, ask and update), each from a query
 * string and a base IRI. Every query is tagged with the SPARQL language constant. The factory
 * keeps no state, so each call is independent of the others.
 */
package com.drasator.stark.query.impl;

import com.drasator.stark.query.BooleanQuery;
import com.drasator.stark.query.GraphQuery;
import com.drasator.stark.query.QueryFactory;
import com.drasator.stark.query.SelectQuery;
import com.drasator.stark.query.UpdateQuery;
import com.drasator.stark.query.sparql.SPARQL;

import javax.annotation.Nonnull;

/**
 * An implementation of {@link QueryFactory}
 */
public final class DefaultQueryFactory implements QueryFactory {
	@Nonnull
	@Override
	public SelectQuery select(@Nonnull String theQuery, @Nonnull String theBase) {
		return new SelectQueryImpl(theQuery, theBase, SPARQL.Language);
	}

	@Nonnull
	@Override
	public GraphQuery graph(@Nonnull String theQuery, @Nonnull String theBase) {
		return new GraphQueryImpl(theQuery, theBase, SPARQL.Language);
	}

	@Nonnull
	@Override
	public BooleanQuery ask(@Nonnull String theQuery, @Nonnull String theBase) {
		// An ask query becomes a boolean query object. Update builds an UpdateQueryImpl, which
		// extends AbstractQuery rather than AbstractReadQuery like the other three.
		return new BooleanQueryImpl(theQuery, theBase, SPARQL.Language);
	}

	@Nonnull
	@Override
	public UpdateQuery update(@Nonnull String theQuery, @Nonnull String theBase) {
		return new UpdateQueryImpl(theQuery, theBase, SPARQL.Language);
	}
}
