/*
 * Stand-in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent), which can't be had here.
 * It declares the one-letter names the app calls and only logs the page spans and events it is
 * given; nothing is sent anywhere.
 *   a(String) page start, b(String) page end, b(Context) session resume, a(Context) session pause,
 *   b(Context, String) event, d(boolean) activity duration tracking, d(Context) flush.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void a(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void b(String page) {
        Log.d(TAG, "page end " + page);
    }

    public static void b(Context context) {
        Log.d(TAG, "resume " + context.getClass().getName());
    }

    public static void a(Context context) {
        Log.d(TAG, "pause " + context.getClass().getName());
    }

    public static void b(Context context, String event) {
        Log.d(TAG, "event " + event);
    }

    public static void d(boolean activityDurationTrack) {
        Log.d(TAG, "activity duration tracking " + activityDurationTrack);
    }

    public static void d(Context context) {
        Log.d(TAG, "flush");
    }
}
