package com.drasator.stark.io;

import com.complexible.common.base.Options;

import java.io.OutputStream;

import javax.annotation.Nonnull;

/**
 * Creates {@link RDFWriter writers} for one {@link RDFFormat format}.
 */
public interface RDFWriterFactory {

    @Nonnull
    RDFFormat format();

    /**
     * A writer in format() that writes to theStream, configured by theOptions.
     */
    @Nonnull
    RDFWriter create(@Nonnull OutputStream theStream, @Nonnull Options theOptions);
}
