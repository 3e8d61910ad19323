package com.drasator.stark.io;

import com.complexible.common.base.Option;
import com.complexible.common.base.Options;
import com.complexible.common.base.SystemUtil;
import com.google.common.collect.ImmutableSet;
import com.drasator.stark.Namespace;
import com.drasator.stark.Namespaces;
import com.drasator.stark.io.language.BCP47LanguageHandler;

import javax.annotation.Nonnull;
import javax.xml.XMLConstants;

/**
 * Configuration options for adjusting the behavior of RDF Parsers.
 */
public final class ParserOptions {

    /**
     * Which base IRI to resolve relative references
     * against.
     * 
     * Default value: http://api.rdfparser.example/
     * 
     * @see ParserOptions#BASE_IRI
     */
    public static final Option<String> BASE_IRI = Option.create("stark.io.base.iri", "http://api.rdfparser.example/");

    /**
     * The namespaces to use for as prefixes for parsing IRIs
     * 
     * Default value: {@link com.drasator.stark.Namespaces#EXTENDED};
     * 
     * @see ParserOptions#NAMESPACES
     */
    public static final Option<Iterable<Namespace>> NAMESPACES = Option.create("stark.io.namespaces", Namespaces.EXTENDED);

    /**
     * Should datatyped values be verified for datatype correctness?
     * 
     * Default value: false
     * 
     * @see ParserOptions#VERIFY_DATATYPES
     */
    public static final Option<Boolean> VERIFY_DATATYPES = Option.create("stark.io.verify.datatypes", false);

    /**
     * Should language tags be verified?
     * 
     * <p>Default value: true</p>
     * 
     * @see ParserOptions#VERIFY_LANG
     */
    public static final Option<Boolean> VERIFY_LANG = Option.create("stark.io.verify.lang", true);

    /**
     * Should a parser verify the relative IRIs contained in a document when the
     * base IRI is opaque?
     * 
     * <p>
     * Default value: true
     * </p>
     * 
     * @see ParserOptions#VERIFY_RELATIVE_IRIS
     */
    public static final Option<Boolean> VERIFY_RELATIVE_IRIS = Option.create("stark.io.verify.iri.relative", true);

    /**
     * Should a parser verify all IRIs for syntax errors?
     * 
     * <p>
     * Default value: true
     * </p>
     * 
     * @see ParserOptions#VERIFY_IRI_SYNTAX
     */
    public static final Option<Boolean> VERIFY_IRI_SYNTAX = Option.create("stark.io.verify.iri.syntax", true);

    /**
     * Should the literal value of a datatyped literal be normalized?
     * 
     * <p>
     * Default value: false
     * </p>
     * 
     * @see ParserOptions#NORMALIZE_DATATYPES
     */
    public static final Option<Boolean> NORMALIZE_DATATYPES = Option.create("stark.io.normalize.datatypes", false);

    /**
     * Should language tags be normalized?
     * 
     * <p>
     * Default value: false
     * </p>
     * 
     * @see ParserOptions#NORMALIZE_LANG
     */
    public static final Option<Boolean> NORMALIZE_LANG = Option.create("stark.io.normalize.lang", false);

    /**
     * The language handler to use
     * 
     * <p>
     * Default value: BCP47LanguageHandler
     * </p>
     * 
     * @see ParserOptions#LANG_HANDLER
     */
    public static final Option<LanguageHandler> LANG_HANDLER = Option.create("stark.io.handler.lang", new BCP47LanguageHandler());

    /**
     * Should all blank node identifiers be preserved exactly as given in the source document?
     * 
     * <p>
     * Default value: true
     * </p>
     * 
     * @see ParserOptions#PRESERVE_BNODE_IDS
     */
    public static final Option<Boolean> PRESERVE_BNODE_IDS = Option.create("stark.io.preserve.bnode.ids", true);

    /**
     * Should directives be case insensitive for Turtle documents? For example, should {@code @prefix},
     * {@code PREFIX}, and {@code PrEfIx} be treated the same?
     * 
     * <p>
     * Default value: false
     * </p>
     * 
     * @see ParserOptions#CASE_INSENSITIVE_DIRECTIVES
     */
    public static final Option<Boolean> CASE_INSENSITIVE_DIRECTIVES = Option.create("stark.io.ttl.case.insensitive.directives", false);

    /**
     * Should lines that can't be parsed stop the parsing of an N-Triples document?
     * 
     * <p>
     * Default value: true
     * </p>
     * 
     * @see ParserOptions#FAIL_ON_INVALID_LINES
     */
    public static final Option<Boolean> FAIL_ON_INVALID_LINES = Option.create("stark.io.nt.fail.invalid.lines", true);

    /**
     * The default value for {@code FEATURE_SECURE_PROCESSING}
     * 
     * <p>
     * The property that can be used to control whether JAXP should enable various 'security features'
     * by enabling some of its internal features. For example, set to {@code true} if a JAXP API is
     * being used to parse untrusted XML documents.
     * </p>
     * <p>
     * This property doesn't provide any information about specific features that should be enabled
     * in order to secure a parser, instead various JAXP implementations can consider different
     * features. In JDK implementation few more JAXP-defined system properties are also considered in
     * order to provide more fine-grained control over parser security. With {@code
     * "FEATURE_SECURE_PROCESSING"} set to
     * {@code false}, these JDK system properties will be ignored.
     * </p>
     * <p>
     * It is recommended that a value of {@code true} be used for this property most cases unless it
     * is valuable to tune specific features.
     * </p>
     * <p>
     * Default value: true
     * </p>
     */
    public static final Option<Boolean> SECURE_PROCESSING = Option.create(XMLConstants.FEATURE_SECURE_PROCESSING, true);

    /**
     * The nonvalidating/load-external-dtd feature. If this property is set to false, the Java
     * implementation does not read external DTDs specified in the XML document. This property is
     * true by default. See http://xerces.apache.org/Xerces2-j/features.html#nonvalidating.load-exter
     * nal-dtd
     * <p/>
     * Default value: true
     */
    public static final Option<Boolean> LOAD_EXTERNAL_DTD = Option.create("http://apache.org/xml/features/nonvalidating/load-external-dtd", true);

    /**
     * With this setting as {@code true} a parser in "strict" mode will throw an {@link InvalidRDF} if
     * it encounters any fatal or non-fatal errors reported by SAX. Non-fatal errors can be
     * generated, for example, when a relative or invalid IRI reference is used.
     * <p/>
     * Default value: true
     */
    public static final Option<Boolean> FAIL_ON_SAX_NON_FATAL_ERRORS = Option.create("stark.io.rdfxml.fail.saxnonfatalerrors", true);

    /**
     * With this setting as {@code true}, when parsing RDF/XML, an {@link InvalidRDF}
     * will be thrown if non-RDF namespaced XML attributes are parsed.
     * <p/>
     * Default value: true
     */
    public static final Option<Boolean> FAIL_ON_NON_STANDARD_ATTRIBUTES = Option.create("stark.io.rdfxml.fail.nonstandardattributes", true);

    /**
     * If parsing RDF/XML, when set as {@code true}, this will throw an {@link InvalidRDF}
     * if an invalid XML name for a value is parsed such as one that starts with digits. If
     * this setting is not true, then any invalid namespace prefixes will be dropped by the parser and
     * reported as the values on statements without namespaces.
     * <p/>
     * Default value: true
     */
    public static final Option<Boolean> FAIL_ON_INVALID_NCNAME = Option.create("stark.io.rdfxml.fail.invalidncname", true);

    /**
     * If parsing RDF/XML, when set as {@code true}, this will throw an {@link InvalidRDF}
     * if the same value for {@code http://www.w3.org/1999/02/22-rdf-syntax-ns#ID} or {@code
     * http://www.w3.org/1999/02/22-rdf-syntax-ns#about} is detected more than once
     * and they relate to the same IRI in the document at the same base IRI. If this
     * setting is not true, then duplicate IDs will be ignored and data will likely be lost.
     * <p/>
     * Default value: true
     */
    public static final Option<Boolean> FAIL_ON_DUPLICATE_RDF_ID = Option.create("stark.io.rdfxml.fail.duplicaterdfid", true);

    /**
     * If parsing RDF/XML, when set as {@code true}, this will throw an {@link InvalidRDF}
     * if the prefix IRI combination yields an invalid IRI. If this
     * setting is not true, then the invalid namespaces would be dropped and not be reported as a
     * value.
     * <p/>
     * Default value: true
     */
    public static final Option<Boolean> FAIL_ON_INVALID_QNAME = Option.create("stark.io.rdfxml.fail.invalidqname", true);

    /**
     * If parsing RDF/XML, when set as {@code true}, this will throw an {@link InvalidRDF}
     * if tags are not closed in the same order they were opened within the same parent tag
     * used in the document. If this setting is not true, then any non-strict usages will lose data.
     * <p/>
     */
    public static final Option<Boolean> FAIL_ON_MISMATCHED_TAGS = Option.create("stark.io.rdfxml.fail.mismatchedtags", true);

    /**
     * A set of parser settings that will result in datatypes being verified, language tags being
     * verified, IRIs being verified, lines failing, etc.
     */
    private static final ImmutableSet<Option> STRICT_SETTINGS = ImmutableSet.of(VERIFY_DATATYPES, VERIFY_LANG, NORMALIZE_DATATYPES,
                                                                                VERIFY_RELATIVE_IRIS, VERIFY_IRI_SYNTAX, FAIL_ON_DUPLICATE_RDF_ID, FAIL_ON_INVALID_NCNAME,
                                                                                FAIL_ON_INVALID_QNAME, FAIL_ON_NON_STANDARD_ATTRIBUTES, FAIL_ON_MISMATCHED_TAGS,
                                                                                FAIL_ON_SAX_NON_FATAL_ERRORS, FAIL_ON_INVALID_LINES);

    /**
     * Holder of constants and factories only. The throw also stops instantiation through
     * reflection.
     */
    private ParserOptions() {
        throw new AssertionError();
    }

    /**
     * Return a new {@link Options} with the default parser settings.
     * 
     * @return the default parser {@link Options}
     */
    @Nonnull
    public static Options defaults() {
        // A fresh Options is built on each call, so callers may change the result without
        // affecting other parsers. Only SECURE_PROCESSING is set explicitly here.
        Options aOptions = Options.create();

        // Secure processing is turned off when the system property of the same name is false, or
        // when either entity expansion limit property is present. Otherwise it keeps its declared
        // default of true.
        if (!SystemUtil.getPropertyAsBoolean(XMLConstants.FEATURE_SECURE_PROCESSING, true) || System
                .getProperties()
                .containsKey("entityExpansionLimit") || System.getProperties().containsKey("jdk.xml.entityExpansionLimit")) {
            aOptions.set(ParserOptions.SECURE_PROCESSING, false);
        }

        return aOptions;
    }

    /**
     * The namespaces to use for resolving prefixes
     *
     * @param theNamespaces The namespaces to use
     * @return the parser options
     */
    @Nonnull
    public static Options namespaces(@Nonnull Iterable<Namespace> theNamespaces) {
        // Built on defaults(), so secure processing follows the same system property checks. The
        // given namespaces replace the whole EXTENDED default list rather than adding to it.
        return defaults().set(NAMESPACES, theNamespaces);
    }

    /**
     * The base IRI to use for resolving relative references
     *
     * @param theIRI The IRI to resolve relative references against
     * @return The parser options
     */
    @Nonnull
    public static Options baseIRI(@Nonnull String theIRI) {
        // Relative IRIs resolve against this base. An opaque base such as "urn:x" makes relative
        // references fail while VERIFY_RELATIVE_IRIS is on.
        return defaults().set(BASE_IRI, theIRI);
    }

    /**
     * <p>
     * Return a strict set of parsing options that will result in the following settings:
     * 
     * <ul>
     * <li>language tags will be verified</li>
     * <li>datatypes will be verified</li>
     * <li>IRIs will be verified</li>
     * </ul>
     * </p>
     * 
     * @return the strict parser options
     * @see #STRICT_SETTINGS
     */
    @Nonnull
    public static Options strict() {
        // Settings outside STRICT_SETTINGS, such as PRESERVE_BNODE_IDS and NORMALIZE_LANG, keep
        // their defaults.
        Options aOpts = defaults();
        // NORMALIZE_DATATYPES is in the set, so strict parsing also rewrites datatyped labels to
        // their normalized form instead of only checking them.
        STRICT_SETTINGS.forEach(aOpt -> aOpts.set(aOpt, true));
        return aOpts;
    }

    /**
     * <p>
     * Return a lax set of parsing options that will result in the following settings:
     * 
     * <ul>
     * <li>language tags will not be verified</li>
     * <li>datatypes will not be verified</li>
     * <li>IRIs will not be verified</li>
     * <li>etc.</li>
     * </ul>
     * </p>
     * 
     * @return the lax parser options
     * @see #STRICT_SETTINGS
     */
    @Nonnull
    public static Options lax() {
        // Same base as strict(), so secure processing is decided by the system properties in both
        // modes.
        Options aOpts = defaults();

        // force the language handler to be reset to no handler
        aOpts.set(LANG_HANDLER, null);
        // Turning every strict setting off includes VERIFY_LANG. With NORMALIZE_LANG at its false
        // default, the null language handler is never called. Code that enables either option on
        // these Options must also set a LANG_HANDLER, because ParserContext calls it directly.
        STRICT_SETTINGS.forEach(aOpt -> aOpts.set(aOpt, false));
        return aOpts;
    }

}
