package javax.cim3;

import java.io.Serializable;

/**
 * Encapsulates the value of a property
 */
public class CIMProperty<E> extends CIMValuedElement<E> implements Serializable {

    private static final long	serialVersionUID	= -4741931597423829396L;
    private final boolean		mKey;

	/**
	 * Creates a CIMProperty Object
	 * 
	 * @param pName
	 * @param pType
	 * @param pValue
	 */
	public CIMProperty(String pName, CIMDataType pType, E pValue) {
		this(pName, pType, pValue, false);
	}

	/**
	 * Constructor
	 * 
	 * @param pName
	 * @param pType
	 * @param pValue
	 * @param pKey
	 */
	public CIMProperty(String pName, CIMDataType pType, E pValue, boolean pKey) {
		super(pName, pType, pValue);
		this.mKey = pKey;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality rests on the superclass checks of name, data type and value, and on the key
		// flag.
		if (obj instanceof CIMProperty == false || super.equals(obj) == false) {
			return false;
		}

		// Implicit assertion: We can comfortably cast obj to CIMProperty.

		return this.mKey == ((CIMProperty<?>) obj).mKey;
	}

	/**
	 * Returns a hashcode for this object.
	 */
	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// The key flag flips the lowest bit: false XORs in 1, and true leaves the hash unchanged.
		hash ^= this.mKey ? 0 : 1;
		return hash;
	}

	/**
	 * Returns the "key" state of this element
	 */
	public boolean isKey() {
		return this.mKey;
	}
}
