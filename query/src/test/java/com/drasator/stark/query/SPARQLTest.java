/*
 * Tests the SPARQL helpers. One strips the prolog (comments, PREFIX and BASE lines) from query
 * text. Others write values and escapes in query syntax. Another renders a query with the settings
 * made through the API added after its text as comment lines. The tests also check which query
 * kinds the default factory builds.
 */
package com.drasator.stark.query;

import com.google.common.collect.ImmutableSet;
import com.drasator.stark.Resource;
import com.drasator.stark.query.impl.DefaultQueryFactory;
import com.drasator.stark.query.sparql.SPARQL;
import com.drasator.stark.vocabs.XSD;

import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;

import org.junit.Test;

import static com.drasator.stark.Values.bnode;
import static com.drasator.stark.Values.iri;
import static com.drasator.stark.Values.literal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class SPARQLTest {

	/**
	 * Rendered overrides are joined with the platform's line separator, so the expected strings
	 * are built with it too.
	 */
	private static final String EOL = System.lineSeparator();

	/**
	 * A dataset of the given graphs, as a caller would hand in.
	 */
	private static Dataset dataset(Set<Resource> theDefault, Set<Resource> theNamed, Set<Resource> theRemove, Resource theInsert) {
		// Returns the given sets unchanged; a null insert graph becomes an empty Optional.
		return new Dataset() {
			@Nonnull
			@Override
			public Set<Resource> defaultGraphs() {
				return theDefault;
			}

			@Nonnull
			@Override
			public Set<Resource> namedGraphs() {
				return theNamed;
			}

			@Nonnull
			@Override
			public Set<Resource> defaultRemoveGraphs() {
				return theRemove;
			}

			@Nonnull
			@Override
			public Optional<Resource> defaultInsertGraph() {
				return Optional.ofNullable(theInsert);
			}
		};
	}

	@Test
	public void prologIsRemovedAndTheQueryKept() {
		// Keywords match in any case, and comments, extra spaces and several prologue lines are
		// all dropped, leaving the text from the first query keyword onward.
		assertEquals("SELECT ?s WHERE { ?s foaf:name ?n }",
		             SPARQL.removeSPARQLQueryProlog("# find names\n"
		                                            + "prefix foaf:   <http://xmlns.com/foaf/0.1/>\n"
		                                            + "BASE <http://example.org/>\n"
		                                            + "PREFIX ex: <http://example.org/ns#>\n"
		                                            + "SELECT ?s WHERE { ?s foaf:name ?n }"));
		assertEquals("ASK { ?s ?p ?o }", SPARQL.removeSPARQLQueryProlog("  # c\r\nASK { ?s ?p ?o }"));
		assertEquals("select * { ?s ?p ?o }", SPARQL.removeSPARQLQueryProlog("select * { ?s ?p ?o }"));
		// An empty string holds no query, so it is refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> SPARQL.removeSPARQLQueryProlog(""));
	}

	@Test
	public void valuesAreWrittenInQuerySyntax() {
		assertEquals("<http://example.org/a>", SPARQL.toQueryString(iri("http://example.org/a")));
		// A blank node is written inside angle brackets with its "_:" label, the same form as an
		// IRI.
		assertEquals("<_:b1>", SPARQL.toQueryString(bnode("b1")));
		// Literals are written between triple quotes, followed by @language or by ^^ and the
		// datatype IRI in angle brackets; quotes inside are escaped.
		assertEquals("\"\"\"chat\"\"\"@fr", SPARQL.toQueryString(literal("chat", "fr")));
		assertEquals("\"\"\"say \\\"5\\\"\"\"\"^^<http://www.w3.org/2001/XMLSchema#int>",
		             SPARQL.toQueryString(literal("say \"5\"", XSD.INT)));

		// escape doubles each backslash and puts a backslash before each double quote, so the two
		// characters backslash and n become three characters, not a newline.
		assertEquals("a\\\\x\\\"b\\n", SPARQL.escape("a\\x\"b\\n"));
		// The backslash before "$" is doubled, so the input "\$" comes out as "\\$".
		assertEquals("cost \\\\$5", SPARQL.escape("cost \\$5"));
	}

	@Test
	public void readQueryIsRenderedWithItsOverrides() {
		QueryFactory aFactory = new DefaultQueryFactory();
		SelectQuery aQuery = aFactory.select("SELECT * { ?s ?p ?o }", "http://example.org/");
		// With no offset, limit, parameters or dataset set, the rendering is exactly the query
		// text.
		assertEquals("SELECT * { ?s ?p ?o }", SPARQL.toQuery(aQuery));

		aQuery.offset(10).limit(5);
		aQuery.parameter("s", iri("http://example.org/a"))
		      .dataset(dataset(ImmutableSet.of(iri("http://example.org/g")), ImmutableSet.of(iri("http://example.org/n")),
		                       ImmutableSet.of(), null));
		// The override lines come in this order: the header, OFFSET, LIMIT, a PARAMETERS block
		// (variable list and then one row of values), one FROM line per default graph, and one
		// FROM NAMED line per named graph. The empty remove set and the missing insert graph add
		// no lines.
		assertEquals(String.join(EOL, "SELECT * { ?s ?p ?o }", "# Overrides by the API: ", "# OFFSET 10", "# LIMIT 5",
		                         "# PARAMETERS ( ?s ) {", "# <http://example.org/a>", "# }", "# FROM <http://example.org/g>",
		                         "# FROM NAMED <http://example.org/n>"),
		             SPARQL.toQuery(aQuery));

		assertTrue(aFactory.graph("CONSTRUCT WHERE { ?s ?p ?o }", "http://example.org/").limit(1) instanceof GraphQuery);
		// An offset that was never set reads as -1.
		assertEquals(-1, aFactory.ask("ASK { ?s ?p ?o }", "http://example.org/").offset());
	}

	@Test
	public void updateQueryHasNoOffsetOrLimit() {
		UpdateQuery aUpdate = new DefaultQueryFactory().update("DELETE WHERE { ?s ?p ?o }", "http://example.org/");
		assertFalse(aUpdate instanceof ReadQuery);

		aUpdate.dataset(dataset(ImmutableSet.of(), ImmutableSet.of(), ImmutableSet.of(iri("http://example.org/old")),
		                        iri("http://example.org/new")));
		// For an update, DELETE FROM names each remove graph and INSERT INTO names the insert
		// graph; there are no OFFSET or LIMIT lines.
		assertEquals(String.join(EOL, "DELETE WHERE { ?s ?p ?o }", "# Overrides by the API: ", "# DELETE FROM <http://example.org/old>",
		                         "# INSERT INTO <http://example.org/new>"),
		             SPARQL.toQuery(aUpdate));
	}
}
