/*
 * Lists ListItemFloorModel rows under sticky floor headers. Each row shows floorLabel in the
 * single-key layout. The sticky-header list asks getHeaderId for a floor id and getHeaderView for
 * a header, which shows the floorName of the row at that position. Consecutive rows that share a
 * floorId fall under one header.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class FloorListAdapter extends FactoryAdapter<ListItemFloorModel> implements
        StickyListHeadersAdapter {

    public FloorListAdapter(Context context, List<ListItemFloorModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemFloorModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is disabled, so taps on floor rows are not treated as item clicks.
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A header view is inflated and given a holder only on first use; a recycled view brings
        // its holder back through its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is floorId widened to long; rows with floorId 3, 3, 4 give two headers,
        // one for the first two rows and one for the third.
        return this.getItem(position).floorId;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            BK.bind(this, view);
        }

        public void bind(ListItemFloorModel listItemFloorModel) {
            text.setText(listItemFloorModel.floorName);
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemFloorModel> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(ListItemFloorModel listItemFloorModel) {
            key.setText(listItemFloorModel.floorLabel);
            // Removes any left, top, right or bottom drawables from this text, so floor rows show
            // text only.
            key.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
