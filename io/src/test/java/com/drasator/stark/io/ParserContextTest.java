/*
 * Exercises ParserContext, which turns parsed terms into values under the parser options. The
 * tests cover literal checks and normalization in strict, default and lax modes, language tags,
 * blank node renaming, and resolution of relative IRIs against a base. Each context is built over
 * a collecting handler that discards statements, since only the returned values are checked.
 */
package com.drasator.stark.io;

import com.complexible.common.base.Options;
import com.drasator.stark.BNode;
import com.drasator.stark.Datatype;
import com.drasator.stark.Literal;
import com.drasator.stark.Values;
import com.drasator.stark.impl.IntLiteral;
import com.drasator.stark.vocabs.RDF;
import com.drasator.stark.vocabs.XSD;

import org.junit.Test;

import static com.drasator.stark.Values.iri;
import static com.drasator.stark.Values.literal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class ParserContextTest {

	private static ParserContext context(Options theOptions) {
		return new ParserContext(new CollectingRDFHandler<>(aStmt -> {}, () -> null), theOptions);
	}

	@Test
	public void strictNormalizesDatatypedValuesAndLaxKeepsThem() {
		ParserContext aStrict = context(ParserOptions.strict());
		// Strict mode normalizes, so "01" as an xsd:int becomes the canonical int literal 1.
		assertEquals(new IntLiteral(1), aStrict.createLiteral("01", null, XSD.INT));
		InvalidRDF aError = assertThrows(InvalidRDF.class, () -> aStrict.createLiteral("300", null, iri(XSD.NAMESPACE + "byte")));
		assertTrue(aError.getMessage(), aError.getMessage().contains("300"));

		// Lax keeps the out-of-range "300" as a byte literal, and the defaults keep "01" as
		// written, so neither mode refuses nor rewrites these labels.
		assertEquals(literal("300", Datatype.BYTE), context(ParserOptions.lax()).createLiteral("300", null, iri(XSD.NAMESPACE + "byte")));
		assertEquals(literal("01", XSD.INT), context(ParserOptions.defaults()).createLiteral("01", null, XSD.INT));
		// A null language and a null datatype give a plain literal.
		assertEquals(literal("x"), aStrict.createLiteral("x", null, null));
	}

	@Test
	public void strictChecksEachXmlSchemaDatatype() {
		ParserContext aStrict = context(ParserOptions.strict());
		String[][] aCases = {
				// label, datatype, normalized label or null when refused
				{ " true ", "boolean", "true" }, { "1", "boolean", "true" }, { "yes", "boolean", null },
				{ "+01.50", "decimal", "1.5" }, { "1e3", "decimal", null },
				{ "-0012345678901234567890", "integer", "-12345678901234567890" }, { "1.0", "integer", null },
				{ "0", "nonNegativeInteger", "0" }, { "-1", "nonNegativeInteger", null }, { "0", "positiveInteger", null },
				{ "255", "unsignedByte", "255" }, { "256", "unsignedByte", null }, { "-129", "byte", null },
				{ "32767", "short", "32767" }, { "4294967295", "unsignedInt", "4294967295" },
				{ "9223372036854775808", "long", null }, { "2147483648", "int", null },
				{ "INF", "float", "INF" }, { "1.5f", "float", null }, { "1e2", "double", "100.0" },
				{ "2020-02-29", "date", "2020-02-29" }, { "2021-02-29", "date", null }, { "2020-02-29", "dateTime", null },
				{ "2020-02-29T10:00:00Z", "dateTime", "2020-02-29T10:00:00Z" }, { "10:00:00", "time", "10:00:00" },
				{ "--02-29", "gMonthDay", "--02-29" }, { "P1Y2M", "duration", "P1Y2M" },
				{ "P1DT2H", "dayTimeDuration", "P1DT2H" }, { "P1Y", "dayTimeDuration", null },
				{ "P1Y2M", "yearMonthDuration", "P1Y2M" }, { "PT1H", "yearMonthDuration", null }
		};

		for (String[] aCase : aCases) {
			String aName = aCase[0] + "^^xsd:" + aCase[1];
			try {
				Literal aLiteral = aStrict.createLiteral(aCase[0], null, iri(XSD.NAMESPACE + aCase[1]));
				// The datatype is checked too, so normalization must keep it: "1" as an
				// xsd:boolean stays xsd:boolean, with the label true.
				assertEquals(aName, aCase[2], aLiteral.label());
				assertEquals(aName, aCase[1], aLiteral.datatypeIRI().localName());
			}
			catch (InvalidRDF e) {
				// A refusal passes only when the row expects null; the message goes into the
				// assertion text.
				assertEquals(aName + " refused: " + e.getMessage(), null, aCase[2]);
			}
		}
	}

	@Test
	public void languageTagsAreVerifiedAndNormalized() {
		// Tag case changes only when NORMALIZE_LANG is set on top of strict; plain strict keeps
		// "EN-us" as written.
		Options aOptions = ParserOptions.strict().set(ParserOptions.NORMALIZE_LANG, true);
		assertEquals("en-US", context(aOptions).createLiteral("color", "EN-us", null).lang().get());
		// Case changes stop after the one-letter x singleton, so PRIVATE stays lower case.
		assertEquals("zh-Hant-TW-x-private",
		             context(aOptions).createLiteral("x", "ZH-hant-tw-X-PRIVATE", RDF.LANG_STRING).lang().get());
		assertEquals("EN-us", context(ParserOptions.strict()).createLiteral("color", "EN-us", null).lang().get());

		// The default options still check tags, so "12" is refused, while lax accepts it as
		// written; strict refuses the dangling hyphen of "en-".
		assertThrows(InvalidRDF.class, () -> context(ParserOptions.defaults()).createLiteral("x", "12", null));
		assertThrows(InvalidRDF.class, () -> context(ParserOptions.strict()).createLiteral("x", "en-", null));
		assertEquals(literal("x", "12"), context(ParserOptions.lax()).createLiteral("x", "12", null));

		// rdf:langString without a tag is refused, since that datatype needs one.
		assertThrows(InvalidRDF.class, () -> context(ParserOptions.strict()).createLiteral("x", null, RDF.LANG_STRING));
	}

	@Test
	public void blankNodeIdsArePreservedOrRenamed() {
		assertEquals(Values.bnode("node1"), context(ParserOptions.defaults()).createBNode("node1"));

		// With PRESERVE_BNODE_IDS off, the new id starts with "genid-" and ends with the original
		// id. The same label gives the same node within one context, but a different one in
		// another context.
		ParserContext aContext = context(ParserOptions.defaults().set(ParserOptions.PRESERVE_BNODE_IDS, false));
		BNode aNode = aContext.createBNode("node1");
		assertTrue(aNode.id(), aNode.id().startsWith("genid-") && aNode.id().endsWith("-node1"));
		assertEquals(aNode, aContext.createBNode("node1"));
		assertNotEquals(aNode, context(ParserOptions.defaults().set(ParserOptions.PRESERVE_BNODE_IDS, false)).createBNode("node1"));

		String aLongId = "n123456789012345678901234567890123";
		String aLongNode = aContext.createBNode(aLongId).id();
		// The 34-character id becomes 32 characters after the same prefix, and a repeated label
		// still maps to the same id.
		assertEquals(aNode.id().length() - "node1".length() + 32, aLongNode.length());
		assertEquals(aLongNode, aContext.createBNode(aLongId).id());
	}

	@Test
	public void relativeIRIsResolveAgainstTheBase() {
		ParserContext aContext = context(ParserOptions.baseIRI("http://a/b/c/d;p?q"));
		String[][] aCases = {
				{ "g", "http://a/b/c/g" }, { "./g", "http://a/b/c/g" }, { "g/", "http://a/b/c/g/" }, { "/g", "http://a/g" },
				{ "//g", "http://g" }, { "?y", "http://a/b/c/d;p?y" }, { "g?y#s", "http://a/b/c/g?y#s" },
				{ "#s", "http://a/b/c/d;p?q#s" }, { "", "http://a/b/c/d;p?q" }, { "..", "http://a/b/" },
				{ "../g", "http://a/b/g" }, { "../../../g", "http://a/g" }, { "/./g", "http://a/g" }, { "g/../h", "http://a/b/c/h" }
		};
		// "#s" and "" keep the base path and query, while "?y" replaces only the query.
		for (String[] aCase : aCases) {
			assertEquals(aCase[0], iri(aCase[1]), aContext.resolveURI(aCase[0]));
		}

		// Braces make the reference invalid, so resolution throws.
		assertThrows(InvalidRDF.class, () -> aContext.resolveURI("g{x}"));

		// urn:x has no authority and its path has no leading slash, so it is opaque: fragments and
		// absolute IRIs still resolve, but a relative path fails with an error that names it.
		ParserContext aOpaque = context(ParserOptions.baseIRI("urn:x"));
		assertEquals(iri("urn:x#s"), aOpaque.resolveURI("#s"));
		assertEquals(iri("http://a/g"), aOpaque.resolveURI("http://a/g"));
		InvalidRDF aError = assertThrows(InvalidRDF.class, () -> aOpaque.resolveURI("g"));
		assertTrue(aError.getMessage(), aError.getMessage().contains("opaque"));
	}
}
