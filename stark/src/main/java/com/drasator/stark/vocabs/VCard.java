package com.drasator.stark.vocabs;

import com.drasator.stark.IRI;
import com.drasator.stark.Values;

/**
 * The vCard namespace
 *
 */
public final class VCard {
    /**
     * Namespace
     */
    public static final String NAMESPACE = "http://www.w3.org/2006/vcard/ns#";

    /**
     * A shared class for both Work-Address and Home-Address. Used to indicate common structure, not to generate instances of that class.
     */
    public static final IRI Address = Values.iri(NAMESPACE + "Address");

    /**
     * (vCard:GEO)
     */
    public static final IRI GEO = Values.iri(NAMESPACE + "GEO");

    /**
     * An address has street, locality, region, postal code, country etc. parts
     */
    public static final IRI ADR = Values.iri(NAMESPACE + "ADR");

    /**
     * The street part of an address (typically more than one line)
     */
    public static final IRI street_address = Values.iri(NAMESPACE + "street-address");

    /**
     * Town/city part of an address
     */
    public static final IRI locality = Values.iri(NAMESPACE + "locality");

    /**
     * Region (eg. state or province) part of an address
     */
    public static final IRI region = Values.iri(NAMESPACE + "region");

    /**
     * Postal code part of an address
     */
    public static final IRI postal_code = Values.iri(NAMESPACE + "postal-code");

    private VCard() {
        throw new AssertionError();
    }
}
