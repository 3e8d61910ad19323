package com.drasator.stark.query;

import com.drasator.stark.Value;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * A query, with the values bound to its parameters and the dataset it runs over.
 */
public interface Query {

	/**
	 * The text of the query.
	 */
	@Nonnull
	String string();

	/**
	 * The values bound to the query's variables, by variable name.
	 */
	@Nonnull
	Map<String, Value> parameters();

	/**
	 * Binds the variable to the value, replacing any value bound to it before.
	 */
	@Nonnull
	Query parameter(@Nonnull String theName, @Nonnull Value theValue);

	/**
	 * The dataset of the query; {@link Datasets#NO_DATASET} unless one was set.
	 */
	@Nonnull
	Dataset dataset();

	/**
	 * Sets the dataset the query runs over. Passing NO_DATASET restores the default.
	 */
	@Nonnull
	Query dataset(@Nonnull Dataset theDataset);
}
