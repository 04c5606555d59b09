/*
 * Shows the chosen symptoms as rows with a name and a delete button. A tap on the button does not
 * change the adapter's data itself: the holder posts the bound model object on the shared bus, so
 * any removal has to happen in code that receives that post.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.symptom.model.ListItemPossibleSymptomModel;

public class ListItemSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

    public ListItemSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_delete;
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> implements View.OnClickListener {

        @InjectView(R.id.list_item_delete_text)
        TextView text;
        @InjectView(R.id.list_item_delete)
        Button delete;

        /**
         * Holds the most recently bound model, so onClick posts the item this row shows now. It is
         * null until the first bind.
         */
        private ListItemPossibleSymptomModel item;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void bind(ListItemPossibleSymptomModel item) {
            text.setText(item.symptomName);

            this.item = item;
            // The holder itself is the click listener, and each bind sets it again on the same
            // button.
            delete.setOnClickListener(this);

        }

        // Posts the bound item so that listeners can remove it
        @Override
        public void onClick(View v) {

            BusProvider.getInstance().post(item);

        }
    }
}
