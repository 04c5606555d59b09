/*
 * Shows ListItemDepartModel items in the same single-key row as BodyListAdapter; FactoryAdapter
 * receives the layout id and a holder factory whose bind writes each item's key into one TextView.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDepartModel;

public class DepartListAdapter extends FactoryAdapter<ListItemDepartModel> {
    public DepartListAdapter(Context context) {
        super(context);
    }

    public DepartListAdapter(Context context, List<ListItemDepartModel> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutResId() {
        // Needs a view with id list_item_single_key_text, which the holder's injection requires.
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemDepartModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Bound only through getKey of AdapterSingleKeyListener, so no other data of the department
     * model reaches the row.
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
