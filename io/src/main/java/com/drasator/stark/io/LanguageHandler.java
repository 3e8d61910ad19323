package com.drasator.stark.io;

import com.drasator.stark.Literal;

import javax.annotation.Nonnull;

/**
 * A handler of language definitions used to process literal values with language tags. Implementing classes shall
 * provide mechanisms for the verification and normalization of language tags including the verification and
 * normalization of the lexical values of literals.
 */
public interface LanguageHandler {

    /**
     * The key of the predefined {@link LanguageHandler} for <a href="https://tools.ietf.org/html/rfc3066">RFC 3066</a>
     * language tags.
     */
    public static final String RFC3066 = "com.drasator.stark.io.languages.RFC3066";

    /**
     * The key of the predefined {@link LanguageHandler} for <a href="https://tools.ietf.org/html/rfc4646">RFC 4646</a>
     * language tags.
     */
    public static final String RFC4646 = "com.drasator.stark.io.languages.RFC4646";

    /**
     * The key of the predefined {@link LanguageHandler} for <a href="https://tools.ietf.org/html/bcp47">BCP 47</a>
     * language tags.
     */
    public static final String BCP47 = "com.drasator.stark.io.languages.BCP47";

    /**
     * Checks if this <tt>LanguageHandler</tt> recognizes a particular language, indicating whether or not this handler
     * may be used in the processing of literal values.
     *
     * @param theLanguage the language tag
     * @return <tt>true</tt> if this handler recognizes the language, <tt>false</tt> otherwise
     */
    boolean isRecognizedLanguage(@Nonnull String theLanguage);

    /**
     * Verify that the value is valid in the given language.
     * <p>
     * Implementations should check any lexical form rules enabled by the specific first 2 letters of the language tag
     * and throw an error if they are violated.
     *
     * @param theValue    A string
     * @param theLanguage A string representing a language code
     * @return <code>true</code> if the value is valid for the language. False otherwise.
     * @throws InvalidLiteral Thrown if the value is not a valid literal for the language and if the language
     *                        semantic is not recognized.
     */
    boolean verifyLanguage(@Nonnull String theValue, @Nonnull String theLanguage) throws InvalidLiteral;

    /**
     * Normalizes the language tag of the literal to a canonical form if required by the language definition.
     * <p>
     * Implementors wishing to perform normalization of the lexical values must ensure that the resulting
     * {@link Literal} is an immutable instance.
     *
     * @param theValue    the lexical value of the literal
     * @param theLanguage the language tag of the literal
     * @return an equivalent immutable {@link Literal} with a normalized lexical form
     */
    @Nonnull
    Literal normalizeLanguage(@Nonnull String theValue, @Nonnull String theLanguage) throws InvalidLiteral;

    /**
     * Normalize the given language. The returned language must be equivalent to the original tag.
     * <p>
     * Implementors wishing to perform normalization of the tag must ensure that the resulting <tt>String</tt> preserves
     * and adheres to the semantics of the original tag.
     *
     * @param theLanguage the language tag for the normalization
     * @return the normalized language tag
     */
    @Nonnull
    String normalizeLanguageTag(@Nonnull String theLanguage);

    /**
     * A unique key identifying this <tt>LanguageHandler</tt> for the service.
     *
     * @return a unique string identifying this implementation
     */
    @Nonnull
    String key();
}
