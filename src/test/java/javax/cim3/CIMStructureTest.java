/*
 * Checks how a structure looks up properties and qualifiers, builds filtered copies with
 * filterProperties and compares for equality. The fixtures mix local and propagated qualifiers and
 * properties, so each filter outcome shows which of them survive. Nested structures and
 * enumerations pass into every copy unchanged.
 */
package javax.cim3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CIMStructureTest {

	private static final CIMDataType		STRING		= new CIMDataType(8, false);
	private static final CIMQualifier<?>	LOCAL		= new CIMQualifier<String>("Description", STRING, "local");
	/**
	 * The fourth argument marks this qualifier propagated.
	 */
	private static final CIMQualifier<?>	INHERITED	= new CIMQualifier<String>("Version", STRING, "1", true);
	private static final CIMClassProperty<?>	NAME	= new CIMClassProperty<String>("Name", STRING, "disk0",
			new CIMQualifier<?>[] { LOCAL, INHERITED }, true, false);
	/**
	 * The last argument marks this property propagated; unlike NAME, it is not a key.
	 */
	private static final CIMClassProperty<?>	SIZE	= new CIMClassProperty<String>("Size", STRING, null,
			new CIMQualifier<?>[] { INHERITED }, false, true);
	private static final CIMStructure		NESTED		= new CIMStructure(new CIMObjectPath("Part"), null, null, null, null, null);
	private static final CIMEnumeration<?>	STATE		= new CIMEnumeration<String>("State", STRING);

	/**
	 * Always builds Disk with superclass Base, one nested structure and one enumeration, varying
	 * only the qualifiers and properties.
	 */
	private static CIMStructure disk(CIMQualifier<?> pQualifiers[], CIMClassProperty<?>... pProperties) {
		return new CIMStructure(new CIMObjectPath("Disk"), "Base", pQualifiers, pProperties,
				new CIMStructure[] { NESTED }, new CIMEnumeration<?>[] { STATE });
	}

	private static final CIMStructure	DISK	= disk(new CIMQualifier<?>[] { LOCAL, INHERITED }, NAME, SIZE);

	@Test
	public void propertyAndQualifierLookUps() {
		assertSame(SIZE, DISK.getProperty(1));
		assertSame(NAME, DISK.getProperty("NAME"));
		assertNull(DISK.getProperty("Missing"));
		// A null name finds nothing rather than failing.
		assertNull(DISK.getProperty(null));
		assertSame(INHERITED, DISK.getQualifier(1));
		assertSame(LOCAL, DISK.getQualifier("description"));
		assertEquals("1", DISK.getQualifierValue("VERSION"));
		assertTrue(DISK.hasQualifierValue("Version", "1"));
		assertNull(DISK.getQualifier("Missing"));
	}

	@Test
	public void filterWithoutListDropsPropagatedPropertiesAndQualifiers() {
		// With the first flag false and the second true nothing is removed, so the same instance
		// comes back.
		assertSame(DISK, DISK.filterProperties(false, true, null));
		// Setting the first flag drops propagated parts: the INHERITED qualifier on the structure
		// and on NAME, and the propagated property SIZE.
		final CIMStructure local = DISK.filterProperties(true, true, null);
		assertArrayEquals(new CIMQualifier<?>[] { LOCAL }, local.getQualifiers());
		assertEquals(1, local.getPropertyCount());
		assertArrayEquals(new CIMQualifier<?>[] { LOCAL }, local.getProperty(0).getQualifiers());
		assertSame(NESTED, local.getStructures()[0]);
		assertSame(STATE, local.getEnumerations()[0]);
	}

	@Test
	public void filterWithListPicksNamedPropertiesOnce() {
		// The list picks properties by name ignoring case and in list order, skips unknown names
		// and takes a repeated name once, so this yields SIZE then NAME.
		final CIMStructure picked = DISK.filterProperties(false, true, new String[] { "size", "Unknown", "SIZE", "name" });
		assertArrayEquals(new CIMClassProperty<?>[] { SIZE, NAME }, picked.getProperties());
		// Naming SIZE does not keep it when propagated parts are dropped.
		final CIMStructure local = DISK.filterProperties(true, true, new String[] { "Name", "Size" });
		assertEquals(1, local.getPropertyCount());
		assertArrayEquals(new CIMQualifier<?>[] { LOCAL }, local.getProperty(0).getQualifiers());
		assertEquals(0, DISK.filterProperties(false, true, new String[] { "Unknown" }).getPropertyCount());
	}

	@Test
	public void filterWithoutQualifiersStripsThemEverywhere() {
		final CIMStructure bare = DISK.filterProperties(false, false, null);
		assertEquals(0, bare.getQualifierCount());
		// Clearing the second flag strips qualifiers from the structure and from every property,
		// yet the key flag survives.
		assertEquals(0, bare.getProperty("Name").getQualifiers().length);
		assertEquals(0, bare.getProperty("Size").getQualifiers().length);
		assertTrue(bare.getProperty("Name").isKey());
		assertSame(NESTED, bare.getStructures()[0]);
	}

	@Test
	public void equalityIgnoresPropertyAndQualifierOrder() {
		// Reordering qualifiers and properties keeps equality, while a missing property or
		// qualifier breaks it.
		assertEquals(DISK, disk(new CIMQualifier<?>[] { INHERITED, LOCAL }, SIZE, NAME));
		assertNotEquals(DISK, disk(new CIMQualifier<?>[] { INHERITED, LOCAL }, NAME));
		assertNotEquals(DISK, disk(new CIMQualifier<?>[] { LOCAL }, SIZE, NAME));
	}
}
