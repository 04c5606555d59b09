/*
 * A single observer of MessageEvent that posts a notification for each message from someone else
 * while ChatActivity reports no chat on screen. The constructor does the registering, so no
 * notices appear until getInstance has been called once. Every notice uses the same id, so a newer
 * message replaces the previous notice instead of adding another.
 */
package com.tencent.qcloud.timchat.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.tencent.TIMMessage;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.timchat.IMContextControl;
import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.model.FileMessage;
import com.tencent.qcloud.timchat.model.TextMessage;

import java.util.Observable;
import java.util.Observer;

/**
 * A notice for each message others send while no chat screen is open.
 */
public class PushUtil implements Observer {
    private static final String CHANNEL = "chat";
    private static final int NOTICE_ID = 1;
    private static PushUtil instance;

    /**
     * Set by ChatActivity's onResume and onPause; true means a chat screen is showing its messages
     * itself.
     */
    private boolean chatShowing;

    private PushUtil() {
        MessageEvent.getInstance().addObserver(this);
    }

    public static synchronized PushUtil getInstance() {
        if (instance == null) {
            instance = new PushUtil();
        }
        return instance;
    }

    /** The chat screen shows its messages itself while it is open. */
    public void setChatShowing(boolean showing) {
        chatShowing = showing;
        if (showing) {
            // Opening a chat clears a notice that may still be shown.
            manager().cancel(NOTICE_ID);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        TIMMessage message = (TIMMessage) data;
        // Skips this device's own messages, and anything that arrives while a chat is open,
        // whatever its peer.
        if (chatShowing || message.isSelf()) {
            return;
        }
        Context context = IMContextControl.getContext();
        // Text messages show their text; any other message is summarised as a file.
        String summary = TextMessage.textOf(message) != null ? TextMessage.textOf(message) : new FileMessage(message).getSummary();
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher).setContentTitle(message.getSender())
                .setContentText(summary).setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and later a notice needs a channel; creating the same channel again leaves
            // the existing one in place.
            manager().createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL);
        }
        manager().notify(NOTICE_ID, builder.build());
    }

    private NotificationManager manager() {
        return (NotificationManager) IMContextControl.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
