/*
 * Checks that a qualifier type takes its name from its path, compares by path, scope and policy,
 * and answers lookups on the qualifiers it carries.
 */
package javax.cim3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CIMQualifierTypeTest {

	private static final CIMDataType		BOOLEAN	= new CIMDataType(9, false);
	private static final CIMQualifier<?>	DESC	= new CIMQualifier<String>("Description", new CIMDataType(8, false), "key");

	private static CIMQualifierType<Boolean> type(String pName, int pScope, CIMPolicyKind pPolicy) {
		// Every type built here has the default false and the single qualifier DESC, so only the
		// name, scope and policy vary.
		return new CIMQualifierType<Boolean>(new CIMObjectPath(pName), BOOLEAN, false, pScope, pPolicy,
				new CIMQualifier<?>[] { DESC });
	}

	@Test
	public void nameComesFromThePath() {
		assertEquals("Key", type("Key", CIMScope.PROPERTY, null).getName());
	}

	@Test
	public void equalityOnPathScopeAndPolicy() {
		final CIMQualifierType<Boolean> key = type("Key", CIMScope.PROPERTY | CIMScope.REFERENCE, CIMPolicyKind.DISABLEOVERRIDE);
		// The name differs only in case, and the scope bits are ORed in the other order, which
		// yields the same int.
		final CIMQualifierType<Boolean> same = type("KEY", CIMScope.REFERENCE | CIMScope.PROPERTY, CIMPolicyKind.DISABLEOVERRIDE);
		assertEquals(key, same);
		assertEquals(key.hashCode(), same.hashCode());
		// Each of these differs from key in just one of scope, policy or name.
		assertNotEquals(key, type("Key", CIMScope.PROPERTY, CIMPolicyKind.DISABLEOVERRIDE));
		assertNotEquals(key, type("Key", CIMScope.PROPERTY | CIMScope.REFERENCE, CIMPolicyKind.ENABLEOVERRIDE));
		assertNotEquals(key, type("Id", CIMScope.PROPERTY | CIMScope.REFERENCE, CIMPolicyKind.DISABLEOVERRIDE));
	}

	@Test
	public void qualifierLookUps() {
		final CIMQualifierType<Boolean> key = type("Key", CIMScope.ANY, null);
		assertSame(DESC, key.getQualifier(0));
		assertSame(DESC, key.getQualifier("description"));
		// Name lookups ignore case, while the stored value comes back as given.
		assertEquals("key", key.getQualifierValue("DESCRIPTION"));
		assertTrue(key.hasQualifierValue("Description", "key"));
		assertFalse(key.hasQualifier("Override"));
		assertNull(key.getQualifierValue("Override"));
		// Null qualifiers count as none.
		assertEquals(0, new CIMQualifierType<Boolean>(new CIMObjectPath("In"), BOOLEAN, null, CIMScope.PARAMETER, null, null)
				.getQualifierCount());
	}
}
