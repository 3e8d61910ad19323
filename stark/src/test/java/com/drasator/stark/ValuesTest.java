/*
 * Checks that the Values factory methods and the specialised literal classes agree on one rule:
 * values are equal, with equal hash codes, when their datatype and lexical label match, whatever
 * class made them. IRIs split into namespace and local name, blank nodes and statements compare by
 * content, and language tags compare without regard to case. A loop rebuilds each literal class
 * through the generic factory to show both routes give equal values. Boolean parsing is checked
 * for the forms it accepts and rejects.
 */
package com.drasator.stark;

import com.google.common.collect.ImmutableSet;
import com.drasator.stark.impl.BigDecimalLiteral;
import com.drasator.stark.impl.BigIntegerLiteral;
import com.drasator.stark.impl.BooleanLiteral;
import com.drasator.stark.impl.ByteLiteral;
import com.drasator.stark.impl.CalendarLiteral;
import com.drasator.stark.impl.DoubleLiteral;
import com.drasator.stark.impl.DurationLiteral;
import com.drasator.stark.impl.FloatLiteral;
import com.drasator.stark.impl.GenericIntegerLiteral;
import com.drasator.stark.impl.GenericLongLiteral;
import com.drasator.stark.impl.IntLiteral;
import com.drasator.stark.impl.IntegerLiteral;
import com.drasator.stark.impl.LazyLabelLiteral;
import com.drasator.stark.impl.LongIntegerLiteral;
import com.drasator.stark.vocabs.RDF;
import com.drasator.stark.vocabs.XSD;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.xml.datatype.DatatypeFactory;

import org.junit.Test;

import static com.drasator.stark.Values.iri;
import static com.drasator.stark.Values.literal;
import static com.drasator.stark.Values.statement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

public class ValuesTest {

	@Test
	public void iriSplitsIntoNamespaceAndLocalName() {
		// By these cases the local name follows the last '#', '/' or ':', as "urn:x" gives "x"; a
		// string with none of them, such as "nothing", must be rejected.
		IRI aIRI = iri("http://example.org/ns#thing");
		assertEquals("http://example.org/ns#", aIRI.namespace());
		assertEquals("thing", aIRI.localName());
		assertEquals("http://example.org/ns#thing", aIRI.toString());
		assertEquals("b", iri("http://example.org/a/b").localName());
		assertEquals("x", iri("urn:x").localName());
		assertThrows(IllegalArgumentException.class, () -> iri("nothing"));
	}

	@Test
	public void blankNodesAndStatementsCompareByValue() {
		// With no id given, each call must produce a distinct node.
		assertNotEquals(Values.bnode(), Values.bnode());
		assertEquals("_:b1", Values.bnode("b1").toString());

		IRI aPred = iri("http://example.org/p");
		Statement aStmt = statement(Values.bnode("b1"), aPred, literal("o"));
		// A statement made without a context lands in the default graph, so the four-argument form
		// with DEFAULT_GRAPH collapses into the same set element.
		assertEquals(Values.DEFAULT_GRAPH, aStmt.context());
		assertEquals(ImmutableSet.of(aStmt),
		             ImmutableSet.of(aStmt, statement(Values.bnode("b1"), aPred, literal("o"), Values.DEFAULT_GRAPH)));
		// Only the context differs here, so context takes part in equality.
		assertNotEquals(aStmt, statement(Values.bnode("b1"), aPred, literal("o"), iri("http://example.org/g")));
	}

	@Test
	public void datatypedLiteralsEqualByDatatypeAndLabel() {
		Literal aInt = literal("5", XSD.INT);
		assertEquals(Datatype.INT, aInt.datatype());
		// Checked both ways round and by hash code, since the factory result and an IntLiteral may
		// be different classes yet must be equal.
		assertEquals(new IntLiteral(5), aInt);
		assertEquals(aInt, new IntLiteral(5));
		assertEquals(new IntLiteral(5).hashCode(), aInt.hashCode());
		assertEquals("\"5\"^^<http://www.w3.org/2001/XMLSchema#int>", aInt.toString());

		// equality is lexical, and the label is kept as given, even when it is not valid
		assertNotEquals(aInt, literal("05", XSD.INT));
		// Same label, but xsd:integer instead of xsd:int, so the datatype alone makes them
		// unequal.
		assertNotEquals(aInt, literal("5", XSD.INTEGER));
		// "five" is not a valid int, yet the label survives, so creation does not validate the
		// label.
		assertEquals("five", literal("five", Datatype.INT).label());

		// a datatype IRI the enum does not know keeps its own IRI
		IRI aType = iri("http://example.org/types#celsius");
		Literal aUdf = literal("20", aType);
		// UDF covers every unknown datatype, so only datatypeIRI tells such literals apart, as the
		// kelvin case shows.
		assertEquals(Datatype.UDF, aUdf.datatype());
		assertEquals(aType, aUdf.datatypeIRI());
		assertEquals(aUdf, literal("20", iri("http://example.org/types#celsius")));
		assertNotEquals(aUdf, literal("20", iri("http://example.org/types#kelvin")));
	}

	@Test
	public void languageLiteralsCompareTagsWithoutCase() {
		Literal aLiteral = literal("colour", "en-GB");
		assertEquals(Datatype.LANG_STRING, aLiteral.datatype());
		assertEquals(RDF.LANG_STRING, aLiteral.datatypeIRI());
		assertEquals("\"colour\"@en-GB", aLiteral.toString());
		assertEquals(literal("colour", "EN-gb"), aLiteral);
		assertEquals(literal("colour", "EN-gb").hashCode(), aLiteral.hashCode());
		assertNotEquals(literal("colour", "en-US"), aLiteral);
		assertNotEquals(literal("colour"), aLiteral);
	}

	@Test
	public void eachLiteralClassEqualsTheLiteralOfItsDatatypeAndLabel() throws Exception {
		DatatypeFactory aFactory = DatatypeFactory.newInstance();
		// The anonymous subclass supplies the datatype, while the label comes from the supplier.
		Literal aLazy = new LazyLabelLiteral(() -> "lazy") {
			@Nonnull
			@Override
			public Datatype datatype() {
				return Datatype.STRING;
			}
		};

		for (Literal aLiteral : Arrays.asList(new BigDecimalLiteral("1.50"), new BigIntegerLiteral("12345678901234567890"),
		                                      new ByteLiteral((byte) -3), new DoubleLiteral(2.5), new FloatLiteral("1.5"),
		                                      new GenericIntegerLiteral("300", Datatype.SHORT),
		                                      new GenericLongLiteral(7L, Datatype.UNSIGNED_INT), new IntegerLiteral(7),
		                                      new LongIntegerLiteral(7L),
		                                      new CalendarLiteral(aFactory.newXMLGregorianCalendar("2020-02-29"), Datatype.DATE),
		                                      new DurationLiteral(aFactory.newDuration("P1DT2H"), Datatype.DAY_TIME_DURATION),
		                                      aLazy)) {
			// Rebuilds each literal from its own label and datatype IRI; the message names the
			// failing literal. The label must round-trip exactly, so BigDecimalLiteral keeps
			// "1.50" rather than "1.5", as checked below.
			Literal aSame = literal(aLiteral.label(), aLiteral.datatypeIRI());
			assertEquals(aLiteral.toString(), aLiteral, aSame);
			assertEquals(aLiteral.toString(), aLiteral.hashCode(), aSame.hashCode());
		}

		assertEquals("1.50", new BigDecimalLiteral("1.50").label());
		// Different classes holding 7 must be equal, so equality cannot depend on the Java class.
		assertEquals(new IntegerLiteral(7), new LongIntegerLiteral(7L));
		// Same value, different datatypes (short and unsigned short), so unequal.
		assertNotEquals(new GenericIntegerLiteral(7, Datatype.SHORT), new GenericIntegerLiteral(7, Datatype.UNSIGNED_SHORT));
	}

	@Test
	public void booleanLiteralsTakeTextualAndNumericForms() {
		// assertSame requires the shared constants, not new objects; " false " shows surrounding
		// spaces are trimmed.
		assertSame(BooleanLiteral.TRUE, BooleanLiteral.create("1"));
		assertSame(BooleanLiteral.FALSE, BooleanLiteral.create(" false "));
		// The numeric form "0" yields the label "false", so the label is normalised rather than
		// kept as given.
		assertEquals("false", BooleanLiteral.create("0").label());
		// Only 0, 1, true and false are accepted; "2" and "yes" must throw.
		assertThrows(IllegalArgumentException.class, () -> BooleanLiteral.create("2"));
		assertThrows(IllegalArgumentException.class, () -> BooleanLiteral.create("yes"));
	}
}
