/*
 * Fragment listing the detail entries of one health encyclopedia item, where an integer type
 * chooses the kind of item. newInstance packs id and type into the arguments, onCreate reads them
 * back, and createPagerListener turns type into the matching detail task: 1 MedicineDetailTask, 2
 * DiseaseDetailTask, 3 AssayDetailTask, 4 VaccineDetailTask. Each task is given this fragment and
 * the id, and the loaded DetailModel list is shown through DetailAdapter.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.assay.task.AssayDetailTask;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseDetailTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ItemListMultiTypeFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 类别详情
 */
public class DetailFragment extends ItemListMultiTypeFragment<List<DetailModel>, DetailModel> {

    /**
     * id and type come from the arguments on first creation and again after recreation, once
     * Bundles has restored the saved state.
     */
    long id;
    int type;

    /**
     * id and type travel in the arguments rather than constructor parameters, so the platform can
     * rebuild the fragment with them after recreation.
     */
    public static DetailFragment newInstance(long id, int type) {
        DetailFragment detailFragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("type", type);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on first creation and again after the saved state is restored.
        if (savedInstanceState != null) {
            Bundles.restore(this, savedInstanceState);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getLong("id");
            type = bundle.getInt("type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected List<DetailModel> createItems() {
        return new ArrayList<DetailModel>();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        // Any type outside 1 to 4 leaves the listener null, so callers must pass one of these four
        // values.
        ListPagerRequestListener requestListener = null;
        switch (type) {
            case 1:
                // Only the medicine task takes its id through setDrugId; the other three use
                // withId.
                requestListener = new MedicineDetailTask(getActivity(), this).setDrugId(id);
                break;
            case 2:
                requestListener = new DiseaseDetailTask(getActivity(), this).withId(id);
                break;
            case 3:
                // AssayDetailActivity opens this fragment with type 3, so its class id arrives
                // here.
                requestListener = new AssayDetailTask(getActivity(), this).withId(id);
                break;
            case 4:
                requestListener = new VaccineDetailTask(getActivity(), this).withId(id);
                break;
        }
        return requestListener;
    }

    @Override
    public int getDialogTheme() {
        return 0;
    }

    @Override
    public int getEndTextId() {
        return com.lanrelor.zj.eye.patient.R.string.list_end_load_text;
    }

    @Override
    protected MultiTypeFactoryAdapter<DetailModel> createFactoryAdapter(List<DetailModel> list) {
        return new DetailAdapter(getActivity(), list);
    }
}
