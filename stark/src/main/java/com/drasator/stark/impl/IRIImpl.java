/*
 * Represents an IRI as a trimmed string plus a split index computed once in the constructor.
 * namespace and localName both reuse that index to cut the string.
 */
package com.drasator.stark.impl;

import com.drasator.stark.IRI;

import javax.annotation.Nonnull;

/**
 * Default implementation of {@link IRI}.
 * 
 */
public final class IRIImpl implements IRI {

	/**
	 * Read once at class load; when true, strings with no separator are accepted and split at
	 * index 0, giving an empty namespace.
	 */
	private static final boolean RELATIVE_URI =
	        System.getProperty("stark.relative_uri", "false").equalsIgnoreCase("true");

	private static final long serialVersionUID = 8492682135904384990L;
	private final String mURI;
	private final int mIndex;

	public IRIImpl(@Nonnull String theURI) {
		mURI = theURI.trim();
		mIndex = getLocalNameIndex(mURI);
	}

	public static int getLocalNameIndex(@Nonnull String uri) {
		int separatorIdx = uri.indexOf('#');
		if (separatorIdx < 0) {
			separatorIdx = uri.lastIndexOf('/');
		}
		if (separatorIdx < 0) {
			separatorIdx = uri.lastIndexOf(':');
		}
		if (separatorIdx < 0 && !RELATIVE_URI) {
			throw new IllegalArgumentException("No separator character found in the URI: " + uri);
		}
		return separatorIdx + 1;
	}

	@Nonnull
	@Override
	public String namespace() {
		return mURI.substring(0, mIndex);
	}

	@Nonnull
	@Override
	public String localName() {
		return mURI.substring(mIndex);
	}

	@Override
	public int hashCode() {
		return mURI.hashCode();
	}

	@Override
	public boolean equals(final Object theObj) {
		if (theObj == null) {
			return false;
		}
		else if (theObj == this) {
			return true;
		}
		else if (theObj instanceof IRIImpl) {
			IRIImpl aURI = (IRIImpl) theObj;
			// Other IRI implementations are compared by their toString against this string.
			return mIndex == aURI.mIndex && mURI.equals(aURI.mURI);
		}

		else if (theObj instanceof IRI) {
			return ((IRI) theObj).toString().equals(mURI);
		}

		return false;
	}

	@Override
	public String toString() {
		return mURI;
	}
}
