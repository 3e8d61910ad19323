package com.drasator.stark;

import javax.annotation.Nonnull;

/**
 * A blank node, known by its local id.
 */
public interface BNode extends Resource {

	/**
	 * Value.lex returns this id as a blank node's lexical form.
	 */
	@Nonnull
	String id();
}
