package javax.cim3;

/**
 * Interface of the CIM elements that are named by an object path.
 */
public interface CIMNamedElementInterface {

	/**
	 * Returns the object path of this element.
	 * 
	 * @return CIMObjectPath
	 */
	public CIMObjectPath getObjectPath();

}
