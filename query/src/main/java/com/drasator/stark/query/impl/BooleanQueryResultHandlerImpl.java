/*
 * Keeps the single boolean answer passed to handle and wraps it in a new BooleanQueryResultImpl
 * whenever result is called; it stays false if handle never runs.
 */
package com.drasator.stark.query.impl;

import com.drasator.stark.query.BooleanQueryResultHandler;
import com.drasator.stark.query.QueryResultBuilder;

import javax.annotation.Nonnull;

/**
 * An implementation of {@link BooleanQueryResultHandler}.
 */
public final class BooleanQueryResultHandlerImpl extends QueryResultBuilder<Boolean> implements BooleanQueryResultHandler {

	private boolean mResult = false;

	public BooleanQueryResultHandlerImpl() {}

	@Override
	public BooleanQueryResultImpl result() {
		return new BooleanQueryResultImpl(mResult);
	}

	@Override
	public void handle(@Nonnull Boolean theResult) {
		// A later call overwrites an earlier one, so result reports only the last value handled.
		mResult = theResult;
	}
}
