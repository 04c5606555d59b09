/*
 * Binds chat messages to rows of the item_message layout by handing each row's views to the
 * message itself. A new row has its child views looked up once and stored in a ViewHolder as the
 * view's tag, and recycled rows reuse that holder. Because rows are recycled, each Message's
 * showMessage must reset every view it touches, as TextMessage does by clearing both bubbles
 * first.
 */
package com.tencent.qcloud.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.model.Message;
import com.tencent.qcloud.timchat.ui.customview.CircleImageView;

import java.util.List;

/**
 * The chat's rows: each message draws itself into the row's left or right side.
 */
public class ChatAdapter extends ArrayAdapter<Message> {

    /**
     * Both sides' views of one row; a message fills one side and hides the other.
     */
    public static class ViewHolder {
        public View leftPanel;
        public View rightPanel;
        public LinearLayout leftMessage;
        public LinearLayout rightMessage;
        public CircleImageView leftAvatar;
        public CircleImageView rightAvatar;
        public TextView sender;
        public ProgressBar sending;
        public ImageView error;
    }

    public ChatAdapter(Context context, List<Message> messages) {
        super(context, R.layout.item_message, messages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // No row to reuse: inflate against the parent without attaching it, since the list
        // attaches the row itself.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_message, parent, false);
            holder = new ViewHolder();
            holder.leftPanel = view.findViewById(R.id.leftPanel);
            holder.rightPanel = view.findViewById(R.id.rightPanel);
            holder.leftMessage = (LinearLayout) view.findViewById(R.id.leftMessage);
            holder.rightMessage = (LinearLayout) view.findViewById(R.id.rightMessage);
            holder.leftAvatar = (CircleImageView) view.findViewById(R.id.leftAvatar);
            holder.rightAvatar = (CircleImageView) view.findViewById(R.id.rightAvatar);
            holder.sender = (TextView) view.findViewById(R.id.sender);
            holder.sending = (ProgressBar) view.findViewById(R.id.sending);
            holder.error = (ImageView) view.findViewById(R.id.sendError);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Drawing is left to the message subclass, so the adapter stays the same for every message
        // type.
        getItem(position).showMessage(holder, getContext());
        return view;
    }
}
