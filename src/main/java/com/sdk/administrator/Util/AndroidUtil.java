/*
 * Reads device identity and connectivity from Android system services; both methods are static and
 * take the caller's Context without keeping state.
 */
package com.sdk.administrator.Util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device and network helpers.
 */
public class AndroidUtil {

	/** 设备号: the phone's device id where the app may read it, else ANDROID_ID. */
	@SuppressWarnings("deprecation")
	public static String getDeviceId(Context context) {
		String deviceId = null;
		// Without READ_PHONE_STATE the telephony call is skipped, so this check decides which id
		// is returned.
		if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			try {
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				deviceId = tm.getDeviceId();
			} catch (SecurityException e) {
				// Android 10 and later keep the device id from ordinary apps.
			}
		}
		// This also covers a granted permission where getDeviceId still gives null or only spaces.
		if (StringUtils.isBlank(deviceId)) {
			// ANDROID_ID can itself be null, and it is then returned unchanged.
			deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return deviceId;
	}

	/**
	 * The active network's type as ConnectivityManager numbers it (TYPE_MOBILE 0, TYPE_WIFI 1, ...),
	 * or -1 when nothing is connected.
	 */
	@SuppressWarnings("deprecation")
	public static int getNetType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A network that exists but is not yet connected also counts as -1.
		if (info == null || !info.isConnected()) {
			return -1;
		}
		return info.getType();
	}
}
