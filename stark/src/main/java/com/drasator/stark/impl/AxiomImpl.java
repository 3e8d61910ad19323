/*
 * Represents an axiom as a fixed set of statements plus an optional main node. A mutable builder
 * collects statements in a HashSet before freezing them. Callers get a builder from the static
 * factories and add whole axioms, single statements or root-relative predicate/object pairs. They
 * then call build, which may infer the main node and copies the collected set. A nested axiom is
 * linked by a statement from the root to the child's main node, followed by all of the child's
 * statements.
 */
package com.drasator.stark.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.drasator.stark.Axiom;
import com.drasator.stark.IRI;
import com.drasator.stark.Resource;
import com.drasator.stark.Statement;
import com.drasator.stark.Value;
import com.drasator.stark.Values;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A representation of a primitive expression AST.
 * 
 */
public class AxiomImpl implements Axiom {

	/**
	 * The root/main node for the Expression.
	 */
	private final Resource mRoot;

	/**
	 * The set of child statements for this expression.
	 */
	private final ImmutableSet<Statement> mGraph;

	protected AxiomImpl(Resource theRoot, @Nonnull Set<Statement> theStatements) {
		mRoot = theRoot;
		// Copying into an ImmutableSet keeps later builder changes out of this axiom and collapses
		// duplicates.
		mGraph = ImmutableSet.copyOf(theStatements);
	}
	
	protected AxiomImpl(@Nonnull Axiom theAxiom) {
		mRoot = theAxiom.mainNode();
		mGraph = ImmutableSet.copyOf(theAxiom);
	}
	
	@Override
	public @Nullable Resource mainNode() {
		return mRoot;
	}

	@Nonnull
	public Set<Statement> graph() {
		return mGraph;
	}
	
	@Override
	public Iterator<Statement> iterator() {
		return graph().iterator();
	}

	@Nonnull public static AxiomBuilder builder() {
		return new AxiomBuilder(null);
	}
	
	@Nonnull
	public static AxiomBuilder builder(@Nullable Resource theIndividual) {
		return new AxiomBuilder(theIndividual);
	}
	
	@Nonnull
	public static AxiomBuilder builder(@Nonnull Axiom theAxiom) {
		// Seeds a new builder with the axiom's main node and all of its statements, so further
		// additions extend a copy and leave the original alone.
		return builder(theAxiom.mainNode()).add(theAxiom);
	}

	public static Axiom of(@Nonnull Resource theSubj, @Nonnull IRI thePred, @Nonnull Axiom theObj) {
		return builder(theSubj).add(thePred, theObj).build();
	}
	
	public static Axiom of(@Nonnull Resource theSubj, @Nonnull IRI thePred, @Nonnull Value theObj) {
		return builder(theSubj).add(thePred, theObj).build();
	}
	
	public final static class AxiomBuilder {
		private Set<Statement> mGraph = new HashSet<>();
		private Resource mRoot;

		public AxiomBuilder(@Nullable Resource theRoot) {
			mRoot = theRoot;
		}

		@Nonnull
		public AxiomBuilder add(@Nonnull Axiom theAxiom) {
			theAxiom.forEach(mGraph::add);
			return this;
		}

		@Nonnull
		public AxiomBuilder add(@Nonnull Statement theStmt) {
			this.mGraph.add(theStmt);
			return this;
		}
		
		@Nonnull
		public AxiomBuilder add(@Nonnull Resource theSubject, @Nonnull IRI thePredicate, @Nonnull Value theObject) {
			mGraph.add(Values.statement(theSubject, thePredicate, theObject));
			return this;
		}

		@Nonnull
		public AxiomBuilder addAll(@Nonnull Iterable<Statement> theStmts) {
			theStmts.forEach(mGraph::add);
			return this;
		}
		
		@Nonnull
		public AxiomBuilder add(@Nonnull IRI thePredicate, @Nonnull Value theObject) {
			// Relative additions need a subject, so a builder made with a null root throws
			// IllegalStateException here. The root inferred in build comes too late to help.
			Preconditions.checkState(mRoot != null, "Cannot add relative statements to an expression without a root");
			mGraph.add(Values.statement(mRoot, thePredicate, theObject));
			return this;
		}

		@Nullable
		public Resource mainNode() {
			return mRoot;
		}
		
		@Nonnull
		public AxiomBuilder add(@Nonnull IRI thePred, @Nonnull Axiom theExpression) {
			Preconditions.checkState(mRoot != null, "Cannot add statements to an axiom without a root");
			Preconditions.checkArgument(theExpression.mainNode() != null, "Cannot add a child axiom without a main node");
			// Links the child to this root first, then copies in the child's statements; adding
			// child C under predicate p yields (root, p, C) plus every statement of C.
			add(thePred, theExpression.mainNode());
			add(theExpression);
			return this;
		}

		@Nonnull
		public Axiom build() {
			// With no root and exactly one statement, that statement's subject becomes the main
			// node; with zero or several statements the root stays null.
			if (mRoot == null && mGraph.size() == 1) {
				// Resolve the root to the subject of the only triple.
				mRoot = Iterables.getOnlyElement(mGraph).subject();
			}
			
			return new AxiomImpl(mRoot, mGraph);
		}
	}
}
