package com.drasator.stark.io;

import com.complexible.common.base.Options;
import com.google.common.io.ByteSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * A class, backed by some {@code ByteSource}, that allows parsing the RDF in its stream into an
 * {@code RDFHandler}.
 */
@Deprecated
public abstract class RDFByteSource extends ByteSource {
    /**
     * Return the format this source reads the stream in.
     * 
     * @return the format
     */
    public abstract RDFFormat format();

    /**
     * The buffered stream is closed when parsing ends or fails. An IOException from opening or
     * reading is rethrown unchecked.
     */
    public void parse(RDFHandler theHandler, Options theOptions) {
        try (InputStream in = openBufferedStream()) {

            // A format with no registered parser fails with IllegalArgumentException before
            // anything is parsed.
            RDFParsers.forFormat(format()).orElseThrow(() -> new IllegalArgumentException("Unknown format: " + format())).parse(in, theHandler, theOptions);
        } catch( IOException e ) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Return the base IRI of this source.
     * 
     * @return the base IRI
     */
    public String baseIRI() {
        return "urn:stark";
    }

    /**
     * Create a new {@code RDFByteSource} from the {@code ByteSource} and format.
     * 
     * @param theSource the byte source
     * @param theFormat the format
     * 
     * @return the {@code RDFByteSource}
     */
    public static RDFByteSource create(final ByteSource theSource, final RDFFormat theFormat) {
        return new RDFByteSource() {
            @Override
            public RDFFormat format() {
                return theFormat;
            }

            @Override
            public InputStream openStream() throws IOException {
                // Each call opens a new stream from the wrapped source, so parse can run more than
                // once when that source allows it.
                return theSource.openStream();
            }
        };
    }
}
