package com.drasator.stark.io;

import com.drasator.stark.Datatype;
import com.drasator.stark.IRI;
import com.drasator.stark.Literal;
import com.drasator.stark.Values;

import javax.annotation.Nonnull;

/**
 * A handler for the datatyping of RDF literal values. A <tt>DatatypeHandler</tt> enables the
 * processing and verification of RDF literal values, enabling Stark to accommodate domain
 * specific needs of clients.
 */
public interface DatatypeHandler {

    /**
     * Return <tt>true</tt> if the specified {@link IRI} represents an understood UDF datatype.
     *
     * @param theIRI the IRI of the datatype
     * @return <tt>true</tt> if the datatype is understood <tt>false</tt> otherwise
     */
    boolean isRecognizedDatatype(@Nonnull IRI theIRI);

    /**
     * Verify that the value is conformant to the given datatype.
     *
     * @param theValue the lexical value of putative datatyped value
     * @param theDatatype the datatype governing the lexical value
     * @return <tt>true</tt> if the lexical value is valid for the datatype
     */
    boolean verifyDatatype(@Nonnull String theValue, @Nonnull Datatype theDatatype);

    /**
     * Normalizes the lexical value of the typed string to a canonical form if required by the
     * datatype. By default this implementation simply returns a <tt>Literal</tt> of the given
     * datatype with the given value without any normalization.
     * <p>
     * Implementors wishing to perform normalization of the lexical values must ensure that the
     * resulting {@link Literal} is an immutable instance.
     *
     * @param theValue the lexical value of the typed literal
     * @param theDatatype the expected datatype of the lexical value
     * @return an equivalent immutable {@link Literal} with a normalized lexical form
     */
    default Literal normalizeDatatype(@Nonnull String theValue, @Nonnull Datatype theDatatype) {
        // The value is passed through unnormalized, so two lexical forms of one value stay
        // distinct literals unless an implementor overrides this.
        return Values.literal(theValue, theDatatype);
    }

    /**
     * A unique key identifying this <tt>DatatypeHandler</tt> for the service.
     *
     * @return a unique string identifying this implementation
     */
    String key();
}
