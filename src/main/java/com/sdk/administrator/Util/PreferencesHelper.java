/*
 * Wraps one named, app-private SharedPreferences file for string reads and writes.
 */
package com.sdk.administrator.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's private SharedPreferences of one name.
 */
public class PreferencesHelper {

	private final SharedPreferences preferences;

	public PreferencesHelper(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public void setString(String key, String value) {
		// apply() writes to disk in the background, but getString sees the new value at once from
		// memory.
		preferences.edit().putString(key, value).apply();
	}
}
