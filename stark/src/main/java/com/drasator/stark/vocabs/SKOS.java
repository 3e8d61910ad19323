/*
 * Holds the SKOS Core terms as shared IRI constants, each made once by appending a local name to
 * the namespace string and passing the result to Values.iri. The fields are blank finals filled in
 * by one static initializer, so they all exist from class initialization onward, and the class
 * itself is never instantiated.
 */
package com.drasator.stark.vocabs;

import com.drasator.stark.IRI;
import com.drasator.stark.Values;

/**
 *  SKOS The SKOS Core vocabulary in RDF.
 */
public final class SKOS {
    /**
     * Namespace
     */
    public static final String NS = "http://www.w3.org/2004/02/skos/core#";

    /**
     * Declared without initializers, so the static block below must assign each one exactly once;
     * Java rejects the class if any field is left unassigned or is assigned twice.
     */
    public static final IRI Concept;
    public static final IRI ConceptScheme;
    public static final IRI Collection;
    public static final IRI OrderedCollection;
    /**
     * Capitalized fields above hold SKOS classes and lower-case fields from here on hold
     * properties, matching the case of the local names they are built from.
     */
    public static final IRI prefLabel;
    public static final IRI altLabel;
    public static final IRI hiddenLabel;
    public static final IRI broader;
    public static final IRI broaderTransitive;
    public static final IRI narrower;
    public static final IRI narrowerTransitive;
    public static final IRI member;
    public static final IRI memberList;
    public static final IRI inScheme;
    public static final IRI notation;
    public static final IRI definition;
    public static final IRI changeNote;
    public static final IRI editorialNote;
    public static final IRI historyNote;
    public static final IRI note;
    public static final IRI scopeNote;
    public static final IRI related;
    public static final IRI semanticRelation;
    public static final IRI mappingRelation;
    public static final IRI broadMatch;
    public static final IRI exactMatch;
    public static final IRI narrowMatch;
    public static final IRI relatedMatch;
    public static final IRI hasTopConcept;
    public static final IRI topConceptOf;

    static {
        // Runs once, when the class is first initialized; NS is a compile-time constant, so
        // reading it alone does not trigger this block. No separator is added, so NS + "Concept"
        // yields the namespace text followed directly by Concept, which relies on NS ending with
        // '#'. If any Values.iri call throws, class initialization fails and later uses of SKOS
        // raise NoClassDefFoundError.
        Concept = Values.iri(NS + "Concept");
        ConceptScheme = Values.iri(NS + "ConceptScheme");
        Collection = Values.iri(NS + "Collection");
        OrderedCollection = Values.iri(NS + "OrderedCollection");
        prefLabel = Values.iri(NS + "prefLabel");
        altLabel = Values.iri(NS + "altLabel");
        hiddenLabel = Values.iri(NS + "hiddenLabel");
        broader = Values.iri(NS + "broader");
        broaderTransitive = Values.iri(NS + "broaderTransitive");
        narrower = Values.iri(NS + "narrower");
        narrowerTransitive = Values.iri(NS + "narrowerTransitive");
        member = Values.iri(NS + "member");
        memberList = Values.iri(NS + "memberList");
        inScheme = Values.iri(NS + "inScheme");
        notation = Values.iri(NS + "notation");
        definition = Values.iri(NS + "definition");
        changeNote = Values.iri(NS + "changeNote");
        editorialNote = Values.iri(NS + "editorialNote");
        historyNote = Values.iri(NS + "historyNote");
        note = Values.iri(NS + "note");
        scopeNote = Values.iri(NS + "scopeNote");
        related = Values.iri(NS + "related");
        semanticRelation = Values.iri(NS + "semanticRelation");
        mappingRelation = Values.iri(NS + "mappingRelation");
        broadMatch = Values.iri(NS + "broadMatch");
        exactMatch = Values.iri(NS + "exactMatch");
        narrowMatch = Values.iri(NS + "narrowMatch");
        relatedMatch = Values.iri(NS + "relatedMatch");
        hasTopConcept = Values.iri(NS + "hasTopConcept");
        topConceptOf = Values.iri(NS + "topConceptOf");
    }


    private SKOS() {
        // Throwing here makes even a reflective call to the private constructor fail, so no
        // instance can exist.
        throw new AssertionError();
    }

}
