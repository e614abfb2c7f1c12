package javax.cim3;

import com.ws.cim3.mof.MOFStyle;

import java.io.Serializable;
import java.util.Objects;

/**
 * Encapsulates the definition of a Qualifier Type. This class definition
 * comprises the data type and default value of the qualifier, and the scopes to
 * which the qualifier can be applied, and the propagation behavior of the
 * qualifier.
 * 
 */
public class CIMQualifierType<E> extends CIMValuedElement<E> implements CIMQualifiedElementInterface, CIMNamedElementInterface, Serializable {

    private static final long	serialVersionUID	= -2239207940395476695L;
    private final CIMPolicyKind	mPolicy;
    /**
     * Compared and hashed as one int, so a set of CIMScope bits such as PROPERTY | REFERENCE (64 |
     * 256 = 320) must match exactly.
     */
    private final int			mScope;
    private final CIMObjectPath	mPath;
    private final CIMQualifier<?> mQualifiers[];

	/**
	 * Conversion constructor; constructs and returns a new CIMQualifierType
	 * object given a CIMObjectPath, a data type, and an initial value.
	 * 
	 * @param path The object path
	 * @param type The data type of the qualifier type
	 * @param pInitialValue The initial value of the qualifier type
	 * @param scope The scope the qualifier type is valid in
	 * @param policy The policy to enforce on the qualifier type
	 * @param qualifiers A CIMQualifier<?> array that describes the qualifiers -
	 *                for this qualifier (use <CODE>null</CODE> to specify no
	 *                qualifiers)
	 */
	public CIMQualifierType(CIMObjectPath path, CIMDataType type,
			E pInitialValue, int scope, CIMPolicyKind policy,
			CIMQualifier<?> qualifiers[]) {
		// The element name is the path's object name; a null path yields a null name.
		super((path == null ? null : path.getObjectName()), type, pInitialValue);
		this.mScope = scope;
		this.mPolicy = policy;
		this.mPath = path;
		// A null array becomes an empty one, so the qualifier loops and getQualifierCount never
		// see null.
		this.mQualifiers = (qualifiers != null) ? qualifiers
				: new CIMQualifier[0];
	}

	@Override
    public boolean equals(Object obj) {
		// Any exception during the comparison makes equals return false instead of propagating.
		try {
			if (obj instanceof CIMQualifierType == false || super.equals(obj) == false) {
				return false;
			}

			// Implicit assertion: We can comfortably cast obj to
			// CIMQualifierType.

			final CIMQualifierType<?> qt = (CIMQualifierType<?>) obj;

			// Policy is compared by identity, which suffices for an enum constant. The qualifiers
			// of this type take no part in equality.
			if (mPolicy != qt.getPolicy() || mScope != qt.getScope() || mPath.equals(qt.getObjectPath()) == false) { 
				return false;
			}

			return true;
		} catch (final Exception e) {
			return false;
		}
	}

	/**
	 * Retrieves the object path for this CIMQualifierType object.
	 * 
	 * @return The object path for this CIMQualifierType object.
	 */
	@Override
	public CIMObjectPath getObjectPath() {
		return this.mPath;
	}

	/**
	 * Retrieves the policy kind for this CIMQualifierType object.
	 * 
	 * @return The policy kind for this CIMQualifierType object.
	 */
	public CIMPolicyKind getPolicy() {
		return this.mPolicy;
	}

	/**
	 * Obtains a qualifier at the specified position in this array of
	 * qualifiers.
	 * 
	 * @param pIndex the index of the qualifier to obtain
	 * @return The CIMQualifier to obtain
	 * @throws ArrayIndexOutOfBoundsException
	 */
	@Override
	public CIMQualifier<?> getQualifier(int pIndex) throws ArrayIndexOutOfBoundsException {
		return this.mQualifiers[pIndex];
	}

	/**
	 * Returns the first qualifier in this array of qualifiers with the given
	 * name, or null if no qualifier in this array has the specified name.
	 * @param pName the name of the qualifier to seek
	 * @return The CIMQualifier
	 */
	@Override
	public CIMQualifier<?> getQualifier(String pName) {
		if (pName != null) {
			for (final CIMQualifier<?> qualifier : this.mQualifiers) {
				// Names match case-insensitively and the first match wins; a null name finds
				// nothing.
				if (qualifier.getName().equalsIgnoreCase(pName)) {
					return qualifier;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the number of qualifiers in this array of qualifiers.
	 * @return the number of qualifiers in this array of qualifiers.
	 */
	@Override
	public int getQualifierCount() {
		return this.mQualifiers.length;
	}

	/**
	 * Returns all of the qualifiers supplied for this qualifier
	 * @return The array of CIMQualifier
	 */
	@Override
	public CIMQualifier<?>[] getQualifiers() {
		// Returns the stored array itself, so changes made by the caller show through in this
		// object.
		return this.mQualifiers;
	}

	/**
	 * Returns the first qualifier with the given argument for "name", or null
	 * if no qualifiers match.
	 * @param pName the name of the qualifier to seek
	 * @return The object Qualifier value
	 */
	@Override
	public Object getQualifierValue(String pName) {
		final CIMQualifier<?> q = getQualifier(pName);
		if (q != null) {
			return q.getValue();
		}
		return null;
	}

	/**
	 * Returns the scope that this CIMQualifierType object targets.
	 * @return The scope.
	 */
	public int getScope() {
		return this.mScope;
	}

	/**
	 * Returns the hashcode for this object.
	 * @return The hashcode
	 */
	@Override
	public int hashCode() {
		int hash = super.hashCode();
		hash ^= Objects.hashCode(this.mPolicy);
		// The scope bits go into the hash directly; e.g. scope 320 toggles bits 6 and 8.
		hash ^= this.mScope;
		hash ^= Objects.hashCode(this.mPath);
		return hash;
	}

	/**
	 * Returns true if this list of qualifiers includes a qualifier with the
	 * given argument for "name".
	 * @param pName the name of the qualifier to seek
	 * @return true if this list of qualifiers includes a qualifier with the given
	 */
	@Override
	public boolean hasQualifier(String pName) {
		return getQualifier(pName) != null;
	}

	/**
	 * Returns true if this list of qualifiers includes a qualifier with the
	 * given argument for "name" and a value equal to pValue.
	 * 
	 * @param pName the name of the qualifier to seek
	 * @param pValue The value of to the qualifier to seek
	 * @return Returns true if this list of qualifiers includes a qualifier with the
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
	 * @return The string representation
	 */
	@Override
	public String toString() {
		return new MOFStyle().generateMOF(this);
	}
}
