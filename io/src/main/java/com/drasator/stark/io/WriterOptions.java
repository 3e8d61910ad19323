package com.drasator.stark.io;

import com.complexible.common.base.Option;

/**
 * Configuration options for adjusting the behavior of RDF writers.
 */
public final class WriterOptions {

    /**
     * Should <kbd>xsd:string</kbd> literals be written as plain literals, without their datatype?
     *
     * <p>
     * Default value: true
     * </p>
     */
    public static final Option<Boolean> XSD_STRING_TO_PLAIN_LITERAL = Option.create("stark.io.write.xsd.string.plain", true);

    /**
     * A holder of option constants only. The throw also stops instantiation through reflection.
     */
    private WriterOptions() {
        throw new AssertionError();
    }
}
