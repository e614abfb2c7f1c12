package javax.cim3;

import com.ws.cim3.mof.MOFStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Handler class that contains method for handling DataType CIMStructure.
 */
public class CIMStructure extends CIMElement implements
		CIMQualifiedElementInterface, CIMNamedElementInterface, Serializable {

    private static final long	serialVersionUID	= -5634561913210025100L;
    private final CIMObjectPath	mObjectPath;
    private final CIMClassProperty<?> mProperties[];
    private final CIMQualifier<?> mQualifiers[];
    private final CIMEnumeration<?> mEnumerations[];
    private final CIMStructure mStructures[];
    private final String mSuperClass;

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
	public CIMStructure(CIMObjectPath pObjectPath, String pSuperClass,
			CIMQualifier<?> pQualifiers[], CIMClassProperty<?> pProperties[],
			CIMStructure pStructures[], CIMEnumeration<?> pEnumerations[]) {
		// pObjectPath must not be null; its object name becomes the element name.
		super(pObjectPath.getObjectName());
		this.mObjectPath = pObjectPath;
		this.mSuperClass = pSuperClass;
		// Null arrays become empty ones, so later loops and counts never see null. Arrays are kept
		// as given, not copied.
		this.mQualifiers = (pQualifiers != null) ? pQualifiers
				: new CIMQualifier[0];
		this.mProperties = (pProperties != null) ? pProperties
				: new CIMClassProperty[0];
		this.mStructures = (pStructures != null) ? pStructures
				: new CIMStructure[0];
		this.mEnumerations = (pEnumerations != null) ? pEnumerations
				: new CIMEnumeration[0];
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CIMStructure && super.equals(obj)) {
			final CIMStructure other = (CIMStructure) obj;
			// The superclass name matches case-insensitively, and null matches only null. Nested
			// structures and enumerations take no part in equality.
			if (mObjectPath.equals(other.getObjectPath())
					&& ((mSuperClass == null) ? other.mSuperClass == null
							: mSuperClass.equalsIgnoreCase(other.mSuperClass))) {
				// Sorted copies make the comparison ignore order and leave the stored order
				// untouched.
				final CIMProperty<?> props[] = mProperties.clone();
				final CIMProperty<?> otherProps[] = other.mProperties.clone();
				Arrays.sort(props);
				Arrays.sort(otherProps);
				if (Arrays.equals(props, otherProps)) {
					final CIMQualifier<?> quals[] = mQualifiers.clone();
					final CIMQualifier<?> otherQuals[] = other.mQualifiers
							.clone();
					Arrays.sort(quals);
					Arrays.sort(otherQuals);
					if (Arrays.equals(quals, otherQuals)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Creates a new CIMStructure object that is filtered by the below options.
	 * 
	 * @param localOnly
	 * @param includeQualifiers
	 * @param propertyList
	 * @return CIMStructure
	 */
	public CIMStructure filterProperties(boolean localOnly,
			boolean includeQualifiers, String propertyList[]) {
		// Nothing would be removed, so the same object is returned.
		if (!localOnly && includeQualifiers && propertyList == null) {
			return this;
		}

		// Excluding qualifiers passes null, and a property filter that leaves nothing returns
		// null. The constructor turns both into empty arrays.
		final CIMQualifier<?> qualList[] = (includeQualifiers ? SharedMethods.getFilteredQualifiers(
				localOnly, this.mQualifiers) : null);
		final CIMClassProperty<?> propList[] = this.getFilteredProperties(
				localOnly, includeQualifiers, propertyList);

		// Nested structures and enumerations are carried over unfiltered.
		return new CIMStructure(this.getObjectPath(),
				this.mSuperClass, qualList, propList, this.mStructures, this.mEnumerations);
	}

	/*
	 * Returns the properties of this structure filtered by the property
	 * names in the parameter propertyList, or null if none remain.
	 */
	protected CIMClassProperty<?>[] getFilteredProperties(boolean localOnly,
			boolean includeQualifier, String[] propertyList) {
		final ArrayList<CIMClassProperty<?>> propList = new ArrayList<CIMClassProperty<?>>();
        CIMClassProperty<?> cp;
		// Without a list, every property is a candidate. With one, only the named properties are
		// candidates, in list order.
		if (propertyList == null) {
			if (mProperties != null && mProperties.length > 0) {
				for (final CIMClassProperty<?> property : mProperties) {
					// Same as !localOnly || !property.isPropagated(): localOnly drops propagated
					// properties.
					if ((localOnly && !property.isPropagated()) || !localOnly) {
						propList.add(property.filter(includeQualifier, localOnly));
					}
				}
			}
		} else {
			// Deduplicates by the property's own name. Lookup ignores case, so "Name" and "NAME"
			// both find one property, and it is added once. Names that match no property are
			// skipped.
			final Set<String> addedNames = new HashSet<String>();
			for (final String element : propertyList) {
				cp = getProperty(element);
				if (cp != null) {
					final String propName = cp.getName();
					if (!addedNames.contains(propName)) {
						addedNames.add(propName);
						if ((localOnly && !cp.isPropagated()) || !localOnly) {
							propList.add(cp.filter(includeQualifier, localOnly));
						}
					}
				}
			}
		}
		// Returns null, not an empty array, when no property remains.
		if (!propList.isEmpty()) {
			return propList.toArray(new CIMClassProperty[propList.size()]);
		}
		return null;
	}

	/**
	 * Return the class object path
	 */
	@Override
	public CIMObjectPath getObjectPath() {
		return mObjectPath;
	}

	/**
	 * Return all enumerations
	 * @return The Enumeration
	 */
	public CIMEnumeration<?>[] getEnumerations() {
		return mEnumerations;
	}
	
	/**
	 * Return all structures
	 * @return The Structure
	 */
	public CIMStructure[] getStructures() {
		return mStructures;
	}
	
	/**
	 * Return all supplied properties of the Structure
	 * @return The all Properties
	 */
	public CIMClassProperty<?>[] getProperties() {
		// Returns the stored array itself, so changes made by the caller show through.
		return mProperties;
	}
	
	/**
	 * return the property object at the index
	 * @param index
	 * @return The Property
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public CIMClassProperty<?> getProperty(int index)
			throws ArrayIndexOutOfBoundsException {
		return mProperties[index];
	}

	/**
	 * return the property object with the name Parameter propertyName
	 * @param propertyName
	 * @return The Property
	 */
	public CIMClassProperty<?> getProperty(String propertyName) {
		if (mProperties != null) {
			if (propertyName != null) {
				for (final CIMClassProperty<?> property : mProperties) {
					// Names match case-insensitively and the first match wins; a null name finds
					// nothing.
					if (property.getName().equalsIgnoreCase(propertyName)) {
						return property;
					}
				}
				return null;
			}
			return null;
		}
		return null;
	}

	/**
	 * Return the number of properties of this class
	 * @return The property count.
	 */
	public int getPropertyCount() {
		return mProperties.length;
	}

	/**
	 * Return the qualifier object at the index
	 * @param index
	 * @return The Qualifier
	 * @throws ArrayIndexOutOfBoundsException
	 */
	@Override
	public CIMQualifier<?> getQualifier(int index)
			throws ArrayIndexOutOfBoundsException {
		return mQualifiers[index];
	}

	/**
	 * Returns the qualifier object with the name Parameter qualifierName
	 * @param qualifierName
	 * @return The Qualifier
	 */
	@Override
	public CIMQualifier<?> getQualifier(String qualifierName) {
		if (qualifierName != null) {
			for (final CIMQualifier<?> qualifier : mQualifiers) {
				if (qualifier.getName().equalsIgnoreCase(qualifierName)) {
					return qualifier;
				}
			}
		}

		return null;
	}

	/**
	 * Return the number of qualifiers of this class
	 * @return The Qualifier count
	 */
	@Override
	public int getQualifierCount() {
		return mQualifiers.length;
	}

	/**
	 * Returns all of the qualifiers supplied for this class
	 * @return The Qualifiers
	 */
	@Override
	public CIMQualifier<?>[] getQualifiers() {
		return mQualifiers;
	}

	/**
	 * Return the first qualifier with the given argument for "name", or null if
	 * no qualifiers match
	 * @param name
	 * @return The Qualifier
	 */
	@Override
	public Object getQualifierValue(String name) {
		final CIMQualifier<?> q = getQualifier(name);
		if (q != null) {
			return q.getValue();
		}
		return null;
	}

	/**
	 * Returns the name of the immediate superclass of this class, or null if
	 * it has no super class.
	 * @return The superclass name
	 */
	public String getSuperClassName() {
		return mSuperClass;
	}

	/**
	 * Returns true if this list of qualifiers includes a qualifier with the
	 * given argument for "name".
	 * @param name
	 * @return True if this list of qualifiers includes a qualifier with the
	 *         given argument
	 */
	@Override
	public boolean hasQualifier(String name) {
		return getQualifier(name) != null;
	}

	/**
	 * Returns true if this list of qualifiers includes a qualifier with the
	 * given argument for "name" and a value equal to pValue.
	 * @param pName
	 * @param pValue
	 * @return True if this list of qualifiers includes a qualifier with the
	 *         given argument
	 */
	@Override
	public boolean hasQualifierValue(String pName, Object pValue) {
		final CIMQualifier<?> q = getQualifier(pName);
		// A qualifier whose value is null never matches, even when pValue is null.
		if (q != null && q.getValue() != null && q.getValue().equals(pValue)) {
			return true;
		}
		return false;
	}

	/**
	 * Return the string representation
	 */
	@Override
	public String toString() {
		return new MOFStyle().generateMOF(this);
	}
}
