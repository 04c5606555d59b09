/*
 * Lists register booking history entries as key and value rows, using the list_item_key_value
 * layout and one holder per row. Each row shows the doctor name as its key and the booked date
 * with its weekday as its value.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBookHistoryAdapter extends FactoryAdapter<ListItemRegisterBookHistoryModel> {

    public ListItemBookHistoryAdapter(Context context, List<ListItemRegisterBookHistoryModel> items) {
        super(context, items);
    }

    @Override protected ViewHolderFactory<ListItemRegisterBookHistoryModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override protected int getLayoutResId() {
        return R.layout.list_item_key_value;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemRegisterBookHistoryModel> {
        @InjectView(R.id.key) TextView key;
        @InjectView(R.id.value) TextView value;

        public ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(ListItemRegisterBookHistoryModel model, int itemViewType,
                FactoryAdapter<ListItemRegisterBookHistoryModel> adapter) {
            key.setText(model.doctorName);
            // Joins date and weekday with one space, so a preDate of "A" and a weekDay of "B" give
            // "A B". A null part shows as the word null, because string concatenation writes null
            // that way.
            value.setText(model.preDate + " " + model.weekDay);
        }
    }
}
