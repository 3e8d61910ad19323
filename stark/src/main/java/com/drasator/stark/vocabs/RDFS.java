package com.drasator.stark.vocabs;

import com.drasator.stark.IRI;
import com.drasator.stark.Values;

public final class RDFS {
    /**
     * Namespace
     */
    public static final String NAMESPACE = "http://www.w3.org/2000/01/rdf-schema#";

    /**
     * The class of classes.
     */
    public static final IRI CLASS = Values.iri(NAMESPACE + "Class");

    /**
     * A description of the subject resource.
     */
    public static final IRI COMMENT = Values.iri(NAMESPACE + "comment");

    /**
     * The class of RDF containers.
     */
    public static final IRI CONTAINER = Values.iri(NAMESPACE + "Container");

    /**
     * The class of container membership properties, rdfs:member, rdf:_1, rdf:_2, ...
     */
    public static final IRI CONTAINERMEMBERSHIPPROPERTY = Values.iri(NAMESPACE + "ContainerMembershipProperty");

    /**
     * The class of RDF datatypes.
     */
    public static final IRI DATATYPE = Values.iri(NAMESPACE + "Datatype");

    /**
     * A domain of a property, indicates that a resource is of a particular class or type.
     */
    public static final IRI DOMAIN = Values.iri(NAMESPACE + "domain");

    /**
     * The definition of the subject resource.
     */
    public static final IRI ISDEFINEDBY = Values.iri(NAMESPACE + "isDefinedBy");

    /**
     * A human-readable name for the subject.
     */
    public static final IRI LABEL = Values.iri(NAMESPACE + "label");

    /**
     * A literal value, such as a string or an integer.
     */
    public static final IRI LITERAL = Values.iri(NAMESPACE + "Literal");

    /**
     * A member of a collection.
     */
    public static final IRI MEMBER = Values.iri(NAMESPACE + "member");

    /**
     * The class resource, everything.
     */
    public static final IRI RESOURCE = Values.iri(NAMESPACE + "Resource");

    /**
     * An IRI that identifies a description about the resource.
     */
    public static final IRI SEEALSO = Values.iri(NAMESPACE + "seeAlso");

    /**
     * The subject is a subclass of a class.
     */
    public static final IRI SUBCLASSOF = Values.iri(NAMESPACE + "subClassOf");

    /**
     * An IRI of a resource that is a subproperty of another property.
     */
    public static final IRI SUBPROPERTYOF = Values.iri(NAMESPACE + "subPropertyOf");

    /**
     * A relation representing a resource in the range for some property.
     */
    public static final IRI RANGE = Values.iri(NAMESPACE + "range");

    /**
     * This constructor is public, so new RDFS() compiles, but it always throws AssertionError at
     * run time.
     */
    public RDFS() {
        throw new AssertionError();
    }
}
