package com.drasator.stark.query.impl;

import com.drasator.stark.query.QueryLanguage;
import com.drasator.stark.query.ReadQuery;

import javax.annotation.Nonnull;

/**
 * A query that reads, with an offset and a limit that are -1 until they are set.
 */
abstract class AbstractReadQuery extends AbstractQuery implements ReadQuery {

	/**
	 * -1 means not set. The setters store any value as given, with no range check.
	 */
	private long mOffset = -1;
	private long mLimit = -1;

	AbstractReadQuery(@Nonnull String theQuery, @Nonnull String theBaseIRI, @Nonnull QueryLanguage theQueryLanguage) {
		super(theQuery, theBaseIRI, theQueryLanguage);
	}

	@Override
	public long offset() {
		return mOffset;
	}

	@Nonnull
	@Override
	public ReadQuery offset(long theOffset) {
		mOffset = theOffset;
		// Returns this as a ReadQuery so offset and limit can be chained.
		return this;
	}

	@Override
	public long limit() {
		return mLimit;
	}

	@Nonnull
	@Override
	public ReadQuery limit(long theLimit) {
		mLimit = theLimit;
		return this;
	}
}
