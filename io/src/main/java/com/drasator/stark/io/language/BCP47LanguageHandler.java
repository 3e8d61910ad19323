package com.drasator.stark.io.language;

import com.drasator.stark.Literal;
import com.drasator.stark.Values;
import com.drasator.stark.io.InvalidLiteral;
import com.drasator.stark.io.LanguageHandler;

import java.util.Locale;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

/**
 * A {@link LanguageHandler} for the well-formed language tags of <a href="https://tools.ietf.org/html/bcp47">BCP 47</a>.
 */
public class BCP47LanguageHandler implements LanguageHandler {

    /**
     * The syntax of RFC 5646, section 2.1, but for the grandfathered tags.
     */
    private static final Pattern LANGUAGE_TAG = Pattern.compile("(?:[a-z]{2,3}(?:-[a-z]{3}){0,3}|[a-z]{4,8})" // language
                                                                + "(?:-[a-z]{4})?" // script
                                                                + "(?:-(?:[a-z]{2}|[0-9]{3}))?" // region
                                                                + "(?:-(?:[a-z0-9]{5,8}|[0-9][a-z0-9]{3}))*" // variants
                                                                + "(?:-[a-wyz0-9](?:-[a-z0-9]{2,8})+)*" // extensions
                                                                + "(?:-x(?:-[a-z0-9]{1,8})+)?" // private use
                                                                + "|x(?:-[a-z0-9]{1,8})+",
                                                                Pattern.CASE_INSENSITIVE);

    @Override
    public boolean isRecognizedLanguage(@Nonnull String theLanguage) {
        // Matching ignores case, so EN-us is recognized and only normalizeLanguageTag changes
        // case. Grandfathered tags such as i-klingon do not match.
        return LANGUAGE_TAG.matcher(theLanguage).matches();
    }

    /**
     * BCP 47 sets no rule on the value, so it is valid in any well-formed language.
     */
    @Override
    public boolean verifyLanguage(@Nonnull String theValue, @Nonnull String theLanguage) throws InvalidLiteral {
        return isRecognizedLanguage(theLanguage);
    }

    @Nonnull
    @Override
    public Literal normalizeLanguage(@Nonnull String theValue, @Nonnull String theLanguage) throws InvalidLiteral {
        return Values.literal(theValue, normalizeLanguageTag(theLanguage));
    }

    /**
     * The case of RFC 5646, section 2.1.1: a two letter region in upper case, a four letter script in title case, and
     * the rest, with all that follows a singleton, in lower case; so <kbd>EN-us</kbd> becomes <kbd>en-US</kbd>.
     */
    @Nonnull
    @Override
    public String normalizeLanguageTag(@Nonnull String theLanguage) {
        // Locale.ROOT keeps the case mapping independent of the default locale. Under a Turkish
        // locale, "I" would lower to a dotless i.
        String[] aSubtags = theLanguage.toLowerCase(Locale.ROOT).split("-");
        // The loop stops at the subtag after a one-letter singleton, so extension and private-use
        // subtags stay lower case: en-x-us is unchanged. The first subtag is never changed, so a
        // two-letter language stays lower case.
        for (int i = 1; i < aSubtags.length && aSubtags[i - 1].length() > 1; i++) {
            // After the first subtag, two letters can only be a region and four only a script or a
            // digit-led variant, whose digit has no case. Longer variants stay lower case.
            if (aSubtags[i].length() == 2) {
                aSubtags[i] = aSubtags[i].toUpperCase(Locale.ROOT);
            }
            else if (aSubtags[i].length() == 4) {
                aSubtags[i] = Character.toUpperCase(aSubtags[i].charAt(0)) + aSubtags[i].substring(1);
            }
        }
        return String.join("-", aSubtags);
    }

    @Nonnull
    @Override
    public String key() {
        return BCP47;
    }
}
