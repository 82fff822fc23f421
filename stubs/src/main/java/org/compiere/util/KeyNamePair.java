/* Stand-in for iDempiere's KeyNamePair: an id with its name. */
package org.compiere.util;

public class KeyNamePair {

	/**
	 * Both arguments are ignored here; iDempiere keeps them.
	 */
	public KeyNamePair(int key, String name) {
	}
}
