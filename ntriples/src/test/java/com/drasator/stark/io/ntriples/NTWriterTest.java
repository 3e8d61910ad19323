package com.drasator.stark.io.ntriples;

import com.complexible.common.base.Options;
import com.drasator.stark.IRI;
import com.drasator.stark.Statement;
import com.drasator.stark.io.ParserOptions;
import com.drasator.stark.io.RDFWriter;
import com.drasator.stark.io.WriterOptions;
import com.drasator.stark.vocabs.XSD;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static com.drasator.stark.Values.bnode;
import static com.drasator.stark.Values.iri;
import static com.drasator.stark.Values.literal;
import static com.drasator.stark.Values.statement;
import static org.junit.Assert.assertEquals;

public class NTWriterTest {

	private static final IRI S = iri("http://example.org/s");
	private static final IRI P = iri("http://example.org/p");

	private static String write(Options theOptions, String theComment, List<Statement> theStatements) {
		ByteArrayOutputStream aBytes = new ByteArrayOutputStream();
		RDFWriter aWriter = new NTWriter.NTWriterFactory().create(aBytes, theOptions);
		aWriter.start();
		aWriter.comment(theComment);
		theStatements.forEach(aWriter::handle);
		aWriter.end();
		return new String(aBytes.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test
	public void whatIsWrittenParsesBackToTheSameStatements() throws IOException {
		List<Statement> aStatements = Arrays.asList(statement(S, P, literal("quote \" backslash \\ line\r\ntab\t bell\u0007 \u00e9\uD83D\uDE00")),
		                                            statement(bnode("b1"), P, bnode("n2")),
		                                            statement(S, P, literal("chat", "fr")),
		                                            statement(S, P, literal("5", XSD.INT)),
		                                            statement(S, P, iri("http://example.org/o")));
		String aDocument = write(Options.create(), "written by a test", aStatements);

		assertEquals("# written by a test", aDocument.split("\n")[0]);
		assertEquals(aStatements, NTParserTest.parse(aDocument, ParserOptions.defaults()));
	}

	@Test
	public void xsdStringsAreWrittenPlainWhenAsked() {
		List<Statement> aStatements = Arrays.asList(statement(S, P, literal("x")));
		assertEquals("# c\n<http://example.org/s> <http://example.org/p> \"x\" .\n",
		             write(Options.create().set(WriterOptions.XSD_STRING_TO_PLAIN_LITERAL, true), "c", aStatements));
		assertEquals("# c\n<http://example.org/s> <http://example.org/p> \"x\"^^<http://www.w3.org/2001/XMLSchema#string> .\n",
		             write(Options.create().set(WriterOptions.XSD_STRING_TO_PLAIN_LITERAL, false), "c", aStatements));
	}

	@Test
	public void blankNodeLabelsKeepOnlyLettersAndNumbers() {
		assertEquals("_:ax002db", NTWriter.serialize(bnode("a-b")));
		assertEquals("_:a2db", NTWriter.serialize(bnode("a2db")));
		assertEquals("_:genid311x0078", NTWriter.serialize(bnode("1x")));
	}
}
