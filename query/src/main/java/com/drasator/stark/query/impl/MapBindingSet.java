/*
 * Stores variable-to-value bindings in a map that it uses directly rather than copying. Changes
 * made through add or to the passed-in map are therefore seen by both. Lookups, size, binds and
 * variables all read that map, and iteration wraps each map entry as a Binding as it goes.
 * Equality and hashing compare contents with any BindingSet, not by class.
 */
package com.drasator.stark.query.impl;

import com.drasator.stark.Value;
import com.drasator.stark.query.Binding;
import com.drasator.stark.query.BindingSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An implementation of {@link BindingSet} which is backed by a map. This implementation is not threadsafe.
 */
public final class MapBindingSet implements BindingSet {

	private final Map<String, Value> mBindings;

	public MapBindingSet() {
		this(new HashMap<>());
	}

	public MapBindingSet(@Nonnull Map<String, Value> theBindings) {
		mBindings = theBindings;
	}

	@Nonnull
	public MapBindingSet add(@Nonnull String theVar, @Nonnull Value theValue) {
		// A second add for the same variable replaces its earlier value. Returning this lets calls
		// be chained.
		mBindings.put(theVar, theValue);
		return this;
	}

	@Override
	public String toString() {
		// Each entry prints as name=lexical form, with entries joined by commas inside brackets,
		// in the map's iteration order.
		return "[" + mBindings.entrySet()
				.stream()
				.map(e -> String.format("%s=%s", e.getKey(), Value.lex(e.getValue())))
				.collect(Collectors.joining(", ")) + "]";
	}

	@Override
	public boolean equals(Object theObj) {
		if (this == theObj) {
			return true;
		}

		if (theObj == null || !(theObj instanceof BindingSet)) {
			return false;
		}

		final BindingSet aBindings = (BindingSet) theObj;
		// When the sizes match and every binding of the other set matches here, both sets hold the
		// same variables with equal values.
		if (size() != aBindings.size()) {
			return false;
		}

		for (final Binding aBinding : aBindings) {
			// get returns null for a variable that is not bound here, so equals fails and the sets
			// differ.
			if (!aBinding.value().equals(get(aBinding.name()))) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = 0;
		for (final Binding binding : this) {
			// XOR does not depend on iteration order, so equal sets whose maps order entries
			// differently still hash alike.
			hashCode ^= binding.name().hashCode() ^ binding.value().hashCode();
		}

		return hashCode;
	}

	@Nonnull
	@Override
	public Set<String> variables() {
		// Returns the live key set, so it reflects later add calls.
		return mBindings.keySet();
	}

	@Override
	public int size() {
		return mBindings.size();
	}

	@Nonnull
	@Override
	public Optional<Value> value(@Nonnull String theVar) {
		return Optional.ofNullable(mBindings.get(theVar));
	}

	@Nullable
	@Override
	public Value get(@Nonnull String theVar) {
		return mBindings.get(theVar);
	}

	@Override
	public boolean binds(@Nonnull String theVar) {
		return mBindings.containsKey(theVar);
	}

	@Nonnull
	@Override
	public Optional<Binding> binding(@Nonnull String theVar) {
		// Unlike iteration, this builds a BindingImpl rather than an EntryBinding.
		return Optional.ofNullable(mBindings.get(theVar)).map(aValue -> new BindingImpl(theVar, aValue));
	}

	@Override
	public Iterator<Binding> iterator() {
		// Each call starts a fresh pass over the current entries, wrapping each entry only as the
		// iterator reaches it.
		return mBindings.entrySet().stream().<Binding>map(e -> new EntryBinding(e)).iterator();
	}

	/**
	 * Presents one map entry as a Binding, reading the name and value from the entry on every
	 * call.
	 */
	private static final class EntryBinding implements Binding {

		private Map.Entry<String, Value> mEntry;

		public EntryBinding(Map.Entry<String, Value> theEntry) {
			mEntry = theEntry;
		}

		@Override
		public boolean equals(Object theObj) {
			if (this == theObj) {
				return true;
			}

			if (theObj == null || !(theObj instanceof Binding)) {
				return false;
			}

			final Binding aBinding = (Binding) theObj;
			// Accepts any Binding type with the same name and value, not only another
			// EntryBinding.
			return Objects.equals(name(), aBinding.name()) && Objects.equals(value(), aBinding.value());
		}

		@Override
		public int hashCode() {
			return Objects.hash(mEntry.getKey(), mEntry.getValue());
		}

		@Nonnull
		@Override
		public String name() {
			return mEntry.getKey();
		}

		@Nonnull
		@Override
		public Value value() {
			return mEntry.getValue();
		}
	}
}
