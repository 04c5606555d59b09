/*
 * Shows a list of key/value report models as rows of the shared key/value layout. The
 * FactoryAdapter base receives the layout id and builds a ViewHolder per row view, and each bind
 * copies the model's key and value strings into the two text views.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.ViewBinder;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJCAdapter extends FactoryAdapter<ListItemJCModel> {
    public ListItemReportJCAdapter(Context _c, List<ListItemJCModel> _o) {
        super(_c, _o);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected ViewHolderFactory<ListItemJCModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements ViewHolderFactory<ListItemJCModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            ViewBinder.inject(this, view);
        }

        @Override
        public void bind(ListItemJCModel obj, int position, FactoryAdapter<ListItemJCModel> adapter) {
            // Both texts are replaced on every bind, so a reused row view never keeps text from an
            // earlier model.
            key.setText(obj.key);
            value.setText(obj.value);
        }
    }

}
