package javax.cim3;

import com.ws.cim3.mof.MOFStyle;

import java.io.Serializable;

/**
 * Encapsulates the value of a qualifier
 */
public class CIMQualifier<E> extends CIMValuedElement<E> implements Serializable {

    private static final long	serialVersionUID	= 3568987946093931214L;
    
    /**
     * Propagated qualifiers are the ones SharedMethods drops when only local qualifiers are
     * requested.
     */
    private final boolean		mIsPropagated;

	/**
	 * Creates a CIMQualifier Object
	 * 
	 * @param pName
	 * @param pType
	 * @param pValue
	 */
	public CIMQualifier(String pName, CIMDataType pType, E pValue) {
		this(pName, pType, pValue, false);
	}

	/**
	 * Constructor
	 * 
	 * @param pName
	 * @param pType
	 * @param pValue
	 * @param pIsPropagated
	 */
	public CIMQualifier(String pName, CIMDataType pType, E pValue,
			boolean pIsPropagated) {
		super(pName, pType, pValue);
		this.mIsPropagated = pIsPropagated;
	}

	/**
	 * the equals function
	 * 
	 * @param obj
	 * @return true if this equals the object
	 * @see javax.cim3.CIMElement#equals(java.lang.Object)
	 */
	@Override
    public boolean equals(Object obj) {
		// Equality rests on the superclass checks of name, data type and value, and on the
		// propagation flag.
		if (obj instanceof CIMQualifier == false || super.equals(obj) == false) {
			return false;
		}

		// Implicit assertion: We can comfortably cast obj to CIMQualifier.

		return this.mIsPropagated == ((CIMQualifier<?>) obj).mIsPropagated;
	}

	@Override
    public int hashCode() {
		int hash = super.hashCode();
		// The propagation flag flips the lowest bit: false XORs in 1, and true leaves the hash
		// unchanged.
		hash ^= this.mIsPropagated ? 0 : 1;
		return hash;
	}

	/**
	 * Returns the propagation state
	 */
	public boolean isPropagated() {
		return this.mIsPropagated;
	}

	/**
	 * Return a string suitable for presentation to the user
	 */
	@Override
	public String toString() {
		return new MOFStyle().generateMOF(this);
	}
}
