package com.drasator.stark.io;

import com.drasator.stark.Statement;

import javax.annotation.Nonnull;

/**
 * Receives the contents of an RDF document: {@link #start()}, then its namespaces and statements, then
 * {@link #end()}.
 */
public interface RDFHandler {

    /**
     * Called once, before any namespace or statement.
     */
    void start();

    void namespace(@Nonnull String thePrefix, @Nonnull String theIRI);

    void handle(@Nonnull Statement theStmt);

    void end();
}
