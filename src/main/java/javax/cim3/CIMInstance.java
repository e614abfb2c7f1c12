/*
 * Wraps an object path and a property array. The element name is the path's object name, and
 * equality checks the name, the path and the properties regardless of their order.
 */
package javax.cim3;

import java.util.Arrays;

/**
 * A CIM instance: the value of an object-typed element, named by its path and holding properties.
 */
public class CIMInstance extends CIMElement implements CIMNamedElementInterface {

    private static final long	serialVersionUID	= -1451982418573012398L;

    private final CIMObjectPath	mPath;
    private final CIMProperty<?>	mProperties[];

	/**
	 * Constructor
	 * 
	 * @param pPath
	 * @param pProperties
	 */
	public CIMInstance(CIMObjectPath pPath, CIMProperty<?> pProperties[]) {
		// pPath must not be null; its object name becomes the element name.
		super(pPath.getObjectName());
		this.mPath = pPath;
		// A null array becomes empty, so equals and MOFStyle can iterate without a null check.
		this.mProperties = (pProperties != null) ? pProperties
				: new CIMProperty[0];
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CIMInstance == false || super.equals(obj) == false
				|| mPath.equals(((CIMInstance) obj).mPath) == false) {
			return false;
		}
		// Sorted copies make the comparison ignore order and leave the stored order untouched.
		final CIMProperty<?> props[] = mProperties.clone();
		final CIMProperty<?> objprops[] = ((CIMInstance) obj).mProperties.clone();
		// Arrays.sort uses the properties' natural order, so two instances holding the same
		// properties in different orders compare equal.
		Arrays.sort(props);
		Arrays.sort(objprops);
		return Arrays.equals(props, objprops);
	}

	/**
	 * Returns the object path of this instance
	 */
	@Override
	public CIMObjectPath getObjectPath() {
		return this.mPath;
	}

	/**
	 * Returns all properties of this instance
	 * 
	 * @return The properties
	 */
	public CIMProperty<?>[] getProperties() {
		return this.mProperties;
	}
}
