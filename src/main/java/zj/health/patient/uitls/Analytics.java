/*
 * Static wrapper around the MobclickAgent statistics SDK for activity and fragment lifecycle
 * tracking, custom events and device information. Two static flags change behaviour for all
 * callers: debugEnabled adds log lines and eventRecordEnabled also writes each event to a private
 * SharedPreferences file. Calls to onResume and onPause, and to onFragmentResume and
 * onFragmentPause, are meant to be paired in the matching lifecycle callbacks. Most calls catch
 * and print exceptions so that a statistics failure does not reach the caller.
 */
package zj.health.patient.uitls;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 * 友盟统计 SDK 工具类
 */
public final class Analytics {
    private static final String TAG = "Analytics";
    private static final String EVENT_TAG = "Analytics_event";

    private static final String EVENT_FILE_NAME = "event_file";
    /**
     * Process-wide switch; when true, lifecycle and event calls log the class name or tag.
     */
    private static boolean debugEnabled = false;
    /**
     * Process-wide switch; when true, onEvent also stores each tag in the event_file preferences.
     */
    private static boolean eventRecordEnabled = false;

    public static void setDebugEnabled(boolean debugEnabled) {
        Analytics.debugEnabled = debugEnabled;
    }

    public static void setEventRecordEnabled(boolean eventRecordEnabled) {
        Analytics.eventRecordEnabled = eventRecordEnabled;
    }

    public static void flush(Context context) {
        MobclickAgent.d(context);
    }

    /**
     * 在Activity的onResume中调用 统计时长
     */
    public static void onResume(Context context) {
        if (debugEnabled) Log.d(TAG, context.getClass().getName());
        if (context instanceof FragmentActivity) {
            // Called with false only for FragmentActivity contexts, before the class name and
            // context are passed on below.
            MobclickAgent.d(false);
        }
        try {
            // The activity's full class name is passed first, then the context itself.
            MobclickAgent.a(context.getClass().getName());
            MobclickAgent.b(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在Activity的onPause中调用 统计时长
     */
    public static void onPause(Context context) {
        try {
            // Mirrors onResume in reverse: the class name goes to MobclickAgent.b, then the
            // context to MobclickAgent.a.
            MobclickAgent.b(context.getClass().getName());
            MobclickAgent.a(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在Fragment的onResume中调用 统计时长
     */
    public static void onFragmentResume(Fragment fragment) {
        if (debugEnabled) Log.d(TAG, fragment.getClass().getName());
        try {
            // Fragments pass only their full class name; the host activity's context is reported
            // by onResume.
            MobclickAgent.a(fragment.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在Fragment的onPause中调用 统计时长
     */
    public static void onFragmentPause(Fragment fragment) {
        try {
            MobclickAgent.b(fragment.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the framework-fragment overload, for support-library fragments.
     */
    public static void onFragmentResume(android.support.v4.app.Fragment fragment) {
        if (debugEnabled) Log.d(TAG, fragment.getClass().getName());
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
     * 自定义事件统计
     */
    public static void onEvent(Context context, Object object) {
        try {
            // The object's simple class name becomes the event tag, so all instances of one class
            // count as the same event.
            onEvent(context, object.getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义事件统计
     */
    public static void onEvent(Context context, String tag) {
        if (debugEnabled) Log.d(EVENT_TAG, tag);
        if (eventRecordEnabled) {
            SharedPreferences.Editor editor = context.getSharedPreferences(EVENT_FILE_NAME, Context.MODE_PRIVATE).edit();
            // The key is the tag and the value repeats it, so tag "Login" is stored as
            // "Login;Login;;0". A repeated tag overwrites its earlier entry.
            editor.putString(tag, tag + ";" + tag + ";;0");
            // commit writes synchronously, so the entry is saved before the event is passed to
            // MobclickAgent.b.
            editor.commit();
        }
        // Unlike the Object overload, this call is not wrapped, so its exceptions reach the
        // caller.
        MobclickAgent.b(context, tag);
    }

    /**
     * 获取设备信息；包括mac地址和设备的惟一标识
     *
     * @param context 当前环境
     * @return deviceinfo
     */
    public static String getDeviceInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            // Returns JSON with "mac" and "device_id" keys, or null if any step throws.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = tm.getDeviceId();
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            json.put("mac", mac);
            // The device id falls back first to the MAC address, then to
            // Settings.Secure.ANDROID_ID, when the earlier source is empty.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }
            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", device_id);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
