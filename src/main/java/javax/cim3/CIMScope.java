package javax.cim3;

import java.io.Serializable;

/**
 * This class defines a typesafe pattern for the scopes values
 * 
 * 
 */
public class CIMScope implements Serializable {

    private static final long	serialVersionUID	= 2793071107907920699L;

    /** Constant ASSOCIATION */
	public static final int ASSOCIATION			= 1;
	/** Constant CLASS */
	public static final int CLASS				= 2;
	/** Constant ENUMERATION */
	public static final int ENUMERATION			= 4;
	/** Constant ENUMERATION_VALUE */
	public static final int ENUMERATION_VALUE	= 8;
	/** Constant METHOD */
	public static final int METHOD				= 16;
	/** Constant PARAMETER */
	public static final int PARAMETER			= 32;
	/** Constant PROPERTY */
	public static final int PROPERTY			= 64;
	/** Constant QUALIFIERTYPE */
	public static final int QUALIFIERTYPE		= 128;
	/** Constant REFERENCE */
	public static final int REFERENCE			= 256;
	/** Constant STRUCTURE */
	public static final int STRUCTURE			= 512;
	
	/** Constant ANY */
	public static final int ANY = ASSOCIATION | CLASS | ENUMERATION |
			ENUMERATION_VALUE | METHOD | PARAMETER | PROPERTY | QUALIFIERTYPE | REFERENCE | STRUCTURE;
	
	/**
	 * Returns all single scope values.
	 * @return The scope values
	 */
	public static int[] getScopes() {
		// Each scope is a distinct bit, so scopes combine with |. ANY sets all ten: 1 + 2 + ... +
		// 512 = 1023. A new array is built on each call, so callers may change it.
		return new int[] {ASSOCIATION, CLASS, ENUMERATION, ENUMERATION_VALUE, METHOD, PARAMETER, PROPERTY, QUALIFIERTYPE, REFERENCE, STRUCTURE};
	}

	/**
	 * Holds only constants; no instances are created.
	 */
	private CIMScope() {
	}
}
