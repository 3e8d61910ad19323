package com.drasator.stark;

import com.drasator.stark.impl.ImmutableNamespaces;
import com.drasator.stark.impl.NamespaceImpl;
import com.drasator.stark.vocabs.DC;
import com.drasator.stark.vocabs.DCTERMS;
import com.drasator.stark.vocabs.FOAF;
import com.drasator.stark.vocabs.OWL;
import com.drasator.stark.vocabs.RDF;
import com.drasator.stark.vocabs.RDFS;
import com.drasator.stark.vocabs.SKOS;
import com.drasator.stark.vocabs.SSD;
import com.drasator.stark.vocabs.VCard;
import com.drasator.stark.vocabs.XSD;

/**
 * A set of {@link Namespace namespaces}.
 */
public interface Namespaces extends Iterable<Namespace> {

	/**
	 * The usual prefixes of the vocabularies in {@code com.drasator.stark.vocabs}.
	 */
	Namespaces EXTENDED = new ImmutableNamespaces(new NamespaceImpl("rdf", RDF.NAMESPACE),
	                                              new NamespaceImpl("rdfs", RDFS.NAMESPACE),
	                                              new NamespaceImpl("xsd", XSD.NAMESPACE),
	                                              new NamespaceImpl("owl", OWL.NAMESPACE),
	                                              new NamespaceImpl("dc", DC.NAMESPACE),
	                                              new NamespaceImpl("dcterms", DCTERMS.NAMESPACE),
	                                              new NamespaceImpl("foaf", FOAF.NAMESPACE),
	                                              new NamespaceImpl("skos", SKOS.NS),
	                                              new NamespaceImpl("sd", SSD.NAMESPACE),
	                                              new NamespaceImpl("vcard", VCard.NAMESPACE));
}
