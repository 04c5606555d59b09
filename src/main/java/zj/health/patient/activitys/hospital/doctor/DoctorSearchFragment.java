/*
 * Pages through doctor search results for a keyword and opens a doctor's detail screen when a row
 * is clicked. onCreate sets the keyword from the arguments, and createRequestListener builds a
 * DoctorSearchListTask from whatever the field holds at that moment. The host activity changes the
 * keyword later through setKeyword.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.baidu.navisdk.R;
import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorSearchFragment extends PagedItemFragment<ListItemDoctor>{

    String keyword;

    public static DoctorSearchFragment newInstance(String keyword){
        DoctorSearchFragment fragment = new DoctorSearchFragment();

        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keyword comes from the arguments on a fresh create and again after recreation, once
        // the saved state is restored.
        if (savedInstanceState != null) {
            Bundles.restore(this, savedInstanceState);
        }
        Bundle arguments = getArguments();
        if (null != arguments) {
            keyword = arguments.getString("keyword");
        }
    }

    /**
     * Only the field changes here. A task that is already built keeps its own keyword unless it is
     * updated as well, as DoctorSearchActivity.onSearch does.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // The empty-list text is applied after the base class's onActivityCreated has run.
        setEmptyTextRes(R.string.nsdk_string_dl_newerguide_dlg_btn);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundles.save(this, outState);
    }

    @Override
    protected List<ListItemDoctor> createItemList() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new DoctorSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    /**
     * The resource id returned here is the text the base class uses for the end of the results.
     */
    @Override
    public int getEndTextId() {
        return R.string.nsdk_string_dl_newerguide_dlg_title;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        if (isItemClickable()) {
            ListItemDoctor listItemDoctor = (ListItemDoctor) l.getItemAtPosition(position);
            // Unlike the department doctor list, this opens DoctorDetailActivity directly instead
            // of posting an event. The doctor's id goes under class_id, the key
            // DoctorDetailActivity reads.
            Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
            intent.putExtra("class_id", listItemDoctor.id);
            intent.putExtra("class_name", listItemDoctor.name);
            startActivity(intent);
        }
    }
}
