package com.drasator.stark.io;

import javax.annotation.Nonnull;

/**
 * An {@link RDFHandler} which writes what it receives in its {@link RDFFormat format}.
 */
public interface RDFWriter extends RDFHandler {

    void comment(@Nonnull String theComment);

    /**
     * The format in which the received namespaces and statements are written.
     */
    @Nonnull
    RDFFormat format();
}
