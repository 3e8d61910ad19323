package com.drasator.stark.io.ntriples;

import com.complexible.common.base.Options;
import com.drasator.stark.BNode;
import com.drasator.stark.Datatype;
import com.drasator.stark.IRI;
import com.drasator.stark.Literal;
import com.drasator.stark.Statement;
import com.drasator.stark.Value;
import com.drasator.stark.io.RDFFormat;
import com.drasator.stark.io.RDFFormats;
import com.drasator.stark.io.RDFWriter;
import com.drasator.stark.io.RDFWriterFactory;
import com.drasator.stark.io.WriterOptions;
import com.drasator.stark.io.WritingFailed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import javax.annotation.Nonnull;

/**
 * Class for writing N-Triples files.
 */
public final class NTWriter implements RDFWriter {

	private final OutputStreamWriter mWriter;
	private final Options mOptions;

	/**
	 * The stream is wrapped in the format charset. end only flushes, so closing theStream stays
	 * with the caller.
	 */
	public NTWriter(final OutputStream theStream, final Options theOptions) {
		mOptions = theOptions;
		mWriter = new OutputStreamWriter(theStream, format().charset());
	}

	@Override
	public void end() {
		try {
			mWriter.flush();
		}
		catch (IOException e) {
			throw new WritingFailed("Unable to flush output after writing is complete", e);
		}
	}

	@Override
	public void start() {
		// NO-OP
	}

	@Override
	public void namespace(@Nonnull String thePrefix, @Nonnull String theIRI) {
		// N-Triples is not able to represent namespaces, so it's a no-op
	}

	@Override
	public void comment(@Nonnull String theComment) {
		try {
			// theComment is written as is; a line break inside it would start a line that is not a
			// comment.
			mWriter.write("# ");
			mWriter.write(theComment);
			mWriter.write("\n");
		}
		catch (IOException e) {
			throw new WritingFailed("Failed while writing a comment", e);
		}
	}

	@Override
	public void handle(@Nonnull final Statement theStmt) {
		try {
			mWriter.write(serialize(theStmt.subject()));
			mWriter.write(" ");
			mWriter.write(serialize(theStmt.predicate()));
			mWriter.write(" ");
			mWriter.write(serialize(theStmt.object()));
			// %n is the platform line separator, so statements may end in CRLF while comments end
			// in LF; the parser accepts both.
			mWriter.write(String.format(" .%n"));
		}
		catch (IOException e) {
			throw new WritingFailed("Failed writing statement", e);
		}
	}

	@Nonnull
	@Override
	public RDFFormat format() {
		return RDFFormats.NTRIPLES;
	}


	private String serialize(@Nonnull Value theObj) {
		// The option is read again on every call.
		return serialize(theObj, mOptions.is(WriterOptions.XSD_STRING_TO_PLAIN_LITERAL));
	}

	/**
	 * Utility for serializing {@link Value values} to a String. if {@code theSimplify}
	 * is set to true, will cause plain string literal values
	 * to be output without any datatype.
	 *
	 * @param theObj        the value to serialize
	 * @param theSimplify   whether to simplify plain string literals
	 * @return              the serialized values
	 */
	public static String serialize(@Nonnull Value theObj, boolean theSimplify) {
		if (theObj instanceof IRI) {
			return serialize((IRI) theObj);
		}
		else if (theObj instanceof BNode) {
			return serialize((BNode) theObj);
		}
		else if (theObj instanceof Literal) {
			return serialize((Literal) theObj, theSimplify);
		}

		// not really possible
		throw new AssertionError("Should not get here");
	}

	public static String serialize(@Nonnull IRI theObj) {
		return String.format("<%s>", theObj);
	}

	public static String serialize(@Nonnull BNode theObj) {
		StringBuilder s = new StringBuilder();
		String aId = theObj.id();
		// An empty id gets a label from the hash code, e.g. hash 255 gives "_:genidff".
		if (aId.isEmpty()) {
			s.append("genid");
			s.append(Integer.toHexString(theObj.hashCode()));
		}
		else {
			// The parser requires a letter or number right after "_:". A label whose first
			// character is not a letter gets "genid" plus that character's hex code in front, and
			// the loop still writes the character itself, or its escape.
			if (!NTriplesUtil.isLetter(aId.charAt(0))) {
				s.append("genid");
				s.append(Integer.toHexString(aId.charAt(0)));
			}
			for (int i = 0; i < aId.length(); i++) {
				if (NTriplesUtil.isLetterOrNumber(aId.charAt(i)) && aId.charAt(i) != 'x') {
					s.append(aId.charAt(i));
				}
				else {
					// Characters failing the check, and 'x' itself, are written as 'x' and their
					// UTF-16 code in four lower-case hex digits, so '-' becomes "x002d" and cannot be
					// taken for the letters and digits beside it. The label then holds only characters
					// the parser reads as part of a node ID.
					s.append(String.format("x%04x", (int) aId.charAt(i)));
				}
			}
		}
		return String.format("_:%s", s);
	}

	public static String serialize(@Nonnull Literal theObj, boolean theSimplify) {
		// A language tag takes precedence and its datatype is never written; ^^ is dropped only
		// for Datatype.STRING when simplifying is requested.
		boolean ignoreDatatype = theObj.datatype() == Datatype.STRING && theSimplify;

		return theObj.lang().isPresent() ? String.format("\"%s\"@%s", NTriplesUtil.escapeString(theObj.label()), theObj.lang().get())
		                                 : String.format("\"%s\"%s", NTriplesUtil.escapeString(theObj.label()),
		                                          ignoreDatatype ? "" : "^^" + serialize(theObj.datatypeIRI()));
	}


	/**
	 * Each create call returns a new writer over the given stream.
	 */
	public static final class NTWriterFactory implements RDFWriterFactory {
		@Nonnull
		@Override
		public RDFFormat format() {
			return RDFFormats.NTRIPLES;
		}

		@Nonnull
		@Override
		public RDFWriter create(@Nonnull final OutputStream theStream, @Nonnull final Options theOptions) {
			return new NTWriter(theStream, theOptions);
		}
	}
}
