/*
 * Shows medicines as one-line rows in the single-key layout. The generic holder writes the
 * getKey() value of any AdapterSingleKeyListener item into its text view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemMedicineModel;

public class MedicineListAdapter extends FactoryAdapter<ListItemMedicineModel> {

    public MedicineListAdapter(Context context) {
        super(context);
    }

    public MedicineListAdapter(Context context, List<ListItemMedicineModel> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemMedicineModel> createViewHolder(View v) {
        // The diamond infers E as ListItemMedicineModel from the return type, which requires that
        // model to implement AdapterSingleKeyListener.
        return new ViewHolder<>(v);
    }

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
