/*
 * Chooses the DatatypeHandler for a Datatype. LANG_STRING goes to one fixed RDFDatatypesHandler,
 * UDF goes to the first service-loaded handler that recognizes its IRI, and every other constant
 * goes to one shared XMLSchemaDatatypeHandler.
 */
package com.drasator.stark.io;

import com.complexible.common.util.ServiceLoaders;
import com.drasator.stark.Datatype;
import com.drasator.stark.io.datatypes.RDFDatatypesHandler;
import com.drasator.stark.io.datatypes.XMLSchemaDatatypeHandler;

import javax.annotation.Nonnull;

final class DatatypeHandlers {

    /**
     * Service-loaded XMLSchemaDatatypeHandler instances are dropped, so XSD types are handled only
     * by XSD_HANDLER. Loading and filtering happen once, when the class is initialized.
     */
    private static final DatatypeHandler[] HANDLERS = ServiceLoaders.instancesOf(DatatypeHandler.class).stream()
                                                                    .filter(h -> !(h instanceof XMLSchemaDatatypeHandler))
                                                                    .toArray(DatatypeHandler[]::new);

    private static final XMLSchemaDatatypeHandler XSD_HANDLER = new XMLSchemaDatatypeHandler();

    private static final RDFDatatypesHandler RDF_DT_HANDLER = new RDFDatatypesHandler();

    static DatatypeHandler handlerFor(@Nonnull Datatype theType) {
        switch (theType) {
            case UDF:
                for (final DatatypeHandler aHandler : HANDLERS) {
                    if (aHandler.isRecognizedDatatype(theType.iri())) {
                        return aHandler;
                    }
                }
                // Returns null when no loaded handler recognizes the IRI, so callers must handle a
                // null result.
                return null;
            case LANG_STRING:
                return RDF_DT_HANDLER;
            default:
                return XSD_HANDLER;
        }
    }

    private DatatypeHandlers() {
        throw new AssertionError();
    }
}
