/*
 * Checks that the Axioms builders emit the expected RDF statements for restrictions, qualified
 * cardinalities, unions, disjointness and datatype restrictions by collecting each axiom's
 * statements into sets. The object helper finds the single value for a subject and predicate, and
 * the list helper follows rdf:first and rdf:rest cells to read an RDF list back in order.
 */
package com.drasator.stark;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Streams;
import com.drasator.stark.vocabs.OWL;
import com.drasator.stark.vocabs.RDF;
import com.drasator.stark.vocabs.RDFS;
import com.drasator.stark.vocabs.XSD;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

import static com.drasator.stark.Values.iri;
import static com.drasator.stark.Values.literal;
import static com.drasator.stark.Values.statement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class AxiomsTest {

	private static final IRI PROP = iri("http://example.org/hasPart");
	private static final IRI A = iri("http://example.org/A");
	private static final IRI B = iri("http://example.org/B");
	private static final IRI C = iri("http://example.org/C");

	@Test
	public void someBuildsAnExistentialRestriction() {
		Axiom aSome = Axioms.some(PROP, A);
		Resource aNode = aSome.mainNode();
		// The restriction node is taken from mainNode because its id is not known ahead, and the
		// set must hold exactly these three statements and no others.
		assertEquals(ImmutableSet.of(statement(aNode, RDF.TYPE, OWL.RESTRICTION), statement(aNode, OWL.ONPROPERTY, PROP),
		                             statement(aNode, OWL.SOMEVALUESFROM, A)),
		             ImmutableSet.copyOf(aSome));
	}

	@Test
	public void qualifiedCardinalityKeepsItsFillerStatements() {
		Axiom.ClassExpression aFiller = Axioms.some(PROP, B);
		Axiom aMin = Axioms.min(PROP, 2, aFiller);
		Resource aNode = aMin.mainNode();

		assertEquals(literal("2", XSD.NON_NEGATIVE_INTEGER), object(aMin, aNode, OWL.MIN_QUALIFIED_CARDINALITY));
		// Equal literals must also hash alike, so the cardinality literal for 2 can serve as a set
		// or map key in place of one made by Values.
		assertEquals(literal("2", XSD.NON_NEGATIVE_INTEGER).hashCode(), object(aMin, aNode, OWL.MIN_QUALIFIED_CARDINALITY).hashCode());
		assertEquals(aFiller.mainNode(), object(aMin, aNode, OWL.ON_CLASS));
		// The filler's own statements must be carried inside the cardinality axiom, not merely
		// linked through owl:onClass.
		assertTrue(ImmutableSet.copyOf(aMin).containsAll(ImmutableSet.copyOf(aFiller)));
		Axiom aMax = Axioms.max(PROP, 1);
		// With no filler class given, owl:onClass is expected to be owl:Thing.
		assertEquals(OWL.THING, object(aMax, aMax.mainNode(), OWL.ON_CLASS));
	}

	@Test
	public void unionIsAnRdfListOfItsClasses() {
		Axiom aOr = Axioms.or(A, B, C);
		assertEquals(ImmutableSet.of(A, B, C).asList(), list(aOr, object(aOr, aOr.mainNode(), OWL.UNIONOF)));
		// Three list cells with one rdf:first and one rdf:rest each give six statements, and the
		// single owl:unionOf link makes seven, so no further statement may be present.
		assertEquals(7, Streams.stream(aOr).count());
		// A union of no classes must be rejected.
		assertThrows(IllegalArgumentException.class, () -> Axioms.or(new Resource[0]));
	}

	@Test
	public void disjointClassesArePairwiseBothWays() {
		Axiom aDisjoint = Axioms.disjointClasses(Axioms.namedClass(A), Axioms.namedClass(B), Axioms.namedClass(C));
		Set<Statement> aPairs = Streams.stream(aDisjoint)
		                               .filter(aStmt -> aStmt.predicate().equals(OWL.DISJOINTWITH))
		                               .collect(Collectors.toSet());
		// Three classes give three unordered pairs, each stated in both directions, so six
		// owl:disjointWith statements.
		assertEquals(6, aPairs.size());
		assertTrue(aPairs.contains(statement(C, OWL.DISJOINTWITH, A)));
		assertTrue(ImmutableSet.copyOf(aDisjoint).contains(statement(B, RDF.TYPE, OWL.CLASS)));
		// Three individuals must yield only two statements, unlike the six pairwise statements for
		// disjointness.
		assertEquals(2, Streams.stream(Axioms.sameIndividuals(A, B, C)).count());
	}

	@Test
	public void restrictListsEachFacetOnTheDatatype() {
		Axiom aRestricted = Axioms.restrict(Axioms.Datatypes.Integer,
		                                    new Axioms.FacetRestriction(Axioms.Facet.minInclusive, literal("1", XSD.INTEGER)),
		                                    new Axioms.FacetRestriction(Axioms.Facet.maxExclusive, literal("10", XSD.INTEGER)));
		Resource aNode = aRestricted.mainNode();
		assertTrue(aNode instanceof BNode);
		assertEquals(RDFS.DATATYPE, object(aRestricted, aNode, RDF.TYPE));
		assertEquals(XSD.INTEGER, object(aRestricted, aNode, OWL.ON_DATATYPE));

		// List elements are blank nodes with unknown ids, so each facet statement is moved onto A
		// and only its predicate and object are compared.
		Set<Statement> aFacets = list(aRestricted, object(aRestricted, aNode, OWL.WITH_RESTRICTIONS))
				.stream()
				.flatMap(aElem -> Streams.stream(aRestricted).filter(aStmt -> aStmt.subject().equals(aElem)))
				.map(aStmt -> statement(A, aStmt.predicate(), aStmt.object()))
				.collect(Collectors.toSet());
		assertEquals(ImmutableSet.of(statement(A, Axioms.Facet.minInclusive.getURI(), literal("1", XSD.INTEGER)),
		                             statement(A, Axioms.Facet.maxExclusive.getURI(), literal("10", XSD.INTEGER))),
		             aFacets);
	}

	/**
	 * The one object of the subject and predicate in the axiom.
	 */
	private static Value object(Axiom theAxiom, Resource theSubject, IRI thePredicate) {
		List<Value> aObjects = Streams.stream(theAxiom)
		                              .filter(aStmt -> aStmt.subject().equals(theSubject) && aStmt.predicate().equals(thePredicate))
		                              .map(Statement::object)
		                              .collect(Collectors.toList());
		// Fails, naming the subject and predicate, when the pair has no object or more than one.
		assertEquals(theSubject + " " + thePredicate, 1, aObjects.size());
		return aObjects.get(0);
	}

	/**
	 * The elements of the RDF list starting at the head.
	 */
	private static List<Value> list(Axiom theAxiom, Value theHead) {
		List<Value> aElements = new ArrayList<>();
		// Walks until rdf:nil; each cell must be a Resource with exactly one rdf:first and one
		// rdf:rest, otherwise the cast or the object check fails.
		for (Value aCell = theHead; !aCell.equals(RDF.NIL); aCell = object(theAxiom, (Resource) aCell, RDF.REST)) {
			aElements.add(object(theAxiom, (Resource) aCell, RDF.FIRST));
		}
		return aElements;
	}
}
