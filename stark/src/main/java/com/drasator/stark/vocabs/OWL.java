package com.drasator.stark.vocabs;

import com.drasator.stark.IRI;
import com.drasator.stark.Values;

/**
 * The OWL 2 vocabulary.
 */
public final class OWL {
    /**
     * Namespace
     */
    public static final String NAMESPACE = "http://www.w3.org/2002/07/owl#";

    /**
     * The class of OWL classes.
     */
    public static final IRI CLASS = Values.iri(NAMESPACE + "Class");

    /**
     * The class of all individuals.
     */
    public static final IRI THING = Values.iri(NAMESPACE + "Thing");

    /**
     * The class of property restrictions.
     */
    public static final IRI RESTRICTION = Values.iri(NAMESPACE + "Restriction");

    /**
     * The property that a restriction is on.
     */
    public static final IRI ONPROPERTY = Values.iri(NAMESPACE + "onProperty");

    /**
     * The class or datatype that some values of the restricted property come from.
     */
    public static final IRI SOMEVALUESFROM = Values.iri(NAMESPACE + "someValuesFrom");

    /**
     * The class or datatype that all values of the restricted property come from.
     */
    public static final IRI ALLVALUESFROM = Values.iri(NAMESPACE + "allValuesFrom");

    /**
     * The value that the restricted property must have.
     */
    public static final IRI HASVALUE = Values.iri(NAMESPACE + "hasValue");

    /**
     * The exact number of values of the restricted property in the class of owl:onClass.
     */
    public static final IRI QUALIFIED_CARDINALITY = Values.iri(NAMESPACE + "qualifiedCardinality");

    /**
     * The least number of values of the restricted property in the class of owl:onClass.
     */
    public static final IRI MIN_QUALIFIED_CARDINALITY = Values.iri(NAMESPACE + "minQualifiedCardinality");

    /**
     * The largest number of values of the restricted property in the class of owl:onClass.
     */
    public static final IRI MAX_QUALIFIED_CARDINALITY = Values.iri(NAMESPACE + "maxQualifiedCardinality");

    /**
     * The class of a qualified cardinality restriction.
     */
    public static final IRI ON_CLASS = Values.iri(NAMESPACE + "onClass");

    /**
     * The datatype that a datatype restriction narrows.
     */
    public static final IRI ON_DATATYPE = Values.iri(NAMESPACE + "onDatatype");

    /**
     * The list of facets of a datatype restriction.
     */
    public static final IRI WITH_RESTRICTIONS = Values.iri(NAMESPACE + "withRestrictions");

    /**
     * The list of classes whose union is the subject.
     */
    public static final IRI UNIONOF = Values.iri(NAMESPACE + "unionOf");

    /**
     * The list of classes whose intersection is the subject.
     */
    public static final IRI INTERSECTIONOF = Values.iri(NAMESPACE + "intersectionOf");

    /**
     * The class whose complement is the subject.
     */
    public static final IRI COMPLEMENTOF = Values.iri(NAMESPACE + "complementOf");

    /**
     * The list of the individuals or literals that make up the subject.
     */
    public static final IRI ONEOF = Values.iri(NAMESPACE + "oneOf");

    /**
     * The subject class shares no individual with the object class.
     */
    public static final IRI DISJOINTWITH = Values.iri(NAMESPACE + "disjointWith");

    /**
     * The subject class has the same individuals as the object class.
     */
    public static final IRI EQUIVALENTCLASS = Values.iri(NAMESPACE + "equivalentClass");

    /**
     * The subject property links the same pairs as the object property.
     */
    public static final IRI EQUIVALENTPROPERTY = Values.iri(NAMESPACE + "equivalentProperty");

    /**
     * The subject object property shares no pair with the object property.
     */
    public static final IRI DISJOINT_OBJECT_PROPERTIES = Values.iri(NAMESPACE + "propertyDisjointWith");

    /**
     * The subject data property shares no pair with the object property.
     */
    public static final IRI DISJOINT_DATA_PROPERTIES = Values.iri(NAMESPACE + "propertyDisjointWith");

    /**
     * The chain of properties that implies the subject property.
     */
    public static final IRI PROPERTY_CHAIN_AXIOM = Values.iri(NAMESPACE + "propertyChainAxiom");

    /**
     * The subject property is the inverse of the object property.
     */
    public static final IRI INVERSEOF = Values.iri(NAMESPACE + "inverseOf");

    /**
     * The subject and object are the same individual.
     */
    public static final IRI SAMEAS = Values.iri(NAMESPACE + "sameAs");

    /**
     * The subject and object are different individuals.
     */
    public static final IRI DIFFERENTFROM = Values.iri(NAMESPACE + "differentFrom");

    /**
     * The class of properties between individuals.
     */
    public static final IRI OBJECTPROPERTY = Values.iri(NAMESPACE + "ObjectProperty");

    /**
     * The class of properties from individuals to literals.
     */
    public static final IRI DATATYPEPROPERTY = Values.iri(NAMESPACE + "DatatypeProperty");

    /**
     * The class of properties with at most one value for each subject.
     */
    public static final IRI FUNCTIONALPROPERTY = Values.iri(NAMESPACE + "FunctionalProperty");

    /**
     * The class of properties with at most one subject for each value.
     */
    public static final IRI INVERSEFUNCTIONALPROPERTY = Values.iri(NAMESPACE + "InverseFunctionalProperty");

    /**
     * The class of transitive properties.
     */
    public static final IRI TRANSITIVEPROPERTY = Values.iri(NAMESPACE + "TransitiveProperty");

    /**
     * The class of symmetric properties.
     */
    public static final IRI SYMMETRICPROPERTY = Values.iri(NAMESPACE + "SymmetricProperty");

    /**
     * The class of asymmetric properties.
     */
    public static final IRI ASYMMETRIC = Values.iri(NAMESPACE + "AsymmetricProperty");

    /**
     * The class of reflexive properties.
     */
    public static final IRI REFLEXIVE = Values.iri(NAMESPACE + "ReflexiveProperty");

    /**
     * The class of irreflexive properties.
     */
    public static final IRI IRREFLEXIVE = Values.iri(NAMESPACE + "IrreflexiveProperty");

    /**
     * The class of named individuals.
     */
    public static final IRI NAMED_INDIVIDUAL = Values.iri(NAMESPACE + "NamedIndividual");

    /**
     * Declares the subject an entity of the object's kind.
     */
    public static final IRI DECLARATION = Values.iri(NAMESPACE + "Declaration");

    /**
     * The class of negative object property assertions.
     */
    public static final IRI NEGATIVE_OP_ASSERTION = Values.iri(NAMESPACE + "NegativePropertyAssertion");

    /**
     * The class of negative data property assertions.
     */
    public static final IRI NEGATIVE_DP_ASSERTION = Values.iri(NAMESPACE + "NegativePropertyAssertion");

    /**
     * The subject of a negative property assertion.
     */
    public static final IRI SOURCE_INDIVIDUAL = Values.iri(NAMESPACE + "sourceIndividual");

    /**
     * The property of a negative property assertion.
     */
    public static final IRI ASSERTION_PROPERTY = Values.iri(NAMESPACE + "assertionProperty");

    /**
     * The individual object of a negative object property assertion.
     */
    public static final IRI TARGET_INDIVIDUAL = Values.iri(NAMESPACE + "targetIndividual");

    /**
     * The literal object of a negative data property assertion.
     */
    public static final IRI TARGET_VALUE = Values.iri(NAMESPACE + "targetValue");

    /**
     * Each constant is built by Values.iri at class load and split at the '#', e.g. local name
     * "onProperty". DISJOINT_OBJECT_PROPERTIES and DISJOINT_DATA_PROPERTIES are the same IRI, and
     * so are NEGATIVE_OP_ASSERTION and NEGATIVE_DP_ASSERTION. Each pair is equal and shares a
     * hash, so a map or set keyed by them holds one entry for both names. The throw means no
     * instance is ever made.
     */
    private OWL() {
        throw new AssertionError();
    }
}
