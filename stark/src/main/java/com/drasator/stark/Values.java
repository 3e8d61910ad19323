package com.drasator.stark;

import com.drasator.stark.impl.BNodeImpl;
import com.drasator.stark.impl.IRIImpl;
import com.drasator.stark.impl.LanguageLiteral;
import com.drasator.stark.impl.LiteralImpl;
import com.drasator.stark.impl.StatementImpl;

import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * Factory methods for {@link Value values} and {@link Statement statements}.
 */
public final class Values {

	/**
	 * The context of statements in the default graph.
	 */
	public static final IRI DEFAULT_GRAPH = iri("tag:drasator:api:context:default");

	/**
	 * Holds only static factories. The throw also stops reflective construction.
	 */
	private Values() {
		throw new AssertionError();
	}

	@Nonnull
	public static IRI iri(@Nonnull String theIRI) {
		return new IRIImpl(theIRI);
	}

	/**
	 * A blank node with a fresh id of letters and numbers.
	 */
	@Nonnull
	public static BNode bnode() {
		// The hyphens are removed, giving "b" plus 32 hex digits. That is 33 characters, always
		// starting with a letter.
		return bnode("b" + UUID.randomUUID().toString().replace("-", ""));
	}

	@Nonnull
	public static BNode bnode(@Nonnull String theId) {
		return new BNodeImpl(theId);
	}

	/**
	 * An <kbd>xsd:string</kbd> literal.
	 */
	@Nonnull
	public static Literal literal(@Nonnull String theLabel) {
		// The same as literal(theLabel, Datatype.STRING), with datatype IRI xsd:string.
		return literal(theLabel, Datatype.STRING);
	}

	@Nonnull
	public static Literal literal(@Nonnull String theLabel, @Nonnull String theLang) {
		// A language-tagged literal. Its lang() is present, so str prints "label"@lang.
		return new LanguageLiteral(theLabel, theLang);
	}

	/**
	 * A literal of the datatype with the label as given; it is not parsed, so it may be invalid for the datatype.
	 */
	@Nonnull
	public static Literal literal(@Nonnull String theLabel, @Nonnull IRI theDatatype) {
		// A known IRI maps to its constant. Any other becomes UDF and keeps theDatatype as its own
		// datatype IRI.
		return new LiteralImpl(theLabel, Datatype.of(theDatatype), theDatatype);
	}

	@Nonnull
	public static Literal literal(@Nonnull String theLabel, @Nonnull Datatype theDatatype) {
		// The datatype IRI is taken from the constant, so this overload suits only constants that
		// have one.
		return new LiteralImpl(theLabel, theDatatype, theDatatype.iri());
	}

	@Nonnull
	public static Statement statement(@Nonnull Resource theSubject, @Nonnull IRI thePredicate, @Nonnull Value theObject) {
		// With no context given, the statement goes to DEFAULT_GRAPH, whose IRI splits at its last
		// ':' into "tag:drasator:api:context:" and "default".
		return statement(theSubject, thePredicate, theObject, DEFAULT_GRAPH);
	}

	@Nonnull
	public static Statement statement(@Nonnull Resource theSubject, @Nonnull IRI thePredicate, @Nonnull Value theObject,
	                                  @Nonnull Resource theContext) {
		return new StatementImpl(theSubject, thePredicate, theObject, theContext);
	}
}
