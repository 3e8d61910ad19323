/*
 * Runs the command-line example on sample.nt with standard output redirected into a byte buffer,
 * then checks the number of lines it printed and the normalized form of two of them.
 */
package com.drasator.stark.example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PrintNTriplesTest {

	@Test
	public void printsTheSampleNormalized() throws Exception {
		PrintStream aOut = System.out;
		ByteArrayOutputStream aBytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(aBytes, true, StandardCharsets.UTF_8));
		try {
			PrintNTriples.main(new String[] { "sample.nt" });
		}
		finally {
			// The original stream is put back in finally, so a failing parse does not leave later
			// tests writing into the buffer.
			System.setOut(aOut);
		}

		String[] aLines = aBytes.toString(StandardCharsets.UTF_8).split("\n");
		assertEquals(4, aLines.length);
		assertEquals("<http://example.org/alice> <http://xmlns.com/foaf/0.1/age> \"42\"^^<http://www.w3.org/2001/XMLSchema#int> .",
		             aLines[1]);
		assertEquals("_:bob <http://xmlns.com/foaf/0.1/name> \"Bob \\\"the builder\\\"\"@EN .", aLines[3]);
	}
}
