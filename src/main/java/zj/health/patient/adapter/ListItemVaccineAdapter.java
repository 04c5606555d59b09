/*
 * Lists vaccines as key-value rows: the name is always written, and the date view is used only
 * when the item has a date.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.uitls.ViewUtils;

public class ListItemVaccineAdapter extends FactoryAdapter<ListItemVaccineModel> {


    public ListItemVaccineAdapter(Context context, List<ListItemVaccineModel> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected ViewHolderFactory<ListItemVaccineModel> createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemVaccineModel> {

        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void bind(ListItemVaccineModel item) {
            key.setText(item.name);
            // TextUtils.isEmpty treats null and "" alike. For a vaccine with no date, the value
            // view is passed to ViewUtils.setGone with true and keeps whatever text it had.
            if (TextUtils.isEmpty(item.date)) {
                ViewUtils.setGone(value, true);

            } else {
                // This call reverses the true passed for a dateless item. Example: if a holder is
                // bound first to a vaccine with no date and then to one with a date, the value
                // view stays gone without this call.
                ViewUtils.setGone(value, false);
                value.setText(item.date);
            }

        }
    }
}
