package com.drasator.stark.io;

/**
 * An exception to represent generic failures when working with RDF data, for example parsing RDF data found to be syntactically invalid.
 * <p>
 * Not intended to be used for internal problems in the Stark API or impls - for those you should use {@link IllegalStateException} or {@link IllegalArgumentException}.
 */
public class InvalidRDF extends RuntimeException {

    /**
     * Marks an unknown line or column; location() leaves the message unsuffixed when the line is
     * negative.
     */
    public static final long UNKNOWN_POSITION = -1;

    private final long mLineNumber;

    private final long mColumnNumber;

    public InvalidRDF(String theMessage) {
        this(theMessage, UNKNOWN_POSITION, UNKNOWN_POSITION);
    }

    public InvalidRDF(String theMessage, long theLineNumber, long theColumnNumber) {
        super(theMessage + location(theLineNumber, theColumnNumber));
        mLineNumber = theLineNumber;
        mColumnNumber = theColumnNumber;
    }

    /**
     * Return the line number, or {@value #UNKNOWN_POSITION} if unknown.
     */
    public long lineNumber() {
        return mLineNumber;
    }

    /**
     * Return the column number, or {@value #UNKNOWN_POSITION} if unknown.
     */
    public long columnNumber() {
        return mColumnNumber;
    }

    /**
     * Line 12 column 5 gives " [L12:5]"; a negative column gives " [L12]", and a negative line
     * gives an empty string.
     */
    private static String location(long theLine, long theCol) {
        if (theLine < 0) return "";
        StringBuilder sb = new StringBuilder(16);
        sb.append(" [L");
        sb.append(theLine);
        if (theCol >= 0) sb.append(":").append(theCol);
        sb.append("]");
        return sb.toString();
    }

}
