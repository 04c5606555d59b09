/*
 * Stand-in for the Tencent IM SDK (com.tencent.TIM*), which can't be had here: an in-memory IM
 * service (ImCloud) with accounts, friends, groups and messages; this process is one device,
 * logged in as one user, and callbacks come back on the main thread as the SDK's do.
 */
package com.tencent;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private TIMLogLevel logLevel = TIMLogLevel.DEBUG;
    private boolean logPrint = true;
    private String loginUser;
    final CopyOnWriteArrayList<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setLogLevel(TIMLogLevel level) {
        logLevel = level;
    }

    public void setLogPrintEnable(boolean enable) {
        logPrint = enable;
    }

    /**
     * Does nothing here, unlike the IM SDK, whose init sets the SDK up before use.
     */
    public void init(Context context) {
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        ImCloud.get().login(identifier, userSig, callBack);
    }

    void setLoginUser(String identifier) {
        loginUser = identifier;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }
}
