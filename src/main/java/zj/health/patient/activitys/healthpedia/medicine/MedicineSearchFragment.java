/*
 * Paged list of medicine search results for one keyword. newInstance stores the keyword in the
 * fragment arguments and onCreate reads it back. createRequestListener then hands the field's
 * value to a MedicineSearchListTask. A later keyword change goes through setKeyword, which updates
 * only this field, so the caller also has to update the task and refresh. Results are shown
 * through MedicineListAdapter, and a tap opens MedicineDetailActivity with the item's class id and
 * name.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineSearchFragment extends
		PagedItemFragment<ListItemMedicineModel> {

	String keyword;

	public static MedicineSearchFragment newInstance(String value) {
		MedicineSearchFragment fragment = new MedicineSearchFragment();
		Bundle arguments = new Bundle();
		arguments.putString("keyword", value);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// The arguments are read after this restore, so the keyword given to newInstance is
			// what the field holds once onCreate ends.
			Bundles.restore(this, savedInstanceState);
		}
		Bundle arguments = getArguments();
		if (arguments != null)
			keyword = arguments.getString("keyword");
	}

	/**
	 * Does not reload or update the request task; MedicineSearchActivity.onSearch does both after
	 * calling this.
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Sets the message the base list shows when the search returns no items.
		setEmptyTextRes(R.string.medicine_search_nodata);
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
		// The task copies the keyword at creation time; a later setKeyword here does not reach it.
		return new MedicineSearchListTask(
				getActivity(), this).setKeyword(keyword);
	}

	@Override
	protected FactoryAdapter<ListItemMedicineModel> createAdapter(
			List<ListItemMedicineModel> items) {

		return new MedicineListAdapter(getActivity(), items);
	}

	@Override
	public int getEndTextId() {
		// Supplies the string resource the base class uses for its end-of-list text.
		return R.string.medicine_load_more;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Rows open only while the base class reports items as clickable.
		if (isItemClickable()) {
			// The adapter is built from ListItemMedicineModel items, so the cast holds for any
			// row.
			ListItemMedicineModel item = (ListItemMedicineModel) l.getItemAtPosition(position);
			Intent it = new Intent(getActivity(), MedicineDetailActivity.class);
			it.putExtra("class_id", item.classId);
			it.putExtra("class_name", item.className);
			startActivity(it);
		}
	}
	
}
