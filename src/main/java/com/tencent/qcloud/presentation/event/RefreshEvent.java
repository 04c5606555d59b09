package com.tencent.qcloud.presentation.event;

import java.util.Observable;

/**
 * The IM session's refresh event, made when the chat starts; nothing in this app observes it.
 */
public class RefreshEvent extends Observable {

    /**
     * The only instance; it raises no events of its own.
     */
    private static final RefreshEvent INSTANCE = new RefreshEvent();

    public static RefreshEvent getInstance() {
        return INSTANCE;
    }
}
