/*
 * Stand-in for Bugly's crash reporting as shipped inside the Tencent IM SDK
 * (com.tencent.bugly.imsdk), which can't be had here: it only keeps whether reporting is on;
 * nothing is reported anywhere.
 */
package com.tencent.bugly.imsdk.crashreport;

public final class CrashReport {
    private static boolean enabled = true;
    private static boolean nativeReport = true;
    private static boolean javaReport = true;

    private CrashReport() {
    }

    public static void enableBugly(boolean enable) {
        enabled = enable;
    }

    public static void closeNativeReport() {
        nativeReport = false;
    }

    public static void closeCrashReport() {
        javaReport = false;
    }

    public static boolean isReporting() {
        return enabled && (nativeReport || javaReport);
    }
}
