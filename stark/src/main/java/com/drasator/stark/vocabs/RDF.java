package com.drasator.stark.vocabs;

import com.drasator.stark.IRI;
import com.drasator.stark.Values;

/**
 * The RDF vocabulary.
 */
public final class RDF {
    /**
     * Namespace
     */
    public static final String NAMESPACE = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";

    /**
     * The subject is an instance of a class.
     */
    public static final IRI TYPE = Values.iri(NAMESPACE + "type");

    /**
     * The first item in the subject RDF list.
     */
    public static final IRI FIRST = Values.iri(NAMESPACE + "first");

    /**
     * The rest of the subject RDF list after the first item.
     */
    public static final IRI REST = Values.iri(NAMESPACE + "rest");

    /**
     * The empty list.
     */
    public static final IRI NIL = Values.iri(NAMESPACE + "nil");

    /**
     * The datatype of language-tagged string values.
     */
    public static final IRI LANG_STRING = Values.iri(NAMESPACE + "langString");

    /**
     * The constructor is private and always throws, even when called through reflection, so this
     * class only holds constants.
     */
    private RDF() {
        throw new AssertionError();
    }
}
