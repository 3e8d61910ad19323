/*
 * Builds OWL axioms and class, property and datatype expressions as sets of RDF statements, each
 * anchored on a main node that other expressions can point at. Each factory seeds an AxiomImpl
 * builder with an IRI or a fresh blank node and attaches predicate-object pairs from the RDF,
 * RDFS, OWL and XSD vocabularies. Where a nested expression is used, it links to that expression's
 * main node and then adds the nested expression to the builder, so the result carries one combined
 * graph. Axioms over many members are written either pairwise in both directions or as a star from
 * the first member. Ordered collections become RDF lists of rdf:first/rdf:rest cells ending in
 * rdf:nil. Restricted datatypes are immutable, and each added facet yields a new instance whose
 * graph is rebuilt with new blank nodes.
 */
package com.drasator.stark;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.drasator.stark.impl.AxiomImpl;
import com.drasator.stark.vocabs.OWL;
import com.drasator.stark.vocabs.RDF;
import com.drasator.stark.vocabs.RDFS;
import com.drasator.stark.vocabs.XSD;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Holds only static factories; the private constructor throws, so even reflective instantiation
 * fails.
 */
public final class Axioms {

	/**
	 * Shared datatype constants for the common XSD types. Each is built through the IRI
	 * constructor, so its graph has no statements and its main node is the datatype IRI.
	 */
	public static final class Datatypes {
		private Datatypes() {
			throw new AssertionError();
		}

		/**
		 * Reused across callers; calling a facet method on it returns a new RestrictedDatatype and
		 * leaves this constant unchanged.
		 */
		public static final Axiom.NamedDatatype Integer = new NamedDatatypeImpl(XSD.INTEGER);

		public static final Axiom.NamedDatatype Int = new NamedDatatypeImpl(XSD.INT);

		public static final Axiom.NamedDatatype String = new NamedDatatypeImpl(XSD.STRING);

		public static final Axiom.NamedDatatype Float = new NamedDatatypeImpl(XSD.FLOAT);

		public static final Axiom.NamedDatatype Double = new NamedDatatypeImpl(XSD.DOUBLE);

		public static final Axiom.NamedDatatype Decimal = new NamedDatatypeImpl(XSD.DECIMAL);

		/**
		 * Returns the concrete type rather than the interface, so callers get the facet methods
		 * such as minInclusive without a cast.
		 */
		public static NamedDatatypeImpl create(IRI theURI) {
			return new NamedDatatypeImpl(theURI);
		}

	}

	/**
	 * Facets usable in a datatype restriction, each tied to the predicate IRI that the restriction
	 * graph writes. All come from the XML Schema namespace except langRange, which uses the RDF
	 * syntax namespace.
	 */
	public enum Facet {
		minInclusive(Values.iri("http://www.w3.org/2001/XMLSchema#minInclusive")),
		maxInclusive(Values.iri("http://www.w3.org/2001/XMLSchema#maxInclusive")),
		minExclusive(Values.iri("http://www.w3.org/2001/XMLSchema#minExclusive")),
		maxExclusive(Values.iri("http://www.w3.org/2001/XMLSchema#maxExclusive")),
		length(Values.iri("http://www.w3.org/2001/XMLSchema#length")),
		maxLength(Values.iri("http://www.w3.org/2001/XMLSchema#maxLength")),
		pattern(Values.iri("http://www.w3.org/2001/XMLSchema#pattern")),
		langRange(Values.iri("http://www.w3.org/1999/02/22-rdf-syntax-ns#langRange"));

		/**
		 * Predicate written for this facet in RestrictedDatatype's graph, as the link from a
		 * restriction cell's element node to the facet's value.
		 */
		private final IRI mURI;

		Facet(IRI theURI) {
			mURI = theURI;
		}

		public IRI getURI() {
			return mURI;
		}

	}

	private Axioms() {
		throw new AssertionError();
	}

	/**
	 * Creates a fresh blank node and types it with the rule class through type(Resource, IRI),
	 * which also adds the owl:Class typing of that class IRI. The rule body is stored unparsed as
	 * a plain literal under the content predicate.
	 */
	public static Axiom rule(String theRuleBody) {
		return AxiomImpl.builder(type(Values.bnode(), Values.iri("tag:drasator:api:rule:SPARQLRule")))
				.add(Values.iri("tag:drasator:api:rule:content"), Values.literal(theRuleBody))
				.build();
	}

	/**
	 * Besides the rdf:type statement, the namedClass axiom is added, so the graph also states that
	 * theClass is an owl:Class.
	 */
	public static Axiom type(Resource theInd, IRI theClass) {
		return AxiomImpl.builder(theInd)
						.add(RDF.TYPE, theClass)
						.add(namedClass(theClass))
						.build();
	}

	/**
	 * Unlike the IRI overload, this adds no owl:Class declaration; the class expression itself is
	 * the object of rdf:type.
	 */
	public static Axiom type(Resource theInd, Axiom.ClassExpression theClass) {
		return AxiomImpl.builder(theInd)
		                .add(RDF.TYPE, theClass)
		                .build();
	}

	/**
	 * The builder is created without a main node here, so the axiom's main node comes from
	 * whatever AxiomImpl does for a builder with no root.
	 */
	public static Axiom fromStatements(Iterable<Statement> theStatements) {
		return AxiomImpl.builder()
		                .addAll(theStatements)
		                .build();
	}

	/**
	 * The varargs are first copied into a HashSet, so statements repeated in the call are kept
	 * only once, and their order is not preserved.
	 */
	public static Axiom fromStatements(Statement... theStatements) {
		return AxiomImpl.builder()
		                .addAll(Sets.newHashSet(theStatements))
		                .build();
	}

	/**
	 * Produces a class expression whose main node is the IRI, carrying one statement that types it
	 * as owl:Class.
	 */
	public static Axiom.ClassExpression namedClass(IRI theURI) {
		return ClassExpressionImpl.named(theURI);
	}

	/**
	 * The property factories below each return an expression whose main node is the IRI and whose
	 * graph holds one rdf:type statement naming the characteristic.
	 */
	public static Axiom.PropertyExpression transitiveProperty(IRI theURI) {
		return PropertyExpressionImpl.transitive(theURI);
	}

	public static Axiom.PropertyExpression reflexiveProperty(IRI theURI) {
		return PropertyExpressionImpl.reflexive(theURI);
	}

	public static Axiom.PropertyExpression irreflexiveProperty(IRI theURI) {
		return PropertyExpressionImpl.irreflexive(theURI);
	}

	public static Axiom.PropertyExpression symmetricProperty(IRI theURI) {
		return PropertyExpressionImpl.symmetric(theURI);
	}

	public static Axiom.PropertyExpression asymmetricProperty(IRI theURI) {
		return PropertyExpressionImpl.asymmetric(theURI);
	}

	public static Axiom.PropertyExpression functionalProperty(IRI theURI) {
		return PropertyExpressionImpl.functional(theURI);
	}

	public static Axiom.PropertyExpression inverseFunctionalProperty(IRI theURI) {
		return PropertyExpressionImpl.inverseFunctional(theURI);
	}

	/**
	 * Yields an anonymous property: a fresh blank node with owl:inverseOf pointing at theProp,
	 * plus the owl:ObjectProperty typing of theProp.
	 */
	public static Axiom.PropertyExpression inverse(IRI theProp) {
		return new PropertyExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(OWL.INVERSEOF, objectProperty(theProp))
		                                        .build());
	}

	/**
	 * The given expression's main node is cast to IRI, so it must be a named property; an
	 * expression rooted at a blank node, such as the result of another inverse call, fails with
	 * ClassCastException. Both the object-property typing and the given expression's own
	 * statements are added.
	 */
	public static Axiom.PropertyExpression inverse(Axiom.PropertyExpression theProp) {
		return new PropertyExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                           .add(OWL.INVERSEOF, objectProperty((IRI) theProp.mainNode()))
		                                           .add(theProp)
		                                           .build());
	}

	/**
	 * The four subClassOf overloads differ only in which side is an expression; each writes one
	 * rdfs:subClassOf statement rooted at sub.
	 */
	public static Axiom subClassOf(Resource sub, Resource sup) {
		return AxiomImpl.builder(sub)
		                .add(RDFS.SUBCLASSOF, sup)
		                .build();
	}

	public static Axiom subClassOf(Axiom.ClassExpression sub, Axiom.ClassExpression sup) {
		return AxiomImpl.builder(sub)
		                .add(RDFS.SUBCLASSOF, sup)
		                .build();
	}

	public static Axiom subClassOf(Axiom.ClassExpression sub, Resource sup) {
		return AxiomImpl.builder(sub)
		                .add(RDFS.SUBCLASSOF, sup)
		                .build();
	}

	public static Axiom subClassOf(Resource sub, Axiom.ClassExpression sup) {
		return AxiomImpl.builder(sub)
		                .add(RDFS.SUBCLASSOF, sup)
		                .build();
	}

	/**
	 * Writes one rdfs:range statement from the property to the class.
	 */
	public static Axiom range(IRI theProperty, Resource theClass) {
		return AxiomImpl.builder(theProperty)
		                .add(RDFS.RANGE, theClass)
		                .build();
	}

	public static Axiom range(Axiom.PropertyExpression theProperty, Resource theClass) {
		return AxiomImpl.builder(theProperty)
		                .add(RDFS.RANGE, theClass)
		                .build();
	}

	/**
	 * Delegates with the class expression's main node as the range.
	 */
	public static Axiom range(IRI theProperty, Axiom.ClassExpression theClass) {
		return range(theProperty, theClass.mainNode());
	}

	/**
	 * A datatype is handed over the same way, by its main node; for a named datatype this is the
	 * datatype IRI.
	 */
	public static Axiom range(IRI theProperty, Axiom.Datatype theRange) {
		return range(theProperty, theRange.mainNode());
	}

	/**
	 * Writes one rdfs:domain statement from the property to the class.
	 */
	public static Axiom domain(IRI theProperty, Resource theClass) {
		return AxiomImpl.builder(theProperty)
		                .add(RDFS.DOMAIN, theClass)
		                .build();
	}

	public static Axiom domain(Axiom.PropertyExpression theProperty, Resource theClass) {
		return AxiomImpl.builder(theProperty)
		                .add(RDFS.DOMAIN, theClass)
		                .build();
	}

	/**
	 * Delegates with the class expression's main node as the domain.
	 */
	public static Axiom domain(IRI theProperty, Axiom.ClassExpression theClass) {
		return domain(theProperty, theClass.mainNode());
	}

	/**
	 * Builds an existential restriction on a fresh blank node: rdf:type owl:Restriction,
	 * owl:onProperty and owl:someValuesFrom. The filler is referenced as given, with no statements
	 * of its own.
	 */
	public static Axiom.ClassExpression some(IRI theProperty, Resource theResource) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theProperty)
		                                        .add(OWL.SOMEVALUESFROM, theResource)
		                                        .build());
	}

	/**
	 * The filler is referenced by its main node, and its statements are added too, so a nested
	 * expression such as a union stays attached to the restriction.
	 */
	public static Axiom.ClassExpression some(IRI theProperty, Axiom theResource) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theProperty)
		                                        .add(OWL.SOMEVALUESFROM, theResource.mainNode())
		                                        .add(theResource)
		                                        .build());
	}

	/**
	 * The property expression is passed directly as the owl:onProperty object, and the filler is
	 * linked by main node and then added.
	 */
	public static Axiom.ClassExpression some(Axiom.PropertyExpression theProperty, Axiom theResource) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theProperty)
		                                        .add(OWL.SOMEVALUESFROM, theResource.mainNode())
		                                        .add(theResource)
		                                        .build());
	}

	/**
	 * Same shape as some(), but with owl:allValuesFrom as the filler predicate.
	 */
	public static Axiom.ClassExpression all(IRI theProperty, Resource theResource) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theProperty)
		                                        .add(OWL.ALLVALUESFROM, theResource)
		                                        .build());
	}

	public static Axiom.ClassExpression all(Axiom.PropertyExpression theProperty, Resource theResource) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theProperty)
		                                        .add(OWL.ALLVALUESFROM, theResource)
		                                        .build());
	}

	/**
	 * The filler is referenced by its main node and its statements are added alongside the
	 * restriction.
	 */
	public static Axiom.ClassExpression all(IRI theProperty, Axiom theResource) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theProperty)
		                                        .add(OWL.ALLVALUESFROM, theResource.mainNode())
		                                        .add(theResource)
		                                        .build());
	}

	/**
	 * This variant also adds the property expression itself after the filler, so the property's
	 * statements, such as its rdf:type, also end up in the result.
	 */
	public static Axiom.ClassExpression all(Axiom.PropertyExpression theProperty, Axiom theResource) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theProperty)
		                                        .add(OWL.ALLVALUESFROM, theResource.mainNode())
		                                        .add(theResource)
		                                        .add(theProperty)
		                                        .build());
	}

	/**
	 * A hasValue restriction: theValue may be an individual or a literal and is written as the
	 * owl:hasValue object.
	 */
	public static Axiom.ClassExpression hasValue(IRI theProperty, Value theValue) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theProperty)
		                                        .add(OWL.HASVALUE, theValue)
		                                        .build());
	}

	/**
	 * Unqualified form, expressed as a qualified restriction over owl:Thing.
	 */
	public static Axiom.ClassExpression min(IRI theURI, int theCard) {
		return min(theURI, theCard, OWL.THING);
	}

	/**
	 * Writes owl:minQualifiedCardinality with the count rendered in decimal and typed
	 * xsd:nonNegativeInteger, so 2 becomes the literal "2". owl:onClass names the qualifying
	 * class.
	 */
	public static Axiom.ClassExpression min(IRI theURI, int theCard, Resource theClass) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theURI)
		                                        .add(OWL.MIN_QUALIFIED_CARDINALITY,
		                                             Values.literal(String.valueOf(theCard), XSD.NON_NEGATIVE_INTEGER))
		                                        .add(OWL.ON_CLASS, theClass)
		                                        .build());
	}

	/**
	 * Builds the restriction with the expression's main node as owl:onClass, then seeds a new
	 * builder with that restriction and adds the class expression's statements to it.
	 */
	public static Axiom.ClassExpression min(IRI theURI, int theCard, Axiom.ClassExpression theClass) {
		return new ClassExpressionImpl(AxiomImpl.builder(min(theURI, theCard, theClass.mainNode()))
		                                        .add(theClass)
		                                        .build());
	}

	/**
	 * owl:Thing is wrapped as a class expression with no statements, so only its IRI appears as
	 * owl:onClass.
	 */
	public static Axiom.ClassExpression min(Axiom.PropertyExpression theURI, int theCard) {
		return min(theURI, theCard, new ClassExpressionImpl(OWL.THING));
	}

	/**
	 * Same statements as the IRI form, but the property and the class are both passed as
	 * expressions rather than as their main nodes.
	 */
	public static Axiom.ClassExpression min(Axiom.PropertyExpression theURI, int theCard, Axiom.ClassExpression theClass) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theURI)
		                                        .add(OWL.MIN_QUALIFIED_CARDINALITY,
		                                             Values.literal(String.valueOf(theCard), XSD.NON_NEGATIVE_INTEGER))
		                                        .add(OWL.ON_CLASS, theClass)
		                                        .build());
	}

	/**
	 * Unqualified maximum, expressed as a qualified restriction over owl:Thing.
	 */
	public static Axiom.ClassExpression max(Axiom.PropertyExpression theURI, int theCard) {
		return max(theURI, theCard, new ClassExpressionImpl(OWL.THING));
	}

	/**
	 * Writes owl:maxQualifiedCardinality with the count as an xsd:nonNegativeInteger literal;
	 * owl:onClass is the given expression.
	 */
	public static Axiom.ClassExpression max(Axiom.PropertyExpression theURI, int theCard, Axiom.ClassExpression theClass) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theURI)
		                                        .add(OWL.MAX_QUALIFIED_CARDINALITY,
		                                             Values.literal(String.valueOf(theCard), XSD.NON_NEGATIVE_INTEGER))
		                                        .add(OWL.ON_CLASS, theClass)
		                                        .build());
	}

	/**
	 * Unqualified maximum on a named property, qualified by owl:Thing.
	 */
	public static Axiom.ClassExpression max(IRI theURI, int theCard) {
		return max(theURI, theCard, OWL.THING);
	}

	/**
	 * Writes owl:maxQualifiedCardinality on a fresh blank node; for example, max(p, 1, C) states
	 * at most one p-value of class C.
	 */
	public static Axiom.ClassExpression max(IRI theURI, int theCard, Resource theClass) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theURI)
		                                        .add(OWL.MAX_QUALIFIED_CARDINALITY,
		                                             Values.literal(String.valueOf(theCard), XSD.NON_NEGATIVE_INTEGER))
		                                        .add(OWL.ON_CLASS, theClass)
		                                        .build());
	}

	/**
	 * Builds the restriction by main node, then adds the class expression's statements to it.
	 */
	public static Axiom.ClassExpression max(IRI theURI, int theCard, Axiom.ClassExpression theClass) {
		return new ClassExpressionImpl(AxiomImpl.builder(max(theURI, theCard, theClass.mainNode()))
		                                        .add(theClass)
		                                        .build());
	}

	/**
	 * Unqualified exact cardinality, qualified by owl:Thing.
	 */
	public static Axiom.ClassExpression cardinality(IRI theURI, int theCard) {
		return cardinality(theURI, theCard, OWL.THING);
	}

	/**
	 * Writes owl:qualifiedCardinality, the exact-count form, with the same literal encoding as min
	 * and max.
	 */
	public static Axiom.ClassExpression cardinality(IRI theURI, int theCard, Resource theClass) {
		return new ClassExpressionImpl(AxiomImpl.builder(Values.bnode())
		                                        .add(RDF.TYPE, OWL.RESTRICTION)
		                                        .add(OWL.ONPROPERTY, theURI)
		                                        .add(OWL.QUALIFIED_CARDINALITY,
		                                             Values.literal(String.valueOf(theCard), XSD.NON_NEGATIVE_INTEGER))
		                                        .add(OWL.ON_CLASS, theClass)
		                                        .build());
	}

	/**
	 * Builds the restriction by main node, then adds the class expression's statements to it.
	 */
	public static Axiom.ClassExpression cardinality(IRI theURI, int theCard, Axiom.ClassExpression theClass) {
		return new ClassExpressionImpl(AxiomImpl.builder(cardinality(theURI, theCard, theClass.mainNode()))
		                                        .add(theClass)
		                                        .build());
	}

	/**
	 * Rejects a null or empty array with IllegalArgumentException. The operands are stored as an
	 * RDF list, so their order is kept, and the union's blank node points at the list head through
	 * owl:unionOf.
	 */
	public static Axiom.ClassExpression or(Axiom.ClassExpression... theExpr) {
		Preconditions.checkArgument(theExpr != null && theExpr.length > 0, "Cannot create expression from an empty list");
		return new ClassExpressionImpl(
				AxiomImpl.of(Values.bnode(), OWL.UNIONOF, new ExpressionList(Lists.newArrayList(theExpr))));
	}

	/**
	 * Each resource is wrapped as a statement-free class expression, so only the IRIs or nodes
	 * themselves appear in the list.
	 */
	public static Axiom.ClassExpression or(Resource... ex) {
		Preconditions.checkArgument(ex != null && ex.length > 0, "Cannot create expression from an empty list");
		return new ClassExpressionImpl(AxiomImpl.of(Values.bnode(), OWL.UNIONOF, new ExpressionList(toClassExpressions(ex))));
	}

	/**
	 * Same structure as or(), using owl:intersectionOf.
	 */
	public static Axiom.ClassExpression and(Axiom.ClassExpression... theExpr) {
		Preconditions.checkArgument(theExpr != null && theExpr.length > 0, "Cannot create expression from an empty list");
		return new ClassExpressionImpl(
				AxiomImpl.of(Values.bnode(), OWL.INTERSECTIONOF, new ExpressionList(Lists.newArrayList(theExpr))));
	}

	/**
	 * Plain resources are wrapped as statement-free class expressions before being listed under
	 * owl:intersectionOf.
	 */
	public static Axiom.ClassExpression and(Resource... ex) {
		Preconditions.checkArgument(ex != null && ex.length > 0, "Cannot create expression from an empty list");
		return new ClassExpressionImpl(
				AxiomImpl.of(Values.bnode(), OWL.INTERSECTIONOF, new ExpressionList(toClassExpressions(ex))));
	}

	/**
	 * Wraps each resource in an axiom built on that resource alone, with no statements added.
	 */
	private static List<Axiom> toExpressions(Resource... theResources) {
		List<Axiom> aList = Lists.newArrayList();

		for (Resource aRes : theResources) {
			aList.add(AxiomImpl.builder(aRes)
			                   .build());
		}

		return aList;
	}

	/**
	 * Each resource becomes a class expression that contributes only its main node.
	 */
	private static List<Axiom.ClassExpression> toClassExpressions(Resource... theResources) {
		List<Axiom.ClassExpression> aList = Lists.newArrayList();

		for (Resource aRes : theResources) {
			aList.add(new ClassExpressionImpl(aRes));
		}

		return aList;
	}

	/**
	 * Each IRI becomes a property expression with no statements, used when a property chain is
	 * given as bare IRIs.
	 */
	private static List<Axiom.PropertyExpression> toPropertyExpressions(IRI... theURIs) {
		List<Axiom.PropertyExpression> aList = Lists.newArrayList();

		for (IRI aURI : theURIs) {
			aList.add(new PropertyExpressionImpl(aURI));
		}

		return aList;
	}

	/**
	 * A single owl:complementOf statement from a fresh blank node; the operand is referenced as
	 * given.
	 */
	public static Axiom.ClassExpression complementOf(Resource theRes) {
		return new ClassExpressionImpl(AxiomImpl.of(Values.bnode(), OWL.COMPLEMENTOF, theRes));
	}

	/**
	 * Expands to pairwise owl:disjointWith statements in both directions between the expressions'
	 * main nodes, then adds every expression's own statements. Three classes give six statements;
	 * a single class gives none.
	 */
	public static Axiom disjointClasses(Axiom.ClassExpression... theClasses) {
		Preconditions.checkArgument(theClasses != null && theClasses.length > 0,
		                            "Cannot create expression from an empty list");

		AxiomImpl.AxiomBuilder aExpr = AxiomImpl.builder()
		                                        .addAll(assertCrossProduct(
				                                        Arrays.asList(theClasses)
				                                              .stream()
				                                              .map(Axiom::mainNode)
				                                              .collect(Collectors.toList()),
				                                        OWL.DISJOINTWITH));

		for (Axiom aInd : theClasses) {
			aExpr.add(aInd);
		}

		return aExpr.build();
	}

	/**
	 * Pairwise disjointness between plain resources; n resources produce n*(n-1) statements, for
	 * example 4 produce 12.
	 */
	public static Axiom disjointClasses(Resource... theClasses) {
		Preconditions.checkArgument(theClasses != null && theClasses.length > 0,
		                            "Cannot create expression from an empty list");
		return AxiomImpl.builder()
		                .addAll(assertCrossProduct(Arrays.asList(theClasses), OWL.DISJOINTWITH))
		                .build();
	}

	/**
	 * Equivalence is written as a star from the first expression: for [A, B, C] it writes A
	 * equivalentClass B and A equivalentClass C, and then adds each expression's statements.
	 */
	public static Axiom equivalentClasses(Axiom.ClassExpression... theClasses) {
		Preconditions.checkArgument(theClasses != null && theClasses.length > 0,
		                            "Cannot create expression from an empty list");
		AxiomImpl.AxiomBuilder aExpr = AxiomImpl.builder()
		                                        .addAll(assertLinear(
				                                        Arrays.asList(theClasses)
				                                              .stream()
				                                              .map(Axiom::mainNode)
				                                              .collect(Collectors.toList()),
				                                        OWL.EQUIVALENTCLASS));

		for (Axiom aInd : theClasses) {
			aExpr.add(aInd);
		}

		return aExpr.build();
	}

	/**
	 * Star pattern from the first resource; one resource yields an empty graph.
	 */
	public static Axiom equivalentClasses(Resource... theClasses) {
		Preconditions.checkArgument(theClasses != null && theClasses.length > 0,
		                            "Cannot create expression from an empty list");
		return AxiomImpl.builder()
		                .addAll(assertLinear(Arrays.asList(theClasses), OWL.EQUIVALENTCLASS))
		                .build();
	}

	/**
	 * Star pattern with owl:equivalentProperty: the first property is linked to each of the
	 * others.
	 */
	public static Axiom equivalentProperties(Resource... theProperties) {
		Preconditions.checkArgument(theProperties != null && theProperties.length > 0,
		                            "Cannot create expression from an empty list");
		return AxiomImpl.builder()
		                .addAll(assertLinear(Arrays.asList(theProperties), OWL.EQUIVALENTPROPERTY))
		                .build();
	}

	/**
	 * One rdf:type statement; unlike type(Resource, IRI), no owl:Class statement is added for the
	 * class.
	 */
	public static Axiom classAssertion(Resource theIndividual, Resource theClass) {
		return AxiomImpl.of(theIndividual, RDF.TYPE, theClass);
	}

	/**
	 * Pairwise owl:differentFrom in both directions; if the same resource appears twice, the pair
	 * of positions still differs, so a statement from the resource to itself is written.
	 */
	public static Axiom differentIndividuals(Resource... theIndividuals) {
		Preconditions.checkArgument(theIndividuals != null && theIndividuals.length > 0,
		                            "Cannot create expression from an empty list");
		return AxiomImpl.builder()
		                .addAll(assertCrossProduct(Arrays.asList(theIndividuals), OWL.DIFFERENTFROM))
		                .build();
	}

	/**
	 * Links the individuals' main nodes pairwise and then adds each individual's own statements.
	 */
	public static Axiom differentIndividuals(Axiom... theIndividuals) {
		Preconditions.checkArgument(theIndividuals != null && theIndividuals.length > 0,
		                            "Cannot create expression from an empty list");
		AxiomImpl.AxiomBuilder aExpr = AxiomImpl.builder()
		                                        .addAll(assertCrossProduct(
				                                        Arrays.asList(theIndividuals)
				                                              .stream()
				                                              .map(Axiom::mainNode)
				                                              .collect(Collectors.toList()),
				                                        OWL.DIFFERENTFROM));

		for (Axiom aInd : theIndividuals) {
			aExpr.add(aInd);
		}

		return aExpr.build();
	}

	/**
	 * Writes the disjoint-data-properties predicate between every ordered pair of distinct
	 * positions, so each pair is stated in both directions.
	 */
	public static Axiom disjointDataProperties(IRI... theProperties) {
		Preconditions.checkArgument(theProperties != null && theProperties.length > 0,
		                            "Cannot create expression from an empty list");
		return AxiomImpl.builder()
		                .addAll(assertCrossProduct(Arrays.asList(theProperties), OWL.DISJOINT_DATA_PROPERTIES))
		                .build();
	}

	/**
	 * Same pairwise expansion, with the disjoint-object-properties predicate.
	 */
	public static Axiom disjointObjectProperties(IRI... theProperties) {
		Preconditions.checkArgument(theProperties != null && theProperties.length > 0,
		                            "Cannot create expression from an empty list");
		return AxiomImpl.builder()
		                .addAll(assertCrossProduct(Arrays.asList(theProperties), OWL.DISJOINT_OBJECT_PROPERTIES))
		                .build();
	}

	/**
	 * Star pattern from the first individual using owl:sameAs; for [a, b, c] it writes a sameAs b
	 * and a sameAs c.
	 */
	public static Axiom sameIndividuals(Resource... theIndividuals) {
		Preconditions.checkArgument(theIndividuals != null && theIndividuals.length > 0,
		                            "Cannot create expression from an empty list");
		return AxiomImpl.builder()
		                .addAll(assertLinear(Arrays.asList(theIndividuals), OWL.SAMEAS))
		                .build();
	}

	/**
	 * Emits one statement for every ordered pair of distinct list positions. Because duplicates
	 * are compared by position, not by value, they still produce statements. The HashSet drops any
	 * statement that repeats exactly.
	 */
	private static Set<Statement> assertCrossProduct(List<Resource> theResource, IRI thePredicate) {
		Set<Statement> aGraph = new HashSet<>();

		for (int i = 0; i < theResource.size(); i++) {
			for (int j = 0; j < theResource.size(); j++) {
				if (i != j) {
					aGraph.add(Values.statement(theResource.get(i), thePredicate, theResource.get(j)));
				}
			}
		}

		return aGraph;
	}

	/**
	 * Links the first element to every later one; the later elements are not linked to each other.
	 * Empty or single-element lists give an empty set.
	 */
	private static Set<Statement> assertLinear(List<Resource> theResources, IRI thePredicate) {
		Set<Statement> aGraph = new HashSet<>();

		if (!theResources.isEmpty()) {
			Resource aResource = theResources.get(0);
			for (int i = 1; i < theResources.size(); i++) {
				aGraph.add(Values.statement(aResource, thePredicate, theResources.get(i)));
			}
		}

		return aGraph;
	}

	/**
	 * Reifies a negated object assertion on a fresh blank node, using source individual, assertion
	 * property and target individual.
	 */
	public static Axiom negativeObjectPropertyAssertion(Resource theSubject, IRI thePredicate, Value theObject) {
		return AxiomImpl.builder(Values.bnode())
		                .add(RDF.TYPE, OWL.NEGATIVE_OP_ASSERTION)
		                .add(OWL.SOURCE_INDIVIDUAL, theSubject)
		                .add(OWL.ASSERTION_PROPERTY, thePredicate)
		                .add(OWL.TARGET_INDIVIDUAL, theObject)
		                .build();
	}

	/**
	 * Same structure as the object form, but the object is stored under the target-value
	 * predicate, since it is a literal.
	 */
	public static Axiom negativeDataPropertyAssertion(Resource theSubject, IRI thePredicate, Value theObject) {
		return AxiomImpl.builder(Values.bnode())
		                .add(RDF.TYPE, OWL.NEGATIVE_DP_ASSERTION)
		                .add(OWL.SOURCE_INDIVIDUAL, theSubject)
		                .add(OWL.ASSERTION_PROPERTY, thePredicate)
		                .add(OWL.TARGET_VALUE, theObject)
		                .build();
	}

	/**
	 * Returns an expression that types the IRI as owl:DatatypeProperty.
	 */
	public static Axiom.PropertyExpression dataProperty(IRI theURI) {
		return PropertyExpressionImpl.dataProperty(theURI);
	}

	/**
	 * Returns an expression that types the IRI as owl:ObjectProperty; inverse() uses it so the
	 * inverted property carries this typing.
	 */
	public static Axiom.PropertyExpression objectProperty(IRI theURI) {
		return PropertyExpressionImpl.objectProperty(theURI);
	}

	/**
	 * The declaration methods each write one statement with the declaration predicate and the
	 * entity kind as the object.
	 */
	public static Axiom declareClass(IRI theURI) {
		return AxiomImpl.of(theURI, OWL.DECLARATION, OWL.CLASS);
	}

	public static Axiom declareObjectProperty(IRI theURI) {
		return AxiomImpl.of(theURI, OWL.DECLARATION, OWL.OBJECTPROPERTY);
	}

	public static Axiom declareDataProperty(IRI theURI) {
		return AxiomImpl.of(theURI, OWL.DECLARATION, OWL.DATATYPEPROPERTY);
	}

	public static Axiom declareIndividual(Resource theResource) {
		return AxiomImpl.of(theResource, OWL.DECLARATION, OWL.NAMED_INDIVIDUAL);
	}

	/**
	 * Writes owl:propertyChainAxiom from the property to the list head, so the chain in theList
	 * implies theProperty.
	 */
	public static Axiom subPropertyOf(ExpressionList<Axiom.PropertyExpression> theList, Axiom.PropertyExpression theProperty) {
		return AxiomImpl.builder(theProperty)
		                .add(OWL.PROPERTY_CHAIN_AXIOM, theList)
		                .build();
	}

	/**
	 * The subPropertyOf overloads write one rdfs:subPropertyOf statement rooted at the
	 * sub-property.
	 */
	public static Axiom subPropertyOf(IRI theSub, IRI theSuper) {
		return AxiomImpl.builder(theSub)
		                .add(RDFS.SUBPROPERTYOF, theSuper)
		                .build();
	}

	public static Axiom subPropertyOf(Axiom.PropertyExpression theSub, Axiom.PropertyExpression theSuper) {
		return AxiomImpl.builder(theSub)
		                .add(RDFS.SUBPROPERTYOF, theSuper)
		                .build();
	}

	/**
	 * Wraps each IRI as a statement-free property expression and links them in call order as an
	 * RDF list.
	 */
	public static ExpressionList<Axiom.PropertyExpression> propertyList(IRI... theProps) {
		return new ExpressionList<>(toPropertyExpressions(theProps));
	}

	/**
	 * Keeps each expression's own statements, since ExpressionList adds every element to its
	 * graph.
	 */
	public static ExpressionList<Axiom.PropertyExpression> propertyList(Axiom.PropertyExpression... theExpr) {
		return new ExpressionList<>(Lists.newArrayList(theExpr));
	}

	public static Axiom subPropertyOf(Axiom.PropertyExpression theSub, IRI theSuper) {
		return AxiomImpl.builder(theSub)
		                .add(RDFS.SUBPROPERTYOF, theSuper)
		                .build();
	}

	public static Axiom subPropertyOf(IRI theSub, Axiom.PropertyExpression theSuper) {
		return AxiomImpl.builder(theSub)
		                .add(RDFS.SUBPROPERTYOF, theSuper)
		                .build();
	}

	/**
	 * The inverseOf overloads each write one owl:inverseOf statement rooted at the first property.
	 */
	public static Axiom inverseOf(IRI theProperty, IRI theInverse) {
		return AxiomImpl.builder(theProperty)
		                .add(OWL.INVERSEOF, theInverse)
		                .build();
	}

	public static Axiom inverseOf(Axiom.PropertyExpression theProperty, Axiom.PropertyExpression theInverse) {
		return AxiomImpl.builder(theProperty)
		                .add(OWL.INVERSEOF, theInverse)
		                .build();
	}

	public static Axiom inverseOf(Axiom.PropertyExpression theProperty, IRI theInverse) {
		return AxiomImpl.builder(theProperty)
		                .add(OWL.INVERSEOF, theInverse)
		                .build();
	}

	public static Axiom inverseOf(IRI theProperty, Axiom.PropertyExpression theInverse) {
		return AxiomImpl.builder(theProperty)
		                .add(OWL.INVERSEOF, theInverse)
		                .build();
	}

	/**
	 * Starts from the named datatype's IRI, so the facets apply to the base datatype.
	 * FacetRestriction does not override equals, so only the very same instance passed twice is
	 * merged by the HashSet.
	 */
	public static RestrictedDatatype restrict(Axiom.NamedDatatype theDatatype, FacetRestriction... theRestrictions) {
		return new RestrictedDatatype(theDatatype.datatype(), Sets.newHashSet(theRestrictions));
	}

	/**
	 * Rejects null or empty input. The blank node is typed owl:Class, and the enumeration list is
	 * written into the same builder before build, so the list cells belong to this expression's
	 * graph.
	 */
	public static Axiom.ClassExpression oneOf(Resource... ex) {
		Preconditions.checkArgument(ex != null && ex.length > 0, "Cannot create expression from an empty list");
		AxiomImpl.AxiomBuilder aExpression = ClassExpressionImpl.cls(Values.bnode());
		aExpression.add(OWL.ONEOF, createList(aExpression, Arrays.asList(ex)));
		return new ClassExpressionImpl(aExpression.build());
	}

	/**
	 * Literal form: the blank node is typed rdfs:Datatype and lists the allowed literal values
	 * under owl:oneOf.
	 */
	public static Axiom.Datatype oneOf(Literal... ex) {
		Preconditions.checkArgument(ex != null && ex.length > 0, "Cannot create expression from an empty list");
		AxiomImpl.AxiomBuilder aExpression = DatatypeImpl.datatypeBuilder(Values.bnode());
		aExpression.add(OWL.ONEOF, createList(aExpression, Arrays.asList(ex)));
		return new DatatypeImpl(aExpression.build());
	}

	// Adds an RDF list of the values to the builder and returns the list's head node
	private static Resource createList(AxiomImpl.AxiomBuilder theExpr, List<? extends Value> theValues) {
		// The head is a separate fresh node, not the builder's main node, and it is the value
		// returned to link under owl:oneOf.
		Resource aHead = Values.bnode();
		Resource aCurr = aHead;
		// Counts elements so the last cell's rdf:rest can point to rdf:nil instead of the next
		// node.
		int i = 0;

		// For [x, y]: head first x, head rest n1; n1 first y, and on the second pass ++i is 2,
		// which is not below the size, so n1 rest is nil. The fresh node made on the last pass is
		// never linked.
		for (Value aValue : theValues) {
			Resource aNext = Values.bnode();
			theExpr.add(aCurr, RDF.FIRST, aValue);
			theExpr.add(aCurr, RDF.REST, ++i < theValues.size() ? aNext : RDF.NIL);
			aCurr = aNext;
		}

		return aHead;
	}

	/**
	 * An RDF list whose head is the main node, so other statements refer to the whole list by that
	 * node. It is used for union, intersection and property-chain operands.
	 */
	public static class ExpressionList<T extends Axiom> implements Axiom {
		private final Axiom mAxiom;

		public ExpressionList(List<T> theElements) {
			// Unlike createList, the head is the builder's own main node, so the list and the
			// axiom share one root.
			AxiomImpl.AxiomBuilder aBuilder = AxiomImpl.builder(Values.bnode());
			Resource aHead = aBuilder.mainNode();
			Resource aCurr = aHead;
			int i = 0;

			// Each cell points at the element's main node and also adds the element's statements,
			// so nested expressions are kept. An empty list leaves the head with no rdf:first or
			// rdf:rest statements.
			for (Axiom aElement : theElements) {
				Resource aNext = Values.bnode();
				aBuilder.add(aCurr, RDF.FIRST, aElement.mainNode());
				// Pre-increment makes the comparison run on the count so far: with three elements,
				// passes one and two link to a new node and pass three links to rdf:nil.
				aBuilder.add(aCurr, RDF.REST, ++i < theElements.size() ? aNext : RDF.NIL);
				aBuilder.add(aElement);
				aCurr = aNext;
			}

			mAxiom = aBuilder.build();
		}

		@Nullable
		@Override
		public Resource mainNode() {
			// Delegates to the built axiom, so the main node is the list head created in the
			// constructor.
			return mAxiom.mainNode();
		}

		@Override
		public Iterator<Statement> iterator() {
			return mAxiom.iterator();
		}
	}

	/**
	 * Marks an AxiomImpl as a class expression. The Resource constructor yields an expression made
	 * only of a main node with no statements, used to reference existing classes.
	 */
	private static class ClassExpressionImpl extends AxiomImpl implements Axiom.ClassExpression {
		ClassExpressionImpl(Resource theResource) {
			super(theResource, new HashSet<>());
		}

		ClassExpressionImpl(Axiom theAxiom) {
			super(theAxiom);
		}

		/**
		 * Returns the builder rather than a built axiom so callers such as oneOf can keep adding
		 * statements.
		 */
		static AxiomBuilder cls(Resource theRoot) {
			return AxiomImpl.builder(theRoot)
			                .add(RDF.TYPE, OWL.CLASS);
		}

		static Axiom.ClassExpression named(Resource theRoot) {
			return new ClassExpressionImpl(cls(theRoot).build());
		}
	}

	/**
	 * Marks an AxiomImpl as a property expression; each factory types the root with one
	 * characteristic or kind.
	 */
	private static class PropertyExpressionImpl extends AxiomImpl implements Axiom.PropertyExpression {
		PropertyExpressionImpl(Resource theResource) {
			super(theResource, new HashSet<>());
		}

		PropertyExpressionImpl(Axiom theAxiom) {
			super(theAxiom);
		}

		static AxiomBuilder prop(Resource theRoot, IRI theType) {
			return AxiomImpl.builder(theRoot)
			                .add(RDF.TYPE, theType);
		}

		/**
		 * Seeds the builder from an existing axiom instead of a bare resource, then adds the
		 * rdf:type statement.
		 */
		static AxiomBuilder prop(Axiom theRoot, IRI theType) {
			return AxiomImpl.builder(theRoot)
			                .add(RDF.TYPE, theType);
		}

		static Axiom.PropertyExpression inverseFunctional(Resource theRoot) {
			return new PropertyExpressionImpl(prop(theRoot, OWL.INVERSEFUNCTIONALPROPERTY).build());
		}

		static Axiom.PropertyExpression functional(Resource theRoot) {
			return new PropertyExpressionImpl(prop(theRoot, OWL.FUNCTIONALPROPERTY).build());
		}

		static Axiom.PropertyExpression dataProperty(Resource theRoot) {
			return new PropertyExpressionImpl(prop(theRoot, OWL.DATATYPEPROPERTY).build());
		}

		static Axiom.PropertyExpression objectProperty(Resource theRoot) {
			return new PropertyExpressionImpl(prop(theRoot, OWL.OBJECTPROPERTY).build());
		}

		static Axiom.PropertyExpression transitive(Resource theRoot) {
			return new PropertyExpressionImpl(prop(theRoot, OWL.TRANSITIVEPROPERTY).build());
		}

		static Axiom.PropertyExpression reflexive(Resource theRoot) {
			return new PropertyExpressionImpl(prop(theRoot, OWL.REFLEXIVE).build());
		}

		static Axiom.PropertyExpression irreflexive(Resource theRoot) {
			return new PropertyExpressionImpl(prop(theRoot, OWL.IRREFLEXIVE).build());
		}

		static Axiom.PropertyExpression asymmetric(Resource theRoot) {
			return new PropertyExpressionImpl(prop(theRoot, OWL.ASYMMETRIC).build());
		}

		static Axiom.PropertyExpression symmetric(Resource theRoot) {
			return new PropertyExpressionImpl(prop(theRoot, OWL.SYMMETRICPROPERTY).build());
		}
	}

	/**
	 * Marks an AxiomImpl as a datatype; the IRI constructor gives an empty, immutable statement
	 * set with the IRI as main node.
	 */
	private static class DatatypeImpl extends AxiomImpl implements Axiom.Datatype {

		DatatypeImpl(IRI theIRI) {
			super(theIRI, ImmutableSet.of());
		}

		DatatypeImpl(Axiom theAxiom) {
			super(theAxiom);
		}

		/**
		 * Returns the open builder typed rdfs:Datatype so oneOf(Literal...) can add its value list
		 * before building.
		 */
		static AxiomBuilder datatypeBuilder(Resource theRoot) {
			return AxiomImpl.builder(theRoot)
			                .add(RDF.TYPE, RDFS.DATATYPE);
		}
	}

	/**
	 * A datatype named by an IRI. Each facet method starts a new restriction holding only that one
	 * facet.
	 */
	private static class NamedDatatypeImpl extends DatatypeImpl implements Axiom.NamedDatatype {
		/**
		 * Kept apart from the main node because RestrictedDatatype changes its main node to a
		 * blank node but still needs the base IRI.
		 */
		protected final IRI mDatatype;

		NamedDatatypeImpl(IRI theResource) {
			super(theResource);
			mDatatype = theResource;
		}

		@Override
		public IRI datatype() {
			return mDatatype;
		}

		public RestrictedDatatype minInclusive(Literal theValue) {
			return new RestrictedDatatype(mDatatype, ImmutableSet.of(new FacetRestriction(Facet.minInclusive, theValue)));
		}

		public RestrictedDatatype maxInclusive(Literal theValue) {
			return new RestrictedDatatype(mDatatype, ImmutableSet.of(new FacetRestriction(Facet.maxInclusive, theValue)));
		}

		public RestrictedDatatype minExclusive(Literal theValue) {
			return new RestrictedDatatype(mDatatype, ImmutableSet.of(new FacetRestriction(Facet.minExclusive, theValue)));
		}

		public RestrictedDatatype maxExclusive(Literal theValue) {
			return new RestrictedDatatype(mDatatype, ImmutableSet.of(new FacetRestriction(Facet.maxExclusive, theValue)));
		}

		public RestrictedDatatype length(Literal theValue) {
			return new RestrictedDatatype(mDatatype, ImmutableSet.of(new FacetRestriction(Facet.length, theValue)));
		}

		public RestrictedDatatype maxLength(Literal theValue) {
			return new RestrictedDatatype(mDatatype, ImmutableSet.of(new FacetRestriction(Facet.maxLength, theValue)));
		}

		public RestrictedDatatype pattern(Literal theValue) {
			return new RestrictedDatatype(mDatatype, ImmutableSet.of(new FacetRestriction(Facet.pattern, theValue)));
		}

		public RestrictedDatatype langRange(Literal theValue) {
			return new RestrictedDatatype(mDatatype, ImmutableSet.of(new FacetRestriction(Facet.langRange, theValue)));
		}

	}

	/**
	 * A datatype narrowed by facets. Its graph is held in mAxiom, and graph, mainNode and iterator
	 * are overridden so the restriction's blank node replaces the base IRI the superclass holds.
	 */
	public static class RestrictedDatatype extends NamedDatatypeImpl {
		private final Set<FacetRestriction> mRestrictions;
		private final Axiom mAxiom;

		/**
		 * super records the base IRI; the body then builds a blank node typed rdfs:Datatype, with
		 * owl:onDatatype pointing at the base and owl:withRestrictions pointing at an RDF list of
		 * facet cells.
		 */
		RestrictedDatatype(IRI theResource, Set<FacetRestriction> theRestrictions) {
			super(theResource);
			mRestrictions = theRestrictions;
			// The list head is a separate node from the datatype's main node.
			Resource aHead = Values.bnode();
			AxiomBuilder aBuilder = AxiomImpl.builder(Values.bnode());
			Resource aRes = aBuilder.mainNode();
			aBuilder.add(aRes, RDF.TYPE, RDFS.DATATYPE);
			aBuilder.add(aRes, OWL.ON_DATATYPE, mDatatype);
			aBuilder.add(aRes, OWL.WITH_RESTRICTIONS, aHead);
			// List order follows the set's iteration order: insertion order for the ImmutableSet
			// built by the facet methods, no fixed order for the HashSet built by restrict.
			Iterator<FacetRestriction> aIter = mRestrictions.iterator();
			Resource aCurr = aHead;

			// Each facet becomes its own blank node holding one statement from the facet's
			// predicate to its value. With an empty set the loop never runs, and the head gets no
			// rdf:first or rdf:rest.
			while (aIter.hasNext()) {
				FacetRestriction aRestriction = aIter.next();
				Resource aElem = Values.bnode();
				aBuilder.add(aElem, aRestriction.mFacet.getURI(), aRestriction.mValue);
				aBuilder.add(aCurr, RDF.FIRST, aElem);
				// The next cell is created only while more restrictions remain, so the last cell
				// links to rdf:nil.
				if (!aIter.hasNext()) {
					aBuilder.add(aCurr, RDF.REST, RDF.NIL);
				}
				else {
					Resource aRest = Values.bnode();
					aBuilder.add(aCurr, RDF.REST, aRest);
					aCurr = aRest;
				}
			}

			mAxiom = aBuilder.build();
		}

		@Override
		@Nonnull
		public Set<Statement> graph() {
			// Returns an immutable copy of the restriction graph rather than the superclass's
			// empty set.
			return ImmutableSet.copyOf(mAxiom);
		}

		@Nullable
		@Override
		public Resource mainNode() {
			// The blank node created in the constructor, not the base datatype IRI; datatype()
			// still returns the IRI.
			return mAxiom.mainNode();
		}

		@Override
		public Iterator<Statement> iterator() {
			return mAxiom.iterator();
		}

		@Override
		public RestrictedDatatype minInclusive(Literal theValue) {
			// Builds a new instance with the existing facets plus the new one, leaving this one
			// unchanged. For example, Integer.minInclusive(a).maxInclusive(b) ends with two facets
			// in that order.
			return new RestrictedDatatype(mDatatype, ImmutableSet.<FacetRestriction>builder().addAll(mRestrictions)
					.add(new FacetRestriction(Facet.minInclusive, theValue))
					.build());
		}

		@Override
		public RestrictedDatatype maxInclusive(Literal theValue) {
			// Each call rebuilds the whole graph with new blank nodes rather than extending the
			// old one.
			return new RestrictedDatatype(mDatatype, ImmutableSet.<FacetRestriction>builder().addAll(mRestrictions)
					.add(new FacetRestriction(Facet.maxInclusive, theValue))
					.build());
		}

		@Override
		public RestrictedDatatype minExclusive(Literal theValue) {
			// Same copy-and-add pattern as the other facet methods: existing facets first, then
			// the new one.
			return new RestrictedDatatype(mDatatype, ImmutableSet.<FacetRestriction>builder().addAll(mRestrictions)
					.add(new FacetRestriction(Facet.minExclusive, theValue))
					.build());
		}

		@Override
		public RestrictedDatatype maxExclusive(Literal theValue) {
			// Same copy-and-add pattern; the earlier facets come first in the new list.
			return new RestrictedDatatype(mDatatype, ImmutableSet.<FacetRestriction>builder().addAll(mRestrictions)
					.add(new FacetRestriction(Facet.maxExclusive, theValue))
					.build());
		}

		@Override
		public RestrictedDatatype length(Literal theValue) {
			// Same copy-and-add pattern, adding a length facet.
			return new RestrictedDatatype(mDatatype, ImmutableSet.<FacetRestriction>builder().addAll(mRestrictions)
					.add(new FacetRestriction(Facet.length, theValue))
					.build());
		}

		@Override
		public RestrictedDatatype maxLength(Literal theValue) {
			// Same copy-and-add pattern, adding a maxLength facet.
			return new RestrictedDatatype(mDatatype, ImmutableSet.<FacetRestriction>builder().addAll(mRestrictions)
					.add(new FacetRestriction(Facet.maxLength, theValue))
					.build());
		}

		@Override
		public RestrictedDatatype pattern(Literal theValue) {
			// The value literal is stored as given; nothing checks or compiles it here.
			return new RestrictedDatatype(mDatatype, ImmutableSet.<FacetRestriction>builder().addAll(mRestrictions)
					.add(new FacetRestriction(Facet.pattern, theValue))
					.build());
		}

		@Override
		public RestrictedDatatype langRange(Literal theValue) {
			// The value literal is stored as given under the langRange predicate, with no checking
			// of the range.
			return new RestrictedDatatype(mDatatype, ImmutableSet.<FacetRestriction>builder().addAll(mRestrictions)
					.add(new FacetRestriction(Facet.langRange, theValue))
					.build());
		}

	}

	/**
	 * A facet paired with its value. The fields are public and final, and equals and hashCode are
	 * not overridden, so sets compare instances by identity.
	 */
	public static class FacetRestriction {
		public final Facet mFacet;
		public final Literal mValue;

		public FacetRestriction(Facet theFacet, Literal theValue) {
			mFacet = theFacet;
			mValue = theValue;
		}
	}

}
