/*
 * Holds a subject, predicate, object and graph context as fixed fields and compares all four, so
 * the same triple in two different graphs makes two unequal statements.
 */
package com.drasator.stark.impl;

import com.drasator.stark.IRI;
import com.drasator.stark.Resource;
import com.drasator.stark.Statement;
import com.drasator.stark.Value;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Implementation of {@link Statement}, equal to any statement with the same subject, predicate, object and context.
 */
public final class StatementImpl implements Statement {

	private final Resource mSubject;
	private final IRI mPredicate;
	private final Value mObject;
	private final Resource mContext;

	public StatementImpl(@Nonnull Resource theSubject, @Nonnull IRI thePredicate, @Nonnull Value theObject,
	                     @Nonnull Resource theContext) {
		mSubject = theSubject;
		mPredicate = thePredicate;
		mObject = theObject;
		mContext = theContext;
	}

	@Nonnull
	@Override
	public Resource subject() {
		return mSubject;
	}

	@Nonnull
	@Override
	public IRI predicate() {
		return mPredicate;
	}

	@Nonnull
	@Override
	public Value object() {
		return mObject;
	}

	@Nonnull
	@Override
	public Resource context() {
		return mContext;
	}

	@Override
	public boolean equals(Object theObject) {
		if (this == theObject) {
			return true;
		}

		// Any Statement implementation is accepted, so equality depends only on the four parts,
		// checked in the order subject, predicate, object, context and stopping at the first
		// mismatch.
		if (theObject instanceof Statement) {
			Statement aStmt = (Statement) theObject;
			return mSubject.equals(aStmt.subject()) && mPredicate.equals(aStmt.predicate())
			       && mObject.equals(aStmt.object()) && mContext.equals(aStmt.context());
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the same four parts that equals compares, so equal statements of this class hash
		// alike and work as set or map keys.
		return Objects.hash(mSubject, mPredicate, mObject, mContext);
	}

	@Override
	public String toString() {
		// Prints as a parenthesised, comma-separated quadruple ending with the context.
		return "(" + mSubject + ", " + mPredicate + ", " + mObject + ", " + mContext + ")";
	}
}
