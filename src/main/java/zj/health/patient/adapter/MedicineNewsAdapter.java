/*
 * Adapts a list of article models to single-line rows for a FactoryAdapter. It names the row
 * layout and creates a ViewHolder for each row view, and each holder shows one model's key in its
 * only text view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemActicleModel;

public class MedicineNewsAdapter extends FactoryAdapter<ListItemActicleModel> {

    public MedicineNewsAdapter(Context context, List<ListItemActicleModel> items) {
        super(context, items);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemActicleModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemActicleModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(ListItemActicleModel model) {
            // Only the model's key is shown; no other field of the article reaches the row.
            key.setText(model.getKey());
        }
    }
}
