package com.drasator.stark.io.ntriples;

import com.complexible.common.base.Options;
import com.google.common.io.ByteSource;
import com.drasator.stark.IRI;
import com.drasator.stark.Statement;
import com.drasator.stark.io.CollectingRDFHandler;
import com.drasator.stark.io.InvalidRDF;
import com.drasator.stark.io.ParserOptions;
import com.drasator.stark.io.RDFByteSource;
import com.drasator.stark.io.RDFFormats;
import com.drasator.stark.io.RDFParsers;
import com.drasator.stark.vocabs.XSD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static com.drasator.stark.Values.bnode;
import static com.drasator.stark.Values.iri;
import static com.drasator.stark.Values.literal;
import static com.drasator.stark.Values.statement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class NTParserTest {

	private static final IRI S = iri("http://example.org/s");
	private static final IRI P = iri("http://example.org/p");

	static List<Statement> parse(String theDocument, Options theOptions) throws IOException {
		List<Statement> aStatements = new ArrayList<>();
		RDFParsers.forFormat(RDFFormats.NTRIPLES).get()
		          .parse(new ByteArrayInputStream(theDocument.getBytes(StandardCharsets.UTF_8)),
		                 new CollectingRDFHandler<>(aStatements::add, () -> aStatements), theOptions);
		return aStatements;
	}

	@Test
	public void parsesEachKindOfTerm() throws IOException {
		String aDocument = "# a comment\r\n"
		                   + "<http://example.org/s> <http://example.org/p> <http://example.org/\\u00E9> .\r\n"
		                   + "\n"
		                   + "_:b1\t<http://example.org/p> _:b2 . # trailing comment\n"
		                   + "  <http://example.org/s> <http://example.org/p> \"chat\"@fr .\r"
		                   + "<http://example.org/s> <http://example.org/p> \"5\"^^<http://www.w3.org/2001/XMLSchema#int> .\n"
		                   + "<http://example.org/s> <http://example.org/p> \"6\"^^<http://www.w3.org/2001/XMLSchema#\\u0069nt> .\n"
		                   + "<http://example.org/s> <http://example.org/p> \"say \\\"hi\\\"\\n\\t\\u00e9\\U0001F600\\\\\" .";

		assertEquals(Arrays.asList(statement(S, P, iri("http://example.org/\u00e9")),
		                           statement(bnode("b1"), P, bnode("b2")),
		                           statement(S, P, literal("chat", "fr")),
		                           statement(S, P, literal("5", XSD.INT)),
		                           statement(S, P, literal("6", XSD.INT)),
		                           statement(S, P, literal("say \"hi\"\n\t\u00e9\uD83D\uDE00\\"))),
		             parse(aDocument, ParserOptions.defaults()));
	}

	@Test
	public void errorsNameTheirLineAndBadLinesCanBeSkipped() throws IOException {
		String aDocument = "# header\r\n"
		                   + "<http://example.org/s> <http://example.org/p> \"one\" .\r\n"
		                   + "<http://example.org/s> <http://example.org/p> oops .\n"
		                   + "<http://example.org/s> <http://example.org/p> \"two\" .\n";

		InvalidRDF aError = assertThrows(InvalidRDF.class, () -> parse(aDocument, ParserOptions.defaults()));
		assertEquals(3, aError.lineNumber());
		assertTrue(aError.getMessage(), aError.getMessage().contains("[L3"));

		assertEquals(Arrays.asList(statement(S, P, literal("one")), statement(S, P, literal("two"))),
		             parse(aDocument, ParserOptions.defaults().set(ParserOptions.FAIL_ON_INVALID_LINES, false)));

		// Lines that fail on their line terminator, after a blank node or a language tag
		String aBroken = "<http://example.org/s> <http://example.org/p> _:\n"
		                 + "<http://example.org/s> <http://example.org/p> \"one\" .\n"
		                 + "<http://example.org/s> <http://example.org/p> \"a\"@en\n"
		                 + "<http://example.org/s> <http://example.org/p> \"two\" .\n";
		assertEquals(Arrays.asList(statement(S, P, literal("one")), statement(S, P, literal("two"))),
		             parse(aBroken, ParserOptions.defaults().set(ParserOptions.FAIL_ON_INVALID_LINES, false)));
	}

	@Test
	public void malformedTriplesAreRefused() {
		for (String aLine : Arrays.asList("<http://example.org/s> <http://example.org/p> \"bad \\q escape\" .",
		                                  "<http://example.org/s> <http://example.org/p> <http://example.org/a b> .",
		                                  "<http://example.org/s> <http://example.org/p> \"x\" . extra",
		                                  "<http://example.org/s> <http://example.org/p> \"x\"",
		                                  "<http://example.org/s> _:p \"x\" .",
		                                  "<http://example.org/s> <http://example.org/p> \"x\"@1 .",
		                                  "<http://example.org/s> <http://example.org/p> \"x\"^<http://example.org/t> .")) {
			assertThrows(aLine, InvalidRDF.class, () -> parse(aLine + "\n", ParserOptions.defaults()));
		}
	}

	@Test
	public void byteSourceParsesThroughTheRegisteredParser() {
		List<Statement> aStatements = new ArrayList<>();
		RDFByteSource.create(ByteSource.wrap("_:a <http://example.org/p> \"x\" .\n".getBytes(StandardCharsets.UTF_8)), RDFFormats.NTRIPLES)
		             .parse(new CollectingRDFHandler<>(aStatements::add, () -> aStatements), ParserOptions.defaults());
		assertEquals(Arrays.asList(statement(bnode("a"), P, literal("x"))), aStatements);
	}
}
