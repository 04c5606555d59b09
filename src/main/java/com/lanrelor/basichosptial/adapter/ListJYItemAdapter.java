/*
 * Renders JY item models as rows showing name, result, reference, units and a high/low marker.
 * Reference and units are formatted through string resources obtained from AppContext. Each row's
 * frame gets a background chosen from its position and the adapter's count.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.ViewBinder;
import zj.health.patient.adapter.FactoryAdapter;

public class ListJYItemAdapter extends FactoryAdapter<JYItemModel> {
    public ListJYItemAdapter(Context _c, List<JYItemModel> _o) {
        super(_c, _o);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_jy_item;
    }

    @Override
    protected ViewHolderFactory<JYItemModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements ViewHolderFactory<JYItemModel> {
        @InjectView(R.id.list_item_jy_layout)
        View frame;
        @InjectView(R.id.report_jy_item_name)
        TextView name;
        @InjectView(R.id.report_jy_item_result)
        TextView result;
        @InjectView(R.id.report_jy_item_status)
        ImageView status;
        @InjectView(R.id.report_jy_item_reference)
        TextView reference;
        @InjectView(R.id.report_jy_item_units)
        TextView units;

        public ViewHolder(View view) {
            ViewBinder.inject(this, view);
        }

        @Override
        public void bind(JYItemModel obj, int position,
                         FactoryAdapter<JYItemModel> adapter) {
            name.setText(obj.reportItemName);
            result.setText(obj.result);
            // The reference value is inserted into the report_reference string resource, and units
            // are inserted into report_units the same way.
            reference.setText(AppContext.getInstance().getString(R.string.report_reference, obj.reference));
            units.setText(AppContext.getInstance().getString(R.string.report_units, obj.units));
            // "H" picks the high icon and "L" the low icon. Any other value, including null,
            // clears the image, so a reused row shows none.
            if ("H".equals(obj.abnormalIndicator)) {
                status.setImageResource(R.drawable.ico_report_height);
            } else if ("L".equals(obj.abnormalIndicator)) {
                status.setImageResource(R.drawable.ico_report_lower);
            } else {
                status.setImageDrawable(null);
            }
            // Position 0 with a non-empty adapter gets the centre background. The last position
            // gets the bottom background, e.g. with 5 rows position 4 is bottom and positions 1 to
            // 3 are centre. A single row takes this first branch and gets centre.
            if (position == 0) {
                if (adapter.getCount() == 0) {
                    frame.setBackgroundResource(R.drawable.color_type_content_top);
                } else {
                    frame.setBackgroundResource(R.drawable.color_type_content_centre);
                }
            } else if (adapter.getCount() - 1 == position) {
                frame.setBackgroundResource(R.drawable.color_type_content_bottom);
            } else {
                frame.setBackgroundResource(R.drawable.color_type_content_centre);
            }

            // Padding is zeroed after the background is set, overriding any padding the drawable
            // brings.
            frame.setPadding(0, 0, 0, 0);

        }
    }

}
