/*
 * Byte literal whose value is parsed from, or printed into, its label.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;
import com.google.common.primitives.SignedBytes;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;

/**
 * A literal representing an instance of <kbd>xsd:byte</kbd>.
 * 
 */
public final class ByteLiteral extends AbstractLiteral {

	private final byte mByte;

	public ByteLiteral(@Nonnull String theLabel) {
		super(theLabel);
		// Parses as an int first, then narrows; checkedCast throws IllegalArgumentException
		// outside -128..127, for example for a label of 200.
		mByte = SignedBytes.checkedCast(DatatypeConverter.parseInt(theLabel));
	}

	public ByteLiteral(byte theByte) {
		super(DatatypeConverter.printByte(theByte));
		mByte = theByte;
	}
	
	public byte byteValue() {
		return mByte;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return Datatype.BYTE;
	}
}
