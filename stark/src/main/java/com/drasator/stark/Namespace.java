package com.drasator.stark;

import javax.annotation.Nonnull;

/**
 * A prefix bound to a namespace IRI.
 */
public interface Namespace {

	/**
	 * Equality in NamespaceImpl compares prefix and IRI, both as plain strings.
	 */
	@Nonnull
	String prefix();

	@Nonnull
	String iri();
}
