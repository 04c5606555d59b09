package com.tencent.qcloud.presentation.event;

import java.util.Observable;

/**
 * Group changes for the logged-in user; init() starts a session without the observers of the
 * previous one.
 */
public class GroupEvent extends Observable {

    private static final GroupEvent INSTANCE = new GroupEvent();

    public static GroupEvent getInstance() {
        return INSTANCE;
    }

    public void init() {
        // Drops every observer, so observers must register after init.
        deleteObservers();
    }
}
