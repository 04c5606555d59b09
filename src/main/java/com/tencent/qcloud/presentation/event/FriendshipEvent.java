/*
 * Process-wide observable for the friend list: init asks the IM service for all friends and passes
 * the whole list to observers, while onFriendAdded passes single profiles.
 */
package com.tencent.qcloud.presentation.event;

import com.tencent.TIMFriendshipManager;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.List;
import java.util.Observable;

/**
 * Friend list changes: after init() the whole list (a List of TIMUserProfile), then each friend
 * added (a TIMUserProfile).
 */
public class FriendshipEvent extends Observable {

    private static final FriendshipEvent INSTANCE = new FriendshipEvent();

    public static FriendshipEvent getInstance() {
        return INSTANCE;
    }

    public void init() {
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> friends) {
                // setChanged is needed each time, because notifyObservers does nothing on an
                // unchanged Observable; the error callback sends nothing.
                setChanged();
                notifyObservers(friends);
            }
        });
    }

    public void onFriendAdded(TIMUserProfile friend) {
        setChanged();
        notifyObservers(friend);
    }
}
