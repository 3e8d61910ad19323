package com.drasator.stark.vocabs;

import com.drasator.stark.IRI;
import com.drasator.stark.Values;

/**
 * The XML Schema datatypes.
 */
public final class XSD {
    /**
     * Namespace
     */
    public static final String NAMESPACE = "http://www.w3.org/2001/XMLSchema#";

    /**
     * Character strings.
     */
    public static final IRI STRING = Values.iri(NAMESPACE + "string");

    /**
     * Decimal numbers.
     */
    public static final IRI DECIMAL = Values.iri(NAMESPACE + "decimal");

    /**
     * Integer numbers.
     */
    public static final IRI INTEGER = Values.iri(NAMESPACE + "integer");

    /**
     * Integers of 0 or more.
     */
    public static final IRI NON_NEGATIVE_INTEGER = Values.iri(NAMESPACE + "nonNegativeInteger");

    /**
     * 32-bit integers.
     */
    public static final IRI INT = Values.iri(NAMESPACE + "int");

    /**
     * 32-bit floating point numbers.
     */
    public static final IRI FLOAT = Values.iri(NAMESPACE + "float");

    /**
     * 64-bit floating point numbers.
     */
    public static final IRI DOUBLE = Values.iri(NAMESPACE + "double");

    /**
     * Always throws, so no instance exists. INT and INTEGER are distinct IRIs: ValuesTest shows
     * literals with the same label under each are unequal.
     */
    private XSD() {
        throw new AssertionError();
    }
}
