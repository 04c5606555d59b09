/*
 * Lists related symptoms as one-line rows in the single-key layout, each showing the model's
 * symptomName.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.activitys.symptom.model.ListItemPossibleSymptomModel;

/**
 * @package zj.health.patient.adapter
 * @des 关联的症状列表的adapter
 */
public class ListItemPossibleSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {


    public ListItemPossibleSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Unlike the first-aid and medicine holders, this one is tied to ListItemPossibleSymptomModel
     * and reads symptomName directly instead of calling getKey, so the model need not implement
     * AdapterSingleKeyListener.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void bind(ListItemPossibleSymptomModel model) {

            // A null symptomName leaves the row blank, because TextView shows null text as empty.
            key.setText(model.symptomName);


        }
    }
}
