/*
 * A paged list of medicine news items for one class id. newInstance stores the id in the
 * arguments, onCreate reads it back, and createRequestListener passes it to a ListMedicineTask.
 * The other overrides give the base class an empty item list, a MedicineNewsAdapter over that
 * list, and the end and empty text resources. Tapping an item opens MedinineNewsDetailActivity
 * with the tapped model as the "list_item" extra.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.baidu.navisdk.R;
import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ListMedicineTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineNewsAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineListFragment extends PagedItemFragment<ListItemActicleModel> {
    private static final String CLASS_ID_KEY = "class_id";

    /**
     * Use this instead of the constructor so the class id travels in the arguments Bundle, which
     * survives system re-creation of the fragment. For example, newInstance(3) stores class_id=3,
     * and onCreate then sets classId to 3.
     */
    public static MedicineListFragment newInstance(int classId) {
        Bundle args = new Bundle();
        args.putInt(CLASS_ID_KEY, classId);
        MedicineListFragment fragment = new MedicineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds 0 if the arguments lack the key, because Bundle.getInt defaults to 0.
     */
    int classId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The class id always comes from the arguments, which are kept across re-creation; after a
        // restore the other saved fields come back from the saved state.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            // The fragment must have been built through newInstance. Without arguments,
            // getArguments() returns null and this line throws.
            classId = args.getInt(CLASS_ID_KEY);
        } else {
            Bundles.restore(this, savedInstanceState);
            classId = getArguments().getInt(CLASS_ID_KEY);
        }
    }

    @Override
    public int getEndTextId() {
        return R.string.nsdk_string_rg_yawing_tip;
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // Each call makes a new task bound to the current activity and to this fragment, carrying
        // the class id read in onCreate.
        return new ListMedicineTask(getActivity(), this).setClassId(classId);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Returns early when the base class reports that items are not clickable; the base click
        // handling has already run by then.
        if (!isItemClickable()) return;
        ListItemActicleModel item = (ListItemActicleModel) l.getItemAtPosition(position);

        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
        // setClass replaces the component given in the constructor, so the activity actually
        // started is MedinineNewsDetailActivity.
        intent.setClass(getActivity(), MedinineNewsDetailActivity.class);
        // The "list_item" key must match the key MedinineNewsDetailActivity reads with
        // getParcelableExtra.
        intent.putExtra("list_item", item);
        startActivity(intent);
    }

    @Override
    protected List<ListItemActicleModel> createItemList() {
        return new ArrayList<ListItemActicleModel>();
    }

    @Override
    protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new MedicineNewsAdapter(getActivity(), items);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyTextRes(R.string.nsdk_string_route_plan_mod_avoid_trafficjam);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with Bundles.restore in onCreate. The class id is not stored here because it comes
        // back from the arguments.
        Bundles.save(this, outState);
    }
}
