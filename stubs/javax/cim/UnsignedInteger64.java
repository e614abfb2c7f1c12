/*
 * Stand-in for javax.cim.UnsignedInteger64 of the JSR 48 WBEM API, which no reachable registry serves. It holds
 * only what this library calls: a range-checked value, equality by value and its decimal text.
 */
package javax.cim;

/**
 * An unsigned integer from 0 to 18446744073709551615.
 */
public class UnsignedInteger64 {

	/**
	 * Unlike the real class, this stub does not extend Number and has no compareTo.
	 */
	private final java.math.BigInteger	mValue;

	/**
	 * Constructor
	 * @param pValue the value, from 0 to 18446744073709551615
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public UnsignedInteger64(java.math.BigInteger pValue) {
		if (pValue.signum() < 0 || pValue.bitLength() > 64) {
			throw new IllegalArgumentException("UnsignedInteger64 out of range: " + pValue); //$NON-NLS-1$
		}
		this.mValue = pValue;
	}

	@Override
	public boolean equals(Object pObj) {
		return pObj instanceof UnsignedInteger64 && ((UnsignedInteger64) pObj).mValue.equals(this.mValue);
	}

	@Override
	public int hashCode() {
		return this.mValue.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(this.mValue);
	}
}
