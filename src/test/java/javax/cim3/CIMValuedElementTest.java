/*
 * Checks the type check a valued element makes when it is built, and how equality and hashing
 * treat name case, type, value, array contents and the key and propagated flags. The values cover
 * plain strings, unsigned integer wrappers, arrays, date-times, embedded instances and classes.
 */
package javax.cim3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashSet;

import javax.cim.CIMDateTime;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;

import org.junit.Test;

public class CIMValuedElementTest {

	private static final CIMDataType	UINT32	= new CIMDataType(4, false);
	private static final CIMDataType	STRING	= new CIMDataType(8, false);

	/**
	 * Returns the message of the IllegalArgumentException the constructor throws; if the value is
	 * accepted, fail ends the test instead.
	 */
	private static String rejection(CIMDataType pType, Object pValue) {
		try {
			new CIMProperty<Object>("Prop", pType, pValue);
			fail("accepted " + pValue);
		} catch (final IllegalArgumentException e) {
			return e.getMessage();
		}
		return null;
	}

	@Test
	public void typeCheckTakesRightValuesAndNamesWrongOnes() {
		new CIMProperty<UnsignedInteger32>("Size", UINT32, new UnsignedInteger32(5));
		// Code 5 array types take boxed Integer arrays.
		new CIMProperty<Integer[]>("Codes", new CIMDataType(5, true), new Integer[] { 1 });
		// The message names the value, the type keyword and the element.
		assertEquals("Value abc is not of type uint32 for element Prop", rejection(UINT32, "abc"));
		// A primitive int array is not accepted for a sint32 array type.
		assertTrue(rejection(new CIMDataType(5, true), new int[] { 1 }).contains("sint32"));
		// Codes 15 and 16 have their own type names in the message.
		assertTrue(rejection(new CIMDataType(15, false), "x").contains("of type Object"));
		assertTrue(rejection(new CIMDataType(16, false), "x").contains("of type Class"));
		// A null type and codes past the keyword table accept any value.
		for (final CIMDataType anyType : new CIMDataType[] { null, new CIMDataType(18, false), new CIMDataType(20, true) }) {
			assertEquals("x", new CIMProperty<Object>("Any", anyType, "x").getValue());
		}
	}

	@Test
	public void equalityByNameTypeAndValue() {
		final CIMProperty<String> p = new CIMProperty<String>("Name", STRING, "disk0");
		final CIMProperty<String> same = new CIMProperty<String>("NAME", STRING, "disk0");
		// Names differing only in case still give equal properties and equal hashes.
		assertEquals(p, same);
		assertEquals(p.hashCode(), same.hashCode());
		assertNotEquals(p, new CIMProperty<String>("Other", STRING, "disk0"));
		assertNotEquals(p, new CIMProperty<String>("Name", STRING, "disk1"));
		assertNotEquals(p, new CIMProperty<String>("Name", STRING, null));
		// The value matches but the type differs, so the properties differ.
		assertNotEquals(p, new CIMProperty<Object>("Name", new CIMDataType(20, false), "disk0"));
		final CIMDataType any = new CIMDataType(20, false);
		// For a type past the keyword table, the values alone decide.
		assertEquals(new CIMProperty<Object>("A", any, "x"), new CIMProperty<Object>("A", any, "x"));
		assertNotEquals(new CIMProperty<Object>("A", any, "x"), new CIMProperty<Object>("A", any, "y"));

		final CIMDataType uints = new CIMDataType(6, true);
		// Separate arrays with equal elements compare equal, so arrays are compared by contents,
		// and the next check shows that element order matters.
		assertEquals(new CIMProperty<UnsignedInteger64[]>("U", uints, new UnsignedInteger64[] { new UnsignedInteger64(BigInteger.ONE) }),
				new CIMProperty<UnsignedInteger64[]>("U", uints, new UnsignedInteger64[] { new UnsignedInteger64(BigInteger.ONE) }));
		assertNotEquals(new CIMProperty<String[]>("S", new CIMDataType(8, true), new String[] { "a", "b" }),
				new CIMProperty<String[]>("S", new CIMDataType(8, true), new String[] { "b", "a" }));
		final CIMDataType datetime = new CIMDataType(12, false);
		// Separate date-time objects built from the same text compare equal.
		assertEquals(new CIMProperty<CIMDateTime>("D", datetime, new CIMDateTime("20261215061500.000000+000")),
				new CIMProperty<CIMDateTime>("D", datetime, new CIMDateTime("20261215061500.000000+000")));
	}

	@Test
	public void keyAndPropagatedFlagsTakePartInEquality() {
		// The key flag takes part in equality and hashing, so the set keeps two of the three
		// properties and drops the repeated key property.
		final CIMProperty<String> key = new CIMProperty<String>("Name", STRING, "a", true);
		final CIMProperty<String> plain = new CIMProperty<String>("Name", STRING, "a", false);
		assertNotEquals(key, plain);
		assertEquals(2, new HashSet<Object>(Arrays.asList(key, plain, new CIMProperty<String>("Name", STRING, "a", true))).size());
		// The propagated flag separates qualifiers, while name case does not.
		final CIMQualifier<String> propagated = new CIMQualifier<String>("Q", STRING, "a", true);
		assertNotEquals(propagated, new CIMQualifier<String>("Q", STRING, "a", false));
		assertEquals(propagated, new CIMQualifier<String>("q", STRING, "a", true));
		assertEquals(propagated.hashCode(), new CIMQualifier<String>("q", STRING, "a", true).hashCode());
	}

	@Test
	public void objectAndClassValuesPassAndCompareByValue() {
		final CIMProperty<?> props[] = { new CIMProperty<String>("A", STRING, "a"), new CIMProperty<String>("B", STRING, "b") };
		final CIMProperty<?> reversed[] = { props[1], props[0] };
		final CIMDataType object = new CIMDataType(15, false);
		final CIMInstance disk = new CIMInstance(new CIMObjectPath("Disk"), props);
		// The instances compare equal despite the different path case and property order.
		assertEquals(new CIMProperty<CIMInstance>("O", object, disk),
				new CIMProperty<CIMInstance>("O", object, new CIMInstance(new CIMObjectPath("disk"), reversed)));
		assertNotEquals(new CIMProperty<CIMInstance>("O", object, disk),
				new CIMProperty<CIMInstance>("O", object, new CIMInstance(new CIMObjectPath("Disk"), null)));

		final CIMDataType clazz = new CIMDataType(16, false);
		// Class values compare equal when their superclass names differ only by case, but not when
		// one lacks a superclass.
		assertEquals(new CIMProperty<CIMClass>("C", clazz, new CIMClass(new CIMObjectPath("Disk"), "Base", null, null, null, null)),
				new CIMProperty<CIMClass>("C", clazz, new CIMClass(new CIMObjectPath("Disk"), "base", null, null, null, null)));
		assertFalse(new CIMProperty<CIMClass>("C", clazz, new CIMClass(new CIMObjectPath("Disk"), "Base", null, null, null, null))
				.equals(new CIMProperty<CIMClass>("C", clazz, new CIMClass(new CIMObjectPath("Disk"), null, null, null, null, null))));
	}
}
