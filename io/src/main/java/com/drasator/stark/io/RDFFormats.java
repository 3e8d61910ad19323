/*
 * Holds the N-Triples format constant, built from a private class that adds the RDFFormat type to
 * the shared FileFormatImpl; the holder itself cannot be instantiated.
 */
package com.drasator.stark.io;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The RDF formats.
 */
public final class RDFFormats {

    /**
     * N-Triples, in UTF-8.
     */
    public static final RDFFormat NTRIPLES = new RDFFormatImpl("NTRIPLES", ImmutableList.of("application/n-triples", "text/plain"),
                                                               ImmutableList.of("nt"));

    private RDFFormats() {
        // Throws even when reached by reflection, so no instance ever exists.
        throw new AssertionError();
    }

    private static final class RDFFormatImpl extends FileFormatImpl implements RDFFormat {
        RDFFormatImpl(@Nonnull String theName, @Nonnull List<String> theMimetypes, @Nonnull List<String> theFileExtensions) {
            super(theName, theMimetypes, theFileExtensions);
        }
    }
}
