package com.drasator.stark.io;

import com.complexible.common.base.Option;
import com.complexible.common.base.Options;
import com.google.common.base.CharMatcher;
import com.google.common.hash.Hashing;
import com.drasator.stark.BNode;
import com.drasator.stark.Datatype;
import com.drasator.stark.IRI;
import com.drasator.stark.Literal;
import com.drasator.stark.Resource;
import com.drasator.stark.Statement;
import com.drasator.stark.Value;
import com.drasator.stark.Values;
import com.drasator.stark.impl.NamespacesImpl;
import com.drasator.stark.util.ParsedURI;
import com.drasator.stark.vocabs.RDF;

import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;

import static com.drasator.stark.Values.DEFAULT_GRAPH;
import static com.drasator.stark.Values.bnode;
import static com.drasator.stark.Values.literal;
import static com.drasator.stark.Values.statement;
import static com.drasator.stark.io.ParserContext.ParseError.UNKNOWN_DATATYPE;
import static com.drasator.stark.io.ParserOptions.BASE_IRI;
import static com.drasator.stark.io.ParserOptions.CASE_INSENSITIVE_DIRECTIVES;
import static com.drasator.stark.io.ParserOptions.LANG_HANDLER;
import static com.drasator.stark.io.ParserOptions.NAMESPACES;
import static com.drasator.stark.io.ParserOptions.NORMALIZE_DATATYPES;
import static com.drasator.stark.io.ParserOptions.NORMALIZE_LANG;
import static com.drasator.stark.io.ParserOptions.VERIFY_DATATYPES;
import static com.drasator.stark.io.ParserOptions.VERIFY_LANG;
import static java.lang.Character.isWhitespace;
import static java.lang.String.format;

/**
 * Utility class allowing streaming RDF parsers to use common functionality by re-using this doing
 *  logic and then just pushing these relatively simple types of statements to the next {@link
 *  RDFHandler}.
 *  
 *  <p>
 *  This class keeps track of normal state that most parsers using it would need, like line count,
 *  current graph, current triple, etc. On creation it would receive the list of
 *  parser <code>Options</code> that would configure how the validation of values is done.
 *  </p>
 */
public class ParserContext extends AbstractRDFHandler {


    /**
     * Braces and angle brackets are rejected in any resolved IRI while VERIFY_IRI_SYNTAX is on.
     * The matcher is precomputed because it runs on every IRI.
     */
    private static final CharMatcher INVALID_IRI_CHARS = CharMatcher.anyOf("{}<>").precomputed();
    private final boolean verifyDatatypeValues;
    private final boolean normalizeDatatypeValues;
    private final LanguageHandler languageHandler;
    private final boolean normalizeLanguageTags;
    private final boolean verifyLanguageTags;

    public final boolean caseInsensitiveDirectives;

    /**
     * The configuration for this parser. Used to to adjust the behavior of the parser based on
     *  populated values from {@link ParserOptions}
     */
    private final Options mOptions;

    private final RDFHandler mHandler;

    /**
     * A mutable map of the namespaces that are currently recognized during the parsing of the
     *  current input
     */
    protected final NamespacesImpl mNamespaces = new NamespacesImpl();

    /**
     * The prefix that should be used when creating blank nodes <br>
     * We create this using the universally unique ID <a
     * href="http://en.wikipedia.org/wiki/Universally_unique_identifier">http://en.wikipedia.org/wiki/
     * Universally_unique_identifier</a> generator to prevent collisions with manually named blank
     * nodes.
     * <p>
     * This string also has dashes stripped from it since it saves 4-bytes / ID created
     * </p>
     */
    private final String nextBNodePrefix = "genid-" + UUID.randomUUID().toString().replaceAll("-", "") + "-";

    /**
     * The line number that is currently being parsed, including empty lines and comments.
     */
    public long mLineNumber = 1;

    /**
     * The column number that is currently being parsed
     */
    public long mColumnNumber = -1;

    /**
     * The current subject of the statement that is being constructed
     */
    public Resource mSubject;

    /**
     * The current predicate of the statement that is being constructed
     */
    public IRI mPredicate;

    /**
     * The current object of the statement that is being constructed
     */
    public Value mObject;

    /**
     * The current graph that should be used for the parser. It defaults to being the default graph.
     */
    public Resource mContext = DEFAULT_GRAPH;

    /**
     * The current base URI
     */
    public ParsedURI mBaseIRI;

    /**
     * Buffer used when constructing URIs.
     */
    private final StringBuilder mUriBuilder = new StringBuilder(512);


    /**
     * Create a new ParsedContext
     *
     * @param theHandler The next handler to push all generated statements to
     * @param theOptions The configuration of the parser. Populated default are {@link
     *        ParserOptions#defaults()}
     */
    public ParserContext(@Nonnull RDFHandler theHandler, @Nonnull Options theOptions) {
        // The options are kept so is() can read flags not cached below, such as
        // VERIFY_RELATIVE_IRIS, VERIFY_IRI_SYNTAX and PRESERVE_BNODE_IDS.
        mOptions = theOptions;
        mHandler = theHandler;

        // May be null, as ParserOptions.lax() sets it. It is only called while VERIFY_LANG or
        // NORMALIZE_LANG is on.
        languageHandler = theOptions.get(LANG_HANDLER);
        normalizeLanguageTags = theOptions.is(NORMALIZE_LANG);
        normalizeDatatypeValues = theOptions.is(NORMALIZE_DATATYPES);
        verifyDatatypeValues = theOptions.is(VERIFY_DATATYPES);
        verifyLanguageTags = theOptions.is(VERIFY_LANG);
        mBaseIRI = new ParsedURI(theOptions.get(BASE_IRI));
        caseInsensitiveDirectives = theOptions.is(CASE_INSENSITIVE_DIRECTIVES);

        // Seed prefixes from the options first, so documents can use them without declaring them.
        // Declarations met while parsing go into the same map through namespace(String, String).
        theOptions.get(NAMESPACES).forEach(mNamespaces::add);
    }

    /**
     * Resolve the full URI for a given IRI based on the base URI set in this context
     *
     * @param theIRISpec The IRI to resolve. It may not have an ending <code>></code> character.
     * @return The fully qualified resource for a URI
     * @throws InvalidRDF If there is no base IRI set and the IRI is not absolute.
     */
    @Nonnull
    public IRI resolveURI(@Nonnull final String theIRISpec) throws InvalidRDF {
        ParsedURI uri = new ParsedURI(theIRISpec);

        // IF it's a relative path, we need to do some validation

        if (uri.isRelative()) {
            // mBaseIRI is public and a parser may set it to null. After that only absolute IRIs
            // resolve.
            if (mBaseIRI == null) {
                throw error("Unable to resolve URIs, no base URI has been set");
            }

            // A relative path resolves cleanly against a hierarchical base URI. However the opaque URI "urn:bob"
            // and the relative path "sally" will resolve to a base of "urnsally" which is bound to be an invalid URI.

            if (is(ParserOptions.VERIFY_RELATIVE_IRIS) && uri.isRelative() && !uri.isSelfReference() &&
                mBaseIRI.isOpaque()) {
                // This always throws, so an opaque base is never joined with such a path. With the
                // option off, the join below happens anyway.
                error("Relative URI '" +
                      theIRISpec + "' cannot be resolved using the opaque base URI '" +
                      mBaseIRI + "'", ParseError.OpaqueBaseWithRelativeIRI);
            }

            uri = mBaseIRI.resolve(uri);
        }

        // The builder is shared across calls, so it is cleared before each IRI is written. One
        // context serves one parse at a time.
        mUriBuilder.setLength(0);
        String aIRI = uri.toString(mUriBuilder);


        // Checks run on the resolved text, so a relative spec is tested after it is joined to the
        // base.
        if (is(ParserOptions.VERIFY_IRI_SYNTAX)) {
            if (INVALID_IRI_CHARS.matchesAnyOf(aIRI)) {
                throw error(format("%s includes invalid characters", aIRI));
            }

            if (isWhitespace(aIRI.codePointAt(0)) || isWhitespace(aIRI.codePointAt(aIRI.length() - 1))) {
                throw error(format("%s includes leading or trailing whitespace", aIRI));
            }
        }

        return Values.iri(aIRI);
    }

    /**
     * @param theParserOption The supported parser options
     * @return <code>true</code> if the provided configuration parameter is <code>true</code>
     */
    public boolean is(Option<Boolean> theParserOption) {
        return mOptions.is(theParserOption);
    }

    // ##############################################################################
    //
    // PASSTHROUGH METHODS
    //
    // These methods simply push the statement state to the next RDF handler that has
    // been configured.
    //
    // #############################################################################

    @Override
    public void handle(@Nonnull final Statement theStatement) {
        mHandler.handle(theStatement);
    }

    @Override
    public void namespace(@Nonnull String thePrefix, @Nonnull String theIRI) {
        // Record the prefix locally before forwarding it, so namespace(String) resolves it for the
        // rest of the input.
        mNamespaces.add(thePrefix, theIRI);
        mHandler.namespace(thePrefix, theIRI);
    }

    // ##############################################################################
    //
    // Namespace Resolving Methods
    //
    // Provide a more user friendly api for dealing with namespaces
    //
    // #############################################################################

    /**
     * Return the IRI registered with a namespace prefix.
     *
     * @param thePrefix The prefix to use
     * @return The non-<code>null</code> namespace IRI registered as the parser is parsing
     * @throws InvalidRDF if a namespace return value isn't found for a prefix being resolved. Note
     *         that this API does NOT permit a <code>null</code> return type.
     */
    @Nonnull
    public String namespace(@Nonnull String thePrefix) {
        Optional<String> aNS = mNamespaces.iri(thePrefix);
        if (aNS.isPresent()) {
            return aNS.get();
        }
        // The empty prefix is the default namespace, which gets its own message.
        throw error("".equals(thePrefix)
                    ? "Default namespace used but not defined"
                    : "Namespace prefix '" + thePrefix + "' used but not defined");
    }


    // ##############################################################################
    //
    // Other Methods
    //
    // These are methods that are used to construct Values and Statements by taking
    // primitive Java types like String
    //
    // #############################################################################

    /**
     * Create a new statement from the current attributes.
     *
     * @return the current statement representing the current {@link #mSubject}, {@link #mPredicate},
     *         {@link #mObject}, and {@link #mContext}.
     */
    public Statement currentStatement() {
        return statement(mSubject, mPredicate, mObject, mContext);
    }

    /**
     * Push the current statement to the RDFHandler contained in this context while setting the
     * graph, if any, if any has been specified.
     */
    public void reportStatement() {
        // The statement goes to mContext, which is the default graph unless a parser set a named
        // graph.
        mHandler.handle(currentStatement());
    }

    /**
     * Reset the current statement details so that a new one may be created while still recycling
     * previous objects.
     */
    public void resetStatement() {
        // The graph is reset too, so a named graph from one statement does not carry into the
        // next.
        mSubject = null;
        mPredicate = null;
        mObject = null;
        mContext = Values.DEFAULT_GRAPH;
    }

    // ##############################################################################
    //
    // Error Handling
    //
    // #############################################################################

    /**
     * Throw an appropriate exception for the error and we will be provide it with the line column
     * information
     *
     * @param theMsg The model level error message to include
     * @return never returns normally; the return type lets this method be called with
     *         <pre>
     *         throw context.error("foo")
     *         </pre> which is nice for flow control analysis
     * @throws InvalidRDF a exception representing the error with the position information supplied
     */
    public InvalidRDF error(String theMsg) {
        // The call below always throws. The null return is never reached and exists only so
        // callers can write throw error(...).
        error(theMsg, ParseError.Fatal);
        return null;
    }

    /**
     * Throw an exception for the error and we will be provide it with the line column information.
     *
     * @param theMsg the model level error message to include
     * @param theError the type of error that is occurring
     * @throws InvalidRDF always, with the position information supplied
     */
    @SuppressWarnings("UnusedParameters")
    public void error(String theMsg, ParseError theError) {
        // The ParseError kind is not carried in the exception. Every kind aborts with the current
        // line and column.
        throw new InvalidRDF(theMsg, mLineNumber, mColumnNumber);
    }

    /**
     * Construct a new literal from the provided values.
     *
     * <p>This method will take into consideration whether not the current parser configuration
     * requires that any datatypes be normalized or validated by ensuring that a provided {@link
     * DatatypeHandler} is used to do that normalization/validation. Additionally if a language is
     * provided <b>and</b> verification/normalization of languages is turned on that will also being
     * handled in this method.</p>
     *
     * @param theLabel The label of the literal
     * @param theLang The optional language of the literal
     * @param theDatatype The optional datatype of the literal
     * @return The constructed literal with any requested normalization done
     * @throws InvalidRDF If datatype verification and {@link
     *             ParserOptions#VERIFY_DATATYPES} is turned on and the value is not considered
     *             valid.
     */
    public Literal createLiteral(@Nonnull String theLabel, @Nullable String theLang, @Nullable IRI theDatatype) throws
            InvalidRDF {

        // first is a hunt for a normalized
        Literal result = null;

        // these are the values we will use to make a normalized RDF value
        String workingLabel = theLabel;
        String workingLang = theLang;
        IRI workingDatatype = theDatatype;

        // if we have a lang that is NOT datatyped:
        if (workingLang != null && (workingDatatype == null || RDF.LANG_STRING.equals(workingDatatype))) {

            // A language tag counts only when there is no datatype or the datatype is
            // rdf:langString. A tag with any other datatype goes to the datatype branch, and the
            // tag is dropped when the literal is built.
            if (verifyLanguageTags) {
                try {
                    // The tag must be known and must fit the label. An InvalidLiteral from either
                    // check is reported as Invalid_Lang.
                    if (!languageHandler.isRecognizedLanguage(workingLang) || !languageHandler.verifyLanguage
                            (workingLabel, workingLang)) {
                        error(format("'%s' is not a valid language tag ", theLang), ParseError.Unknown_Lang);
                    }
                }
                catch (InvalidLiteral ill) {
                    error(format("'%s' did not have a valid value for language %s: %s", theLabel, theLang, ill
                            .getMessage()), ParseError.Invalid_Lang);
                }
            }

            // Normalization runs after verification, so verification sees the tag as written. The
            // normalized tag is used only to build the literal.
            if (normalizeLanguageTags) {
                try {
                    workingLang = languageHandler.normalizeLanguageTag(workingLang);
                }
                catch (Exception ill) {
                    // Any exception from the handler, not only InvalidLiteral, becomes
                    // Invalid_Lang.
                    error(format("'%s' did not have a valid value for language %s: %s", theLabel, theLang, ill
                            .getMessage()), ParseError.Invalid_Lang);
                }
            }
        }
        // if it needs verification of datatypes or normalization and it is datatyped
        else if (workingDatatype != null && (verifyDatatypeValues || normalizeDatatypeValues)) {

            final Datatype aDt = Datatype.of(workingDatatype);

            final DatatypeHandler nextHandler = DatatypeHandlers.handlerFor(aDt);
            // With no handler for the datatype, the label passes unchecked and unnormalized, even
            // when VERIFY_DATATYPES is on.
            if (nextHandler != null) {
                if (verifyDatatypeValues) {
                    try {
                        if (!nextHandler.verifyDatatype(workingLabel, aDt)) {
                            error(format("'%s' is not a valid value for datatype %s", theLabel, theDatatype), ParseError
                                    .Invalid_Datatype);
                        }
                    }
                    catch (InvalidLiteral ill) {
                        // An InvalidLiteral here is reported as UNKNOWN_DATATYPE, while a false
                        // return is reported as Invalid_Datatype.
                        error(format("'%s' could not be verified by a datatype handler that recognised it. " +
                                     "datatype was %s", theLabel, theDatatype), UNKNOWN_DATATYPE);
                    }
                }

                if (normalizeDatatypeValues) {
                    try {
                        // The normalized literal is returned as is. Its label, language and
                        // datatype also replace the working values, so the datatype may change.
                        result = nextHandler.normalizeDatatype(workingLabel, aDt);
                        // use these values
                        workingLabel = result.label();
                        workingLang = result.lang().orElse(null);
                        workingDatatype = result.datatypeIRI();
                    }
                    catch (InvalidLiteral ill) {
                        // these are fatal
                        error(format("'%s' is not a valid value for datatype %s: %s and could not be normalised",
                                     theLabel, theDatatype, ill.getMessage()), ParseError.Invalid_Datatype);
                    }
                }
            }
        }

        // result is non-null only when normalization produced a literal. Otherwise a literal is
        // built from the working values.
        if (result == null) {
            // Same rule as the branch above: label "5" with lang "en" and datatype xsd:int gives
            // the typed literal "5"^^xsd:int.
            if (workingLang != null && (workingDatatype == null || RDF.LANG_STRING.equals(workingDatatype))) {
                result = literal(workingLabel, workingLang);
            }
            else if (workingDatatype != null) {
                result = literal(workingLabel, workingDatatype);
            }
            else {
                result = literal(workingLabel);
            }
        }

        return result;
    }

    /**
     * Create a new blank node with a given id.
     * <p>
     * Some parsers, like RDF/XML Don't like the fact that you can have string +Int notation like the
     * following
     *
     * <pre>
     * xxx00001
     * </pre>
     *
     * </p>
     *
     * @param theNodeID The bnode ID to use in this case
     * @return The blank node
     */
    public BNode createBNode(@Nonnull final String theNodeID) {

        // Preserved IDs are used verbatim, so the same ID in two documents gives nodes with the
        // same ID.
        if (is(ParserOptions.PRESERVE_BNODE_IDS)) {
            return bnode(theNodeID);
        }

        // Otherwise every ID gets this context's random prefix. Equal IDs then share one node ID
        // within this context and get different ones in any other context.
        String toAppend = theNodeID;

        // IDs over 32 characters are replaced by their MD5 digest as 32 hex characters, which
        // bounds the suffix. A 100-character ID gives the 39-character prefix plus 32 hex
        // characters, 71 in all.
        if (theNodeID.length() > 32) {

            toAppend = new HexBinaryAdapter().marshal(Hashing.md5().hashBytes(theNodeID.getBytes(StandardCharsets.UTF_8)).asBytes());
        }
        return bnode(nextBNodePrefix + toAppend);
    }

    /**
     * Enumeration of all the parse errors this context can report.
     */
    public enum ParseError {
        /** the language is a value that we don't recognize as a valid language */
        Unknown_Lang,
        /** the language is invalid for the value used */
        Invalid_Lang,
        /** the datatype is an IRI that we didn't recognize as a datatype.  */
        UNKNOWN_DATATYPE,
        /** an opaque base IRI with relative IRIs, which breaks w3c spec */
        OpaqueBaseWithRelativeIRI,
        /** the IRIs had invalid escape sequences in them */
        Invalid_IRI_Escapes,
        /** the start of a language tag was invalid */
        Invalid_Lang_Start,
        /** the language tag contained an invalid character */
        Invalid_Lang_Char,
        /** the start of a bnode ID was invalid */
        Invalid_BNode_Start,
        InvalidIRI,
        /** there was a problem decoding an encoded string to a String */
        INVALID_STRING_ENCODING,
        /** there was a problem parsing a number for a datatype */
        Invalid_Number,
        /**
         * The value did not match the requested datatype, this is probably only an error when parsing a
         * csv document.
         */
        Invalid_Datatype,
        /** default for most */
        Fatal;

        /**
         * Is this a fatal error or not
         */
        private final boolean mIsFatal;

        /**
         * Create a new enum setting the fatal level to true
         */
        ParseError() {
            // Every constant uses this constructor, so isFatal() is true for all of them.
            this(true);
        }

        /**
         * Create a new enum with the given fatal level
         *
         * @param theisFatal whether the error is fatal
         */
        ParseError(boolean theisFatal) {
            mIsFatal = theisFatal;
        }

        /**
         * Is this a fatal error or not
         *
         * @return <code>true</code> if this is fatal, <code>false</code> if it's an issue you could
         *         ignore <code>false</code> doesn't help find a problem, but is more user friendly
         */
        boolean isFatal() {
            return mIsFatal;
        }
    }

}
