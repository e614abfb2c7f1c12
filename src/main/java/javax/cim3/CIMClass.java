/*
 * Marks a structure as a class; it adds no state and passes every argument to CIMStructure, and
 * MOFStyle tells classes apart only by this type to write "class" instead of "structure".
 */
package javax.cim3;

/**
 * A CIM class: a structure that is the value of a class-typed element.
 */
public class CIMClass extends CIMStructure {

    private static final long	serialVersionUID	= 7930384752194063826L;

	/**
	 * The constructor.
	 * 
	 * @param pObjectPath
	 * @param pSuperClass
	 * @param pQualifiers
	 * @param pProperties
	 * @param pStructures
	 * @param pEnumerations
	 */
	public CIMClass(CIMObjectPath pObjectPath, String pSuperClass,
			CIMQualifier<?> pQualifiers[], CIMClassProperty<?> pProperties[],
			CIMStructure pStructures[], CIMEnumeration<?> pEnumerations[]) {
		super(pObjectPath, pSuperClass, pQualifiers, pProperties, pStructures, pEnumerations);
	}
}
