/*
 * Checks the MOF text that toString gives for qualifiers, properties, parameters, qualifier types,
 * structures and classes, including quoting, escaping, array brackets and the indentation of
 * nested structures.
 */
package com.ws.cim3.mof;

import static org.junit.Assert.assertEquals;

import javax.cim.UnsignedInteger8;
import javax.cim3.CIMClass;
import javax.cim3.CIMClassProperty;
import javax.cim3.CIMDataType;
import javax.cim3.CIMEnumeration;
import javax.cim3.CIMObjectPath;
import javax.cim3.CIMParameter;
import javax.cim3.CIMPolicyKind;
import javax.cim3.CIMProperty;
import javax.cim3.CIMQualifier;
import javax.cim3.CIMQualifierType;
import javax.cim3.CIMScope;
import javax.cim3.CIMStructure;

import org.junit.Test;

public class MOFStyleTest {

	/**
	 * Codes 8 and 9 are string and boolean in CIMDataType's keyword table.
	 */
	private static final CIMDataType		STRING	= new CIMDataType(8, false);
	private static final CIMDataType		BOOLEAN	= new CIMDataType(9, false);
	/**
	 * Its null value makes this qualifier print as the bare name Key.
	 */
	private static final CIMQualifier<?>	KEY		= new CIMQualifier<Boolean>("Key", BOOLEAN, null);

	@Test
	public void qualifier() {
		assertEquals("Description(\"A disk\")", new CIMQualifier<String>("Description", STRING, "A disk").toString());
		// For an array value the braces follow the name with no parentheses.
		assertEquals("ValueMap{\"1\", \"2\"}",
				new CIMQualifier<String[]>("ValueMap", new CIMDataType(8, true), new String[] { "1", "2" }).toString());
	}

	@Test
	public void property() {
		assertEquals("[Key] string Name = \"disk0\";",
				new CIMClassProperty<String>("Name", STRING, "disk0", new CIMQualifier<?>[] { KEY }, true, false).toString());
		// A plain property has no qualifiers, and a null value gives no default.
		assertEquals("string Name;", new CIMProperty<String>("Name", STRING, null).toString());
		// The array brackets follow the name, while the values go in braces after the equals sign.
		assertEquals("uint8 Codes[] = {1, 2};", new CIMProperty<UnsignedInteger8[]>("Codes", new CIMDataType(0, true),
				new UnsignedInteger8[] { new UnsignedInteger8((short) 1), new UnsignedInteger8((short) 2) }).toString());
	}

	@Test
	public void parameter() {
		// A parameter ends without a semicolon, and its qualifiers are listed in the order given.
		assertEquals("[In, Description(\"Size\")] uint32 Size", new CIMParameter<Object>("Size", new CIMDataType(4, false),
				new CIMQualifier<?>[] { new CIMQualifier<Boolean>("In", BOOLEAN, null),
						new CIMQualifier<String>("Description", STRING, "Size") }).toString());
	}

	@Test
	public void qualifierType() {
		// The scope names follow the order of CIMScope.getScopes().
		assertEquals("qualifier Key : boolean = false scope(property, reference) policy(disableOverride);",
				new CIMQualifierType<Boolean>(new CIMObjectPath("Key"), BOOLEAN, false, CIMScope.PROPERTY | CIMScope.REFERENCE,
						CIMPolicyKind.DISABLEOVERRIDE, null).toString());
		// ANY prints as "any", and a null default and a null policy drop those parts.
		assertEquals("qualifier Tags : string[] scope(any);", new CIMQualifierType<String[]>(new CIMObjectPath("Tags"),
				new CIMDataType(8, true), null, CIMScope.ANY, null, null).toString());
	}

	@Test
	public void structureAndClass() {
		// Part is nested inside Disk below, so its property line carries two tabs.
		final CIMStructure part = new CIMStructure(new CIMObjectPath("Part"), null, null,
				new CIMClassProperty<?>[] { new CIMClassProperty<Boolean>("Ok", BOOLEAN, true, null, false, false) }, null, null);
		final CIMStructure disk = new CIMStructure(new CIMObjectPath("Disk"), null,
				new CIMQualifier<?>[] { new CIMQualifier<String>("Description", STRING, "A disk") },
				new CIMClassProperty<?>[] { new CIMClassProperty<String>("Name", STRING, "disk0", new CIMQualifier<?>[] { KEY }, true, false),
						new CIMClassProperty<Character>("Letter", new CIMDataType(13, false), 'c', null, false, false) },
				new CIMStructure[] { part }, new CIMEnumeration<?>[] { new CIMEnumeration<String>("State", STRING) });
		// Code 13 prints as char16 with its value in single quotes. Properties come first, then
		// nested structures, then enumerations.
		assertEquals("[Description(\"A disk\")]\nstructure Disk {\n\t[Key] string Name = \"disk0\";\n\tchar16 Letter = 'c';\n"
				+ "\tstructure Part {\n\t\tboolean Ok = true;\n\t};\n\tenumeration State : string { };\n};", disk.toString());
		// Null arrays give an empty body, and the superclass follows a colon.
		assertEquals("class Disk : Base {\n};", new CIMClass(new CIMObjectPath("Disk"), "Base", null, null, null, null).toString());
	}

	@Test
	public void stringsAreEscaped() {
		// The Java literal holds C:\a "b"; the expected MOF doubles the backslash and escapes both
		// quotes.
		assertEquals("string Path = \"C:\\\\a \\\"b\\\"\";", new CIMProperty<String>("Path", STRING, "C:\\a \"b\"").toString());
	}
}
