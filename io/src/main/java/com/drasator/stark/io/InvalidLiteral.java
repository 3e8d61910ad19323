package com.drasator.stark.io;

/**
 * A {@link RuntimeException} class indicating a problem with the construction of a literal value due to a semantic
 * issue with either the lexical value or other (data/language) tag on the literal.
 */
public class InvalidLiteral extends RuntimeException {

    /**
     * Construct an {@link InvalidLiteral} with the specified error message
     */
    public InvalidLiteral(String theMsg) {
        // Unchecked, so literal builders can throw it without declaring it.
        super(theMsg);
    }

    /**
     * Construct an {@link InvalidLiteral} with the specified error message and underlying cause
     */
    public InvalidLiteral(String theMsg, Throwable theCause) {
        super(theMsg, theCause);
    }
}
