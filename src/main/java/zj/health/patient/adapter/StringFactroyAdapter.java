/*
 * Shows any items that implement AdapterSingleKeyListener as single-line rows, using the same row
 * layout and text id as the article list. Each ViewHolder writes the item's getKey result into its
 * text view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;

/**
 * The base is typed on the interface itself rather than on E, so the list may hold different
 * implementations side by side.
 */
public class StringFactroyAdapter<E extends FactoryAdapter.AdapterSingleKeyListener>
        extends FactoryAdapter<FactoryAdapter.AdapterSingleKeyListener> {

    public StringFactroyAdapter(Context context) {
        super(context);
    }

    public StringFactroyAdapter(Context context, List<FactoryAdapter.AdapterSingleKeyListener> items) {
        super(context, items);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<FactoryAdapter.AdapterSingleKeyListener> createViewHolder(View view) {
        // The diamond infers AdapterSingleKeyListener as the holder's element type, matching the
        // base.
        return new ViewHolder<>(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder<E extends FactoryAdapter.AdapterSingleKeyListener>
            extends FactoryAdapter.ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(E model) {
            key.setText(model.getKey());
        }
    }
}
