package com.drasator.stark.query.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.drasator.stark.query.BindingSet;
import com.drasator.stark.query.SelectQueryResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * A generic implementation of {@link SelectQueryResult} which stores all the results in memory.
 *
 * <p>
 *     Note: This result is <strong>NOT</strong> thread-safe.
 * </p>
 */
public final class SelectQueryResultImpl implements SelectQueryResult {

	/**
	 * Create an empty {@link SelectQueryResult}
	 * @return The created result
	 */
	public static SelectQueryResult empty() {
		return new SelectQueryResultImpl(ImmutableList.of(), ImmutableList.of());
	}

	/**
	 * Create an empty {@link SelectQueryResult} with variable names set to the variables in the given list.
	 * @param theVars The list of variable names to create with
	 * @return The created result
	 */
	public static SelectQueryResult empty(List<String> theVars) {
		// The list is kept as given, not copied.
		return new SelectQueryResultImpl(theVars, ImmutableList.of());
	}

	private final List<BindingSet> mBindings;
	private final List<String> mVars;

	private Iterator<BindingSet> mIterator;

	private boolean mClosed = false;

	/**
	 * Create a new {@link SelectQueryResultImpl} from the existing result
	 * @param theResult the result
	 */
	public SelectQueryResultImpl(@Nonnull SelectQueryResult theResult) {
		if (theResult instanceof SelectQueryResultImpl) {
			// Shares the other result's lists without copying; the source stays open, and this
			// result starts at the first binding whatever the source had read.
			mBindings = ((SelectQueryResultImpl) theResult).mBindings;
			mVars = ((SelectQueryResultImpl) theResult).mVars;
		}
		else {
			try {
				mVars = theResult.variables();
				mBindings = new ArrayList<>();
				// Reads the whole source into memory; finally closes it even if variables() or
				// reading throws.
				theResult.stream().forEach(mBindings::add);
			}
			finally {
				theResult.close();
			}
		}

		mIterator = mBindings.iterator();
	}

	/**
	 * Create a new {@link SelectQueryResultImpl} with the provided bindings
	 * @param theVars the variables
	 * @param theBindings the bindings
	 */
	public SelectQueryResultImpl(@Nonnull List<String> theVars, @Nonnull List<BindingSet> theBindings) {
		mVars = theVars;
		// Both lists are kept, not copied, so the caller's later changes reach this result.
		mBindings = theBindings;
		mIterator = mBindings.iterator();
	}

	/**
	 * Reset the query result to be re-read from the start
	 */
	public void reset() {
		// Works after close too, since the bindings stay in mBindings; reading restarts at the
		// first binding.
		mIterator = mBindings.iterator();
		mClosed = false;
	}

	/**
	 * Returns the number of bindings found in the result.
	 * @return the number of bindings found in the result
	 */
	public int size() {
		// Counts all bindings, however many have been read.
		return mBindings.size();
	}

	/**
	 * Returns the binding at the specified index.
	 * @param theIndex the binding's position
	 * @return the binding
	 * @throws IndexOutOfBoundsException if the index is out of bounds
	 */
	@Nonnull
	public BindingSet get(int theIndex) {
		return mBindings.get(theIndex);
	}

	@Override
	@Nonnull
	public List<String> variables() {
		return mVars;
	}

	@Override
	public void close() throws RuntimeException {
		mClosed = true;
		// Only the iterator is dropped; the bindings stay held, so reset can reopen.
		mIterator = ImmutableSet.<BindingSet>of().iterator();
	}

	@Override
	public boolean hasNext() {
		// A closed result throws IllegalStateException, while a fully read one just returns false.
		Preconditions.checkState(!mClosed, "Cannot use closed results");
		return mIterator.hasNext();
	}

	@Override
	public BindingSet next() {
		Preconditions.checkState(!mClosed, "Cannot use closed results");
		return mIterator.next();
	}
}
