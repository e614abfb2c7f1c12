package javax.cim3;

import com.ws.cim3.mof.MOFStyle;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A CIM parameter is used to define parameters of to Methods and Qualifiers.
 */
public class CIMParameter<E> extends CIMTypedElement<E>
		implements CIMQualifiedElementInterface, Serializable {

    private static final long	serialVersionUID	= -599745518235491344L;

    private final CIMQualifier<?>	mQualifiers[];

	/**
	 * Constructor
	 * 
	 * @param pName
	 * @param pType
	 * @param pQualifiers
	 */
	public CIMParameter(String pName, CIMDataType pType,
			CIMQualifier<?> pQualifiers[]) {
		super(pName, pType);
		// A null array becomes an empty one, so the qualifier loops and getQualifierCount never
		// see null. The given array is kept as is, not copied.
		this.mQualifiers = (pQualifiers != null) ? pQualifiers
				: new CIMQualifier[0];
	}

	@Override
	public boolean equals(Object obj) {
		try {
			if (obj instanceof CIMParameter == false || super.equals(obj) == false) {
				return false;
			}
			final CIMParameter<?> p = (CIMParameter<?>) obj;
			// Sorted copies make the comparison ignore qualifier order and leave the stored order
			// untouched. If the elements cannot be sorted, the exception is caught and equals
			// returns false.
			final CIMQualifier<?> quals[] = mQualifiers.clone();
			final CIMQualifier<?> pquals[] = p.mQualifiers.clone();
			Arrays.sort(quals);
			Arrays.sort(pquals);
			if (Arrays.equals(quals, pquals) == false) {
				return false;
			}
			return true;
		} catch (final Exception e) {
			return false;
		}
	}
	
	/**
	 * Returns this when nothing would be removed. Excluding qualifiers passes null, which the
	 * constructor turns into an empty array. localOnly keeps only qualifiers that are not
	 * propagated.
	 */
	public CIMParameter<E> filter(boolean includeQualifiers, boolean localOnly) {
		if (includeQualifiers && !localOnly) {
			return this;
		}
		return new CIMParameter<E>(getName(), getDataType(), (includeQualifiers ? SharedMethods.getFilteredQualifiers(localOnly, mQualifiers) : null));
	}

	/**
	 * Obtains a qualifier at the specified position in this array of
	 * qualifiers.
	 * 
	 * @param pIndex
	 *            the index of the qualifier to obtain
	 */
	@Override
    public CIMQualifier<?> getQualifier(int pIndex)
			throws ArrayIndexOutOfBoundsException {
		return mQualifiers[pIndex];
	}

	/**
	 * Returns the first qualifier in this array of qualifiers with the given
	 * name, or null if no qualifier in this array has the specified name.
	 * 
	 * @param pName
	 *            the name of the qualifier to seek
	 */
	@Override
    public CIMQualifier<?> getQualifier(String pName) {
		if (pName != null) {
			// Names match case-insensitively and the first match wins; a null name finds nothing.
			for (final CIMQualifier<?> qualifier : mQualifiers) {
				if (qualifier.getName().equalsIgnoreCase(pName)) {
					return qualifier;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the number of qualifiers in this array of qualifiers.
	 */
	@Override
	public int getQualifierCount() {
		return mQualifiers.length;
	}

	/**
	 * Returns all of the qualifiers supplied for this parameter
	 */
	@Override
	public CIMQualifier<?>[] getQualifiers() {
		return this.mQualifiers;
	}

	/**
	 * Returns the first qualifier with the given argument for "name", or null
	 * if no qualifiers match.
	 * 
	 * @param pName
	 *            the name of the qualifier to seek
	 */
	@Override
	public Object getQualifierValue(String pName) {
		final CIMQualifier<?> q = getQualifier(pName);
		if (q != null) {
			return q.getValue();
		}
		return null;
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();

		// XOR ignores order, in line with equals comparing sorted arrays. Two qualifiers with
		// equal hashes cancel out, so a pair of identical qualifiers adds nothing.
		for (final CIMQualifier<?> q : mQualifiers) {
			hash ^= q.hashCode();
		}
		return hash;
	}

	/**
	 * Returns true if this list of qualifiers includes a qualifier with the
	 * given argument for "name".
	 * 
	 * @param pName
	 *            the name of the qualifier to seek
	 */
	@Override
	public boolean hasQualifier(String pName) {
		return getQualifier(pName) != null;
	}

	/**
	 * Returns true if this list of qualifiers includes a qualifier with the
	 * given argument for "name" and a value equal to pValue.
	 * 
	 * @param pName
	 *            the name of the qualifier to seek
	 * @param pValue
	 *            the value the qualifier must have
	 */
	@Override
    public boolean hasQualifierValue(String pName, Object pValue) {
		final CIMQualifier<?> q = getQualifier(pName);
		// A qualifier whose value is null never matches, even when pValue is null.
		if (q != null && q.getValue() != null && q.getValue().equals(pValue)) {
			return true;
		}
		return false;
	}

	/**
	 * Return a string suitable for presentation to the user
	 */
	@Override
	public String toString() {
		return new MOFStyle().generateMOF(this);
	}
}
