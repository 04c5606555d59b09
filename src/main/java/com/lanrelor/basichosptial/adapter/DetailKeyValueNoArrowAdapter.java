/*
 * Lists KeyValueModel entries as plain label and value rows with a single layout. The base adapter
 * inflates getLayoutResId for each new row and wraps it in the holder from createViewHolder. On
 * every bind the holder copies label into key and value into value.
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
import zj.health.patient.adapter.FactoryAdapter;

public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {

    public DetailKeyValueNoArrowAdapter(Context context, List<KeyValueModel> items) {
        super(context, items);
    }

    @Override protected ViewHolderFactory<KeyValueModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override protected int getLayoutResId() {
        return R.layout.list_item_key_value_noback;
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory<KeyValueModel> {
        @InjectView(R.id.key) TextView key;
        @InjectView(R.id.value) TextView value;

        public ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(KeyValueModel keyValueModel, int position, FactoryAdapter<KeyValueModel> adapter) {
            key.setText(keyValueModel.label);
            value.setText(keyValueModel.value);
        }
    }
}
