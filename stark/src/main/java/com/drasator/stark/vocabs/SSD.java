/*
 * Holds the SPARQL 1.1 Service Description vocabulary as IRI constants, each created by Values.iri
 * from the namespace string plus a local name. The fields are blank finals, assigned in
 * declaration order by a single static initializer that runs when the class is first initialized.
 * The private constructor always throws, so the class serves only as a holder of these constants.
 */
package com.drasator.stark.vocabs;

import com.drasator.stark.IRI;
import com.drasator.stark.Values;

/**
 * The SPARQL 1.1 Service Description namespace
 *
 */
public final class SSD {
    /**
     * Namespace
     */
    public static final String NAMESPACE = "http://www.w3.org/ns/sparql-service-description#";

    /**
     * Capitalized names such as Service or Graph hold the vocabulary's classes; Java is
     * case-sensitive, so Graph and graph, NamedGraph and namedGraph, and Feature and feature are
     * separate fields holding separate IRIs.
     */
    public static final IRI Service;
    public static final IRI Language;
    public static final IRI SPARQL11Query;
    public static final IRI SPARQL11Update;
    public static final IRI SPARQL10Query;
    public static final IRI Feature;
    public static final IRI DereferencesURIs;
    public static final IRI UnionDefaultGraph;
    public static final IRI RequiresDataset;
    public static final IRI EmptyGraphs;
    public static final IRI BasicFederatedQuery;
    public static final IRI EntailmentProfile;
    public static final IRI EntailmentRegime;
    public static final IRI Dataset;
    public static final IRI Graph;
    public static final IRI NamedGraph;
    public static final IRI Function;
    public static final IRI Aggregate;
    /**
     * The lower-case fields from here on hold properties; using one in place of its capitalized
     * twin still compiles but yields a different IRI.
     */
    public static final IRI endpoint;
    public static final IRI feature;
    public static final IRI resultFormat;
    public static final IRI defaultEntailmentRegime;
    public static final IRI entailmentRegime;
    public static final IRI defaultSupportedEntailmentProfile;
    public static final IRI supportedEntailmentProfile;
    public static final IRI extensionFunction;
    public static final IRI queryHint;
    public static final IRI extensionAggregate;
    public static final IRI languageExtension;
    public static final IRI supportedLanguage;
    public static final IRI propertyFeature;
    public static final IRI defaultDataset;
    public static final IRI availableGraphs;
    public static final IRI inputFormat;
    public static final IRI defaultGraph;
    public static final IRI namedGraph;
    /**
     * These are local names inside this namespace only, so NAMESPACE + "name" differs from the
     * like-named constants of other vocabulary classes in this package.
     */
    public static final IRI name;
    public static final IRI description;
    public static final IRI graph;

    static {
        // Each assignment concatenates with no separator, so NAMESPACE must keep its trailing '#':
        // NAMESPACE + "Service" gives the namespace text followed directly by Service. Adding a
        // term needs both a declaration above and exactly one assignment here, or compilation
        // fails. NAMESPACE is a compile-time constant, so reading it alone does not run this
        // block; if any Values.iri call throws, SSD fails to initialize and later accesses raise
        // NoClassDefFoundError.
        Service = Values.iri(NAMESPACE + "Service");
        Language = Values.iri(NAMESPACE + "Language");
        SPARQL11Query = Values.iri(NAMESPACE + "SPARQL11Query");
        SPARQL11Update = Values.iri(NAMESPACE + "SPARQL11Update");
        SPARQL10Query = Values.iri(NAMESPACE + "SPARQL10Query");
        Feature = Values.iri(NAMESPACE + "Feature");
        DereferencesURIs = Values.iri(NAMESPACE + "DereferencesURIs");
        UnionDefaultGraph = Values.iri(NAMESPACE + "UnionDefaultGraph");
        RequiresDataset = Values.iri(NAMESPACE + "RequiresDataset");
        EmptyGraphs = Values.iri(NAMESPACE + "EmptyGraphs");
        BasicFederatedQuery = Values.iri(NAMESPACE + "BasicFederatedQuery");
        EntailmentProfile = Values.iri(NAMESPACE + "EntailmentProfile");
        EntailmentRegime = Values.iri(NAMESPACE + "EntailmentRegime");
        Dataset = Values.iri(NAMESPACE + "Dataset");
        Graph = Values.iri(NAMESPACE + "Graph");
        NamedGraph = Values.iri(NAMESPACE + "NamedGraph");
        Function = Values.iri(NAMESPACE + "Function");
        Aggregate = Values.iri(NAMESPACE + "Aggregate");
        endpoint = Values.iri(NAMESPACE + "endpoint");
        feature = Values.iri(NAMESPACE + "feature");
        resultFormat = Values.iri(NAMESPACE + "resultFormat");
        defaultEntailmentRegime = Values.iri(NAMESPACE + "defaultEntailmentRegime");
        entailmentRegime = Values.iri(NAMESPACE + "entailmentRegime");
        defaultSupportedEntailmentProfile = Values.iri(NAMESPACE + "defaultSupportedEntailmentProfile");
        supportedEntailmentProfile = Values.iri(NAMESPACE + "supportedEntailmentProfile");
        extensionFunction = Values.iri(NAMESPACE + "extensionFunction");
        queryHint = Values.iri(NAMESPACE + "queryHint");
        extensionAggregate = Values.iri(NAMESPACE + "extensionAggregate");
        languageExtension = Values.iri(NAMESPACE + "languageExtension");
        supportedLanguage = Values.iri(NAMESPACE + "supportedLanguage");
        propertyFeature = Values.iri(NAMESPACE + "propertyFeature");
        defaultDataset = Values.iri(NAMESPACE + "defaultDataset");
        availableGraphs = Values.iri(NAMESPACE + "availableGraphs");
        inputFormat = Values.iri(NAMESPACE + "inputFormat");
        defaultGraph = Values.iri(NAMESPACE + "defaultGraph");
        namedGraph = Values.iri(NAMESPACE + "namedGraph");
        name = Values.iri(NAMESPACE + "name");
        description = Values.iri(NAMESPACE + "description");
        graph = Values.iri(NAMESPACE + "graph");
    }

    private SSD() {
        // The throw fires even when reflection bypasses the private modifier, so no SSD instance
        // can ever be created.
        throw new AssertionError();
    }
}
