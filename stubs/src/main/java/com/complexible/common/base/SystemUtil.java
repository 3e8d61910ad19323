/*
 * Stand-in for the com.complexible.common library, which is not published: only the members that
 * this project calls, written from their callers.
 */
package com.complexible.common.base;

import javax.annotation.Nonnull;

/**
 * Access to system properties.
 */
public final class SystemUtil {

	private SystemUtil() {
		throw new AssertionError();
	}

	/**
	 * The system property read as a boolean, or the default when the property is not set.
	 */
	public static boolean getPropertyAsBoolean(@Nonnull String theName, boolean theDefault) {
		String aValue = System.getProperty(theName);
		return aValue == null ? theDefault : Boolean.parseBoolean(aValue.trim());
	}
}
