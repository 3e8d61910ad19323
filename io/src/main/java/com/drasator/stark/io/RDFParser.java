package com.drasator.stark.io;

import com.complexible.common.base.Options;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nonnull;

/**
 * Parses RDF in one {@link RDFFormat format}; implementations are registered for {@link java.util.ServiceLoader}
 * so that {@link RDFParsers} finds them.
 */
public interface RDFParser {

    /**
     * RDFParsers picks a parser by the equality of this format with the one asked for.
     */
    @Nonnull
    RDFFormat format();

    void parse(@Nonnull InputStream theStream, @Nonnull RDFHandler theHandler, @Nonnull Options theOptions) throws IOException;
}
