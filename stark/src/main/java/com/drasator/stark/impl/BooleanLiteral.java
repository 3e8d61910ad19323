package com.drasator.stark.impl;

import com.drasator.stark.Datatype;
import com.drasator.stark.Literal;
import com.drasator.stark.XMLDatatypes;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:boolean</kbd>.
 * 
 */
public final class BooleanLiteral implements Literal {

	private final boolean mValue;
	/**
	 * Cached from the label, which is only ever "true" or "false".
	 */
	private final int mHashCode;

	public final static Literal TRUE = new BooleanLiteral(true);
	public final static Literal FALSE = new BooleanLiteral(false);
	
	/**
	 * Private, so TRUE and FALSE are the only instances.
	 */
	private BooleanLiteral(boolean theValue) {
		mValue = theValue;
		this.mHashCode = label().hashCode();
	}
	
	/**
	 * Return a Boolean literal for the provided boolean value.
	 * 
	 * @param theValue
	 *            The boolean value for the literal.
	 */
	public static Literal create(boolean theValue) {
		return theValue ? TRUE : FALSE;
	}

	/**
	 * Determine the boolean value for the provided lexical form.
	 * 
	 * @param theLabel
	 *            The lexical form of the literal.
	 * @throws IllegalArgumentException
	 *             if the given lexical form is anything other than "true",
	 *             "false", 0 or 1
	 */
	public static Literal create(String theLabel) {
		// Textual forms are tried first; otherwise the label must parse as a long, so "1" gives
		// TRUE, "0" gives FALSE, "2" throws below and non-numeric text throws from the parse. The
		// result's label is always "true" or "false".
		String aNormalized = XMLDatatypes.normalizeBoolean(theLabel);

		if ("true".equals(aNormalized)) {
			return TRUE;
		} else if ("false".equals(aNormalized)) {
			return FALSE;
		}

		long aLong = DatatypeConverter.parseLong(theLabel);

		if (aLong == 0) {
			return FALSE;
		} else if (aLong == 1) {
			return TRUE;
		}

		throw new IllegalArgumentException("Invalid label for a boolean literal: " + theLabel);
	}

	public boolean booleanValue() {
		return mValue;
	}

	@Nonnull
	@Override
	public String label() {
		return String.valueOf(mValue);
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return Datatype.BOOLEAN;
	}

	@Override
	public int hashCode() {
		return mHashCode;
	}

	@Override
	public String toString() {
		return Literal.str(this);
	}

	@Override
	public boolean equals(Object theObject) {
		if (this == theObject)
			return true;

		// Only another BooleanLiteral can be equal, not other literals of the boolean datatype.
		if (theObject == null || getClass() != theObject.getClass())
			return false;

		BooleanLiteral aLiteral = (BooleanLiteral) theObject;

		return mValue == aLiteral.mValue;
	}
}
