/*
 * Extends a property with a qualifier array and a propagated flag, and builds filtered copies of
 * itself through filter, leaving the original untouched.
 */
package javax.cim3;

/**
 * A property declared in a structure, with its qualifiers and whether it is propagated.
 */
public class CIMClassProperty<E> extends CIMProperty<E> {

    private static final long	serialVersionUID	= 2906232740359312340L;

    /**
     * Never null after construction, so callers can read its length directly.
     */
    private final CIMQualifier<?>	mQualifiers[];
    private final boolean			mIsPropagated;

	/**
	 * Constructor
	 * 
	 * @param pName
	 * @param pType
	 * @param pValue
	 * @param pQualifiers
	 * @param pKey
	 * @param pPropagated
	 */
	public CIMClassProperty(String pName, CIMDataType pType, E pValue,
			CIMQualifier<?> pQualifiers[], boolean pKey, boolean pPropagated) {
		// The key flag goes to CIMProperty; the propagated flag stays here.
		super(pName, pType, pValue, pKey);
		// A null array becomes an empty one, as in CIMParameter.
		this.mQualifiers = (pQualifiers != null) ? pQualifiers
				: new CIMQualifier[0];
		this.mIsPropagated = pPropagated;
	}

	/**
	 * Returns this when nothing would be removed. Excluding qualifiers passes null, which the
	 * constructor turns into an empty array. localOnly keeps only qualifiers that are not
	 * propagated.
	 * 
	 * @param includeQualifiers
	 * @param localOnly
	 * @return The filtered property
	 */
	public CIMClassProperty<E> filter(boolean includeQualifiers, boolean localOnly) {
		// Keeping every qualifier removes nothing, so the same instance is returned rather than a
		// copy.
		if (includeQualifiers && !localOnly) {
			return this;
		}
		// The copy keeps the name, type, value, key flag and propagated flag; only the qualifier
		// array changes.
		return new CIMClassProperty<E>(getName(), getDataType(), getValue(),
				(includeQualifiers ? SharedMethods.getFilteredQualifiers(localOnly, mQualifiers) : null),
				isKey(), this.mIsPropagated);
	}

	/**
	 * Returns all of the qualifiers supplied for this property
	 * 
	 * @return The qualifiers
	 */
	public CIMQualifier<?>[] getQualifiers() {
		return this.mQualifiers;
	}

	/**
	 * Returns the propagation state
	 * 
	 * @return true if this property is propagated
	 */
	public boolean isPropagated() {
		return this.mIsPropagated;
	}
}
