package javax.cim3;

import com.ws.cim3.mof.MOFStyle;

import java.text.MessageFormat;
import java.util.Arrays;

import javax.cim.CIMDateTime;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;

/**
 * CIM named elements carry a value that can be get and set, and
 * that is restricted to a certain data type.
 */
public abstract class CIMValuedElement<E> extends CIMTypedElement<E> {

	private static final String DT_CLASS	= "Class";			//$NON-NLS-1$

	private static final String DT_OBJECT	= "Object";			//$NON-NLS-1$

    private static final long	serialVersionUID	= -5535931215586890247L;

    private final E	mValue;

	/**
	 * Constructor
	 * @param pName
	 * @param pType
	 * @param pValue
	 * @throws IllegalArgumentException
	 */
	public CIMValuedElement(String pName, CIMDataType pType, E pValue)
			throws IllegalArgumentException {
		// The check runs only when a type is given; a null type accepts any value.
		super(pName, pType);
		this.mValue = pValue;

		if (pType != null && verifyValueHasType(pValue, pType) == false) {
			String type = pType.toString();
			// Codes 15 and 16 are the ones whose values must be CIMInstance and CIMClass. The
			// message names them Object and Class instead of using the type's own text.
			if (pType.getType() == 15) {
				type = DT_OBJECT;
			} else if (pType.getType() == 16) {
				type = DT_CLASS;
			}

			final Object[] args = new Object[] { pValue, type, pName };
			throw new IllegalArgumentException(MessageFormat.format(
					Messages.getString("CIMValuedElement.0"), args)); //$NON-NLS-1$
		}
	}

	@Override
	public boolean equals(Object obj) {
		// A value of the wrong runtime class makes a cast below throw. That, and any other
		// Throwable, yields false.
		try {
			if (obj instanceof CIMValuedElement == false || super.equals(obj) == false) {
				return false;
			}

			// Implicit assertion
			// We can comfortably cast obj to CIMValuedElement.

			if (getValue() != null) {
				final Object o = ((CIMValuedElement<?>) obj).getValue();

				// Compared against this element's type, which the superclass check has already
				// matched with obj's.
				if (equalsValueHasType(o, getDataType())) {
					return true;
				}
				return false;
			} else {
				if (((CIMValuedElement<?>) obj).getValue() != null) {
					return false;
				}
			}

			return true;
		} catch (final Throwable e) {
			return false;
		}
	}

	private boolean equalsValueHasType(Object pValue, CIMDataType pType) {
		if (pValue == null) {
			if (mValue == null) {
				return true;
			}
			return false;
		}

		if (pType == null) {
			// Without a type, object arrays are compared element by element. If mValue is not an
			// object array, the cast throws and equals returns false.
			if (pValue instanceof Object[]) {
				return Arrays.equals((Object[]) pValue, (Object[]) mValue);
			}
			return pValue.equals(mValue);
		}

		// Implicit assertion: pType is not null.

		if (pType.isArray()) {
			return Arrays.equals((Object[]) pValue, (Object[]) mValue);
		}

		// Implicit assertion: pType is no array type.

		switch (pType.getType()) {
		case 1:
			return (((Byte) pValue).equals(mValue));
		case 0:
			return (((UnsignedInteger8) pValue).equals(mValue));
		case 3:
			return (((Short) pValue).equals(mValue));
		case 2:
			return (((UnsignedInteger16) pValue).equals(mValue));
		case 5:
			return (((Integer) pValue).equals(mValue));
		case 4:
			return (((UnsignedInteger32) pValue).equals(mValue));
		case 7:
			return (((Long) pValue).equals(mValue));
		case 6:
			return (((UnsignedInteger64) pValue).equals(mValue));
		case 8:
			return (((String) pValue).equals(mValue));
		case 9:
			return (((Boolean) pValue).equals(mValue));
		case 10:
			return (((Float) pValue).equals(mValue));
		case 11:
			return (((Double) pValue).equals(mValue));
		case 12:
			return (((CIMDateTime) pValue).equals(mValue));
		case 13:
			return (((Character) pValue).equals(mValue));
		case 14:
			return (((CIMObjectPath) pValue).equals(mValue));
		case 15:
			return (((CIMInstance) pValue).equals(mValue));
		case 16:
			return (((CIMClass) pValue).equals(mValue));
		default:
			// Only codes 18 and 20, which take any value, get here with a value.
			return pValue.equals(mValue);
		}
	}

	/**
	 * Returns the current value for this object
	 * @return Returns the current value for this object
	 */
	public E getValue() {
		return this.mValue;
	}

	/**
	 * Return a string suitable for presentation to the user
	 * @return The representation of this instance
	 */
	@Override
	public String toString() {
		return new MOFStyle().generateMOF(this);
	}

	private boolean verifyValueHasType(E value, CIMDataType type) {
		// Types 20 and 18 accept any value
		if (null == value || type.getType() == 20 || type.getType() == 18) {
			return true;
		}

		// Arrays must hold boxed elements: an Integer[] passes for code 5, an int[] does not. Any
		// code not listed fails the check.
		if (type.isArray()) {
			switch (type.getType()) {
			case 1:
				return value instanceof Byte[];
			case 0:
				return value instanceof UnsignedInteger8[];
			case 3:
				return value instanceof Short[];
			case 2:
				return value instanceof UnsignedInteger16[];
			case 5:
				return value instanceof Integer[];
			case 4:
				return value instanceof UnsignedInteger32[];
			case 7:
				return value instanceof Long[];
			case 6:
				return value instanceof UnsignedInteger64[];
			case 8:
				return value instanceof String[];
			case 9:
				return value instanceof Boolean[];
			case 10:
				return value instanceof Float[];
			case 11:
				return value instanceof Double[];
			case 12:
				return value instanceof CIMDateTime[];
			case 13:
				return value instanceof Character[];
			case 14:
				return value instanceof CIMObjectPath[];
			case 15:
				return value instanceof CIMInstance[];
			case 16:
				return value instanceof CIMClass[];
			default:
				return false;
			}
		}

		// Implicit assertion: type is no array type.
		// Now we check for each type.

		switch (type.getType()) {
		case 1:
			return value instanceof Byte;
		case 0:
			return value instanceof UnsignedInteger8;
		case 3:
			return value instanceof Short;
		case 2:
			return value instanceof UnsignedInteger16;
		case 5:
			return value instanceof Integer;
		case 4:
			return value instanceof UnsignedInteger32;
		case 7:
			return value instanceof Long;
		case 6:
			return value instanceof UnsignedInteger64;
		case 8:
			return value instanceof String;
		case 9:
			return value instanceof Boolean;
		case 10:
			return value instanceof Float;
		case 11:
			return value instanceof Double;
		case 12:
			return value instanceof CIMDateTime;
		case 13:
			return value instanceof Character;
		case 14:
			return value instanceof CIMObjectPath;
		case 15:
			return value instanceof CIMInstance;
		case 16:
			return value instanceof CIMClass;
		default:
			return false;
		}
	}
}
