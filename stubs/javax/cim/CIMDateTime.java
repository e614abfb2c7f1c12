/*
 * Stand-in for javax.cim.CIMDateTime of the JSR 48 WBEM API, which no reachable registry serves. It
 * holds only what this library calls: the DMTF datetime text and equality by that text.
 */
package javax.cim;

/**
 * A CIM datetime in its DMTF text form, such as 20261215061500.000000+000.
 */
public class CIMDateTime {

	/**
	 * Kept unparsed here, unlike the real abstract CIMDateTime, whose subclasses parse the text.
	 */
	private final String	mText;

	/**
	 * Constructor
	 * @param pText the DMTF datetime text
	 */
	public CIMDateTime(String pText) {
		this.mText = pText;
	}

	@Override
	public boolean equals(Object pObj) {
		return pObj instanceof CIMDateTime && this.mText.equals(((CIMDateTime) pObj).mText);
	}

	@Override
	public int hashCode() {
		return this.mText.hashCode();
	}

	@Override
	public String toString() {
		return this.mText;
	}
}
