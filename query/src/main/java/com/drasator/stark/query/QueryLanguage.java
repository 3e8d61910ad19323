package com.drasator.stark.query;

/**
 * A language that queries are written in.
 */
public interface QueryLanguage {
}
