package com.drasator.stark;

import javax.annotation.Nonnull;

/**
 * Lexical rules of XML Schema datatypes.
 */
public final class XMLDatatypes {

	private XMLDatatypes() {
		throw new AssertionError();
	}

	/**
	 * The lexical form of an <kbd>xsd:boolean</kbd> with its whitespace collapsed, as the datatype's whiteSpace facet
	 * asks; "true", "false", "1" and "0" are its valid forms.
	 */
	@Nonnull
	public static String normalizeBoolean(@Nonnull String theValue) {
		// trim strips only the ends, e.g. " true\n" → "true". Nothing is checked, so "yes" comes
		// back as "yes".
		return theValue.trim();
	}
}
