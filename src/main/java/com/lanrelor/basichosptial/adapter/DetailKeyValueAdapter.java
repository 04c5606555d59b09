/*
 * Shows KeyValueModel rows as label and value pairs, using two row layouts. The base adapter asks
 * getLayoutId for the layout of a view type and createViewHolderFactory for a holder around the
 * inflated view. The holder then fills both texts and picks a background drawable from the row's
 * position and the adapter's count.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class DetailKeyValueAdapter extends MultiTypeFactoryAdapter<KeyValueModel> {
    public DetailKeyValueAdapter(Context context, List<KeyValueModel> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Declares two view types; getLayoutId maps type 0 to the plain layout and every other
        // value to the alternate one.
        return 2;
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.list_item_detail_key_value;
        } else {
            return R.layout.list_item_detail_key_value_1;
        }
    }

    @Override
    protected MultiTypeViewHolderFactory<KeyValueModel> createViewHolderFactory(View
            convertView, int viewType) {
        // The same holder class serves both view types, so both layouts must contain the key,
        // value and list_item_detail_layout ids.
        return new ViewHolder(convertView);
    }

    static class ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<KeyValueModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;
        @InjectView(R.id.list_item_detail_layout)
        View frame;

        public ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(KeyValueModel keyValueModel, int position, MultiTypeFactoryAdapter<?> adapter) {
            key.setText(keyValueModel.label);
            value.setText(keyValueModel.value);
            // Pick the row background by its place in the list
            if (position == 0) {
                if (adapter.getCount() == 0) {
                    frame.setBackgroundResource(R.drawable.color_type_content_top);
                } else {
                    frame.setBackgroundResource(R.drawable.color_type_content_centre);
                }
            } else {
                // With five items, position 4 takes the bottom drawable and positions 1 to 3 take
                // the centre one.
                if ((adapter.getCount() - 1) == position) {
                    frame.setBackgroundResource(R.drawable.color_type_content_bottom);
                } else {
                    frame.setBackgroundResource(R.drawable.color_type_content_centre);
                }
            }
            // Padding is zeroed after the drawable is set, because setting a background resource
            // can apply the drawable's own padding to the view.
            frame.setPadding(0, 0, 0, 0);
        }
    }
}
