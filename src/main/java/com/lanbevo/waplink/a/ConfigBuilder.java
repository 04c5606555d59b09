/*
 * Collects display and behaviour options for the web link screens through chained setters that
 * each return the same builder, and AppWapLinkConfig reads them back. Two methods, configUmeng and
 * registerWebJS, store nothing here and instead act at once on static state in other classes.
 */
package com.lanbevo.waplink.a;

import android.view.View;

import com.lanbevo.waplink.utils.WebJSUtils;
import com.lanrelor.umeng.share.UmengConfig;

public class ConfigBuilder {
    private String title;
    private boolean hideHeader;
    private boolean showLoading;
    private boolean barcodeEnabled;
    private int headerStyle;
    private boolean needLogin;

    /**
     * The only option that defaults to on; every other flag starts false, headerStyle starts at 0,
     * and the title and listeners start null.
     */
    private boolean shareEnabled = true;

    private View.OnClickListener rightClickListener;

    private WebJSUIListener webJSUIListener;


    public ConfigBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ConfigBuilder setHideHeader(boolean hideHeader) {
        this.hideHeader = hideHeader;
        return this;
    }

    public ConfigBuilder setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    /**
     * One-way switch: the builder offers no call to turn barcode scanning back off.
     */
    public ConfigBuilder enableBarcode() {
        barcodeEnabled = true;
        return this;
    }

    public ConfigBuilder setHeaderStyle(int headerStyle) {
        this.headerStyle = headerStyle;
        return this;
    }

    public ConfigBuilder setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    public ConfigBuilder setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
        return this;
    }

    public ConfigBuilder setRightClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }

    public ConfigBuilder setWebJSUIListener(WebJSUIListener webJSUIListener) {
        this.webJSUIListener = webJSUIListener;
        return this;
    }

    /**
     * Passes the keys straight to UmengConfig as soon as it is called, so the effect does not
     * depend on whether this builder is ever used.
     */
    public ConfigBuilder configUmeng(
            String qqAppId, String qqAppKey,
            String wechatAppId, String wechatAppKey) {
        UmengConfig.configure(qqAppId, qqAppKey, wechatAppId, wechatAppKey);
        return this;
    }

    /**
     * Sets the target activity class name through a static WebJSUtils setter at once, so across
     * all builders the last call wins.
     */
    public ConfigBuilder registerWebJS(String target) {
        WebJSUtils.setTargetActivityClassName(target);
        return this;
    }


    public boolean isHideHeader() {
        return hideHeader;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public int getHeaderStyle() {
        return headerStyle;
    }

    public boolean isBarcodeEnabled() {
        return barcodeEnabled;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }

    public WebJSUIListener getWebJSUIListener() {
        return webJSUIListener;
    }
}
