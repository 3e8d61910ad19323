/*
 * Checks the handler plumbing. A collecting handler returns what it gathered, and the delegating
 * and forwarding wrappers pass each call, in order, to a recording writer. The language handler
 * registry finds the BCP 47 handler, which normalizes tags.
 */
package com.drasator.stark.io;

import com.drasator.stark.Statement;
import com.drasator.stark.Values;
import com.drasator.stark.io.language.BCP47LanguageHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class HandlersTest {

	private static final Statement STMT = Values.statement(Values.iri("http://example.org/s"), Values.iri("http://example.org/p"),
	                                                       Values.literal("o"));

	/**
	 * Records each call it receives.
	 */
	private static final class RecordingWriter implements RDFWriter {
		/**
		 * Each callback appends one string, so a test compares the whole call sequence, order
		 * included.
		 */
		final List<String> mCalls = new ArrayList<>();

		@Override
		public void start() {
			mCalls.add("start");
		}

		@Override
		public void namespace(@Nonnull String thePrefix, @Nonnull String theIRI) {
			mCalls.add(thePrefix + "=" + theIRI);
		}

		@Override
		public void handle(@Nonnull Statement theStmt) {
			mCalls.add(theStmt.toString());
		}

		@Override
		public void end() {
			mCalls.add("end");
		}

		@Override
		public void comment(@Nonnull String theComment) {
			mCalls.add("#" + theComment);
		}

		@Nonnull
		@Override
		public RDFFormat format() {
			return RDFFormats.NTRIPLES;
		}
	}

	/**
	 * Sends four calls in protocol order; the sequence assertions below expect exactly these four.
	 */
	private static void sendAll(RDFHandler theHandler) {
		theHandler.start();
		theHandler.namespace("ex", "http://example.org/");
		theHandler.handle(STMT);
		theHandler.end();
	}

	@Test
	public void collectingHandlerGivesWhatItCollected() {
		List<Statement> aStatements = new ArrayList<>();
		// result() is expected to return the same list that the first lambda filled.
		CollectingRDFHandler<List<Statement>> aHandler = new CollectingRDFHandler<>(aStatements::add, () -> aStatements);
		sendAll(aHandler);
		assertEquals(Arrays.asList(STMT), aHandler.result());
	}

	@Test
	public void delegatingAndForwardingHandlersPassEveryCall() {
		List<String> aExpected = Arrays.asList("start", "ex=http://example.org/", STMT.toString(), "end");
		RecordingWriter aDelegate = new RecordingWriter();
		sendAll(new DelegatingRDFHandler(aDelegate));
		assertEquals(aExpected, aDelegate.mCalls);

		RecordingWriter aWriter = new RecordingWriter();
		sendAll(new ForwardingRDFHandler(aWriter));
		assertEquals(aExpected, aWriter.mCalls);

		RecordingWriter aTarget = new RecordingWriter();
		ForwardingRDFWriter aForwarding = new ForwardingRDFWriter(aTarget);
		sendAll(aForwarding);
		aForwarding.comment("done");
		// Index 4 is the fifth call, the comment sent after the four from sendAll.
		assertEquals("#done", aTarget.mCalls.get(4));
		// format() is expected to come from the target, which returns the NTRIPLES constant
		// itself.
		assertSame(RDFFormats.NTRIPLES, aForwarding.format());
	}

	@Test
	public void languageHandlersFindTheRegisteredBcp47Handler() {
		Optional<LanguageHandler> aHandler = LanguageHandlers.handlerFor("en");
		assertTrue(aHandler.isPresent());
		assertTrue(aHandler.get() instanceof BCP47LanguageHandler);
		assertEquals(LanguageHandler.BCP47, aHandler.get().key());
		// Digits alone are not a language subtag under the BCP 47 pattern, so no handler is
		// expected.
		assertEquals(Optional.empty(), LanguageHandlers.handlerFor("12"));
		// The language is lower-cased, the four-letter script title-cased and the two-letter
		// region upper-cased, so SR-latn-rs becomes sr-Latn-RS.
		assertEquals(Values.literal("x", "sr-Latn-RS"), aHandler.get().normalizeLanguage("x", "SR-latn-rs"));
	}
}
