package com.drasator.stark.example;

import com.complexible.common.base.Options;
import com.drasator.stark.io.ParserOptions;
import com.drasator.stark.io.RDFFormats;
import com.drasator.stark.io.RDFParser;
import com.drasator.stark.io.RDFParsers;
import com.drasator.stark.io.ntriples.NTWriter;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Parses the N-Triples file named on the command line with strict checks, and writes its statements, normalized, to
 * standard output.
 */
public final class PrintNTriples {

	public static void main(String[] theArgs) throws IOException {
		RDFParser aParser = RDFParsers.forFormat(RDFFormats.NTRIPLES)
		                              .orElseThrow(() -> new IllegalStateException("No N-Triples parser is registered"));

		// The path must be the first argument; with none, theArgs[0] throws before any parsing.
		// Only the file stream is closed afterwards, not System.out.
		try (InputStream aStream = new FileInputStream(theArgs[0])) {
			aParser.parse(aStream, new NTWriter.NTWriterFactory().create(System.out, Options.create()), ParserOptions.strict());
		}
	}
}
