/*
 * Stand-in for the Tencent IM SDK (com.tencent.TIM*), which can't be had here: an in-memory IM
 * service (ImCloud) with accounts, friends, groups and messages; this process is one device,
 * logged in as one user, and callbacks come back on the main thread as the SDK's do.
 */
package com.tencent;

import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void setNickName(String nickName, TIMCallBack callBack) {
        ImCloud.get().setNickName(TIMManager.getInstance().getLoginUser(), nickName, callBack);
    }

    public void getFriendList(TIMValueCallBack<List<TIMUserProfile>> callBack) {
        ImCloud.get().friends(TIMManager.getInstance().getLoginUser(), callBack);
    }

    public void getUsersProfile(List<String> users, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        ImCloud.get().profiles(TIMManager.getInstance().getLoginUser(), users, callBack);
    }

    /** Adds a friend at once (the accounts here accept everyone). */
    public void addFriend(String identifier, TIMValueCallBack<TIMUserProfile> callBack) {
        ImCloud.get().addFriend(TIMManager.getInstance().getLoginUser(), identifier, callBack);
    }
}
