/*
 * One level of the medicine class tree, shown as a paged list. With class id -1 it loads the root
 * list through MedicineListTask; otherwise MedicineNextListTask fetches the children of classId
 * and relationId. A row click posts a MedicineEvent with the row's class data and this fragment's
 * flag, and the host activity turns that into a deeper level or a detail screen. Fields survive
 * recreation through Bundles.save and Bundles.restore. A non-root level posts MedicineDetachEvent
 * when it detaches, so the host can restore its header title.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineNextListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.event.MedicineDetachEvent;
import zj.health.patient.event.MedicineEvent;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineClassListFragment extends PagedItemFragment<ListItemMedicineModel> {

	/**
	 * -1 marks the root level; createRequestListener and onDetach both branch on it.
	 */
	long classId;
	long relationId;
	/**
	 * Copied into each MedicineEvent; the host opens another level for 1 and the detail screen
	 * otherwise.
	 */
	int flag;

	public static MedicineClassListFragment newInstance(long classId, long relationId) {
		MedicineClassListFragment fragment = new MedicineClassListFragment();
		Bundle args = new Bundle();
		args.putLong("class_id", classId);
		args.putLong("relation_id", relationId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Has no arguments, so onCreate treats it as the root.
	 */
	public static MedicineClassListFragment newRootInstance() {
		MedicineClassListFragment fragment = new MedicineClassListFragment();
		return fragment;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null state means a fresh start, so the values come from the arguments; after
		// recreation they come from the saved bundle.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			if (args == null) {
				classId = -1;
				flag = -1;
			} else {
				// The -1 default keeps the root meaning if the key is missing.
				classId = args.getLong("class_id", -1);
				relationId = args.getLong("relation_id");
			}
		} else {
			Bundles.restore(this, savedInstanceState);
		}
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * Saving the fields here keeps the level, and so its request, the same after recreation.
	 */
	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	@Override protected List<ListItemMedicineModel> createItemList() {
		return new ArrayList<ListItemMedicineModel>();
	}

	@Override protected ListPagerRequestListener createRequestListener() {
		// Example: a level made with newInstance(12, 5) gets MedicineNextListTask with class 12
		// and relation 5; the root gets MedicineListTask.
		return classId == -1 ? new MedicineListTask(getActivity(), this) : new MedicineNextListTask(getActivity(), this).setClassAndRelation(classId, relationId);
	}

	@Override protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> list) {
		return new MedicineListAdapter(getActivity(), list);
	}

	@Override public void onListItemClick(ListView listview, View v, int position, long id) {
		super.onListItemClick(listview, v, position, id);
		// Takes the model for the tapped row from the list's adapter.
		ListItemMedicineModel model = (ListItemMedicineModel) listview.getItemAtPosition(position);
		MedicineEvent event = new MedicineEvent();
		event.classId = model.classId;
		event.relationId = model.relationId;
		event.name = model.className;
		event.flag = flag;
		// The host receives this only while it is registered, between its onResume and onPause.
		BusProvider.getBus().post(event);
	}

	@Override public void onDetach() {
		// if the current fragment has a class id, this fragment
		// isn't the root, so when it is detached the title should be changed to
		// the previous title in the stack.
		if (classId != -1) {
			BusProvider.getBus().post(new MedicineDetachEvent());
		}
		super.onDetach();
	}
}
