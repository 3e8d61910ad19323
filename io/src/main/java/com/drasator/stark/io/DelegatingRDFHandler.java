package com.drasator.stark.io;

import com.drasator.stark.Statement;

import javax.annotation.Nonnull;

/**
 * An {@link RDFHandler} which delegates all of the underlying operations to the configured delegate.
 */
public class DelegatingRDFHandler implements RDFHandler {

    /**
     * A reference to the delegate handler which will actually be provided the data that is being parsed
     */
    protected final RDFHandler mDelegate;

    /**
     * Creates a new {@link DelegatingRDFHandler} instance which will delegate to the given handler
     *
     * @param theDelegate the handler to delegate to
     */
    public DelegatingRDFHandler(RDFHandler theDelegate) {
        // The delegate is not checked for null; a null delegate fails on the first forwarded call.
        mDelegate = theDelegate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {
        // Each call is passed straight through, so subclasses override only the callbacks they
        // want to change.
        mDelegate.start();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void namespace(@Nonnull String thePrefix, @Nonnull String theIRI) {
        mDelegate.namespace(thePrefix, theIRI);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handle(@Nonnull Statement theStmt) {
        mDelegate.handle(theStmt);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void end() {
        mDelegate.end();
    }
}
