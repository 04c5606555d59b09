/*
 * Stand-in for the Tencent IM SDK (com.tencent.TIM*), which can't be had here: an in-memory IM
 * service (ImCloud) with accounts, friends, groups and messages; this process is one device,
 * logged in as one user, and callbacks come back on the main thread as the SDK's do.
 */
package com.tencent;

import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        ImCloud.get().send(TIMManager.getInstance().getLoginUser(), this, message, callBack);
    }

    /** The last count messages before last (all when last is null), oldest first. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> callBack) {
        ImCloud.get().history(TIMManager.getInstance().getLoginUser(), this, count, last, callBack);
    }
}
