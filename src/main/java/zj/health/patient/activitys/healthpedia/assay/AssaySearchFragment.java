/*
 * Paged list of assay search results for one keyword. The keyword arrives through the arguments,
 * is handed to AssaySearchListTask when the request listener is created, and can be replaced later
 * through setKeyword. Empty-list and end-of-list texts come from string resources, and tapping a
 * row opens AssayDetailActivity with that row's id and name as class_id and class_name.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.baidu.navisdk.R;
import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class AssaySearchFragment extends PagedItemFragment<ListItemAssayModel> {

    String keyword;

    public static AssaySearchFragment newInstance(String keyword) {
        AssaySearchFragment searchFragment = new AssaySearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is restored first and the arguments then set keyword, so after recreation
        // keyword is the value given to newInstance, not one set later through setKeyword.
        if (savedInstanceState != null) {
            Bundles.restore(this, savedInstanceState);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("keyword");
        }
    }

    /**
     * Updates only this field; AssaySearchActivity also updates the task and calls refresh so the
     * new keyword takes effect.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyTextRes(R.string.nsdk_string_navi_destination_desc_format_night);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected List<ListItemAssayModel> createItemList() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new AssaySearchListTask(getActivity(), this).withKeyword(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> list) {
        return new ListItemAssayAdapter(getActivity(), list);
    }

    @Override
    public int getEndTextId() {
        return R.string.nsdk_string_navi_destination_desc_format;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // The row is acted on only when isItemClickable() is true, after the superclass has
        // handled the click.
        if (isItemClickable()) {
            ListItemAssayModel itemAssayModel = (ListItemAssayModel) listView.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), AssayDetailActivity.class);
            // These extra names match the keys AssayDetailActivity reads in readArguments.
            intent.putExtra("class_id", itemAssayModel.id);
            intent.putExtra("class_name", itemAssayModel.name);
            startActivity(intent);
        }
    }
}
