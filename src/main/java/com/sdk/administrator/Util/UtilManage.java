/*
 * Static device helpers: the first non-loopback IP as a labelled string, a per-install id cached
 * in shared preferences, a fixed battery value, and free bytes on the data partition. Errors in
 * the IP lookup and in the storage stats are caught and give an empty string or 0.
 */
package com.sdk.administrator.Util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class UtilManage {

	/** 获取手机ip */
	public static String getLocalHostIp() {
		String ipaddress = "";
		try {
			// Takes the first non-loopback address of any interface, IPv4 or IPv6, in the order
			// the system lists them.
			Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
			// 遍历所用的网络接口
			while (en.hasMoreElements()) {
				// 得到每一个网络接口绑定的所有ip
				NetworkInterface nif = en.nextElement();
				Enumeration<InetAddress> inet = nif.getInetAddresses();
				// 遍历每一个接口绑定的所有ip
				while (inet.hasMoreElements()) {
					InetAddress ip = inet.nextElement();
					if (!ip.isLoopbackAddress()) {
						ipaddress = "本机的ip是：" + ip.getHostAddress();
						return ipaddress;
					}
				}
			}
		} catch (SocketException e) {
			Log.e("feige", "获取本地ip地址失败");
			e.printStackTrace();
		}
		// Empty when every address is loopback or when the interfaces cannot be read.
		return ipaddress;
	}

	/** 获取本设备唯一uuid */
	public static String getUniqueId(Context context) {
		String key_uuid = "xw_uuid_key";
		PreferencesHelper mPreferencesHelper = new PreferencesHelper(context, "deviceId");
		String uuid = mPreferencesHelper.getString(key_uuid, "");
		// 如果SharedPreferences中已保存uuid, 则解码后直接返回
		if (!StringUtils.isBlank(uuid)) {
			// The stored value is the Base64 of the hash text, so decoding it gives the same
			// string the first call returned.
			return new String(Base64.decode(uuid.getBytes(), Base64.DEFAULT));
		}
		// 设备号
		String m_szDevIDShort = AndroidUtil.getDeviceId(context);

		// 根据硬件信息的长度拼出一串数字
		m_szDevIDShort += "99" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
				+ (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10)
				+ (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10)
				+ (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10)
				+ (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
				+ (Build.USER.length() % 10) + (Build.FINGERPRINT.length() % 10);

		// 设备第一次启动时随机生成的ANDROID_ID
		String m_szAndroidID = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		// The hash input is the device id, then "99", then 14 digits, each a Build field length
		// mod 10 (a 12-character MODEL gives 2), then ANDROID_ID.
		uuid = "";
		try {
			// 对拼接后的字符串进行md5
			uuid = Md5Util.getMd5(m_szDevIDShort + m_szAndroidID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Base64编码后通过SharedPreferences保存
		mPreferencesHelper.setString(key_uuid, new String(Base64.encode(uuid.getBytes(), Base64.DEFAULT)));
		// Returns the plain hash text; only the stored copy is Base64-encoded.
		return uuid;
	}

	public static int getBattery() {
		// Always 0; the battery is not read.
		return 0;
	}

	/** 获取剩余内存 */
	public static long getAvailableInternalMemorySize() {
		long r = 0;
		try {
			File path = Environment.getDataDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			// Example: 1000 free blocks of 4096 bytes give 4,096,000 bytes.
			r = availableBlocks * blockSize;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return r;

	}
}
