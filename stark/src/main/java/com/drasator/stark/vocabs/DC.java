package com.drasator.stark.vocabs;

import com.drasator.stark.IRI;
import com.drasator.stark.Values;

public final class DC {
    /**
     * Namespace
     */
    public static final String NAMESPACE = "http://purl.org/dc/elements/1.1/";

    /**
     * A name given to the resource
     */
    public static final IRI title = Values.iri(NAMESPACE + "title");

    /**
     * An entity primarily responsible for making the resource
     */
    public static final IRI creator = Values.iri(NAMESPACE + "creator");

    /**
     * The topic of the resource
     */
    public static final IRI subject = Values.iri(NAMESPACE + "subject");

    /**
     * An account of the resource
     */
    public static final IRI description = Values.iri(NAMESPACE + "description");

    /**
     * An entity responsible for making contributions to the resource
     */
    public static final IRI contributor = Values.iri(NAMESPACE + "contributor");

    /**
     * A date associated with an event in the life cycle of the resource
     */
    public static final IRI date = Values.iri(NAMESPACE + "date");

    /**
     * The nature or genre of the resource
     */
    public static final IRI type = Values.iri(NAMESPACE + "type");

    /**
     * The file format, physical medium, or dimensions of the resource
     */
    public static final IRI format = Values.iri(NAMESPACE + "format");

    /**
     * An unambiguous reference to the resource
     */
    public static final IRI identifier = Values.iri(NAMESPACE + "identifier");

    /**
     * A related resource from which the described resource is derived
     */
    public static final IRI source = Values.iri(NAMESPACE + "source");

    /**
     * A language of the resource.
     */
    public static final IRI language = Values.iri(NAMESPACE + "language");

    /**
     * A related resource
     */
    public static final IRI relation = Values.iri(NAMESPACE + "relation");

    /**
     * The spatial or temporal topic of the resource.
     */
    public static final IRI coverage = Values.iri(NAMESPACE + "coverage");

    /**
     * Information about rights held in and over the resource
     */
    public static final IRI rights = Values.iri(NAMESPACE + "rights");

    /**
     * An entity responsible for making the resource available.
     */
    public static final IRI publisher = Values.iri(NAMESPACE + "publisher");

    /**
     * The constructor is private and always throws, so there is never an instance, not even
     * through reflection. Only the static constants are usable.
     */
    private DC() {
        throw new AssertionError();
    }
}
