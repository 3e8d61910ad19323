package com.drasator.stark.impl;

import com.drasator.stark.Datatype;
import com.drasator.stark.IRI;

import javax.annotation.Nonnull;

/**
 * A datatyped literal whose label is kept as given, never parsed.
 */
public final class LiteralImpl extends AbstractLiteral {

	private final Datatype mDatatype;
	/**
	 * The datatype's IRI, which for {@link Datatype#UDF} is the literal's own.
	 */
	private final IRI mDatatypeIRI;

	/**
	 * theDatatypeIRI is not checked. For UDF it is the only record of the datatype.
	 */
	public LiteralImpl(@Nonnull String theLabel, @Nonnull Datatype theDatatype, IRI theDatatypeIRI) {
		super(theLabel);
		mDatatype = theDatatype;
		mDatatypeIRI = theDatatypeIRI;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return mDatatype;
	}

	@Nonnull
	@Override
	public IRI datatypeIRI() {
		// This overrides the interface default, which returns null for UDF.
		return mDatatypeIRI;
	}
}
