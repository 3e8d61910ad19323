package com.drasator.stark.io;

/**
 * An RDF file format.
 */
public interface RDFFormat extends FileFormat
{
    /**
     * A marker interface representing a "binary" RDF format.
     */
    interface BinaryRDFFormat extends RDFFormat {
    }
}
