/*
 * Lists JY report models in the list_item_jy layout, with one ViewHolder per row view created
 * through the FactoryAdapter base. Each bind writes the model's key, specimen and time strings
 * straight into three text views with no formatting.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.ViewBinder;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJYAdapter extends FactoryAdapter<ListItemJYModel> {
    public ListItemReportJYAdapter(Context _c, List<ListItemJYModel> _o) {
        super(_c, _o);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_jy;
    }

    @Override
    protected ViewHolderFactory<ListItemJYModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Holder for one row. Its three fields are filled through ViewBinder in the constructor,
     * before bind can use them.
     */
    static class ViewHolder implements ViewHolderFactory<ListItemJYModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.list_jy_specimen)
        TextView specimen;
        @InjectView(R.id.list_jy_time)
        TextView time;
        public ViewHolder(View view) {
            ViewBinder.inject(this, view);
        }

        @Override
        public void bind(ListItemJYModel obj, int position, FactoryAdapter<ListItemJYModel> adapter) {
            // All three texts are overwritten each time, so recycled rows carry nothing over.
            key.setText(obj.key);
            specimen.setText(obj.specimen);
            time.setText(obj.time);
        }
    }

}
