package com.drasator.stark.io;

import com.google.common.base.Charsets;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.annotation.Nonnull;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;

/**
 * A simple format definition, defining the list of acceptable MIME types and file extensions
 * associated with the format.
 */
public interface FileFormat {

    /**
     * An enumeration of compression formats supported by the parser.
     */
    public static enum Compression {
        /**
         * Each constant carries its dotted file extension; NONE uses an empty one so appending it
         * to a name changes nothing.
         */
        NONE(""), GZIP(".gz"), BZIP2(".bz2"), ZIP(".zip");

        public final String mExt;

        Compression(String theExt) {
            mExt = theExt;
        }

        /**
         * Return the standard extension for this compression format.
         *
         * @return The extension.
         */
        public String extension() {
            return mExt;
        }

        /**
         * Return <code>true</code> if this compression format can be used when the format of the
         * compressed content is not known.
         *
         * @return whether an unknown base format is supported
         */
        public boolean supportsUnknownBaseFormat() {
            // Only ZIP can hold content whose base format is unknown.
            return this == ZIP;
        }

        /**
         * Return a {@link InputStream} that decompresses the given stream, using this compression
         * scheme.
         *
         * @param theStream The stream to decompress.
         * @return A non-null decompressing stream.
         * @throws IOException
         */
        public InputStream decompress(InputStream theStream) throws IOException {
            switch (this) {
                case GZIP:
                    // 8192 is the buffer size handed to the GZIP stream.
                    return new GZIPInputStream(theStream, 8192);
                case BZIP2:
                    // The true flag has the BZip2 stream read concatenated streams rather than
                    // stop after the first.
                    return new BZip2CompressorInputStream(theStream, true);
                case ZIP:
                    // The returned ZipInputStream has no entry open; the caller must call
                    // getNextEntry before reading any data.
                    return new ZipInputStream(new BufferedInputStream(theStream));
                case NONE:
                    return theStream;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Return a {@link OutputStream} that compresses the given stream, using this compression
         * scheme.
         *
         * @param theStream The stream to compress.
         * @return A non-null compressing stream.
         * @throws IOException
         */
        public OutputStream compress(OutputStream theStream) throws IOException {
            switch (this) {
                case GZIP:
                    return new GZIPOutputStream(theStream, 8192);
                case BZIP2:
                    return new BZip2CompressorOutputStream(theStream);
                case ZIP:
                    // The caller must put an entry on this ZipOutputStream before writing, or the
                    // write fails.
                    return new ZipOutputStream(new BufferedOutputStream(theStream));
                case NONE:
                    return theStream;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * "gz", "bz2" and "" match case-insensitively; other strings must be a constant name in
         * any case, such as "zip", else valueOf throws IllegalArgumentException, as a null does.
         */
        public static Compression of(String theValue) {
            if ("gz".equalsIgnoreCase(theValue)) {
                return GZIP;
            } else if ("bz2".equalsIgnoreCase(theValue)) {
                return BZIP2;
            } else if ("".equalsIgnoreCase(theValue)) {
                return NONE;
            } else if (theValue != null) {
                return Compression.valueOf(theValue.toUpperCase());
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Return the canonical name of this format.
     *
     * @return The canonical name.
     */
    @Nonnull
    String name();

    /**
     * The default charset for this format. Defaults to {@link Charsets#UTF_8}.
     * 
     * @return The default charset for this format
     */
    @Nonnull
    default Charset charset() {
        return Charsets.UTF_8;
    }

    /**
     * Return the default file extension for the format. This may or may not be one of the file
     * extensions returned by {@link #extensions()}.
     *
     * @return The default file extension.
     */
    @Nonnull
    String defaultExtension();

    /**
     * Return the default MIME type for the format. This may or may not be one of the MIME types
     * returned by {@link #mimeTypes()}.
     *
     * @return The default MIME type.
     */
    @Nonnull
    String defaultMimeType();

    /**
     * Return the file extensions for the format. The first extension in the list will typically be
     * the default extension.
     *
     * @return The file extensions.
     */
    @Nonnull
    Stream<String> extensions();

    /**
     * Return the MIME types for the format. The first MIME type in the list will typically be the
     * default MIME type.
     *
     * @return The MIME types.
     */
    @Nonnull
    Stream<String> mimeTypes();
}
