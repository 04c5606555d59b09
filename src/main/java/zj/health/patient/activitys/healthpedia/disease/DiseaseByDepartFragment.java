/*
 * Shows a paged disease list for one department. newInstance stores the department id in the
 * arguments under "id", and onCreate copies it into departId. createRequestListener passes
 * departId to DiseaseByDepartTask as the class id it uses to fetch pages. PagedItemFragment builds
 * the screen from createItemList, createRequestListener and createAdapter, and DiseaseListAdapter
 * draws the rows. Tapping a row opens DiseaseDetailActivity.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.annotation.Icicle;
import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseByDepartTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DiseaseByDepartFragment extends
		PagedItemFragment<ListItemDiseaseModel> {

	/**
	 * Keeping the id in the arguments means it survives when the system recreates the fragment.
	 */
	public static DiseaseByDepartFragment newInstance(long id) {
		DiseaseByDepartFragment f = new DiseaseByDepartFragment();
		Bundle bundle = new Bundle();
		bundle.putLong("id", id);
		f.setArguments(bundle);
		return f;
	}

	/**
	 * Read from the arguments again after recreation, so the list reloads the same department.
	 */
	@Icicle
	long departId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			Bundles.restore(this, savedInstanceState);
		}
		// This runs after Bundles.restore, so an "id" in the arguments replaces the restored
		// departId; if the key is absent the value is 0.
		Bundle args = getArguments();
		if (args != null) {
			departId = args.getLong("id");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	@Override
	protected List<ListItemDiseaseModel> createItemList() {
		return new ArrayList<ListItemDiseaseModel>();
	}

	@Override
	protected ListPagerRequestListener createRequestListener() {
		return new DiseaseByDepartTask(getActivity(), this)
				.withClassId(departId);
	}

	@Override
	protected FactoryAdapter<ListItemDiseaseModel> createAdapter(
			List<ListItemDiseaseModel> items) {
		return new DiseaseListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// When isUsable() is false, the tap is ignored once the superclass has handled it.
		if (!isUsable()) {
			return;
		}

		// The model comes from the ListView at the tapped position, and its id and name become the
		// "class_id" and "class_name" extras passed to DiseaseDetailActivity.
		ListItemDiseaseModel selected = (ListItemDiseaseModel) l
				.getItemAtPosition(position);
		Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
		intent.putExtra("class_id", selected.id);
		intent.putExtra("class_name", selected.name);
		startActivity(intent);
	}
}
