/*
 * Tests the in-memory query results. A select result is built through its handler, then read,
 * reset and closed. A copy is taken through a forwarding result. Map binding sets are compared,
 * and the boolean result is shown to give its single value only once.
 */
package com.drasator.stark.query;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.drasator.stark.Value;
import com.drasator.stark.query.impl.BindingImpl;
import com.drasator.stark.query.impl.BooleanQueryResultHandlerImpl;
import com.drasator.stark.query.impl.BooleanQueryResultImpl;
import com.drasator.stark.query.impl.ForwardingSelectQueryResult;
import com.drasator.stark.query.impl.MapBindingSet;
import com.drasator.stark.query.impl.SelectQueryResultHandlerImpl;
import com.drasator.stark.query.impl.SelectQueryResultImpl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.Test;

import static com.drasator.stark.Values.iri;
import static com.drasator.stark.Values.literal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class ResultsTest {

	/**
	 * FIRST binds s and n while SECOND binds only s, so the two sets differ in size as well as in
	 * their value for s.
	 */
	private static final BindingSet FIRST = new MapBindingSet().add("s", iri("http://example.org/a")).add("n", literal("A"));
	private static final BindingSet SECOND = new MapBindingSet().add("s", iri("http://example.org/b"));

	/**
	 * Feeds the handler in the order its interface gives: start, variables, the binding sets, then
	 * end, and only then asks for the result.
	 */
	private static SelectQueryResultImpl selectResult() {
		SelectQueryResultHandlerImpl aHandler = new SelectQueryResultHandlerImpl();
		aHandler.start();
		aHandler.variables(ImmutableList.of("s", "n"));
		aHandler.handle(FIRST);
		aHandler.handle(SECOND);
		aHandler.end();
		return aHandler.result();
	}

	@Test
	public void selectResultIsReadResetAndClosed() {
		SelectQueryResultImpl aResult = selectResult();
		assertEquals(ImmutableList.of("s", "n"), aResult.variables());
		assertEquals(2, aResult.size());
		assertEquals(SECOND, aResult.get(1));
		// The stream reads through the result's own iterator, so hasNext is false afterwards until
		// reset rewinds it.
		assertEquals(ImmutableList.of(FIRST, SECOND), aResult.stream().collect(Collectors.toList()));
		assertFalse(aResult.hasNext());

		aResult.reset();
		assertEquals(FIRST, aResult.next());
		// Once closed, hasNext and next throw IllegalStateException, yet reset below makes the
		// result readable again.
		aResult.close();
		assertThrows(IllegalStateException.class, aResult::hasNext);
		assertThrows(IllegalStateException.class, aResult::next);
		aResult.reset();
		assertTrue(aResult.hasNext());
	}

	@Test
	public void forwardingResultIsCopiedAndClosed() {
		SelectQueryResultImpl aSource = selectResult();
		// Building the copy reads the source to its end and leaves it closed, so the source's
		// hasNext throws afterwards.
		SelectQueryResultImpl aCopy = new SelectQueryResultImpl(new ForwardingSelectQueryResult(aSource));
		assertThrows(IllegalStateException.class, aSource::hasNext);
		assertEquals(ImmutableList.of("s", "n"), aCopy.variables());
		assertEquals(ImmutableList.of(FIRST, SECOND), ImmutableList.copyOf(aCopy));
	}

	@Test
	public void mapBindingSetsAreEqualAcrossMapOrders() {
		// Inserts n before s, the reverse of FIRST's order, to show that equality and hashCode
		// ignore the order of the map.
		Map<String, Value> aOrdered = new LinkedHashMap<>();
		aOrdered.put("n", literal("A"));
		aOrdered.put("s", iri("http://example.org/a"));
		MapBindingSet aBindings = new MapBindingSet(aOrdered);
		assertEquals(FIRST, aBindings);
		assertEquals(FIRST.hashCode(), aBindings.hashCode());
		// The same variable names with a different value for n must not be equal.
		assertNotEquals(FIRST, new MapBindingSet(new HashMap<>(ImmutableMap.of("n", literal("B"), "s", iri("http://example.org/a")))));
		assertNotEquals(FIRST, SECOND);

		assertEquals(Optional.of(new BindingImpl("n", literal("A"))), aBindings.binding("n"));
		assertEquals(new BindingImpl("n", literal("A")), aBindings.iterator().next());
		assertEquals(Optional.empty(), aBindings.binding("x"));
		assertNull(aBindings.get("x"));
		assertFalse(aBindings.binds("x"));
		// Bindings appear in brackets as name=value, separated by commas, here in the order of the
		// LinkedHashMap.
		assertEquals("[n=A, s=http://example.org/a]", aBindings.toString());
	}

	@Test
	public void booleanResultGivesItsValueOnce() {
		// A handler that has received no value yields false.
		BooleanQueryResultHandlerImpl aHandler = new BooleanQueryResultHandlerImpl();
		assertFalse(aHandler.result().next());
		aHandler.handle(true);

		BooleanQueryResultImpl aResult = aHandler.result();
		assertTrue(aResult.next());
		assertFalse(aResult.hasNext());
		// The result holds one value, so a second next throws NoSuchElementException.
		assertThrows(NoSuchElementException.class, aResult::next);
		aResult.reset();
		assertTrue(aResult.hasNext());
		aResult.close();
		// Once closed, the boolean result answers false to hasNext instead of throwing, but next
		// still throws IllegalStateException.
		assertFalse(aResult.hasNext());
		assertThrows(IllegalStateException.class, aResult::next);
	}
}
