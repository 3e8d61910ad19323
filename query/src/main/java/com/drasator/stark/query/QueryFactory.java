package com.drasator.stark.query;

import javax.annotation.Nonnull;

/**
 * Creates queries from their text and the base IRI that resolves their relative IRIs.
 */
public interface QueryFactory {

	/**
	 * Each kind takes the query text and the base IRI that resolves its relative IRIs.
	 */
	@Nonnull
	SelectQuery select(@Nonnull String theQuery, @Nonnull String theBase);

	@Nonnull
	GraphQuery graph(@Nonnull String theQuery, @Nonnull String theBase);

	@Nonnull
	BooleanQuery ask(@Nonnull String theQuery, @Nonnull String theBase);

	@Nonnull
	UpdateQuery update(@Nonnull String theQuery, @Nonnull String theBase);
}
