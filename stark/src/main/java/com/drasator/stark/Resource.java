package com.drasator.stark;

/**
 * A {@link Value} that can be the subject of a statement: an {@link IRI} or a {@link BNode}.
 */
public interface Resource extends Value {
}
