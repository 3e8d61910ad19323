/*
 * Holds a fixed set of namespaces copied into an ImmutableSet, so duplicates collapse and
 * iteration follows first insertion order. Static factories build instances from a single
 * prefix/IRI pair, a map of prefixes to IRIs, or one or more iterables. empty returns one shared
 * instance with no namespaces. Equality and hashing depend only on the contained set, and only
 * another ImmutableNamespaces can compare equal.
 */
package com.drasator.stark.impl;

import com.google.common.collect.ImmutableSet;
import com.drasator.stark.Namespace;
import com.drasator.stark.Namespaces;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

/**
 * An immutable implementation of {@link Namespaces}.
 *
 */
public final class ImmutableNamespaces implements Namespaces {

	/**
	 * Shared by every empty() call, since its contents cannot change.
	 */
	private static final Namespaces EMPTY = new ImmutableNamespaces(ImmutableSet.<Namespace>of());
	private final Collection<Namespace> mNamespaces;

	public ImmutableNamespaces(Namespace... theNamespaces) {
		mNamespaces = ImmutableSet.copyOf(theNamespaces);
	}

	public ImmutableNamespaces(Iterable<Namespace> theNamespaces) {
		mNamespaces = ImmutableSet.copyOf(theNamespaces);
	}

	@Nonnull
	public static ImmutableNamespaces of(@Nonnull String thePrefix, @Nonnull String theIRI) {
		return new ImmutableNamespaces(new NamespaceImpl(thePrefix, theIRI));
	}

	@Nonnull
	public static ImmutableNamespaces of(@Nonnull Iterable<Namespace> theNamespaces, @Nonnull Iterable<Namespace>... theOtherNamespaces) {
		ImmutableSet.Builder<Namespace> aBuilder = ImmutableSet.<Namespace>builder().addAll(theNamespaces);
		// Later iterables are appended after the first, so a namespace repeated across them
		// appears once, at its first position.
		Stream.of(theOtherNamespaces).forEach(aBuilder::addAll);
		return new ImmutableNamespaces(aBuilder.build());
	}

	@Nonnull
	public static ImmutableNamespaces of(@Nonnull Map<String, String> theNamespaces) {
		ImmutableSet.Builder<Namespace> aBuilder = ImmutableSet.builder();
		// Each map entry becomes a NamespaceImpl with the key as prefix and the value as IRI.
		theNamespaces.entrySet().stream().map(e -> new NamespaceImpl(e.getKey(), e.getValue())).forEach(aBuilder::add);
		return new ImmutableNamespaces(aBuilder.build());
	}

	@Nonnull
	public static ImmutableNamespaces of(@Nonnull Iterable<Namespace> theNamespaces) {
		return new ImmutableNamespaces(ImmutableSet.copyOf(theNamespaces));
	}

	@Nonnull
	public static Namespaces empty() {
		return EMPTY;
	}

	@Override
	@Nonnull
	public Iterator<Namespace> iterator() {
		return mNamespaces.iterator();
	}

	@Override
	public boolean equals(Object theObject) {
		if (this == theObject) return true;
		if (theObject == null || getClass() != theObject.getClass()) return false;
		ImmutableNamespaces aNamespaces = (ImmutableNamespaces) theObject;
		return Objects.equals(mNamespaces, aNamespaces.mNamespaces);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(mNamespaces);
	}
}
