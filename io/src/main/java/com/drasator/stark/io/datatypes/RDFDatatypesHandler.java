package com.drasator.stark.io.datatypes;

import com.drasator.stark.Datatype;
import com.drasator.stark.IRI;
import com.drasator.stark.Literal;
import com.drasator.stark.io.DatatypeHandler;
import com.drasator.stark.io.InvalidLiteral;
import com.drasator.stark.vocabs.RDF;

import javax.annotation.Nonnull;

/**
 * A {@link DatatypeHandler} for <kbd>rdf:langString</kbd>. A literal reaches it only without a language tag, which
 * that datatype requires, so no value is valid.
 */
public class RDFDatatypesHandler implements DatatypeHandler {

    @Override
    public boolean isRecognizedDatatype(@Nonnull IRI theIRI) {
        // Only rdf:langString is claimed. XMLSchemaDatatypeHandler turns down
        // Datatype.LANG_STRING, so it makes no claim of its own on that datatype.
        return RDF.LANG_STRING.equals(theIRI);
    }

    @Override
    public boolean verifyDatatype(@Nonnull String theValue, @Nonnull Datatype theDatatype) {
        // Always false, to agree with normalizeDatatype, which always throws.
        return false;
    }

    /**
     * {@inheritDoc}
     *
     * @throws InvalidLiteral always, since an <kbd>rdf:langString</kbd> literal needs a language tag
     */
    @Override
    public Literal normalizeDatatype(@Nonnull String theValue, @Nonnull Datatype theDatatype) {
        throw new InvalidLiteral(String.format("'%s' is an rdf:langString literal with no language tag", theValue));
    }

    @Override
    public String key() {
        return "com.drasator.stark.io.datatypes.RDF";
    }
}
