/*
 * Holds a single query-language constant and static helpers that turn queries and RDF values into
 * SPARQL text. removeSPARQLQueryProlog strips base declarations, '#' comment lines and prefix
 * declarations from the front of a query. toQueryString renders an IRI, blank node or literal,
 * passing literal labels through escape. toQuery renders a Query as its text and, when an offset,
 * limit, bindings or dataset are set, appends them as '#' comment lines. The only shared state is
 * the compiled patterns and the platform line separator, none of it mutable.
 */
package com.drasator.stark.query.sparql;

import com.drasator.stark.BNode;
import com.drasator.stark.IRI;
import com.drasator.stark.Literal;
import com.drasator.stark.Resource;
import com.drasator.stark.Value;
import com.drasator.stark.query.Dataset;
import com.drasator.stark.query.Datasets;
import com.drasator.stark.query.Query;
import com.drasator.stark.query.QueryLanguage;
import com.drasator.stark.query.ReadQuery;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

/**
 * {@link com.drasator.stark.query.sparql.SPARQL} is a query language.
 *
 */
public enum SPARQL implements QueryLanguage {

    /**
     * Sole constant, so the language is used as a singleton.
     */
    Language;

    /**
     * Case-insensitive and not anchored to a line start: matches "prefix", a name up to a colon,
     * then an angle-bracketed IRI and any trailing whitespace.
     */
    private final static Pattern prefix_pattern = Pattern.compile("prefix[^:]+:\\s*<[^>]*>\\s*", Pattern.CASE_INSENSITIVE);

    /**
     * In multiline mode, matches at a line start either a base declaration or a line whose first
     * non-blank character is '#', together with one following character from the final class.
     */
    private final static Pattern base_comment = Pattern.compile("^((base\\s+<[^>]*>\\s*)|([\t ]*#([^\n\r]*)))([\r|\r\n|\n])", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);

    /**
     * Separator placed before each comment line that toQuery appends.
     */
    private final static String EOL = System.getProperty("line.separator");

    public static String removeSPARQLQueryProlog(final String theQuery) {

        if (theQuery.length() == 0) {
            throw new IllegalArgumentException("Query string cannot be empty");
        }

        final char ch = Character.toLowerCase(theQuery.charAt(0));

        // An ASK query, or one with leading whitespace, is not caught here and goes through both
        // stripping passes.
        if (ch == 's' || ch == 'c' || ch == 'd') {
            // Query already starts with its form keyword, so there is no prolog to strip
            return theQuery;
        }

        String queryString = theQuery;

        StringBuilder result = new StringBuilder();
        Matcher matcher = base_comment.matcher(queryString);
        int index = 0;
        // Copies the text between matches, so each base or comment line is dropped.
        while (matcher.find()) {
            result.append(queryString.substring(index, matcher.start()));
            index = matcher.end();
        }
        result.append(queryString.substring(index, queryString.length()));

        // Trimming removes blank space left by the first pass before the prefix pass runs.
        queryString = result.toString().trim();

        result.delete(0, result.length());

        index = 0;
        // Second pass drops prefix declarations, so "PREFIX ex: <a> SELECT *" becomes "SELECT *",
        // with the space after the IRI absorbed by the pattern.
        matcher = prefix_pattern.matcher(queryString);
        while (matcher.find()) {
            result.append(queryString.substring(index, matcher.start()));
            index = matcher.end();
        }
        result.append(queryString.substring(index, queryString.length()));

        return result.toString();
    }

    /**
     * The SPARQL string notation for the input {@link com.drasator.stark.Value}.
     */
    @Nonnull
    public static String toQueryString(@Nonnull final Value theValue) {
        final StringBuilder buffer = new StringBuilder();
        if (theValue instanceof IRI) {
            buffer.append("<").append(theValue).append(">");
        } else if (theValue instanceof BNode) {
            // A blank node is written as its id inside "<_:" and ">".
            buffer.append("<_:").append(((BNode) theValue).id()).append(">");
        } else if (theValue instanceof Literal) {
            final Literal literal = (Literal) theValue;
            // The label goes inside triple quotes and is escaped, and a language tag is appended
            // as "@tag", so label hi with tag en gives """hi"""@en; a datatype is appended only
            // for non-language literals.
            buffer.append("\"\"\"").append(escape(literal.label())).append("\"\"\"")
                    .append(literal.lang().map(l -> "@" + l).orElse(""));
            if (!Literal.isLanguageLiteral(literal)) {
                buffer.append("^^<").append(literal.datatypeIRI().toString()).append(">");
            }
        }
        return buffer.toString();
    }

    /**
     * Escape the input string for a SPARQL query String.
     *
     * @param theString A String
     * @return A String.
     */
    public static String escape(String theString) {

        // Quotes are escaped first, so the backslash added before each quote is followed by '"'
        // and is left alone by the next pass.
        theString = theString.replaceAll("\"", "\\\\\""); // Replace " with \"

        // Replace \<not any SPARQL escape code> with \\<code>
        final StringBuffer buffer = new StringBuffer();
        // Matches a backslash followed by any character other than t, n, r, b, f, a quote or a
        // backslash, so the input a\d becomes a\\d.
        final Pattern pattern = Pattern.compile("\\\\([^tnrbf\"'\\\\])");
        final Matcher matcher = pattern.matcher(theString);
        while (matcher.find()) {
            // Backslashes are doubled twice here, once for the Java literal and once for
            // appendReplacement, so each match yields two literal backslashes before the
            // character, which is quoted so that a '$' is not read as a group reference.
            matcher.appendReplacement(buffer, String.format("\\\\\\\\%s", Matcher.quoteReplacement(matcher.group(1))));
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    @Nonnull
    public static String toQuery(final Query theQuery) {
        // Only a ReadQuery supplies an offset and limit; other queries pass -1, meaning absent.
        if (theQuery instanceof ReadQuery) {
            ReadQuery readQuery = (ReadQuery) theQuery;
            return toQuery(
                theQuery.string(),
                readQuery.offset(),
                readQuery.limit(),
                readQuery.parameters(),
                readQuery.dataset()
            );
        }

        return toQuery(
            theQuery.string(),
            -1L,
            -1L,
            theQuery.parameters(),
            theQuery.dataset()
        );
    }

    @Nonnull
    public static String toQuery(@Nonnull final String theQuery,
                                 final long theOffset,
                                 final long theLimit,
                                 @Nonnull final Map<String, Value> theBindings,
                                 @Nonnull final Dataset theDataset) {

        boolean hasOffset = theOffset != -1;
        boolean hasLimit = theLimit != -1;
        boolean hasBindings = !theBindings.isEmpty();
        // The dataset is compared by identity with the NO_DATASET constant.
        boolean hasDataset = theDataset != Datasets.NO_DATASET;


        if (!hasOffset && !hasLimit
            && !hasBindings && !hasDataset) {
            // No slices, bindings or dataset were specified, just
            // return the text.
            return theQuery;
        }

        final StringBuilder builder = new StringBuilder(theQuery);
        // Overrides are written as comment lines, so the query text before them is not changed.
        builder.append(EOL).append("# Overrides by the API: ");
        if (hasOffset) {
            builder.append(EOL).append("# OFFSET ").append(theOffset);
        }
        if (hasLimit) {
            builder.append(EOL).append("# LIMIT ").append(theLimit);
        }
        if (hasBindings) {
            builder.append(EOL).append("# PARAMETERS ( ");
            // Keys and values are iterated separately, and both follow the map's iteration order;
            // {x: IRI a} gives "# PARAMETERS ( ?x ) {", then "# <a>", then "# }".
            for (final String key : theBindings.keySet()) {
                builder.append('?').append(key).append(' ');
            }
            builder.append(") {").append(EOL);
            for (final Value value : theBindings.values()) {
                builder.append("# ").append(toQueryString(value)).append(EOL);
            }
            builder.append("# }");
        }

        if (hasDataset) {
            // Default graphs, named graphs, remove graphs and the insert graph are emitted in that
            // order.
            for (final Resource context : theDataset.defaultGraphs()) {
                builder.append(EOL).append("# FROM <").append(context).append(">");
            }
            for (final Resource context : theDataset.namedGraphs()) {
                builder.append(EOL).append("# FROM NAMED <").append(context).append(">");
            }
            for (final Resource context : theDataset.defaultRemoveGraphs()) {
                builder.append(EOL).append("# DELETE FROM <").append(context).append(">");
            }
            if (theDataset.defaultInsertGraph().isPresent()) {
                builder.append(EOL).append("# INSERT INTO <").append(theDataset.defaultInsertGraph().get()).append(">");
            }
        }

        return builder.toString();
    }

    @Override
    public String toString() {
        // Fixed display name, independent of the constant's name.
        return "SPARQL";
    }
}
