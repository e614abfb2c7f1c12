/*
 * Wraps one object name. Equality and hashing ignore case, and toString gives the bare name, which
 * MOFStyle writes as a quoted string.
 */
package javax.cim3;

import java.io.Serializable;
import java.util.Locale;

/**
 * The path of a named CIM element: its object name, compared ignoring case.
 */
public class CIMObjectPath implements Serializable {

    private static final long	serialVersionUID	= 6358224516396011239L;

    private final String	mObjectName;

	/**
	 * Constructor
	 * @param pObjectName
	 */
	public CIMObjectPath(String pObjectName) {
		this.mObjectName = pObjectName;
	}

	@Override
	public boolean equals(Object pObj) {
		if (pObj instanceof CIMObjectPath == false) {
			return false;
		}
		final String name = ((CIMObjectPath) pObj).mObjectName;
		// A null name equals only another null name.
		return (this.mObjectName == null) ? name == null : this.mObjectName.equalsIgnoreCase(name);
	}

	/**
	 * Returns the object name.
	 * @return The object name
	 */
	public String getObjectName() {
		return this.mObjectName;
	}

	@Override
	public int hashCode() {
		// Lowers with Locale.ROOT so that paths equal ignoring case hash alike.
		return (this.mObjectName == null) ? 0 : this.mObjectName.toLowerCase(Locale.ROOT).hashCode();
	}

	@Override
	public String toString() {
		return this.mObjectName;
	}
}
