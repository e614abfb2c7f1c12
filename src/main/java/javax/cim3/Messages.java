/*
 * Looks up localized texts by key in a bundle loaded once when the class initializes, and marks a
 * missing key instead of throwing.
 */
package javax.cim3;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads the texts of this package from javax/cim3/messages.properties.
 */
class Messages {

	private static final ResourceBundle	RESOURCE_BUNDLE	= ResourceBundle.getBundle("javax.cim3.messages"); //$NON-NLS-1$

	private Messages() {
	}

	/**
	 * Returns the text for a key, or !key! when the bundle lacks it.
	 */
	static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (final MissingResourceException e) {
			// For example, a missing key x comes back as "!x!".
			return '!' + key + '!';
		}
	}
}
