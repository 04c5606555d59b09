/*
 * Holds app-wide settings for the web link screens. One lazily created instance wraps a
 * ConfigBuilder and forwards each getter to it, while static members carry the debug flag, fixed
 * constants and storage paths. init records patient mode, switches off Bugly crash reporting and,
 * unless debug is set, turns off IM SDK logging. setDebug must therefore be called before init for
 * logs to stay on.
 */
package com.lanbevo.waplink.a;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.bugly.imsdk.crashreport.CrashReport;
import com.tencent.qcloud.sdk.ManagerConstant;

import java.io.File;

public class AppWapLinkConfig {
    public static final String barcodeTag = "barcode";
    /**
     * Three seconds, 3 * 1000 = 3000 ms.
     */
    public static final long timeoutMillis = 3 * 1000;
    public static final String appName = "InternetHospital";

    /**
     * Not final: the storage paths below read it on each call, so changing it affects every path
     * built afterwards.
     */
    public static String packageName = "com.lanbevo.waplink";

    public static boolean debug = false;

    ConfigBuilder builder;

    private static AppWapLinkConfig instance;

    public static AppWapLinkConfig getInstance() {
        return getInstance(null);
    }

    /**
     * Double-checked creation keeps only the builder from the first call and ignores arguments
     * passed later. A null builder gives a ConfigBuilder with its defaults.
     */
    public static AppWapLinkConfig getInstance(ConfigBuilder builder) {
        if (instance == null) {
            synchronized (AppWapLinkConfig.class) {
                if (instance == null) {
                    instance = new AppWapLinkConfig(builder);
                }
            }
        }
        return instance;
    }

    private AppWapLinkConfig(ConfigBuilder builder) {

        if (builder == null) {
            this.builder = new ConfigBuilder();
        } else {
            this.builder = builder;
        }
    }

    public static void setDebug(boolean debug) {
        AppWapLinkConfig.debug = debug;
    }

    public static void init(Context context, boolean isPatient) {
        setupServices(isPatient, false);
    }


    private static void setupServices(boolean isPatient, boolean isTest) {
        // 设置是否是患者
        ManagerConstant.IS_PATIENT = isPatient;

        // Bugly
        CrashReport.enableBugly(false);
        CrashReport.closeNativeReport();
        CrashReport.closeCrashReport();

        // ImSDK
        if (debug == false) {
            // Reached only when debug was false at the moment init ran, so a later setDebug(true)
            // does not turn logging back on.
            TIMManager.getInstance().setLogLevel(TIMLogLevel.OFF);
            TIMManager.getInstance().setLogPrintEnable(false);
        }
    }


    public ConfigBuilder getBuilder() {
        return builder;
    }

    public boolean isHideHeader() {
        return builder.isHideHeader();
    }

    public boolean isShowLoading() {
        return builder.isShowLoading();
    }

    public String getTitle() {
        return builder.getTitle();
    }

    public boolean isBarcodeEnabled() {
        return builder.isBarcodeEnabled();
    }

    public int getHeaderStyle() {
        return builder.getHeaderStyle();
    }

    public boolean isNeedLogin() {
        return builder.isNeedLogin();
    }

    public boolean isShareEnabled() {
        return builder.isShareEnabled();
    }

    public View.OnClickListener getRightClickListener() {
        return builder.getRightClickListener();
    }

    public WebJSUIListener getWebJSUIListener() {
        return builder.getWebJSUIListener();
    }

    /**
     * Built fresh on each call as <external storage>/<packageName>/resource; nothing here creates
     * the directory.
     */
    public static String getResourcePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppWapLinkConfig.packageName + File.separator + "resource";
    }

    public static String getImagePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppWapLinkConfig.packageName + File.separator + "image";
    }
}
