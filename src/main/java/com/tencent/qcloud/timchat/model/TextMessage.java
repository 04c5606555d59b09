/*
 * Wraps a TIM message whose first element is text. It is built either from a received message or
 * from a string to send, and it draws that text into the sender's bubble.
 */
package com.tencent.qcloud.timchat.model;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.adapters.ChatAdapter;

/**
 * A text message.
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Builds a new outgoing message with a single text element.
     */
    public TextMessage(String text) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
    }

    /** The text of a message, or null when it is not a text message. */
    public static String textOf(TIMMessage message) {
        // Only the first element is checked; an empty message, or one that starts with another
        // element, yields null.
        return message.getElementCount() > 0 && message.getElement(0) instanceof TIMTextElem
                ? ((TIMTextElem) message.getElement(0)).getText() : null;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        // Clears both bubbles first, because a recycled row may still hold an earlier message's
        // view.
        clearView(viewHolder);
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // White text in the user's own bubble, black in others'.
        text.setTextColor(context.getResources().getColor(isSelf() ? R.color.white : R.color.black));
        text.setText(getSummary());
        getBubbleView(viewHolder).addView(text);
        setCircleImageView(viewHolder);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return textOf(message);
    }

    @Override
    public void save() {
    }
}
