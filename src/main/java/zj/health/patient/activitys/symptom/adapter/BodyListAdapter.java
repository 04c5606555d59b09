/*
 * List adapter for ListItemBodyModel rows. Each row uses layout list_item_singel_key and gets a
 * ViewHolder over its view, whose bind writes the item's key, the body part name, into one
 * TextView.
 */
package zj.health.patient.activitys.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.activitys.symptom.model.ListItemBodyModel;
import zj.health.patient.adapter.FactoryAdapter;

public class BodyListAdapter extends FactoryAdapter<ListItemBodyModel> {

    public BodyListAdapter(Context context) {
        super(context);
    }

    public BodyListAdapter(Context context, List<ListItemBodyModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemBodyModel> createViewHolder(View view) {
        return new ViewHolder<>(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * Works for any item type that supplies getKey, not only ListItemBodyModel.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> implements ViewHolderFactory<E> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void bind(E item, int position, FactoryAdapter<E> adapter) {
            // A null key from getKey shows as empty text.
            key.setText(item.getKey());
        }
    }
}
