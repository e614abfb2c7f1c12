/*
 * Holds a name and defines ordering, equality and hashing on it without regard to case, so
 * subclasses compare by name unless they override these.
 */
package javax.cim3;

import java.io.Serializable;
import java.util.Locale;

/**
 * The base of every CIM element: it carries a name, which is compared ignoring case.
 */
public abstract class CIMElement implements Serializable, Comparable<CIMElement> {

    private static final long	serialVersionUID	= 4627353424387452138L;

    private final String	mName;

	/**
	 * Constructor
	 * @param pName
	 */
	CIMElement(String pName) {
		// Package-private, so only classes in this package can subclass and construct it.
		this.mName = pName;
	}

	/**
	 * Compares the names ignoring case; a null name sorts first.
	 * @param pElement
	 * @return a negative number, zero or a positive number
	 */
	@Override
	public int compareTo(CIMElement pElement) {
		final String name = pElement.getName();
		if (this.mName == null || name == null) {
			// With a null involved, each side counts 0 for null and 1 otherwise: a null name
			// against a real one gives -1, the reverse gives 1, and two nulls give 0.
			return (this.mName == null ? 0 : 1) - (name == null ? 0 : 1);
		}
		return String.CASE_INSENSITIVE_ORDER.compare(this.mName, name);
	}

	/**
	 * Another element with a name equal to this one ignoring case; a null name equals only null.
	 * @param pObj
	 * @return true if this equals the object
	 */
	@Override
	public boolean equals(Object pObj) {
		if (pObj instanceof CIMElement == false) {
			return false;
		}
		final String name = ((CIMElement) pObj).getName();
		return (this.mName == null) ? name == null : this.mName.equalsIgnoreCase(name);
	}

	/**
	 * Returns the name of this element.
	 * @return The name
	 */
	public String getName() {
		return this.mName;
	}

	@Override
	public int hashCode() {
		// Lowering with Locale.ROOT gives the same hash for names such as Key and KEY whatever the
		// default locale is.
		return (this.mName == null) ? 0 : this.mName.toLowerCase(Locale.ROOT).hashCode();
	}
}
