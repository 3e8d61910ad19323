package com.drasator.stark.io;

/**
 * A {@link RuntimeException} indicating that writing RDF failed.
 */
public class WritingFailed extends RuntimeException {

    /**
     * Unchecked, so a writer can report failures, with their cause, from RDFHandler methods that
     * declare no exceptions.
     */
    public WritingFailed(String theMessage, Throwable theCause) {
        super(theMessage, theCause);
    }
}
