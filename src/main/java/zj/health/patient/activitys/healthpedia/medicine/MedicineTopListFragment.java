/*
 * Paged list used for both levels of the medicine category browser. The class id sets the level.
 * With no arguments or no "class_id" entry it is -1, and MedicineTopListTask loads the top-level
 * list. Any other id makes MedicineTopSecondListTask load that class's children. A top-level tap
 * opens MedicineTopSecondListActivity, which hosts a new instance of this fragment for the tapped
 * class. A second-level tap opens MedicineDetailActivity. Both pass the item's class id and name.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopSecondListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineTopListFragment extends PagedItemFragment<ListItemMedicineModel> {

	// -1 means the top level list
	long classId;

	public static MedicineTopListFragment newInstance(long value) {
		MedicineTopListFragment fragment = new MedicineTopListFragment();
		Bundle arguments = new Bundle();
		arguments.putLong("class_id", value);
		fragment.setArguments(arguments);
		return fragment;
	}
	
	/**
	 * Returns an instance without arguments, which onCreate turns into class id -1, the top level.
	 */
	public static MedicineTopListFragment loadNextPage() {
		return new MedicineTopListFragment();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			Bundles.restore(this, savedInstanceState);
		}
		Bundle arguments = getArguments();
		// Arguments are read after the bundle restore, so they decide classId.
		if (arguments == null)
			classId = -1;
		else
			classId = arguments.getLong("class_id", -1);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	@Override
	protected List<ListItemMedicineModel> createItemList() {
		return new ArrayList<ListItemMedicineModel>();
	}

	@Override
	protected ListPagerRequestListener createRequestListener() {
		// Chosen once, when the base class asks for the listener; classId must already be set by
		// onCreate.
		return classId == -1 ? new MedicineTopListTask(
				getActivity(), this) : new MedicineTopSecondListTask(
				getActivity(), this).setClassId(classId);
	}

	@Override
	protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> items) {
		return new MedicineListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isItemClickable()) {
			ListItemMedicineModel item = (ListItemMedicineModel) l.getItemAtPosition(position);
			Intent it = new Intent();
			// The level decides the target: top-level rows lead to their subcategories, and deeper
			// rows lead to the detail screen.
			if(classId == -1){
				it.setClass(getActivity(), MedicineTopSecondListActivity.class);
			}else{
				it.setClass(getActivity(), MedicineDetailActivity.class);
			}
			it.putExtra("class_id", item.classId);
			it.putExtra("class_name", item.className);
			startActivity(it);
		}
	}
}
