/*
 * Binds category models to rows showing an icon and a name, with SingleTypeAdapter locating the
 * views from the ids listed here.
 */
package zj.health.patient.adapter;

import android.app.Activity;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.activitys.utils.SingleTypeAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends SingleTypeAdapter<ListItemIcoCategoryModel> {

    public ListIemCategoryAdapter(Activity activity, int resourceId) {
        super(activity, resourceId);
    }

    @Override
    protected int[] getViewIds() {
        // Order matters: bindItem reaches the icon as index 0 and the text as index 1.
        return new int[] {
                R.id.list_item_image_category_ico,
                R.id.list_item_image_category_text
        };
    }

    @Override
    protected void bindItem(int index, ListItemIcoCategoryModel item) {
        getImageView(0).setImageDrawable(item.icon);
        setText(1, item.name);
    }
}
