package com.drasator.stark;

import javax.annotation.Nonnull;

/**
 * A value in an RDF graph: an {@link IRI}, a {@link BNode} or a {@link Literal}.
 */
public interface Value {

	/**
	 * The lexical form of the value: a literal's label, a blank node's id, otherwise its string form.
	 */
	@Nonnull
	static String lex(@Nonnull Value theValue) {
		// Literals and blank nodes give their bare label or id. Anything else falls to toString,
		// which for IRIImpl is the whole IRI.
		if (theValue instanceof Literal) {
			return ((Literal) theValue).label();
		}
		else if (theValue instanceof BNode) {
			return ((BNode) theValue).id();
		}

		return theValue.toString();
	}
}
