/*
 * Stand-in for Bugly's crash reporting as shipped inside the Tencent IM SDK
 * (com.tencent.bugly.imsdk), which can't be had here: nothing is reported anywhere, so turning
 * reporting off changes nothing.
 */
package com.tencent.bugly.imsdk.crashreport;

public final class CrashReport {
    private CrashReport() {
    }

    public static void enableBugly(boolean enable) {
    }

    public static void closeNativeReport() {
    }

    public static void closeCrashReport() {
    }
}
