/*
 * Filters qualifier arrays for the parameter and structure filter methods, keeping only
 * non-propagated qualifiers when localOnly is set.
 */
package javax.cim3;

import java.util.ArrayList;

class SharedMethods {

	protected static CIMQualifier<?>[] getFilteredQualifiers(boolean localOnly,
			final CIMQualifier<?> myQualifiers[]) {
		// Without localOnly the caller's own array comes back, so a null input stays null.
		if (!localOnly) {
			return myQualifiers;
		}

		final ArrayList<CIMQualifier<?>> qualList = new ArrayList<CIMQualifier<?>>();
		if (myQualifiers != null && myQualifiers.length > 0) {
			for (final CIMQualifier<?> q : myQualifiers) {
				if (!q.isPropagated()) {
					qualList.add(q);
				}
			}
		}

		// With localOnly, a null or empty input yields an empty array rather than null.
		return qualList.toArray(new CIMQualifier[qualList.size()]);

	}

}
