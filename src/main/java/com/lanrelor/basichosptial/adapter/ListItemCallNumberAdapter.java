/*
 * Shows ListItemCallNumberModel entries as display-only rows in the list_item_call_number layout.
 * Each row puts serviceGroupName in depart and registerTip in number.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel> {

    public ListItemCallNumberAdapter(Context context, List<ListItemCallNumberModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemCallNumberModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_call_number;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position makes the rows non-clickable, so the list only
        // displays the data.
        return false;
    }

    /**
     * Overrides the one-argument bind, which receives only the model, so no position or adapter is
     * available here.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel> {

        @InjectView(R.id.call_number_depart)
        TextView depart;
        @InjectView(R.id.call_number_text)
         TextView number;

        public ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(ListItemCallNumberModel listItemCallNumberModel) {
            depart.setText(listItemCallNumberModel.serviceGroupName);
            number.setText(listItemCallNumberModel.registerTip);
        }
    }
}
