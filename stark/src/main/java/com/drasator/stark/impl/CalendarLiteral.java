/*
 * Date/time literal whose label is the calendar's XML format and whose datatype is chosen by the
 * caller instead of being fixed by the class.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import javax.annotation.Nonnull;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A literal representing an instance of <kbd>xsd:date*</kbd>.
 *
 */
public final class CalendarLiteral extends AbstractLiteral {

	private final XMLGregorianCalendar mCalendar;
	private final Datatype mDatatype;

	public CalendarLiteral(@Nonnull XMLGregorianCalendar theCalendar, @Nonnull Datatype theDatatype) {
		super(theCalendar.toXMLFormat());
		mCalendar = theCalendar;
		// Nothing checks the datatype against the calendar's fields, so the caller must keep them
		// consistent.
		mDatatype = theDatatype;
	}
	
	public XMLGregorianCalendar calendarValue() {
		return mCalendar;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return mDatatype;
	}

}
