package com.drasator.stark.vocabs;

import com.drasator.stark.IRI;
import com.drasator.stark.Values;

public final class DCTERMS {
    /**
     * Namespace
     */
    public static final String NAMESPACE = "http://purl.org/dc/terms/";

    /**
     * An entity responsible for making contributions to the resource.
     */
    public static final IRI contributor = Values.iri(NAMESPACE + "contributor");

    /**
     * The spatial or temporal topic of the resource, a spatial applicability
     * of the resource, or a jurisdiction under which the resource is relevant.
     */
    public static final IRI coverage = Values.iri(NAMESPACE + "coverage");

    /**
     * An entity responsible for making the resource.
     */
    public static final IRI creator = Values.iri(NAMESPACE + "creator");

    /**
     * A point or period of time associated with an event in the lifecycle
     * of the resource.
     */
    public static final IRI date = Values.iri(NAMESPACE + "date");

    /**
     * An account of the resource.
     */
    public static final IRI description = Values.iri(NAMESPACE + "description");

    /**
     * The file format, physical medium, or dimensions of the resource.
     */
    public static final IRI format = Values.iri(NAMESPACE + "format");

    /**
     * An unambiguous reference to the resource within a given context.
     */
    public static final IRI identifier = Values.iri(NAMESPACE + "identifier");

    /**
     * A language of the resource.
     */
    public static final IRI language = Values.iri(NAMESPACE + "language");

    /**
     * An entity responsible for making the resource available.
     */
    public static final IRI publisher = Values.iri(NAMESPACE + "publisher");

    /**
     * A related resource.
     */
    public static final IRI relation = Values.iri(NAMESPACE + "relation");

    /**
     * Information about rights held in and over the resource.
     */
    public static final IRI rights = Values.iri(NAMESPACE + "rights");

    /**
     * A related resource from which the described resource is derived.
     */
    public static final IRI source = Values.iri(NAMESPACE + "source");

    /**
     * The topic of the resource.
     */
    public static final IRI subject = Values.iri(NAMESPACE + "subject");

    /**
     * A name given to the resource.
     */
    public static final IRI title = Values.iri(NAMESPACE + "title");

    /**
     * The nature or genre of the resource.
     */
    public static final IRI type = Values.iri(NAMESPACE + "type");

    /**
     * A summary of the resource.
     */
    public static final IRI _abstract = Values.iri(NAMESPACE + "abstract");

    /**
     * Information about who can access the resource or an indication of its security status.
     */
    public static final IRI accessRights = Values.iri(NAMESPACE + "accessRights");

    /**
     * The method by which items are added to a collection.
     */
    public static final IRI accrualMethod = Values.iri(NAMESPACE + "accrualMethod");

    /**
     * The frequency with which items are added to a collection.
     */
    public static final IRI accrualPeriodicity = Values.iri(NAMESPACE + "accrualPeriodicity");

    /**
     * The policy governing the addition of items to a collection.
     */
    public static final IRI accrualPolicy = Values.iri(NAMESPACE + "accrualPolicy");

    /**
     * An alternative name for the resource.
     */
    public static final IRI alternative = Values.iri(NAMESPACE + "alternative");

    /**
     * A class of entity for whom the resource is intended or useful.
     */
    public static final IRI audience = Values.iri(NAMESPACE + "audience");

    /**
     * Date that the resource became or will become available.
     */
    public static final IRI available = Values.iri(NAMESPACE + "available");

    /**
     * A bibliographic reference for the resource.
     */
    public static final IRI bibliographicCitation = Values.iri(NAMESPACE + "bibliographicCitation");

    /**
     * A established standard to which the described resource conforms.
     */
    public static final IRI conformsTo = Values.iri(NAMESPACE + "conformsTo");

    /**
     * Date of creation of the resource.
     */
    public static final IRI created = Values.iri(NAMESPACE + "created");

    /**
     * Date of acceptance of the resource.
     */
    public static final IRI dateAccepted = Values.iri(NAMESPACE + "dateAccepted");

    /**
     * Date of copyright.
     */
    public static final IRI dateCopyrighted = Values.iri(NAMESPACE + "dateCopyrighted");

    /**
     * Date of submission of the resource.
     */
    public static final IRI dateSubmitted = Values.iri(NAMESPACE + "dateSubmitted");

    /**
     * A class of entity, defined in terms of progression through an educational or training context, for which the described resource is intended.
     */
    public static final IRI educationLevel = Values.iri(NAMESPACE + "educationLevel");

    /**
     * The size or duration of the resource.
     */
    public static final IRI extent = Values.iri(NAMESPACE + "extent");

    /**
     * A related resource that is substantially the same as the pre-existing described resource, but in another format.
     */
    public static final IRI hasFormat = Values.iri(NAMESPACE + "hasFormat");

    /**
     * A related resource that is included either physically or logically in the described resource.
     */
    public static final IRI hasPart = Values.iri(NAMESPACE + "hasPart");

    /**
     * A related resource that is a version, edition, or adaptation of the described resource.
     */
    public static final IRI hasVersion = Values.iri(NAMESPACE + "hasVersion");

    /**
     * A process, used to engender knowledge, attitudes and skills, to which the described resource is designed to contribute.
     */
    public static final IRI instructionalMethod = Values.iri(NAMESPACE + "instructionalMethod");

    /**
     * A related resource that is substantially the same as the described resource, but in another format.
     */
    public static final IRI isFormatOf = Values.iri(NAMESPACE + "isFormatOf");

    /**
     * A related resource in which the described resource is physically or logically included.
     */
    public static final IRI isPartOf = Values.iri(NAMESPACE + "isPartOf");

    /**
     * A related resource that references, cites, or otherwise points to the described resource.
     */
    public static final IRI isReferencedBy = Values.iri(NAMESPACE + "isReferencedBy");

    /**
     * A related resource that supplants, displaces, or supersedes the described resource.
     */
    public static final IRI isReplacedBy = Values.iri(NAMESPACE + "isReplacedBy");

    /**
     * A related resource that requires the described resource to support its function, delivery, or coherence.
     */
    public static final IRI isRequiredBy = Values.iri(NAMESPACE + "isRequiredBy");

    /**
     * Date of formal issuance (e.g., publication) of the resource.
     */
    public static final IRI issued = Values.iri(NAMESPACE + "issued");

    /**
     * A related resource of which the described resource is a version, edition, or adaptation.
     */
    public static final IRI isVersionOf = Values.iri(NAMESPACE + "isVersionOf");

    /**
     * A legal document giving official permission to do something with the resource.
     */
    public static final IRI license = Values.iri(NAMESPACE + "license");

    /**
     * An entity that mediates access to the resource.
     */
    public static final IRI mediator = Values.iri(NAMESPACE + "mediator");

    /**
     * The material or physical carrier of the resource.
     */
    public static final IRI medium = Values.iri(NAMESPACE + "medium");

    /**
     * Date on which the resource was changed.
     */
    public static final IRI modified = Values.iri(NAMESPACE + "modified");

    /**
     * A statement of any changes in ownership and custody of the resource since its creation that are significant for its authenticity, integrity, and interpretation.
     */
    public static final IRI provenance = Values.iri(NAMESPACE + "provenance");

    /**
     * A related resource that is referenced, cited, or otherwise pointed to by the described resource.
     */
    public static final IRI references = Values.iri(NAMESPACE + "references");

    /**
     * A related resource that is supplanted, displaced, or superseded by the described resource.
     */
    public static final IRI replaces = Values.iri(NAMESPACE + "replaces");

    /**
     * A related resource that is required by the described resource to support its function, delivery, or coherence.
     */
    public static final IRI requires = Values.iri(NAMESPACE + "requires");

    /**
     * A person or organization owning or managing rights over the resource.
     */
    public static final IRI rightsHolder = Values.iri(NAMESPACE + "rightsHolder");

    /**
     * Spatial characteristics of the resource.
     */
    public static final IRI spatial = Values.iri(NAMESPACE + "spatial");

    /**
     * A list of subunits of the resource.
     */
    public static final IRI tableOfContents = Values.iri(NAMESPACE + "tableOfContents");

    /**
     * Temporal characteristics of the resource.
     */
    public static final IRI temporal = Values.iri(NAMESPACE + "temporal");

    /**
     * Date (often a range) of validity of a resource.
     */
    public static final IRI valid = Values.iri(NAMESPACE + "valid");

    /**
     * A resource that acts or has the power to act.
     */
    public static final IRI Agent = Values.iri(NAMESPACE + "Agent");

    /**
     * A book, article, or other documentary resource.
     */
    public static final IRI BibliographicResource = Values.iri(NAMESPACE + "BibliographicResource");

    /**
     * A digital resource format.
     */
    public static final IRI FileFormat = Values.iri(NAMESPACE + "FileFormat");

    /**
     * A rate at which something recurs.
     */
    public static final IRI Frequency = Values.iri(NAMESPACE + "Frequency");

    /**
     * The extent or range of judicial, law enforcement, or other authority.
     */
    public static final IRI Jurisdiction = Values.iri(NAMESPACE + "Jurisdiction");

    /**
     * A legal document giving official permission to do something with a resource.
     */
    public static final IRI LicenseDocument = Values.iri(NAMESPACE + "LicenseDocument");

    /**
     * A system of signs, symbols, sounds, gestures, or rules used in communication.
     */
    public static final IRI LinguisticSystem = Values.iri(NAMESPACE + "LinguisticSystem");

    /**
     * A spatial region or named place.
     */
    public static final IRI Location = Values.iri(NAMESPACE + "Location");

    /**
     * Spatial topic and spatial applicability may be a named place or a location specified by its geographic coordinates. Temporal topic may be a named period, date, or date range. A jurisdiction may be a named or implied state that provides a context for rights and responsibilities.
     */
    public static final IRI LocationPeriodOrJurisdiction = Values.iri(NAMESPACE + "LocationPeriodOrJurisdiction");

    /**
     * A file format or physical medium.
     */
    public static final IRI MediaType = Values.iri(NAMESPACE + "MediaType");

    /**
     * The file format or physical medium, or dimensions of a resource.
     */
    public static final IRI MediaTypeOrExtent = Values.iri(NAMESPACE + "MediaTypeOrExtent");

    /**
     * A process by which resources are added to a collection.
     */
    public static final IRI MethodOfAccrual = Values.iri(NAMESPACE + "MethodOfAccrual");

    /**
     * A process that is used to engender knowledge, attitudes and skills.
     */
    public static final IRI MethodOfInstruction = Values.iri(NAMESPACE + "MethodOfInstruction");

    /**
     * An interval of time that is named or defined by its start and end dates.
     */
    public static final IRI PeriodOfTime = Values.iri(NAMESPACE + "PeriodOfTime");

    /**
     * A physical material or carrier.
     */
    public static final IRI PhysicalMedium = Values.iri(NAMESPACE + "PhysicalMedium");

    /**
     * A material thing.
     */
    public static final IRI PhysicalResource = Values.iri(NAMESPACE + "PhysicalResource");

    /**
     * A plan or course of action by an authority, intended to influence and determine decisions, actions, and other matters.
     */
    public static final IRI Policy = Values.iri(NAMESPACE + "Policy");

    /**
     * A statement about the past ownership and custody of a resource.
     */
    public static final IRI ProvenanceStatement = Values.iri(NAMESPACE + "ProvenanceStatement");

    /**
     * A statement about intellectual property rights.
     */
    public static final IRI RightsStatement = Values.iri(NAMESPACE + "RightsStatement");

    /**
     * A dimension or extent, or a time taken to play or execute.
     */
    public static final IRI SizeOrDuration = Values.iri(NAMESPACE + "SizeOrDuration");

    /**
     * A basis for comparison; a reference point against which other things can be evaluated.
     */
    public static final IRI Standard = Values.iri(NAMESPACE + "Standard");

    /**
     * Unlike DC, this constructor is public, so new DCTERMS() compiles. It always throws
     * AssertionError, so no instance ever exists.
     */
    public DCTERMS() {
        // AssertionError is an Error, not an Exception, so a caller's catch (Exception e) does not
        // stop it.
        throw new AssertionError();
    }
}
