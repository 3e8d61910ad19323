package com.drasator.stark.io;

import com.drasator.stark.Statement;

import javax.annotation.Nonnull;

/**
 * An implementation of {@link RDFHandler} which forwards any calls to the underlying handler.
 * <p>
 * Note that the thread safety of this class will be determined by the thread-safetyness of the underlying handler.
 */
public class ForwardingRDFHandler implements RDFHandler {

    /**
     * The handler is not checked for null; thread safety is whatever the wrapped handler provides.
     */
    private final RDFHandler mHandler;

    /**
     * Creates a {@link ForwardingRDFHandler} that forwards operation to the specified handler
     */
    public ForwardingRDFHandler(RDFHandler theHandler) {
        mHandler = theHandler;
    }

    @Override
    public void start() {
        mHandler.start();
    }

    @Override
    public void namespace(@Nonnull String thePrefix, @Nonnull String theIRI) {
        mHandler.namespace(thePrefix, theIRI);
    }

    @Override
    public void handle(@Nonnull Statement theStmt) {
        mHandler.handle(theStmt);
    }

    @Override
    public void end() {
        mHandler.end();
    }
}
