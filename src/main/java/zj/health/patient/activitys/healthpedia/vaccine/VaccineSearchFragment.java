/*
 * Lists vaccines that match a keyword, page by page, on top of PagedItemFragment. The base class
 * calls the create hooks to get the backing list, the adapter and a VaccineSearchListTask built
 * with the current keyword. That task parses each page and appends it back into this fragment.
 * Tapping an item opens VaccineDetailActivity with the item's id and name.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class VaccineSearchFragment
        extends PagedItemFragment<ListItemVaccineModel> {

    /**
     * This is set from the arguments in onCreate or by setKeyword, and createRequestListener reads
     * it here.
     */
    String keyword;

    /**
     * Create the fragment through this factory so the keyword travels in the arguments Bundle,
     * which the framework keeps when it recreates the fragment.
     */
    public static VaccineSearchFragment newInstance(String keyword) {
        VaccineSearchFragment f = new VaccineSearchFragment();

        Bundle args = new Bundle();
        args.putString("keyword", keyword);

        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyword comes from the arguments set in newInstance, on a fresh start and again after
        // recreation, once the saved state is restored.
        if (savedInstanceState != null) {
            Bundles.restore(this, savedInstanceState);
        }
        Bundle args = getArguments();
        if (args != null) {
            keyword = args.getString("keyword");
        }
    }

    /**
     * This changes only the field. An already created request listener keeps its own keyword until
     * withKeyword is called on it, as VaccineSearchActivity does.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setEmptyTextRes(R.string.vaccine_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected List<ListItemVaccineModel> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // The keyword is copied into the request parameters at this point, so later changes to the
        // field need a matching withKeyword call.
        return new VaccineSearchListTask(getActivity(), this).withKeyword(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> data) {
        return new ListItemVaccineAdapter(getActivity(), data);
    }

    @Override
    public int getEndTextId() {
        return R.string.vaccine_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // When the base class reports items as not clickable, taps are ignored. The item is cast
        // to ListItemVaccineModel because the adapter is backed by a list of that type.
        if (isItemClickable()) {
            ListItemVaccineModel m = (ListItemVaccineModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), VaccineDetailActivity.class);
            intent.putExtra("class_id", m.id);
            intent.putExtra("class_name", m.name);
            startActivity(intent);
        }
    }
}
