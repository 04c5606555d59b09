/*
 * Shows ListItemBodyModel items in the single-key row layout, handing FactoryAdapter the layout id
 * and a factory for the per-row holder that writes each item's key into one TextView.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.activitys.symptom.model.ListItemBodyModel;

public class BodyListAdapter extends FactoryAdapter<ListItemBodyModel> {
    public BodyListAdapter(Context context) {
        super(context);
    }

    public BodyListAdapter(Context context, List<ListItemBodyModel> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutResId() {
        // Shared with DepartListAdapter; it must contain list_item_single_key_text, or building a
        // holder throws.
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemBodyModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Generic over any AdapterSingleKeyListener, so bind needs only getKey; createViewHolder uses
     * it as a raw type.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> implements ViewHolderFactory<E> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void bind(E listener, int position, FactoryAdapter<E> adapter) {
            key.setText(listener.getKey());
        }
    }
}
