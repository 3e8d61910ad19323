package com.drasator.stark;

import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * A literal: a label with a datatype and, for <kbd>rdf:langString</kbd>, a language tag.
 */
public interface Literal extends Value {

	/**
	 * Kept as given. Literal.str puts it between quotes unchanged.
	 */
	@Nonnull
	String label();

	@Nonnull
	Datatype datatype();

	/**
	 * The IRI of the datatype; a {@link Datatype#UDF} literal must give its own.
	 */
	@Nonnull
	default IRI datatypeIRI() {
		// For UDF, datatype().iri() is null, so a UDF literal must override this.
		return datatype().iri();
	}

	@Nonnull
	default Optional<String> lang() {
		// Literals without a language keep this empty default. isLanguageLiteral and str decide by
		// its presence alone, not by the datatype.
		return Optional.empty();
	}

	/**
	 * The literal as <kbd>"label"@lang</kbd> or <kbd>"label"^^&lt;datatype&gt;</kbd>.
	 */
	@Nonnull
	static String str(@Nonnull Literal theLiteral) {
		// get() cannot fail here because isLanguageLiteral checked for presence. Examples:
		// "chat"@fr and "5"^^<…#int>.
		return isLanguageLiteral(theLiteral)
		       ? "\"" + theLiteral.label() + "\"@" + theLiteral.lang().get()
		       : "\"" + theLiteral.label() + "\"^^<" + theLiteral.datatypeIRI() + ">";
	}

	static boolean isLanguageLiteral(@Nonnull Literal theLiteral) {
		return theLiteral.lang().isPresent();
	}
}
