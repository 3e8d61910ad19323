/*
 * Pairs an RDFFormat with a compression scheme other than NONE, so the pair can be used anywhere
 * an RDFFormat is expected. The wrapped base format answers every metadata query except name and
 * toString, so the MIME types, extensions and charset describe the uncompressed content.
 */
package com.drasator.stark.io;

import com.google.common.base.Preconditions;

import java.nio.charset.Charset;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

public final class CompressedRDFFormat implements RDFFormat {

    private final RDFFormat mFormat;
    private final FileFormat.Compression mCompression;

    public CompressedRDFFormat(@Nonnull RDFFormat theFormat, @Nonnull FileFormat.Compression theCompression) {
        // NONE is rejected with IllegalArgumentException, so every instance names a real
        // compression.
        Preconditions.checkArgument(theCompression != FileFormat.Compression.NONE, "Compression cannot be NONE");
        mFormat = theFormat;
        mCompression = theCompression;
    }

    @Override
    public String toString() {
        return mCompression + " " + mFormat;
    }

    @Nonnull
    public RDFFormat baseFormat() {
        return mFormat;
    }

    @Nonnull
    public FileFormat.Compression compression() {
        return mCompression;
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    @Nonnull
    public String name() {
        // Appends the compression suffix. For example, a base named N with GZIP yields N.gz, while
        // defaultExtension and extensions return the base values without the suffix.
        return mFormat.name() + mCompression.extension();
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    @Nonnull
    public Stream<String> mimeTypes() {
        return mFormat.mimeTypes();
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    @Nonnull
    public Stream<String> extensions() {
        return mFormat.extensions();
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    @Nonnull
    public String defaultMimeType() {
        return mFormat.defaultMimeType();
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    @Nonnull
    public String defaultExtension() {
        return mFormat.defaultExtension();
    }

    /**
     *  {@inheritDoc}
     */
    @Nonnull
    @Override
    public Charset charset() {
        return mFormat.charset();
    }
}
