package com.drasator.stark.io;

import com.complexible.common.util.ServiceLoaders;
import com.google.common.collect.ImmutableSet;

import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * A collection of static meethods for working with {@link LanguageHandler language handlers}.
 *
 */
public final class LanguageHandlers {

    /**
     * A set of all of the available language handlers.
     */
    private static final ImmutableSet<LanguageHandler> HANDLERS = ImmutableSet.copyOf(ServiceLoaders.instancesOf(LanguageHandler.class));

    /**
     * Get the handler for handling the given language, {@code theLang}, if one exists.
     *
     * @param theLang  the language to handle.
     * @return  an {@link Optional optional} {@link LanguageHandler handler}.
     */
    @Nonnull
    public static Optional<LanguageHandler> handlerFor(@Nonnull final String theLang) {
        // The first handler in set iteration order that recognizes the language wins; ImmutableSet
        // keeps the order in which the service loader yielded the handlers. An empty Optional
        // means no handler accepts the language.
        return HANDLERS.stream()
                       .filter(h -> h.isRecognizedLanguage(theLang))
                       .findFirst();
    }

    /**
     * Static utility class; the thrown error also stops instantiation through reflection.
     */
    private LanguageHandlers() {
        throw new AssertionError();
    }
}
