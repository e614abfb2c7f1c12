/*
 * Stand-in for javax.cim.UnsignedInteger16 of the JSR 48 WBEM API, which no reachable registry serves. It holds
 * only what this library calls: a range-checked value, equality by value and its decimal text.
 */
package javax.cim;

/**
 * An unsigned integer from 0 to 65535.
 */
public class UnsignedInteger16 {

	/**
	 * Unlike the real class, this stub does not extend Number and has no compareTo.
	 */
	private final int	mValue;

	/**
	 * Constructor
	 * @param pValue the value, from 0 to 65535
	 * @throws IllegalArgumentException if the value is out of range
	 */
	public UnsignedInteger16(int pValue) {
		if (pValue < 0 || pValue > 65535) {
			throw new IllegalArgumentException("UnsignedInteger16 out of range: " + pValue); //$NON-NLS-1$
		}
		this.mValue = pValue;
	}

	@Override
	public boolean equals(Object pObj) {
		return pObj instanceof UnsignedInteger16 && ((UnsignedInteger16) pObj).mValue == this.mValue;
	}

	@Override
	public int hashCode() {
		return this.mValue;
	}

	@Override
	public String toString() {
		return String.valueOf(this.mValue);
	}
}
