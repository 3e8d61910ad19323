package com.drasator.stark.io;

import com.drasator.stark.Statement;

import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

/**
 * An {@link RDFHandler} which passes every statement to a {@link Consumer} and makes the collected
 * result available through a {@link Supplier}.
 */
public final class CollectingRDFHandler<T> extends AbstractRDFHandler {

    private final Consumer<Statement> mConsumer;
    private final Supplier<T> mResult;

    /**
     * The consumer and supplier are kept as given; result() reads whatever state the supplier
     * exposes, so calling it before end() yields a partial result.
     */
    public CollectingRDFHandler(Consumer<Statement> theConsumer, Supplier<T> theResult) {
        mConsumer = theConsumer;
        mResult = theResult;
    }

    @Override
    public void handle(@Nonnull Statement theStmt) {
        mConsumer.accept(theStmt);
    }

    public T result() {
        return mResult.get();
    }
}
