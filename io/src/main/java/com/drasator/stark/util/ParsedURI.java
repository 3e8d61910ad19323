package com.drasator.stark.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

/**
 * A URI reference split into its components as in <a href="https://tools.ietf.org/html/rfc3986">RFC 3986</a>, which
 * resolves references against it as a base.
 */
public final class ParsedURI {

    /**
     * The regular expression of RFC 3986, appendix B; it matches any string.
     */
    private static final Pattern URI_REFERENCE = Pattern.compile("^(([^:/?#]+):)?(//([^/?#]*))?([^?#]*)(\\?([^#]*))?(#(.*))?");

    /**
     * Each component is null when it is absent, but for the path, which may be empty.
     */
    private final String mScheme;
    private final String mAuthority;
    private final String mPath;
    private final String mQuery;
    private final String mFragment;

    public ParsedURI(@Nonnull String theURI) {
        Matcher aMatcher = URI_REFERENCE.matcher(theURI);
        // The pattern matches any string, so matches() always succeeds and its result need not be
        // checked.
        aMatcher.matches();
        mScheme = aMatcher.group(2);
        mAuthority = aMatcher.group(4);
        // Group 5 always takes part in the match, so the path is never null, though it may be
        // empty.
        mPath = aMatcher.group(5);
        mQuery = aMatcher.group(7);
        mFragment = aMatcher.group(9);
    }

    private ParsedURI(String theScheme, String theAuthority, @Nonnull String thePath, String theQuery, String theFragment) {
        mScheme = theScheme;
        mAuthority = theAuthority;
        mPath = thePath;
        mQuery = theQuery;
        mFragment = theFragment;
    }

    /**
     * A reference with no scheme, to be resolved against a base.
     */
    public boolean isRelative() {
        return mScheme == null;
    }

    /**
     * A reference to the base document itself: empty, or a fragment alone.
     */
    public boolean isSelfReference() {
        return isRelative() && mAuthority == null && mPath.isEmpty() && mQuery == null;
    }

    /**
     * An absolute URI whose path is not hierarchical, such as <kbd>urn:x</kbd>.
     */
    public boolean isOpaque() {
        // mailto:x is opaque. So is http:x, since it has a scheme but no authority and a path
        // without a leading slash.
        return !isRelative() && mAuthority == null && !mPath.startsWith("/");
    }

    /**
     * The target of the reference with this URI as its base, as in RFC 3986, section 5.2.2.
     */
    @Nonnull
    public ParsedURI resolve(@Nonnull ParsedURI theReference) {
        // An absolute reference ignores the base, apart from having its dot segments removed.
        if (!theReference.isRelative()) {
            return new ParsedURI(theReference.mScheme, theReference.mAuthority, removeDotSegments(theReference.mPath),
                                 theReference.mQuery, theReference.mFragment);
        }
        if (theReference.mAuthority != null) {
            return new ParsedURI(mScheme, theReference.mAuthority, removeDotSegments(theReference.mPath), theReference.mQuery,
                                 theReference.mFragment);
        }
        if (theReference.mPath.isEmpty()) {
            return new ParsedURI(mScheme, mAuthority, mPath, theReference.mQuery != null ? theReference.mQuery : mQuery,
                                 theReference.mFragment);
        }

        String aPath = theReference.mPath.startsWith("/") ? theReference.mPath : merge(theReference.mPath);
        return new ParsedURI(mScheme, mAuthority, removeDotSegments(aPath), theReference.mQuery, theReference.mFragment);
    }

    /**
     * RFC 3986, section 5.2.3: the relative path appended to all but the last segment of this URI's path.
     */
    private String merge(String theRelativePath) {
        if (mAuthority != null && mPath.isEmpty()) {
            return "/" + theRelativePath;
        }
        // lastIndexOf gives -1 when the base path has no slash, so the whole base path is dropped.
        // Base x:y with reference "z" gives "z".
        return mPath.substring(0, mPath.lastIndexOf('/') + 1) + theRelativePath;
    }

    /**
     * RFC 3986, section 5.2.4: the path with its "." and ".." segments applied.
     */
    private static String removeDotSegments(String thePath) {
        StringBuilder aInput = new StringBuilder(thePath);
        StringBuilder aOutput = new StringBuilder(thePath.length());

        // Each pass consumes a prefix of the input. "/a/b/../c/./d" gives "/a/c/d".
        while (aInput.length() > 0) {
            String aRest = aInput.toString();
            if (aRest.startsWith("../") || aRest.startsWith("./")) {
                // A leading "../" or "./" only occurs in relative paths and is dropped through its
                // slash.
                aInput.delete(0, aRest.indexOf('/') + 1);
            }
            else if (aRest.startsWith("/./") || aRest.equals("/.")) {
                aInput.replace(0, 2, aRest.equals("/.") ? "/" : "");
            }
            else if (aRest.startsWith("/../") || aRest.equals("/..")) {
                aInput.replace(0, 3, aRest.equals("/..") ? "/" : "");
                // Removes the last output segment along with its slash. At the root, Math.max
                // turns -1 into 0, so ".." above the root is ignored and "/.." gives "/".
                aOutput.setLength(Math.max(aOutput.lastIndexOf("/"), 0));
            }
            else if (aRest.equals(".") || aRest.equals("..")) {
                aInput.setLength(0);
            }
            else {
                // The search starts at 1, so a leading slash stays with its segment and each pass
                // moves one "/segment" to the output.
                int aEnd = aRest.indexOf('/', 1);
                aEnd = aEnd < 0 ? aRest.length() : aEnd;
                aOutput.append(aRest, 0, aEnd);
                aInput.delete(0, aEnd);
            }
        }

        return aOutput.toString();
    }

    /**
     * Writes the URI into the builder, as in RFC 3986, section 5.3, and returns the builder's contents.
     */
    @Nonnull
    public String toString(@Nonnull StringBuilder theBuilder) {
        // Absent components are null and write no delimiter. A present but empty query or fragment
        // keeps its "?" or "#", so "a?" is written back as "a?".
        if (mScheme != null) {
            theBuilder.append(mScheme).append(':');
        }
        if (mAuthority != null) {
            theBuilder.append("//").append(mAuthority);
        }
        theBuilder.append(mPath);
        if (mQuery != null) {
            theBuilder.append('?').append(mQuery);
        }
        if (mFragment != null) {
            theBuilder.append('#').append(mFragment);
        }
        return theBuilder.toString();
    }

    @Override
    public String toString() {
        return toString(new StringBuilder());
    }
}
