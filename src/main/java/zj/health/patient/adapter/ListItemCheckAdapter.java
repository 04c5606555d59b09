/*
 * Shows question items as rows with a label and a check box. getLayoutResId names the row layout,
 * createViewHolder wraps a row view, and bind copies content and the checked flag into it.
 * toggleChecked is the write path: it flips the flag on the item, announces the new state on the
 * shared bus, and redraws the row.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.symptom.model.ListItemQuestionItem;
import zj.health.patient.activitys.symptom.utils.CheckEvent;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {

    public ListItemCheckAdapter(Context context, List<ListItemQuestionItem> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_check;
    }

    @Override
    protected ViewHolderFactory<ListItemQuestionItem> createViewHolder(View v) {
        return new ViewHolder(v);
    }

    // Flips the item's state, posts it on the bus and redraws the given row
    public void toggleChecked(int p, View v) {

        // The flag is changed on the item object itself, so any other code holding this same
        // object sees the new value.
        ListItemQuestionItem item = getItem(p);
        item.checked = !item.checked;
        BusProvider.getInstance().post(new CheckEvent(item.id,item.checked));

        // A fresh holder is built over v so that this row shows the new state at once. v must
        // contain the list_item_check views, or the lookup throws IllegalStateException.
        ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.bind(item);

    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {

        @InjectView(R.id.list_item_check_text)
        TextView text;
        @InjectView(R.id.list_item_check)
        CheckBox check;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void bind(ListItemQuestionItem item) {

            text.setText(item.content);

            if (item.checked) {
                check.setChecked(true);
            } else {
                check.setChecked(false);
            }

        }
    }
}
