/*
 * Holds one prefix-to-IRI binding as a value object that is compared and hashed by both strings,
 * so separately built bindings can stand in for each other in sets and maps.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Namespace;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Implementation of {@link Namespace}, equal to any namespace with the same prefix and IRI.
 */
public final class NamespaceImpl implements Namespace {

	private final String mPrefix;
	private final String mIRI;

	public NamespaceImpl(@Nonnull String thePrefix, @Nonnull String theIRI) {
		mPrefix = thePrefix;
		mIRI = theIRI;
	}

	@Nonnull
	@Override
	public String prefix() {
		return mPrefix;
	}

	@Nonnull
	@Override
	public String iri() {
		return mIRI;
	}

	@Override
	public boolean equals(Object theObject) {
		if (this == theObject) {
			return true;
		}

		if (theObject instanceof Namespace) {
			Namespace aNamespace = (Namespace) theObject;
			return mPrefix.equals(aNamespace.prefix()) && mIRI.equals(aNamespace.iri());
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the same two strings that equals compares, so equal bindings land in the same
		// hash bucket.
		return Objects.hash(mPrefix, mIRI);
	}

	@Override
	public String toString() {
		// Renders as the prefix, a colon, a space and then the IRI in angle brackets.
		return mPrefix + ": <" + mIRI + ">";
	}
}
