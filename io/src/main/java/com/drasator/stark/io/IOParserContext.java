package com.drasator.stark.io;

import com.complexible.common.base.Options;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.UncheckedIOException;

import javax.annotation.Nonnull;

/**
 * Holds the context of the current parse. Provide the necessary functionality for the parsers
 */
public class IOParserContext extends ParserContext {

    /**
     * Starting capacity of the main buffer, and the limit trimSB shrinks back to.
     */
    private static final int SB_SIZE = 1024;

    private final PushbackReader mReader;

    /**
     * The StringBuilder used by the compilers and such
     */
    private StringBuilder mBuffer = new StringBuilder(SB_SIZE);

    private final StringBuilder mLangBuffer = new StringBuilder(4);
    private final StringBuilder mDatatypeBuffer = new StringBuilder(80);

    /**
     * The last char {@link #readCodePoint()} returned, or -1 before the first read.
     */
    private int mLastCodePoint = -1;

    /**
     * Creates a new {@link IOParserContext} which will stream data from the reader and provide data from the context
     * through the handler.
     *
     * @param theReader  The reader that is used to consume data.
     * @param theHandler The handler that will be used to provide data to the application.
     * @param theOptions The options for the parse.
     */
    public IOParserContext(@Nonnull Reader theReader, @Nonnull RDFHandler theHandler, @Nonnull Options theOptions) {
        super(theHandler, theOptions);
        // If we're not already wrapped in a buffered reader, wrap to get a speedup
        mReader = new PushbackReader(theReader instanceof BufferedReader ? theReader : new BufferedReader(theReader), 8);
    }

    /**
     * Both tag buffers are cleared on each call, so a builder obtained earlier is emptied by the
     * next call.
     */
    public StringBuilder langBuffer() {
        mLangBuffer.setLength(0);
        return mLangBuffer;
    }

    public StringBuilder datatypeBuffer() {
        mDatatypeBuffer.setLength(0);
        return mDatatypeBuffer;
    }

    /**
     * Resets the buffer (so that it is empty) and then returns the buffer for usage.
     *
     * @return a {@code StringBuilder}.
     */
    public StringBuilder resetSB() {
        mBuffer.setLength(0);
        return mBuffer;
    }

    /**
     * Drops excess capacity left by a long token so one oversized value does not keep a large
     * buffer for the rest of the parse.
     */
    public StringBuilder trimSB() {
        if (mBuffer.capacity() > SB_SIZE) {
            mBuffer.setLength(SB_SIZE);
            mBuffer.trimToSize();
        }

        return resetSB();
    }

    /**
     * End of input (-1) is not pushed back, so peeking at the end leaves the stream unchanged.
     */
    public int peekCodePoint() throws IOException {
        final int result = readCodePoint();
        unread(result);
        return result;
    }

    /**
     * Despite its name this returns one UTF-16 char, not a whole supplementary code point; the two
     * surrogates come back on separate calls.
     */
    public int readCodePoint() throws IOException {
        final int next = mReader.read();
        mLastCodePoint = next;
        return next;
    }

    /**
     * The char a parser stopped on when a step failed, so it can discard the rest of that line.
     */
    public int lastCodePoint() {
        return mLastCodePoint;
    }

    public void unread(int theCodePoint) throws IOException {
        if (theCodePoint != -1) {
            // A supplementary code point is pushed back as its two surrogate chars so they are
            // read again in order.
            if (Character.isSupplementaryCodePoint(theCodePoint)) {
                final char[] surrogatePair = Character.toChars(theCodePoint);
                mReader.unread(surrogatePair);
            } else {
                mReader.unread(theCodePoint);
            }
        }
    }

    public void unread(@Nonnull String theStr) {
        try {
            // Chars are pushed back last to first so the string is later read in its original
            // order.
            for (int i = theStr.length() - 1; i >= 0; i--) {
                mReader.unread(theStr.charAt(i));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Read from the reader and verify the value that was read.
     *
     * @param expected The expected characters.
     * @throws IOException
     * @return The codepoint read from the stream
     */
    public int verifyCharacterOrFail(@Nonnull String expected) throws IOException {
        // Fails on end of input or on any char not in the given string.
        return verifyCharacterOrFail(readCodePoint(), expected);
    }

    public int verifyCharacterOrFail(char expected) throws IOException {
        int codePoint = readCodePoint();
        // End of input (-1) fails here too, though the message then shows a char for -1 rather
        // than an end-of-file notice.
        if (codePoint != expected) {
            StringBuilder msg = new StringBuilder(32);
            msg.append("Expected ").append(expected);
            msg.append(", found '");
            msg.append((char) codePoint);
            msg.append("'");
            throw error(msg.toString());
        }
        return codePoint;
    }

    /**
     * Verify that the previously read codepoint is contained in the provided string.
     *
     * @return The codepoint that was contained in the string.
     * @throws InvalidRDF if the character is not contained in the expected
     */
    public int verifyCharacterOrFail(int codePoint, @Nonnull String expected) throws InvalidRDF {
        if (codePoint == -1) {
            throw error("Unexpected end of file");
        } else if (expected.indexOf((char) codePoint) == -1) {
            StringBuilder msg = new StringBuilder(32);
            msg.append("Expected ");
            for (int i = 0; i < expected.length(); i++) {
                if (i > 0) msg.append(" or ");
                msg.append('\'');
                msg.append(expected.charAt(i));
                msg.append('\'');
            }
            msg.append(", found '");
            msg.append((char) codePoint);
            msg.append("'");
            throw error(msg.toString());
        }
        return codePoint;
    }
}
