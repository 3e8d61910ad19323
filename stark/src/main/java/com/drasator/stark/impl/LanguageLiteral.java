/*
 * Language-tagged literal that matches another only when the labels are equal and the tags agree
 * regardless of case.
 */
package com.drasator.stark.impl;

import com.drasator.stark.Datatype;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nonnull;

/**
 * A literal with a language tag.
 * 
 */
public final class LanguageLiteral extends AbstractLiteral {

	private final Optional<String> mLang;
	
	public LanguageLiteral(@Nonnull String theLabel, @Nonnull String theLang) {
		super(theLabel);
		mLang = Optional.of(theLang);
	}

	@Nonnull
	@Override
	public Optional<String> lang() {
		return mLang;
	}

	@Nonnull
	@Override
	public Datatype datatype() {
		return Datatype.LANG_STRING;
	}

	@Override
	public int hashCode() {
		// Hashes the label alone, so literals differing only in tag case still hash alike, as
		// equals requires.
		return Objects.hash(mLabel);
	}

	@Override
	public boolean equals(Object theObject) {
		if (theObject == null)
			return false;

		if (theObject == this)
			return true;

		if (theObject instanceof LanguageLiteral) {
			LanguageLiteral aLit = (LanguageLiteral) theObject;
			// Only another LanguageLiteral can match here. Both Optionals hold a value because the
			// constructor always wraps a tag.
			return mLabel.equals(aLit.mLabel) && mLang.get().equalsIgnoreCase(aLit.mLang.get());
		}

		return false;
	}
}
