/*
 * Looks up RDF parsers by format in a list that the service loader fills once, when the class is
 * initialized.
 */
package com.drasator.stark.io;

import com.complexible.common.util.ServiceLoaders;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * The {@link RDFParser parsers} registered for {@link java.util.ServiceLoader}.
 */
public final class RDFParsers {

    private static final ImmutableList<RDFParser> PARSERS = ImmutableList.copyOf(ServiceLoaders.instancesOf(RDFParser.class));

    private RDFParsers() {
        throw new AssertionError();
    }

    @Nonnull
    public static Optional<RDFParser> forFormat(@Nonnull RDFFormat theFormat) {
        // The first registered parser whose format equals the one asked for wins; the result is
        // empty when none matches.
        return PARSERS.stream()
                      .filter(aParser -> aParser.format().equals(theFormat))
                      .findFirst();
    }
}
