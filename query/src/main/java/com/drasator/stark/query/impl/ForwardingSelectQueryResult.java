/*
 * Wraps another select query result and passes each call straight to it: variables, metadata,
 * close, hasNext and next. A subclass overrides only the calls it changes.
 */
package com.drasator.stark.query.impl;

import com.complexible.common.base.Options;
import com.drasator.stark.query.BindingSet;
import com.drasator.stark.query.SelectQueryResult;

import java.util.List;

import javax.annotation.Nonnull;

public class ForwardingSelectQueryResult implements SelectQueryResult {

    protected final SelectQueryResult mResult;

    /**
     * The wrapped result is stored without a check, so a null here only fails on the first
     * delegated call.
     */
    public ForwardingSelectQueryResult(SelectQueryResult theResult) {
        mResult = theResult;
    }

    @Nonnull
    @Override
    public List<String> variables() {
        return mResult.variables();
    }

    @Nonnull
    @Override
    public Options metadata() {
        return mResult.metadata();
    }

    @Override
    public void close() {
        mResult.close();
    }

    @Override
    public boolean hasNext() {
        return mResult.hasNext();
    }

    @Override
    public BindingSet next() {
        return mResult.next();
    }
}
