/*
 * Holds what every query kind shares: the text, base IRI and language, fixed when built, and a
 * parameter map and dataset that the setters change in place. Each setter returns this, so calls
 * chain, as in query.parameter(...).dataset(...).
 */
package com.drasator.stark.query.impl;

import com.drasator.stark.Value;
import com.drasator.stark.query.Dataset;
import com.drasator.stark.query.Datasets;
import com.drasator.stark.query.Query;
import com.drasator.stark.query.QueryLanguage;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * The text, base IRI and language of a query, with its parameters and dataset.
 */
abstract class AbstractQuery implements Query {

	protected final String mQuery;
	protected final String mBaseIRI;
	protected final QueryLanguage mQueryLanguage;

	/**
	 * parameters() returns this map itself, so the caller sees later changes; setting the same
	 * name again replaces its value.
	 */
	private final Map<String, Value> mParameters = new HashMap<>();
	/**
	 * Starts at NO_DATASET, so dataset() has a value before any caller sets one.
	 */
	private Dataset mDataset = Datasets.NO_DATASET;

	AbstractQuery(@Nonnull String theQuery, @Nonnull String theBaseIRI, @Nonnull QueryLanguage theQueryLanguage) {
		mQuery = theQuery;
		mBaseIRI = theBaseIRI;
		mQueryLanguage = theQueryLanguage;
	}

	@Nonnull
	@Override
	public String string() {
		return mQuery;
	}

	@Nonnull
	@Override
	public Map<String, Value> parameters() {
		return mParameters;
	}

	@Nonnull
	@Override
	public Query parameter(@Nonnull String theName, @Nonnull Value theValue) {
		mParameters.put(theName, theValue);
		return this;
	}

	@Nonnull
	@Override
	public Dataset dataset() {
		return mDataset;
	}

	@Nonnull
	@Override
	public Query dataset(@Nonnull Dataset theDataset) {
		mDataset = theDataset;
		return this;
	}
}
