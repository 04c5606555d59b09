/*
 * Refreshable paged list of V items that gives list_end_load_text as its getDialogTheme resource.
 */
package zj.health.patient.ui;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

public abstract class PagedItemRefreshFragment<V> extends ItemListRefreshFragment<List<V>, V> {
    @Override
    public int getDialogTheme() {
        return R.string.list_end_load_text;
    }
}
