/*
 * Binds a list of ProfileSummary items to row views for an Android list, showing each item's
 * avatar resource and name. Rows are inflated from the layout id given to the constructor and
 * reused through the view-holder tag, so the view lookups happen once per inflated row.
 */
package com.tencent.qcloud.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.model.ProfileSummary;
import com.tencent.qcloud.timchat.ui.customview.CircleImageView;

import java.util.List;

public class ProfileSummaryAdapter extends ArrayAdapter<ProfileSummary> {

    private View view;
    /**
     * Shared across getView calls along with view; each call reassigns both before use, so they
     * only hold the row currently being bound.
     */
    private ProfileSummaryAdapter.ViewHolder viewHolder;
    private int resourceId;

    public ProfileSummaryAdapter(Context context, int listViewResourceId, List<ProfileSummary> objects){
        super(context, listViewResourceId, objects);
        resourceId = listViewResourceId ;
    }


    public class ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView des;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        if(convertView != null) {
            view = convertView;
            // A recycled row already carries its holder as a tag, set when the row was first
            // inflated.
            viewHolder = (ProfileSummaryAdapter.ViewHolder) view.getTag();
        }else {
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            viewHolder = new ProfileSummaryAdapter.ViewHolder();
            // The layout's avatar view must be a CircleImageView, or this cast throws.
            viewHolder.avatar= (CircleImageView) view.findViewById(R.id.avatar);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.des = (TextView) view.findViewById(R.id.description);
            view.setTag(viewHolder);
        }
        ProfileSummary p = getItem(position);
        viewHolder.avatar.setImageResource(p.getAvatarRes());
        viewHolder.name.setText(p.getName());
        return view;
    }
}
