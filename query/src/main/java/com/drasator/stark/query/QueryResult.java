package com.drasator.stark.query;

import com.complexible.common.base.Options;
import com.google.common.collect.Streams;

import java.util.Iterator;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

/**
 * The results of a query, read one at a time; close it when done.
 */
public interface QueryResult<T> extends Iterator<T>, AutoCloseable {

	/**
	 * Narrowed to throw no checked exception, so try-with-resources needs no catch.
	 */
	@Override
	void close();

	/**
	 * The results not yet read, as a stream.
	 */
	@Nonnull
	default Stream<T> stream() {
		// The stream reads through this iterator, so results it takes are gone from next().
		return Streams.stream(this);
	}

	/**
	 * What is known about the results besides the results themselves; none unless an implementation says.
	 */
	@Nonnull
	default Options metadata() {
		// A new, empty Options on each call.
		return Options.create();
	}
}
