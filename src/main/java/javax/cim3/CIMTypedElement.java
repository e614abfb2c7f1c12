package javax.cim3;

/**
 * CIM typed elements carry a name and are restricted to a certain data type.
 */
public abstract class CIMTypedElement<E> extends CIMElement {

    private static final long	serialVersionUID	= 9020497229274504909L;

    private final CIMDataType	mType;

	/**
	 * Constructor
	 * @param name
	 * @param type
	 */
	CIMTypedElement(String name, CIMDataType type) {
		// Package-private, so only classes in this package can subclass and construct it.
		super(name);
		this.mType = type;
	}

	/**
	 * equals function
	 * @param o
	 * @return true if this equals the object
	 * @see javax.cim3.CIMElement#equals(java.lang.Object)
	 */
	@Override
    public boolean equals(Object o) {
		if (o instanceof CIMTypedElement == false || super.equals(o) == false) {
			return false;
		}

		// Implicit assertion:
		// We can comfortably cast obj to CIMTypedElement.

		final Object dt1 = getDataType();
		final Object dt2 = ((CIMTypedElement<?>) o).getDataType();

		// A null data type equals only another null data type.
		if (dt1 == null) {
			if (dt2 == null) {
				return true;
			}
			return false;
		}

		if (dt1.equals(dt2)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the data type of this CIM named element.
	 */
	public CIMDataType getDataType() {
		return this.mType;
	}

	/**
	 * gets the hashcode
	 * @return The hashcode
	 * @see javax.cim3.CIMElement#hashCode()
	 */
	@Override
    public int hashCode() {
		int hash = super.hashCode();
		// A null type adds 0, consistent with equals, where two null types compare equal.
		hash ^= (this.mType != null) ? this.mType.hashCode() : 0;
		return hash;
	}
}
