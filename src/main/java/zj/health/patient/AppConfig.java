package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The app's preferences store: the user's profile, login choices and tips. Every write is saved
 * at once; put, putString and save are one write under the names the callers use.
 */
public final class AppConfig {

    public static final boolean DEBUG = false;

    private static AppConfig instance;

    private final SharedPreferences preferences;

    private AppConfig(Context context) {
        // The application context, so the store never holds on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context);
        }
        return instance;
    }

    public void put(String key, String value) {
        // commit writes to disk before it returns.
        preferences.edit().putString(key, value).commit();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void save(String key, String value) {
        put(key, value);
    }

    public String get(String key) {
        // Null for a key that was never set or was removed.
        return preferences.getString(key, null);
    }

    public String getString(String key) {
        return get(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }

    public void commit() {
        // Has no pending changes to write, since every put and remove has already committed.
        preferences.edit().commit();
    }

    public void setUserName(String userName) {
        put("user_name", userName);
    }

    /**
     * The profile is complete when the name, ID card and medical card are all set.
     */
    public boolean isUserInfoComplete() {
        // An empty value counts as missing, the same as an unset one.
        return !TextUtils.isEmpty(get("real_name")) && !TextUtils.isEmpty(get("id_card"))
                && !TextUtils.isEmpty(get("treate_card"));
    }
}
