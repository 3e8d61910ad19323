/*
 * Collects prefix bindings in a map keyed by prefix and hands them out as Namespace objects built
 * anew on each iteration, so one prefix never appears twice.
 */
package com.drasator.stark.impl;

import com.google.common.collect.Iterators;
import com.drasator.stark.Namespace;
import com.drasator.stark.Namespaces;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * A mutable implementation of {@link Namespaces}; adding a prefix again replaces its IRI.
 */
public final class NamespacesImpl implements Namespaces {

	/**
	 * Insertion order is kept, and re-adding a known prefix changes its IRI but leaves its place
	 * in that order.
	 */
	private final Map<String, String> mNamespaces = new LinkedHashMap<>();

	@Nonnull
	public NamespacesImpl add(@Nonnull Namespace theNamespace) {
		return add(theNamespace.prefix(), theNamespace.iri());
	}

	@Nonnull
	public NamespacesImpl add(@Nonnull String thePrefix, @Nonnull String theIRI) {
		mNamespaces.put(thePrefix, theIRI);
		return this;
	}

	/**
	 * The IRI bound to the prefix, if any.
	 */
	@Nonnull
	public Optional<String> iri(@Nonnull String thePrefix) {
		return Optional.ofNullable(mNamespaces.get(thePrefix));
	}

	@Nonnull
	@Override
	public Iterator<Namespace> iterator() {
		// Each pass builds a fresh NamespaceImpl per entry; these compare by value, so callers
		// must not rely on identity between passes.
		return Iterators.transform(mNamespaces.entrySet().iterator(), e -> new NamespaceImpl(e.getKey(), e.getValue()));
	}
}
