package com.drasator.stark;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * An IRI, split into its namespace and local name; its string form is the whole IRI.
 */
public interface IRI extends Resource, Serializable {

	@Nonnull
	String namespace();

	@Nonnull
	String localName();
}
