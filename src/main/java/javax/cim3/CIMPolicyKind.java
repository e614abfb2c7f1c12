package javax.cim3;

/**
 * Type-safe pattern for CIMPolicyKinds
 */
public enum CIMPolicyKind {
	/** Field ENABLEOVERRIDE */
	ENABLEOVERRIDE ("enableOverride"),
	/** Field DISABLEOVERRIDE */
	DISABLEOVERRIDE ("disableOverride"),
	/** Field RESTRICTED */
	RESTRICTED ("restricted");

	private final String mValue;
	
	CIMPolicyKind(String pValue) {
		this.mValue = pValue;
	}
	
	/**
	 * Gives the stored spelling, e.g. "enableOverride", not the constant name ENABLEOVERRIDE.
	 */
	@Override
	public String toString() {
		return this.mValue;
	}
}
