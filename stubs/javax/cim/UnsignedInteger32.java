/*
 * Stand-in for javax.cim.UnsignedInteger32 of the JSR 48 WBEM API, which no reachable registry serves. It holds
 * only what this library calls: a range-checked value, equality by value and its decimal text.
 */
package javax.cim;

/**
 * An unsigned integer from 0 to 4294967295.
 */
public class UnsignedInteger32 {

	/**
	 * Unlike the real class, this stub does not extend Number and has no compareTo.
	 */
	private final long	mValue;

	/**
	 * Constructor
	 * @param pValue the value, from 0 to 4294967295
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public UnsignedInteger32(long pValue) {
		if (pValue < 0 || pValue > 4294967295L) {
			throw new IllegalArgumentException("UnsignedInteger32 out of range: " + pValue); //$NON-NLS-1$
		}
		this.mValue = pValue;
	}

	@Override
	public boolean equals(Object pObj) {
		return pObj instanceof UnsignedInteger32 && ((UnsignedInteger32) pObj).mValue == this.mValue;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(this.mValue);
	}

	@Override
	public String toString() {
		return String.valueOf(this.mValue);
	}
}
