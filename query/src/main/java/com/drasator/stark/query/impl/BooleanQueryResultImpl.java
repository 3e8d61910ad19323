/*
 * Exposes one boolean answer as an iterator that yields it once; closing or consuming it ends
 * iteration, and reset makes it readable again.
 */
package com.drasator.stark.query.impl;

import com.google.common.base.Preconditions;
import com.drasator.stark.query.BooleanQueryResult;

import java.util.NoSuchElementException;

/**
 * A generic implementation of {@link BooleanQueryResult}.
 */
public final class BooleanQueryResultImpl implements BooleanQueryResult {

	private final boolean mResult;

	private boolean mClosed = false;
	private boolean mConsumed = false;

	public BooleanQueryResultImpl(boolean theResult) {
		mResult = theResult;
	}

	public void reset() {
		mConsumed = false;
		mClosed = false;
	}

	@Override
	public void close() {
		mClosed = true;
	}

	@Override
	public boolean hasNext() {
		return !mConsumed && !mClosed;
	}

	@Override
	public Boolean next() {
		// Calling next on a closed result throws IllegalStateException, while hasNext simply
		// reports false.
		Preconditions.checkState(!mClosed);
		if (mConsumed) {
			throw new NoSuchElementException();
		}
		try {
			return mResult;
		}
		finally {
			// The value is marked consumed only after it is returned, so a second next throws
			// NoSuchElementException.
			mConsumed = true;
		}
	}
}
