package com.tencent.qcloud.sdk;

/**
 * The chat and live video settings: which side this app is (AppWapLinkConfig.init sets it), the
 * IM app id and account type (the page sends them with each chat or video call), and the chat
 * history service's address and union id (not set: the history comes from the IM service).
 */
public final class ManagerConstant {
    public static boolean IS_PATIENT;
    public static boolean DEBUG = false;
    /**
     * Static and shared: these are 0 until ActionManager.setData runs, and each setData overwrites
     * them for every caller.
     */
    public static int SDK_APPID;
    public static int ACCOUNT_TYPE;
    public static String URL;
    public static String UNIONID;

    private ManagerConstant() {
    }
}
