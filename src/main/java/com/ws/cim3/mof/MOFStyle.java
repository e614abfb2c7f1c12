/*
 * Turns CIM elements into MOF text by dispatching on the element's runtime type in generateMOF.
 * The private helpers recurse back into it: qualifierList calls generateMOF for each qualifier,
 * and structure calls generateMOF for each property and itself for nested structures. value
 * renders values recursively, including arrays and embedded instances. The only state is the
 * static scope-name table, so one instance can serve any number of calls.
 */
package com.ws.cim3.mof;

import javax.cim.CIMDateTime;
import javax.cim3.CIMClass;
import javax.cim3.CIMClassProperty;
import javax.cim3.CIMElement;
import javax.cim3.CIMEnumeration;
import javax.cim3.CIMInstance;
import javax.cim3.CIMObjectPath;
import javax.cim3.CIMParameter;
import javax.cim3.CIMProperty;
import javax.cim3.CIMQualifier;
import javax.cim3.CIMQualifierType;
import javax.cim3.CIMScope;
import javax.cim3.CIMStructure;
import javax.cim3.CIMTypedElement;
import javax.cim3.CIMValuedElement;

/**
 * Writes CIM elements as MOF v3 text (DMTF DSP0221 3.0).
 */
public class MOFStyle {

	/** MOF names of the scopes, in the order of CIMScope.getScopes(). */
	private static final String	SCOPE_NAMES[]	= { "association", "class", "enumeration",
			"enumerationValue", "method", "parameter", "property", "qualifierType", "reference",
			"structure" };

	/**
	 * Constructor
	 */
	public MOFStyle() {
	}

	/**
	 * Returns the MOF text of a qualifier, parameter, qualifier type, structure or class, or of
	 * any other valued element as a property.
	 * 
	 * @param pElement the element to write
	 * @return The MOF text
	 */
	public String generateMOF(CIMElement pElement) {
		// CIMClass extends CIMStructure, so this branch covers both, and structure picks the
		// keyword.
		if (pElement instanceof CIMStructure) {
			return structure((CIMStructure) pElement);
		}
		// Parameters end without a default value or semicolon, e.g. [In] uint32 Size.
		if (pElement instanceof CIMParameter) {
			final CIMParameter<?> parameter = (CIMParameter<?>) pElement;
			return qualifierList(parameter.getQualifiers(), " ") + declaration(parameter);
		}
		// Any remaining element must be a CIMValuedElement, or this cast throws
		// ClassCastException.
		final CIMValuedElement<?> element = (CIMValuedElement<?>) pElement;
		final Object value = element.getValue();
		if (element instanceof CIMQualifier) {
			// A qualifier without a value is written by its name alone, as in [Key].
			if (value == null) {
				return element.getName();
			}
			// An array value already comes back in braces, so it follows the name directly, as in
			// ValueMap{"1", "2"}; a scalar is wrapped in parentheses, as in Description("A disk").
			return element.getName() + (value instanceof Object[] ? value(value) : "(" + value(value) + ")");
		}
		// The " = " part appears only when there is a value, so a null value yields string Name;.
		final String defaultValue = (value == null) ? "" : " = " + value(value);
		if (element instanceof CIMQualifierType) {
			final CIMQualifierType<?> qt = (CIMQualifierType<?>) element;
			// Example: a boolean type Key with default false and scope PROPERTY | REFERENCE gives
			// qualifier Key : boolean = false scope(property, reference) followed by the policy,
			// and the policy part is left out when it is null.
			return qualifierList(qt.getQualifiers(), " ") + "qualifier " + qt.getName() + " : "
					+ qt.getDataType() + brackets(qt) + defaultValue + " scope(" + scope(qt.getScope())
					+ ")" + (qt.getPolicy() == null ? "" : " policy(" + qt.getPolicy() + ")") + ";";
		}
		// Only class properties carry qualifiers; other properties are written with none.
		final CIMQualifier<?> qualifiers[] = (element instanceof CIMClassProperty)
				? ((CIMClassProperty<?>) element).getQualifiers() : new CIMQualifier[0];
		return qualifierList(qualifiers, " ") + declaration(element) + defaultValue + ";";
	}

	private static String brackets(CIMTypedElement<?> pElement) {
		// CIMDataType.toString gives only the element type, so "[]" is added here: after the name
		// in a declaration, after the type in a qualifier type. A null type gets none.
		return (pElement.getDataType() != null && pElement.getDataType().isArray()) ? "[]" : "";
	}

	private static String declaration(CIMTypedElement<?> pElement) {
		return pElement.getDataType() + " " + pElement.getName() + brackets(pElement);
	}

	private String qualifierList(CIMQualifier<?> pQualifiers[], String pEnd) {
		// An empty list yields nothing, so no stray brackets or separator reach the output.
		if (pQualifiers.length == 0) {
			return "";
		}
		final StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < pQualifiers.length; i++) {
			// Each qualifier is rendered by generateMOF and joined with ", ", giving e.g. [In,
			// Description("Size")].
			sb.append(i > 0 ? ", " : "").append(generateMOF(pQualifiers[i]));
		}
		return sb.append(']').append(pEnd).toString();
	}

	private static String scope(int pScope) {
		// ANY is tested first so it is written as the single word rather than as a list of its
		// bits.
		if (pScope == CIMScope.ANY) {
			return "any";
		}
		final StringBuilder sb = new StringBuilder();
		final int scopes[] = CIMScope.getScopes();
		// Names are matched by position, so SCOPE_NAMES must stay in the order of getScopes(). The
		// output follows that order, not the order of the bits in pScope, and a scope with none of
		// those bits gives an empty string.
		for (int i = 0; i < scopes.length; i++) {
			if ((pScope & scopes[i]) != 0) {
				sb.append(sb.length() > 0 ? ", " : "").append(SCOPE_NAMES[i]);
			}
		}
		return sb.toString();
	}

	private String structure(CIMStructure pStructure) {
		// The qualifier list ends with a newline here, so the qualifiers stand on their own line
		// above the keyword.
		final StringBuilder sb = new StringBuilder(qualifierList(pStructure.getQualifiers(), "\n"));
		sb.append(pStructure instanceof CIMClass ? "class " : "structure ").append(pStructure.getName());
		if (pStructure.getSuperClassName() != null) {
			sb.append(" : ").append(pStructure.getSuperClassName());
		}
		sb.append(" {\n");
		for (final CIMClassProperty<?> property : pStructure.getProperties()) {
			sb.append('\t').append(generateMOF(property)).append('\n');
		}
		for (final CIMStructure nested : pStructure.getStructures()) {
			// Replacing every newline with newline-tab indents all lines of the nested block one
			// level further; a property of a nested structure ends up two tabs in.
			sb.append('\t').append(structure(nested).replace("\n", "\n\t")).append('\n');
		}
		for (final CIMEnumeration<?> enumeration : pStructure.getEnumerations()) {
			// Enumerations are written with their name and type and an empty body.
			sb.append("\tenumeration ").append(enumeration.getName()).append(" : ")
					.append(enumeration.getDataType()).append(" { };\n");
		}
		return sb.append("};").toString();
	}

	private String value(Object pValue) {
		if (pValue instanceof String) {
			// Backslashes are doubled before quotes are escaped, because the other order would
			// double the backslash added before each quote. Example: C:\a "b" becomes "C:\\a
			// \"b\"".
			return '"' + ((String) pValue).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
		}
		if (pValue instanceof Character) {
			// Characters get single quotes and no escaping.
			return "'" + pValue + "'";
		}
		if (pValue instanceof CIMDateTime || pValue instanceof CIMObjectPath) {
			// Date-times and object paths are written as quoted, escaped strings of their toString
			// text.
			return value(pValue.toString());
		}
		if (pValue instanceof Object[]) {
			final StringBuilder sb = new StringBuilder("{");
			for (final Object element : (Object[]) pValue) {
				// The builder starts as "{", so a length above 1 means an element is already
				// written and needs a separator.
				sb.append(sb.length() > 1 ? ", " : "").append(value(element));
			}
			return sb.append('}').toString();
		}
		if (pValue instanceof CIMInstance) {
			final CIMInstance instance = (CIMInstance) pValue;
			// Each property is written as " Name = value;", giving e.g. instance of Disk { A =
			// "a"; }.
			final StringBuilder sb = new StringBuilder("instance of ").append(instance.getName()).append(" {");
			for (final CIMProperty<?> property : instance.getProperties()) {
				sb.append(' ').append(property.getName()).append(" = ").append(value(property.getValue())).append(';');
			}
			return sb.append(" }").toString();
		}
		// null, Booleans, numbers and classes, whose toString is their MOF text.
		return String.valueOf(pValue);
	}
}
