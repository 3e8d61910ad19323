/*
 * Checks the immutable and mutable namespace collections and the prefix set built from the
 * vocabulary classes. The immutable collection must drop a repeated binding and keep equality and
 * hash codes independent of input order. The mutable one must replace the IRI of a prefix that is
 * added again. Each test builds its own collections from the two constants, so no state changes
 * between tests.
 */
package com.drasator.stark;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.drasator.stark.impl.ImmutableNamespaces;
import com.drasator.stark.impl.NamespaceImpl;
import com.drasator.stark.impl.NamespacesImpl;
import com.drasator.stark.vocabs.FOAF;
import com.drasator.stark.vocabs.OWL;
import com.drasator.stark.vocabs.RDF;
import com.drasator.stark.vocabs.SKOS;
import com.drasator.stark.vocabs.SSD;

import java.util.Optional;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class NamespacesTest {

	/**
	 * Fixed bindings shared by the tests; a fresh NamespaceImpl with the same prefix and IRI is
	 * expected to equal EX.
	 */
	private static final Namespace EX = new NamespaceImpl("ex", "http://example.org/");
	private static final Namespace OTHER = new NamespaceImpl("other", "http://example.org/other#");

	@Test
	public void immutableNamespacesDropDuplicatesAndIgnoreOrder() {
		// The third argument repeats EX as a separate object, so the two-element result shows
		// duplicates are found by value, not identity.
		ImmutableNamespaces aNamespaces = new ImmutableNamespaces(EX, OTHER, new NamespaceImpl("ex", "http://example.org/"));
		assertEquals(ImmutableList.of(EX, OTHER), ImmutableList.copyOf(aNamespaces));
		// The map lists "other" first, yet the sets must be equal, so input order does not count.
		assertEquals(aNamespaces, ImmutableNamespaces.of(ImmutableMap.of("other", "http://example.org/other#",
		                                                                 "ex", "http://example.org/")));
		// Two lists given in reverse order must still hash like the three-argument set.
		assertEquals(aNamespaces.hashCode(), ImmutableNamespaces.of(ImmutableList.of(OTHER), ImmutableList.of(EX)).hashCode());
		assertNotEquals(aNamespaces, ImmutableNamespaces.of("ex", "http://example.org/"));
	}

	@Test
	public void namespacesImplRebindsAPrefix() {
		// Re-adding "ex" with another IRI replaces the binding instead of adding a second entry,
		// as the one-element list below shows.
		NamespacesImpl aNamespaces = new NamespacesImpl().add(EX).add("ex", "http://example.com/");
		assertEquals(Optional.of("http://example.com/"), aNamespaces.iri("ex"));
		// An unbound prefix yields an empty Optional.
		assertEquals(Optional.empty(), aNamespaces.iri("other"));
		assertEquals(ImmutableList.of(new NamespaceImpl("ex", "http://example.com/")), ImmutableList.copyOf(aNamespaces));
	}

	@Test
	public void vocabularyTermsHaveTheStandardIris() {
		assertEquals("http://www.w3.org/2004/02/skos/core#editorialNote", SKOS.editorialNote.toString());
		assertEquals("http://www.w3.org/2004/02/skos/core#scopeNote", SKOS.scopeNote.toString());
		assertEquals("http://www.w3.org/ns/sparql-service-description#DereferencesURIs", SSD.DereferencesURIs.toString());
		assertEquals("http://xmlns.com/foaf/0.1/openid", FOAF.openid.toString());
	}

	@Test
	public void extendedHoldsTheVocabularyPrefixes() {
		ImmutableList<Namespace> aExtended = ImmutableList.copyOf(Namespaces.EXTENDED);
		assertTrue(aExtended.contains(new NamespaceImpl("rdf", RDF.NAMESPACE)));
		assertTrue(aExtended.contains(new NamespaceImpl("owl", OWL.NAMESPACE)));
		assertTrue(aExtended.contains(new NamespaceImpl("xsd", "http://www.w3.org/2001/XMLSchema#")));
	}
}
