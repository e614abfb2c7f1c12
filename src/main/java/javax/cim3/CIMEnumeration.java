/*
 * Holds just a name and a data type; MOFStyle writes it with the type and an empty body.
 */
package javax.cim3;

/**
 * An enumeration declared in a structure.
 */
public class CIMEnumeration<E> extends CIMTypedElement<E> {

    private static final long	serialVersionUID	= -3320624407436581622L;

	/**
	 * Constructor
	 * 
	 * @param pName
	 * @param pType
	 */
	public CIMEnumeration(String pName, CIMDataType pType) {
		super(pName, pType);
	}
}
