/*
 * Static helper that passes screen lifecycle events and custom event keys to MobclickAgent, using
 * the component's class name as the screen name. Two process-wide flags shape it: debugEnabled
 * logs each name or key, and cacheEvents also stores each event key in a private SharedPreferences
 * file. getDeviceInfo returns a JSON string with the MAC address and a device id.
 */
package com.pelvofen.analytics;

import android.app.Fragment;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public final class Analytics {

	private static final String TAG = "Analytics";

	private static boolean debugEnabled = false;

	public static void setDebugEnabled(boolean debugEnabled) {
		Analytics.debugEnabled = debugEnabled;
	}

	public static void setCacheEvents(boolean cacheEvents) {
		Analytics.cacheEvents = cacheEvents;
	}

	private static boolean cacheEvents = false;

	public static void initialize(Context context) {
		MobclickAgent.d(context);
	}

	/**
	 * A resume and a pause of the same component pass the same getName() string, to
	 * MobclickAgent.a and MobclickAgent.b in turn. Any exception from them is printed, not
	 * propagated.
	 */
	public static void onActivityResume(Context context) {

		if (debugEnabled) {
			Log.d(TAG, context.getClass().getName());
		}
		// Only a FragmentActivity gets MobclickAgent.d(false), and it gets it on every resume.
		if (context instanceof FragmentActivity) {
			MobclickAgent.d(false);
		}

		try {
			MobclickAgent.a(context.getClass().getName());
			MobclickAgent.b(context);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void onActivityPause(Context context) {

		try {
			MobclickAgent.b(context.getClass().getName());
			MobclickAgent.a(context);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void onFragmentResume(Fragment fragment) {

		if (debugEnabled) {
			Log.d(TAG, fragment.getClass().getName());
		}

		try {
			MobclickAgent.a(fragment.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void onFragmentPause(Fragment fragment) {
		try {
			MobclickAgent.b(fragment.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void onFragmentResume(android.support.v4.app.Fragment fragment) {

		if (debugEnabled) {
			Log.d(TAG, fragment.getClass().getName());
		}

		try {
			MobclickAgent.a(fragment.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void onFragmentPause(android.support.v4.app.Fragment fragment) {
		try {
			MobclickAgent.b(fragment.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The simple class name becomes the key, so an object of class Foo records event "Foo". A null
	 * obj throws a NullPointerException, which is caught and printed.
	 */
	public static void onObjectEvent(Context context, Object obj) {
		try {
			onEvent(context, obj.getClass().getSimpleName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static final String EVENT_FILE_NAME = "event_file";
	private static final String EVENT_TAG = "Analytics_event";

	public static void onEvent(Context context, String key) {

		if (debugEnabled) {
			Log.d(EVENT_TAG, key);
		}

		if (cacheEvents) {
			// For the key "login" the stored value is "login;login;;0". A repeated key overwrites
			// its entry, and apply writes in the background.
			context.getSharedPreferences(EVENT_FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, key + ";" + key + ";;0").apply();
		}

		MobclickAgent.b(context, key);

	}

	public static String getDeviceInfo(Context context) {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

			String device_id = tm.getDeviceId();
			String mac = wm.getConnectionInfo().getMacAddress();

			json.put("mac", mac);
			// The MAC is stored even when empty. device_id falls back from the telephony id to the
			// MAC, then to ANDROID_ID. Any exception, such as a missing permission, makes the
			// method return null.
			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}

			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
			}

			json.put("device_id", device_id);

			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
