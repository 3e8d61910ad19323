package com.drasator.stark;

import com.google.common.collect.ImmutableMap;
import com.drasator.stark.vocabs.RDF;
import com.drasator.stark.vocabs.XSD;

import java.util.Objects;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

/**
 * The datatypes of literals: the XML Schema types the literal classes stand for, <kbd>rdf:langString</kbd>, and
 * {@link #UDF} for any other datatype IRI.
 */
public enum Datatype {
	/**
	 * Each IRI is built by Values.iri and split at its '#' or '/', e.g. namespace XSD.NAMESPACE
	 * and local name "string".
	 */
	STRING(XSD.NAMESPACE + "string"),
	BOOLEAN(XSD.NAMESPACE + "boolean"),
	DECIMAL(XSD.NAMESPACE + "decimal"),
	INTEGER(XSD.NAMESPACE + "integer"),
	NON_NEGATIVE_INTEGER(XSD.NAMESPACE + "nonNegativeInteger"),
	NON_POSITIVE_INTEGER(XSD.NAMESPACE + "nonPositiveInteger"),
	POSITIVE_INTEGER(XSD.NAMESPACE + "positiveInteger"),
	NEGATIVE_INTEGER(XSD.NAMESPACE + "negativeInteger"),
	LONG(XSD.NAMESPACE + "long"),
	INT(XSD.NAMESPACE + "int"),
	SHORT(XSD.NAMESPACE + "short"),
	BYTE(XSD.NAMESPACE + "byte"),
	UNSIGNED_LONG(XSD.NAMESPACE + "unsignedLong"),
	UNSIGNED_INT(XSD.NAMESPACE + "unsignedInt"),
	UNSIGNED_SHORT(XSD.NAMESPACE + "unsignedShort"),
	UNSIGNED_BYTE(XSD.NAMESPACE + "unsignedByte"),
	FLOAT(XSD.NAMESPACE + "float"),
	DOUBLE(XSD.NAMESPACE + "double"),
	DATE_TIME(XSD.NAMESPACE + "dateTime"),
	DATE(XSD.NAMESPACE + "date"),
	TIME(XSD.NAMESPACE + "time"),
	G_YEAR(XSD.NAMESPACE + "gYear"),
	G_YEAR_MONTH(XSD.NAMESPACE + "gYearMonth"),
	G_MONTH(XSD.NAMESPACE + "gMonth"),
	G_MONTH_DAY(XSD.NAMESPACE + "gMonthDay"),
	G_DAY(XSD.NAMESPACE + "gDay"),
	DURATION(XSD.NAMESPACE + "duration"),
	DAY_TIME_DURATION(XSD.NAMESPACE + "dayTimeDuration"),
	YEAR_MONTH_DURATION(XSD.NAMESPACE + "yearMonthDuration"),
	LANG_STRING(RDF.NAMESPACE + "langString"),
	/**
	 * Any other datatype; it has no IRI of its own, so a literal of it carries its datatype IRI.
	 */
	UDF(null);

	/**
	 * Enum constants are built before this field, so values() is complete here. UDF is left out
	 * because its IRI is null. toImmutableMap throws on a repeated key, so no two constants may
	 * share an IRI.
	 */
	private static final ImmutableMap<IRI, Datatype> BY_IRI = Stream.of(values())
	                                                                .filter(aType -> aType.mIRI != null)
	                                                                .collect(ImmutableMap.toImmutableMap(Datatype::iri, aType -> aType));

	private final IRI mIRI;

	Datatype(String theIRI) {
		// Only UDF passes null. Every other string goes through Values.iri and needs a separator.
		mIRI = theIRI == null ? null : Values.iri(theIRI);
	}

	/**
	 * The IRI of the datatype, null for {@link #UDF}.
	 */
	public IRI iri() {
		return mIRI;
	}

	/**
	 * The datatype with the given IRI, or {@link #UDF} when it is none of the known ones.
	 */
	@Nonnull
	public static Datatype of(@Nonnull IRI theIRI) {
		return BY_IRI.getOrDefault(theIRI, UDF);
	}

	/**
	 * Whether the two literals have the same datatype; two {@link #UDF} literals must also have the same datatype IRI.
	 */
	public static boolean datatypesEqual(@Nonnull Literal theLiteral, @Nonnull Literal theOther) {
		// Two known datatypes compare by constant alone. Two UDF literals with datatype IRIs
		// "…#km" and "…#mi" are not equal.
		return theLiteral.datatype() == theOther.datatype()
		       && (theLiteral.datatype() != UDF || Objects.equals(theLiteral.datatypeIRI(), theOther.datatypeIRI()));
	}
}
