package com.drasator.stark.io;

import com.drasator.stark.Statement;

import javax.annotation.Nonnull;

/**
 * An implementation of {@link RDFWriter} which forwards any calls to the underlying writer.
 * <p>
 * Note that the thread safety of this class will be determined by the thread-safetyness of the underlying writer.
 * <p>
 * Subclasses, should override the operations they wish to modify.
 */
public class ForwardingRDFWriter implements RDFWriter {

    private final RDFWriter mWriter;

    /**
     * The writer is not checked for null; format() and comment() are forwarded too, unlike the
     * plain handler wrapper.
     */
    public ForwardingRDFWriter(RDFWriter theWriter) {
        mWriter = theWriter;
    }

    @Override
    public void start() {
        mWriter.start();
    }

    @Override
    public void namespace(@Nonnull String thePrefix, @Nonnull String theIRI) {
        mWriter.namespace(thePrefix, theIRI);
    }

    @Override
    public void comment(@Nonnull String theComment) {
        mWriter.comment(theComment);
    }

    @Override
    public void handle(@Nonnull Statement theStmt) {
        mWriter.handle(theStmt);
    }

    @Override
    public void end() {
        mWriter.end();
    }

    @Override
    @Nonnull
    public RDFFormat format() {
        return mWriter.format();
    }
}
