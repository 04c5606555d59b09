/*
 * Registers its single instance as the IM SDK's message listener when the class is first loaded,
 * and passes each received message to the observers on its own rather than as a batch.
 */
package com.tencent.qcloud.presentation.event;

import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * New messages from the IM service, one notification (a TIMMessage) each, to every observer.
 */
public class MessageEvent extends Observable implements TIMMessageListener {

    private static final MessageEvent INSTANCE = new MessageEvent();

    private MessageEvent() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageEvent getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            // Marked changed before every notify, so each message in the batch reaches the
            // observers, not only the first.
            setChanged();
            notifyObservers(message);
        }
        return false;
    }
}
