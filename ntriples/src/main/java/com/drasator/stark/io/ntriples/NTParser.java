package com.drasator.stark.io.ntriples;

import com.complexible.common.base.Options;
import com.drasator.stark.Values;
import com.drasator.stark.io.IOParserContext;
import com.drasator.stark.io.InvalidRDF;
import com.drasator.stark.io.ParserOptions;
import com.drasator.stark.io.RDFFormat;
import com.drasator.stark.io.RDFFormats;
import com.drasator.stark.io.RDFHandler;
import com.drasator.stark.io.RDFParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.annotation.Nonnull;

/**
 * Streaming parser that reads one code point at a time with one character of lookahead: each
 * helper takes the current character and returns the first one it has not consumed, or -1 at end
 * of input.
 */
public class NTParser implements RDFParser {

	/**
	 * Returns the {@link RDFFormat} for which this {@link RDFParser}
	 * is responsible for parsing.
	 */
	@Nonnull
	@Override
	public RDFFormat format() {
		return RDFFormats.NTRIPLES;
	}


	/**
	 * Parse the contents of the {@link java.io.InputStream}
	 * and deliver any parsed data to the {@link RDFHandler}.
	 *
	 * @param theStream       the InputStream to parse
	 * @param theRDFHandler   the handler to be notified of data
	 * @param theOptions      any options this parser should know about
	 * @throws java.io.IOException     if an error occurred during {@code read()} operations
	 */
	@Override
	public void parse(@Nonnull final InputStream theStream, @Nonnull final RDFHandler theRDFHandler, @Nonnull Options theOptions) throws IOException {
		// The reader wrapping theStream is never closed here, so closing the stream stays with the
		// caller.
		IOParserContext context = new IOParserContext(new InputStreamReader(theStream, RDFFormats.NTRIPLES.charset()), theRDFHandler, theOptions);
		theRDFHandler.start();

		int c = context.readCodePoint();
		// Only spaces and tabs are skipped; line breaks are left for skipLine so the line count
		// stays right.
		c = skipWhitespace(context, c);

		while(c != -1) {
			//skip comment lines
			if (c == '#') {
				// Comment lines are dropped whole, including their line terminator.
				c = skipLine(c, context);
			} else if (c == '\r' || c == '\n') {
				// A bare CR or LF is an empty line; skipLine consumes and counts it.
				c = skipLine(c, context);
			} else {
				//statement or the whole line is on error, we should be able to continue
				c = parseTriple(context, c);
			}
			c = skipWhitespace(context, c);
		}
		theRDFHandler.end();
	}

	private int parseTriple(@Nonnull final IOParserContext theContext, final int theChar)
		throws IOException {
		int c = theChar;
		boolean ignoredAnError = false;
		try {
			c = parseSubject(theContext, c);
			c = skipWhitespace(theContext, c);

			c = parsePredicate(theContext, c);
			c = skipWhitespace(theContext, c);

			c = parseObject(theContext, c);
			c = skipWhitespace(theContext, c);

			if (c == -1) {
				throw theContext.error("Unexpected end of file");
			}
			else if (c != '.') {
				throw theContext.error(
						"Expected '.', found: " + new String(Character.toChars(c)));
			}
			c = assertLineTerminates(theContext);
		} catch (InvalidRDF theE) {
			// With FAIL_ON_INVALID_LINES the first bad line aborts the parse; otherwise the line
			// is dropped and parsing resumes on the next one.
			if (theContext.is(ParserOptions.FAIL_ON_INVALID_LINES)) {
				throw theE;
			} else {
				ignoredAnError = true;
				c = theContext.lastCodePoint();
			}
		}
		// Runs on success and on error. After a good triple it consumes any trailing comment and
		// the terminator. After an error, c holds the character the failed step stopped on, and the
		// rest of the line is discarded.
		c = skipLine(c, theContext);
		if (!ignoredAnError) {
			theContext.reportStatement();
		}
		// Called whether or not the statement was reported, before the next line starts.
		theContext.resetStatement();
		return c;
	}

	protected int parseSubject(@Nonnull final IOParserContext theContext, final int ch)
		throws IOException
	{
		int c = ch;

		StringBuilder sb = theContext.resetSB();

		if (c == '<') {
			// subject is an URI
			c = parseUriRef(theContext, c, sb);
			try {
				theContext.mSubject = Values.iri(NTriplesUtil.unescapeString(sb.toString()));
			}
			catch (IllegalArgumentException theE) {
				throw theContext.error(theE.getMessage());
			}
		}
		else if (c == '_') {
			// subject is an implicit blank node
			c = parseNodeID(theContext, c, sb);
			theContext.mSubject = theContext.createBNode(sb.toString());
		}
		else if (c == -1) {
			throw theContext.error("Unexpected end of file");
		}
		else {
			throw theContext.error(
					"Expected '<' or '_', found: " + new String(Character.toChars(c)));
		}

		return c;
	}

	protected int parsePredicate(@Nonnull final IOParserContext theContext, final int ch)
			throws IOException
	{
		int c = ch;

		StringBuilder sb = theContext.resetSB();

		if (c == '<') {
			c = parseUriRef(theContext, c, sb);
			try {
				theContext.mPredicate = Values.iri(NTriplesUtil.unescapeString(sb.toString()));
			}
			catch (IllegalArgumentException theE) {
				throw theContext.error(theE.getMessage());
			}
		}
		else if (c == -1) {
			throw theContext.error("Unexpected end of file");
		}
		else {
			throw theContext.error(
					"Expected '<', found: " + new String(Character.toChars(c)));
		}
		return c;
	}

	protected int parseObject(@Nonnull final IOParserContext theContext, final int ch)
			throws IOException
	{
		int c = ch;

		StringBuilder sb = theContext.resetSB();

		// Predict required token on the first character
		if (c == '<') {
			// Object is URI
			c = parseUriRef(theContext, c, sb);
			try {
				theContext.mObject = Values.iri(NTriplesUtil.unescapeString(sb.toString()));
			}
			catch (IllegalArgumentException e) {
				throw theContext.error(e.getMessage());
			}
		}
		else if (c == '_') {
			// Object is a bNode
			c = parseNodeID(theContext, c, sb);
			theContext.mObject = theContext.createBNode(sb.toString());
		}
		else if (c == '"') {
			// Object is a literal
			StringBuilder lang = theContext.langBuffer();
			StringBuilder datatype = theContext.datatypeBuffer();

			// Empty lang or datatype buffers mean absent and are passed as null, giving a plain
			// literal.
			c = parseLiteral(theContext, c, sb, lang, datatype);
			try {
				theContext.mObject = theContext.createLiteral(NTriplesUtil.unescapeString(sb.toString()),
				                                         lang.length() > 0 ? lang.toString()
				                                                           : null,
				                                         datatype.length() > 0 ? Values.iri(NTriplesUtil.unescapeString(datatype.toString()))
				                                                               : null);
			}
			catch (IllegalArgumentException e) {
				throw theContext.error(e.getMessage());
			}
		}
		else if (c == -1) {
			throw theContext.error("Unexpected end of file");
		}
		else {
			throw theContext.error(
					"Expected '<', '_' or '\"', found: " + new String(Character.toChars(c)));
		}

		return c;
	}

	protected int parseUriRef(@Nonnull final IOParserContext theContext, final int ch, final StringBuilder uriRef)
		throws IOException {
		int c = ch;
		if (c != '<') {
			throw theContext.error("Supplied char should be a '<', is: " + new String(Character.toChars(c)));
		}

		c = theContext.readCodePoint();

		while(c != '>') {
			if (c == -1) {
				throw theContext.error("Unexpected end of file");
			}
			else if (c == ' ') {
				throw theContext.error("IRI included an unencoded space: " + new String(Character.toChars(c)));
			}
			// The backslash stays in the buffer, so unescapeString later sees the whole escape
			// sequence.
			uriRef.appendCodePoint(c);

			// Escaping
			if (c == '\\') {
				// Read next character
				c = theContext.readCodePoint();
				if (c == -1) {
					throw theContext.error("Unexpected end of file");
				}
				else if (c == 'u' || c=='U') {
					uriRef.appendCodePoint(c);
				}
				else {
					throw theContext.error("IRI includes string escapes: '\\" + c +  "'");
				}
			}
			c = theContext.readCodePoint();
		}

		// Read last '>'
		c = theContext.readCodePoint();
		return c;
	}

	protected int parseNodeID(@Nonnull final IOParserContext theContext, int c, @Nonnull final StringBuilder name)
			throws IOException {
		// Node ID has the form '_:' followed by letters and numbers
		if (c != '_') {
			throw theContext.error("Supplied char should be a '_', is: " + new String(Character.toChars(c)));
		}

		// Read next character
		c = theContext.readCodePoint();
		if (c == -1) {
			throw theContext.error("Unexpected end of file");
		}
		else if (c != ':' ) {
			throw theContext.error("Expected ':', found: " + new String(Character.toChars(c)));
		}

		// Read the first letter
		c = theContext.readCodePoint();
		if (c == -1) {
			throw theContext.error("Unexpected end of file");
		}
		else if (!NTriplesUtil.isLetterOrNumber(c)) {
			throw theContext.error("Expected a letter or number, found: " + new String(Character.toChars(c)));
		}

		name.appendCodePoint(c);

		// Read all following letter and numbers, they are part of the name
		c = theContext.readCodePoint();
		while (c != -1 && NTriplesUtil.isLetterOrNumber(c)) {
			name.appendCodePoint(c);
			c = theContext.readCodePoint();
		}
		// The first character that is not a letter or number ends the label and is returned
		// unconsumed.
		return c;
	}

	private int parseLiteral(@Nonnull final IOParserContext theContext, int ch, @Nonnull final StringBuilder value,
	                         @Nonnull final StringBuilder lang, @Nonnull final StringBuilder datatype)
		throws IOException {

		int c = ch;
		if (c != '"') {
			throw theContext.error("Supplied char should be a '\"', is: " + c);
		}

		// Read next character
		c = theContext.readCodePoint();

		// Read the value, keeping escape sequences as they are
		while (c != '"') {
			if (c == -1) {
				throw theContext.error("Unexpected end of file");
			}
			value.appendCodePoint(c);

			// The escaped character is appended without being examined, so \" does not end the
			// literal; "a\"b" keeps the four characters a, \, " and b.
			if (c == '\\') {
				// Read escaped character
				c = theContext.readCodePoint();
				if (c == -1) {
					throw theContext.error("Unexpected end of file");
				}
				value.appendCodePoint(c);
			}

			// Read next character
			c = theContext.readCodePoint();
		}

		// c == '"'

		// Read optional lang tag or datatype
		c = theContext.readCodePoint();
		// After the closing quote, '@' starts a language tag and '^' must be followed by '^<' and
		// a datatype IRI; anything else is returned as the next character.
		if (c == '@') {
			// Read language
			c = theContext.readCodePoint();
			if (!NTriplesUtil.isLetter(c)) {
				throw theContext.error("Expected a letter, found: " + new String(Character.toChars(c)));
			}

			// Read everything up to '.', '^', space, tab or line end as part of the language tag
			while (c != -1 && c != '.' && c != '^' && c != ' ' && c != '\t' && c != '\r' && c != '\n') {
				lang.appendCodePoint(c);

				c = theContext.readCodePoint();
			}
		} else if (c == '^') {
			// next character should be another '^'
			c = theContext.readCodePoint();
			if (c == -1) {
				throw theContext.error("Unexpected end of file");
			}
			else if (c != '^') {
				throw theContext.error("Expected '^', found: " + new String(Character.toChars(c)));
			}

			// Read datatype
			c = theContext.readCodePoint();
			if (c == -1) {
				throw theContext.error("Unexpected end of file");
			}
			else if (c != '<') {
				throw theContext.error("Expected '<', found: " + new String(Character.toChars(c)));
			}

			c = parseUriRef(theContext, c, datatype);
		}
		return c;
	}

	/**
	 * Called while the current character is the terminating '.'; the first read moves past it.
	 */
	protected int assertLineTerminates(@Nonnull final IOParserContext theContext)
		throws IOException
	{
		// Only whitespace, a comment or the end of the line may follow the '.'
		int c = theContext.readCodePoint();
		c = skipWhitespace(theContext, c);
		if (c != '#' && c != -1 && c != '\r' && c != '\n') {
			throw theContext.error("Content after '.' is not allowed");
		}
		return c;
	}

	/**
	 * Unlike skipLine, this stops on the terminator without consuming it or counting the line.
	 */
	protected int skipToEndOfLine(@Nonnull final IOParserContext theContext, final int theChar)
			throws IOException {
		int c = theChar;
		while (c != -1 && c != '\r' && c != '\n') {
			c = theContext.readCodePoint();
		}
		return c;
	}

	protected int skipLine(final int theChar, @Nonnull IOParserContext theContext)
			throws IOException {
		int c = theChar;
		while (c != -1 && c != '\r' && c != '\n') {
			c = theContext.readCodePoint();
		}
		// CRLF counts as one line because a '\n' right after '\r' is consumed too. The line number
		// grows only when a terminator was consumed, not at end of input.
		if (c == '\n') {
			c = theContext.readCodePoint();
			theContext.mLineNumber++;
		} else if (c == '\r') {
			c = theContext.readCodePoint();
			if (c == '\n')
			{
				c = theContext.readCodePoint();
			}
			theContext.mLineNumber++;
		}
		return c;
	}

	/**
	 * Skips all whitespace characters from the underlying {@link java.io.Reader reader} leaving it in
	 * a state positioned at the next non-whitespace character.
	 */
	protected int skipWhitespace(@Nonnull final IOParserContext theContext, int theChar)
		throws IOException
	{
		int c = theChar;
		while (true) {
			if (c == ' ' || c == '\t') {
				c = theContext.readCodePoint();
			}
			else {
				break;
			}
		}

		return c;
	}

}
