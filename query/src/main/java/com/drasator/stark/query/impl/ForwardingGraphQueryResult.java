/*
 * Wraps another graph query result and passes each call straight to it: metadata, namespaces,
 * close, hasNext and next. A subclass can therefore override only the calls whose behaviour it
 * changes.
 */
package com.drasator.stark.query.impl;

import com.complexible.common.base.Options;
import com.drasator.stark.Namespaces;
import com.drasator.stark.Statement;
import com.drasator.stark.query.GraphQueryResult;

import javax.annotation.Nonnull;

public class ForwardingGraphQueryResult implements GraphQueryResult {

    /**
     * Subclasses reach the wrapped result through this field.
     */
    protected final GraphQueryResult mResult;

    public ForwardingGraphQueryResult(GraphQueryResult theResult) {
        mResult = theResult;
    }

    @Nonnull
    @Override
    public Options metadata() {
        return mResult.metadata();
    }

    @Nonnull
    @Override
    public Namespaces namespaces() {
        return mResult.namespaces();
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
    public Statement next() {
        return mResult.next();
    }
}
