package com.drasator.stark.io;

import javax.annotation.Nonnull;

/**
 * A convenience base implementation of an {@link RDFHandler} which provides default,
 * empty implementations of many methods.  Subclasses must still provide an implementation
 * of the {@link #handle(Statement)} method, but other methods (specifically {@link #start()},
 * {@link #namespace(String, String)}, and {@link #end()}) will be no-ops unless overridden
 * by the subclass.
 */
public abstract class AbstractRDFHandler implements RDFHandler {

    /**
     *  {@inheritDoc}
     */
    @Override
    public void start() {
        // No-Op
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    public void namespace(@Nonnull String thePrefix, @Nonnull String theIRI) {
        // No-Op
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    public void end() {
        // No-Op
    }
}
