/*
 * Exercises a parameter's qualifier lookups, its filtered copies and its equality, using
 * qualifiers that differ in value and in the propagated flag.
 */
package javax.cim3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CIMParameterTest {

	private static final CIMDataType		STRING	= new CIMDataType(8, false);
	private static final CIMQualifier<?>	IN		= new CIMQualifier<Boolean>("In", new CIMDataType(9, false), true);
	/**
	 * The fourth argument marks this qualifier propagated, so a local-only filter drops it.
	 */
	private static final CIMQualifier<?>	DESC	= new CIMQualifier<String>("Description", STRING, "Size", true);
	/**
	 * This qualifier has a null value, so hasQualifierValue answers false for it even when asked
	 * with null.
	 */
	private static final CIMQualifier<?>	EMPTY	= new CIMQualifier<String>("Empty", STRING, null);

	private static CIMParameter<?> parameter(CIMQualifier<?>... pQualifiers) {
		return new CIMParameter<String>("Size", new CIMDataType(4, false), pQualifiers);
	}

	@Test
	public void qualifierLookUps() {
		final CIMParameter<?> p = parameter(IN, DESC, EMPTY);
		// Lookup by index follows the order passed in, and lookup by name ignores case.
		assertSame(DESC, p.getQualifier(1));
		assertSame(DESC, p.getQualifier("DESCRIPTION"));
		assertEquals("Size", p.getQualifierValue("description"));
		assertTrue(p.hasQualifier("in"));
		assertTrue(p.hasQualifierValue("In", true));
		assertFalse(p.hasQualifierValue("In", false));
		assertFalse(p.hasQualifierValue("Empty", null));
		assertNull(p.getQualifier("Out"));
		assertNull(p.getQualifierValue("Out"));
		assertFalse(p.hasQualifier("Out"));
		assertFalse(p.hasQualifierValue("Out", null));
		// A null qualifier array counts as empty.
		assertEquals(0, new CIMParameter<String>("P", STRING, null).getQualifierCount());
	}

	@Test
	public void filterOutcomes() {
		final CIMParameter<?> p = parameter(IN, DESC);
		// Nothing is removed here, so the same instance comes back.
		assertSame(p, p.filter(true, false));
		assertArrayEquals(new CIMQualifier<?>[] { IN }, p.filter(true, true).getQualifiers());
		assertEquals(0, p.filter(false, false).getQualifierCount());
	}

	@Test
	public void equalityIgnoresQualifierOrder() {
		// The same qualifiers in another order give equal parameters and equal hashes, while fewer
		// qualifiers break equality.
		assertEquals(parameter(IN, DESC), parameter(DESC, IN));
		assertEquals(parameter(IN, DESC).hashCode(), parameter(DESC, IN).hashCode());
		assertNotEquals(parameter(IN, DESC), parameter(IN));
	}
}
