/*
 * Keeps the set of friend ids in memory, fed by FriendshipEvent, which it observes from the first
 * use of the class. A full list replaces the set, and a single profile adds to it.
 */
package com.tencent.qcloud.timchat.model;

import com.tencent.TIMUserProfile;
import com.tencent.qcloud.presentation.event.FriendshipEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * The logged-in user's friends, kept up to date from FriendshipEvent.
 */
public class FriendshipInfo implements Observer {
    private static final FriendshipInfo INSTANCE = new FriendshipInfo();

    /**
     * Identifiers only; duplicates collapse, so isFriend is a plain membership test.
     */
    private final Set<String> friends = new HashSet<>();

    private FriendshipInfo() {
        FriendshipEvent.getInstance().addObserver(this);
    }

    public static FriendshipInfo getInstance() {
        return INSTANCE;
    }

    public boolean isFriend(String identifier) {
        return friends.contains(identifier);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Any other payload type is ignored.
        if (data instanceof List) {
            friends.clear();
            for (Object friend : (List<?>) data) {
                friends.add(((TIMUserProfile) friend).getIdentifier());
            }
        } else if (data instanceof TIMUserProfile) {
            friends.add(((TIMUserProfile) data).getIdentifier());
        }
    }
}
