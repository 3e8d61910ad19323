/*
 * Stand-in for the com.complexible.common library, which is not published: only the members that
 * this project calls, written from their callers.
 */
package com.complexible.common.util;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.ServiceLoader;

import javax.annotation.Nonnull;

/**
 * Access to the implementations registered for {@link ServiceLoader}.
 */
public final class ServiceLoaders {

	private ServiceLoaders() {
		throw new AssertionError();
	}

	/**
	 * A new instance of each implementation of the service, in the order the service loader finds them.
	 */
	@Nonnull
	public static <T> Collection<T> instancesOf(@Nonnull Class<T> theService) {
		return ImmutableList.copyOf(ServiceLoader.load(theService));
	}
}
