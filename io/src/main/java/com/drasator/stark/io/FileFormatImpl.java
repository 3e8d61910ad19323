package com.drasator.stark.io;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

/**
 * A simply implementation of {@link FileFormat} requiring the list of acceptable mime tpes and file
 * extensions for the format.
 */
public class FileFormatImpl implements FileFormat {

    /**
     * The name of the format
     */
    protected final String mName;

    /**
     * The sequence of mime types supported by the format, with the default being first
     */
    protected final List<String> mMimetypes;

    /**
     * The sequence of extensions used by files in the format, with the default el first
     */
    protected final List<String> mFileExtensions;

    /**
     * Creates a new {@link FileFormatImpl} instance with the specified name, mime types, and file extensions. The mime
     * types and file extensions are ordered and the default value will be the first value in the list.
     *
     * @param theName           the name of the format
     * @param theMimetypes      the supported mime types
     * @param theFileExtensions the supported file extensions
     */
    public FileFormatImpl(@Nonnull String theName, @Nonnull List<String> theMimetypes, @Nonnull List<String> theFileExtensions) {
        // At least one mime type and one extension are required because the defaults are the first
        // list elements.
        Preconditions.checkArgument(theMimetypes.size() > 0, "Must have at least one supported mimetype");
        Preconditions.checkArgument(theFileExtensions.size() > 0, "Must have at least one supported file extension");

        mName = theName;
        // The lists are stored without copying, so later changes by the caller show through this
        // format.
        mMimetypes = theMimetypes;
        mFileExtensions = theFileExtensions;
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public String name() {
        return mName;
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public String defaultExtension() {
        return mFileExtensions.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public String defaultMimeType() {
        return mMimetypes.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public Stream<String> extensions() {
        return mFileExtensions.stream();
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public Stream<String> mimeTypes() {
        return mMimetypes.stream();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return name();
    }
}
