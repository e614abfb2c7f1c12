package javax.cim3;

/**
 * Interface representation of an array of CIMQualifiers.
 */
public interface CIMQualifiedElementInterface {

	/**
	 * Obtains a qualifier from this array of qualifiers.
	 * 
	 * @param index
	 * @return Qualifier
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public CIMQualifier<?> getQualifier(int index)
			throws ArrayIndexOutOfBoundsException;

	/**
	 * Returns the first qualifier in this array of qualifiers with the given
	 * name, or null if no qualifier in this array has the specified name.
	 * 
	 * @param name
	 * @return null if no qualifier in this array has the specified name.
	 */
	public CIMQualifier<?> getQualifier(String name);

	/**
	 * Returns the number of qualifiers in this array of qualifiers.
	 * 
	 * @return int
	 */
	public int getQualifierCount();

	/**
	 * Returns an array of qualifiers from this array of qualifiers.
	 * 
	 * @return CIMQualifier<?>[]
	 */
	public CIMQualifier<?>[] getQualifiers();

	/**
	 * Returns the first qualifier with the given argument for "name", or null
	 * if no qualifiers match.
	 * 
	 * @param name
	 * @return null if no qualifiers match.
	 */
	public Object getQualifierValue(String name);

	/**
	 * Returns true if this list of qualifiers includes a qualifier with the
	 * given argument for "name".
	 * 
	 * @param name
	 * @return boolean
	 */
	public boolean hasQualifier(String name);

	/**
	 * Returns true if this list of qualifiers includes a qualifier with the
	 * given argument for "name" and a value equal to pValue.
	 * 
	 * @param name
	 * @param pValue
	 * @return boolean
	 */
	public boolean hasQualifierValue(String name, Object pValue);

}
