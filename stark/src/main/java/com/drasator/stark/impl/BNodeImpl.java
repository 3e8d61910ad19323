package com.drasator.stark.impl;

import com.google.common.base.Preconditions;
import com.drasator.stark.BNode;

import javax.annotation.Nonnull;

/**
 * Implementation of {@link BNode}.
 * 
 */
public final class BNodeImpl implements BNode {
	/**
	 * The "id" of this node.
	 */
	private final String mId;

	/**
	 * Create a new {@link BNode} representing a (local) blank node within the
	 * data set, with the given {@code theId} identifying the blank node.
	 * 
	 * @param theId
	 *            An identifier for the node, using some local serialization syntax, such as NQuads.
	 */
	public BNodeImpl(@Nonnull String theId) {
		// A null id fails here with a NullPointerException rather than later.
		mId = Preconditions.checkNotNull(theId);
	}

	@Nonnull
	@Override
	public String id() {
		return mId;
	}

	@Override
	public int hashCode() {
		return mId.hashCode();
	}

	/**
	 * Any BNode with the same id is equal, whatever its class.
	 */
	@Override
	public boolean equals(final Object theObj) {
		if (theObj == null) {
			return false;
		}
		else if (theObj == this) {
			return true;
		}
		else if (theObj instanceof BNode) {
			BNode bnode = (BNode) theObj;

			return bnode.id().equals(mId);
		}

		return false;
	}

	@Override
	public String toString() {
		// Id "b0" prints as "_:b0".
		return "_:" + mId;
	}
}
