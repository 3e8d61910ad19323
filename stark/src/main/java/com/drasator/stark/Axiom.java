package com.drasator.stark;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The statements of an OWL axiom or expression, with the node they describe.
 */
public interface Axiom extends Iterable<Statement> {

	/**
	 * The node the statements describe, null when there is none.
	 */
	@Nullable
	Resource mainNode();

	/**
	 * A class expression.
	 */
	interface ClassExpression extends Axiom {
	}

	/**
	 * A property expression.
	 */
	interface PropertyExpression extends Axiom {
	}

	/**
	 * A datatype expression.
	 */
	interface Datatype extends Axiom {
	}

	/**
	 * A datatype known by its IRI.
	 */
	interface NamedDatatype extends Datatype {

		/**
		 * Never null. For a restricted datatype this is the base datatype IRI, while mainNode is a
		 * blank node.
		 */
		@Nonnull
		IRI datatype();
	}
}
