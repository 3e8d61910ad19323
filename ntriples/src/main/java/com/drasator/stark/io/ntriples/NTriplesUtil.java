package com.drasator.stark.io.ntriples;

import com.google.common.base.CharMatcher;

import javax.annotation.Nonnull;

/**
 * The character classes and string escapes of N-Triples.
 */
public final class NTriplesUtil {

	private static final CharMatcher HEX = CharMatcher.anyOf("0123456789abcdefABCDEF");

	/**
	 * Static helpers only; the constructor throws, so even reflection yields no instance.
	 */
	private NTriplesUtil() {
		throw new AssertionError();
	}

	/**
	 * Whether the character is an ASCII letter.
	 */
	public static boolean isLetter(int theChar) {
		return (theChar >= 'a' && theChar <= 'z') || (theChar >= 'A' && theChar <= 'Z');
	}

	/**
	 * Whether the character is an ASCII letter or digit.
	 */
	public static boolean isLetterOrNumber(int theChar) {
		return isLetter(theChar) || (theChar >= '0' && theChar <= '9');
	}

	/**
	 * Replaces the escapes <kbd>\t \b \n \r \f \" \' \\ \\uXXXX \\UXXXXXXXX</kbd> by the characters they stand for.
	 *
	 * @throws IllegalArgumentException if the string holds any other or an incomplete escape
	 */
	@Nonnull
	public static String unescapeString(@Nonnull String theString) {
		int aBackslash = theString.indexOf('\\');
		// With no backslash there is nothing to unescape, and the string is returned without
		// copying.
		if (aBackslash < 0) {
			return theString;
		}

		StringBuilder aBuilder = new StringBuilder(theString.length());
		int aStart = 0;
		while (aBackslash >= 0) {
			aBuilder.append(theString, aStart, aBackslash);
			// A trailing backslash has no escape letter after it.
			if (aBackslash + 1 == theString.length()) {
				throw new IllegalArgumentException("Incomplete escape at the end of: " + theString);
			}

			char aEscaped = theString.charAt(aBackslash + 1);
			aStart = aBackslash + 2;
			switch (aEscaped) {
				case 't':
					aBuilder.append('\t');
					break;
				case 'b':
					aBuilder.append('\b');
					break;
				case 'n':
					aBuilder.append('\n');
					break;
				case 'r':
					aBuilder.append('\r');
					break;
				case 'f':
					aBuilder.append('\f');
					break;
				case '"':
				case '\'':
				case '\\':
					aBuilder.append(aEscaped);
					break;
				case 'u':
				case 'U':
					int aEnd = aStart + (aEscaped == 'u' ? 4 : 8);
					if (aEnd > theString.length() || !HEX.matchesAllOf(theString.substring(aStart, aEnd))) {
						throw new IllegalArgumentException("Invalid escape '\\" + aEscaped + "' in: " + theString);
					}
					// Code points above U+FFFF become a surrogate pair, so 1F600 gives two chars.
					// Digits above 7FFFFFFF make parseInt throw, and those above 10FFFF make
					// appendCodePoint throw; both are IllegalArgumentException.
					aBuilder.appendCodePoint(Integer.parseInt(theString.substring(aStart, aEnd), 16));
					aStart = aEnd;
					break;
				default:
					throw new IllegalArgumentException("Unknown escape '\\" + aEscaped + "' in: " + theString);
			}
			// The search resumes after the whole escape, so the second backslash of an escaped
			// backslash never starts an escape.
			aBackslash = theString.indexOf('\\', aStart);
		}

		return aBuilder.append(theString, aStart, theString.length()).toString();
	}

	/**
	 * Escapes the string for a literal: backslashes, double quotes, line breaks and tabs by their short escapes,
	 * other control characters as <kbd>\\uXXXX</kbd>.
	 */
	@Nonnull
	public static String escapeString(@Nonnull String theString) {
		StringBuilder aBuilder = new StringBuilder(theString.length() + 16);
		for (int i = 0; i < theString.length(); i++) {
			char aChar = theString.charAt(i);
			switch (aChar) {
				case '\\':
					aBuilder.append("\\\\");
					break;
				case '"':
					aBuilder.append("\\\"");
					break;
				case '\n':
					aBuilder.append("\\n");
					break;
				case '\r':
					aBuilder.append("\\r");
					break;
				case '\t':
					aBuilder.append("\\t");
					break;
				default:
					if (aChar < 0x20 || aChar == 0x7F) {
						aBuilder.append(String.format("\\u%04X", (int) aChar));
					}
					else {
						aBuilder.append(aChar);
					}
			}
		}
		return aBuilder.toString();
	}
}
