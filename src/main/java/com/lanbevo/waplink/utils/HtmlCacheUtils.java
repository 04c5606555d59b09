package com.lanbevo.waplink.utils;

import android.content.Context;

/**
 * Whether the page resources shipped in the assets still have to be copied out (true until the
 * first copy is done).
 */
public final class HtmlCacheUtils {
    private static final String PREFS = "waplink";
    private static final String KEY = "need_init_cache";

    private HtmlCacheUtils() {
    }

    public static boolean needInitCache(Context context) {
        // Defaults to true, so a fresh install or cleared data reads as "not copied yet".
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, true);
    }

    public static void setNeedInitCache(Context context, boolean need) {
        // apply writes to disk in the background; later reads in this process see the new value at
        // once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, need).apply();
    }
}
