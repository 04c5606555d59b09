package com.tencent.qcloud.timchat.model;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.adapters.ChatAdapter;

/**
 * A chat message as the chat screen shows it: the user's own on the right, others' on the left
 * with the sender's name, in a bubble the subclass fills.
 */
public abstract class Message {

    /**
     * Every subclass must set this before any other method runs, since they all read it.
     */
    public TIMMessage message;

    public abstract void showMessage(ChatAdapter.ViewHolder viewHolder, Context context);

    /** A one-line text of the message, for notices. */
    public abstract String getSummary();

    /** Keeps what the message carries on the phone (files); other messages have nothing to keep. */
    public abstract void save();

    public boolean isSelf() {
        return message.isSelf();
    }

    /** Empties both bubbles. */
    public void clearView(ChatAdapter.ViewHolder viewHolder) {
        viewHolder.leftMessage.removeAllViews();
        viewHolder.rightMessage.removeAllViews();
    }

    /** Shows the side the message belongs to and returns its bubble. */
    public LinearLayout getBubbleView(ChatAdapter.ViewHolder viewHolder) {
        // Only one side is shown, so a reused row never shows both panels.
        viewHolder.leftPanel.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        viewHolder.rightPanel.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        viewHolder.sender.setText(message.getSender());
        // The bubble matches the visible side. Callers add their content view to it.
        return isSelf() ? viewHolder.rightMessage : viewHolder.leftMessage;
    }

    public void setCircleImageView(ChatAdapter.ViewHolder viewHolder) {
        if (isSelf()) {
            viewHolder.rightAvatar.setImageResource(R.drawable.head_me);
        } else {
            viewHolder.leftAvatar.setImageResource(R.drawable.head_other);
        }
    }

    /** The sending spinner or the failed mark of the user's own messages. */
    public void showStatus(ChatAdapter.ViewHolder viewHolder) {
        // When the status is neither Sending nor SendFail, both marks are hidden.
        TIMMessageStatus status = message.status();
        viewHolder.sending.setVisibility(status == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        viewHolder.error.setVisibility(status == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE);
    }
}
