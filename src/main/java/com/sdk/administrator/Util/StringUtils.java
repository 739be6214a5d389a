/*
 * Offers one null-safe test for blank strings.
 */
package com.sdk.administrator.Util;

/**
 * String helpers.
 */
public class StringUtils {

	/** True for null, empty or only white space. */
	public static boolean isBlank(String s) {
		// trim strips only characters up to U+0020.
		return s == null || s.trim().isEmpty();
	}
}
