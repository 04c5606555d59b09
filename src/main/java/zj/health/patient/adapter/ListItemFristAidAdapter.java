/*
 * Shows first-aid entries as one-line rows in the shared single-key layout. The generic holder
 * binds any item that implements AdapterSingleKeyListener by writing getKey() into one text view,
 * so each row shows whatever its model returns as its key.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemFristAid;

public class ListItemFristAidAdapter extends FactoryAdapter<ListItemFristAid> {

    public ListItemFristAidAdapter(Context context) {
        super(context);
    }

    public ListItemFristAidAdapter(Context context, List<ListItemFristAid> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemFristAid> createViewHolder(View v) {
        return new ViewHolder<>(v);
    }

    /**
     * The type bound lets the same holder code serve any model that has getKey. createViewHolder
     * infers E as ListItemFristAid from its return type, which requires that model to implement
     * the interface.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void bind(E item) {
            key.setText(item.getKey());
        }
    }
}
