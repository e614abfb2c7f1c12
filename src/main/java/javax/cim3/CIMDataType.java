/*
 * Pairs a numeric type code with an array flag and gives value equality, hashing and the MOF
 * keyword of the code.
 */
package javax.cim3;

import java.io.Serializable;

/**
 * A CIM data type: a type code and whether values are arrays of it.
 */
public class CIMDataType implements Serializable {

    private static final long	serialVersionUID	= -1818407316521475143L;

    /** MOF keywords of the type codes 0 to 16. */
    private static final String	NAMES[]	= { "uint8", "sint8", "uint16", "sint16", "uint32", "sint32",
			"uint64", "sint64", "string", "boolean", "real32", "real64", "datetime", "char16", "ref",
			"object", "class" };

    private final int		mType;
    private final boolean	mIsArray;

	/**
	 * Constructor
	 * @param pType the type code
	 * @param pIsArray whether values are arrays
	 */
	public CIMDataType(int pType, boolean pIsArray) {
		this.mType = pType;
		this.mIsArray = pIsArray;
	}

	@Override
	public boolean equals(Object pObj) {
		// Two types are equal only when both the code and the array flag match.
		return pObj instanceof CIMDataType && ((CIMDataType) pObj).mType == this.mType
				&& ((CIMDataType) pObj).mIsArray == this.mIsArray;
	}

	/**
	 * Returns the type code.
	 * @return The type code
	 */
	public int getType() {
		return this.mType;
	}

	@Override
	public int hashCode() {
		// Doubling the code leaves the low bit for the array flag, so code 8 hashes to 16 and its
		// array type to 17.
		return this.mType * 2 + (this.mIsArray ? 1 : 0);
	}

	/**
	 * Returns whether values of this type are arrays.
	 * @return true for an array type
	 */
	public boolean isArray() {
		return this.mIsArray;
	}

	/**
	 * Returns the MOF keyword of the element type, without brackets for arrays; a code without a
	 * keyword gives its number.
	 */
	@Override
	public String toString() {
		// Example: code 8 gives "string" for both the scalar and the array type, and code 20 has
		// no keyword and gives "20".
		return (this.mType >= 0 && this.mType < NAMES.length) ? NAMES[this.mType] : String.valueOf(this.mType);
	}
}
