package com.drasator.stark.query.impl;

import com.google.common.collect.ImmutableList;
import com.drasator.stark.query.BindingSet;
import com.drasator.stark.query.QueryResultBuilder;
import com.drasator.stark.query.SelectQueryResultHandler;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * An implementation of {@link SelectQueryResultHandler}. This implementation is NOT thread-safe.
 */
public final class SelectQueryResultHandlerImpl extends QueryResultBuilder<BindingSet> implements SelectQueryResultHandler {

	private final List<BindingSet> mBindings = new ArrayList<>();

	/**
	 * Stays empty if variables is never called before result().
	 */
	private List<String> mVars = ImmutableList.of();

	public SelectQueryResultHandlerImpl() {}

	@Nonnull
	@Override
	public SelectQueryResultImpl result() {
		// Hands over the live list, so every result built here shares it and sees bindings handled
		// later.
		return new SelectQueryResultImpl(mVars, mBindings);
	}

	@Override
	public void variables(@Nonnull List<String> theVars) {
		// A later call replaces the earlier variables.
		mVars = theVars;
	}

	@Override
	public void links(@Nonnull List<String> theLinks) {
		// Since this result holds all it's stuff in memory, there is no need to hold onto the original source for links
	}

	@Override
	public void handle(@Nonnull BindingSet theBindings) {
		mBindings.add(theBindings);
	}

	@Override
	public void start() {}

	@Override
	public void end() {}

}
