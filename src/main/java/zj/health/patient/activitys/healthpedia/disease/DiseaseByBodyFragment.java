/*
 * Shows a paged list of diseases for one body part and is created by DiseaseByBodyActivity through
 * newInstance. The part id is carried in the fragment arguments under "id", and onCreate copies it
 * into bodyId. createRequestListener then hands bodyId to DiseaseByBodyTask, which fetches the
 * pages. PagedItemFragment assembles the list from createItemList, createRequestListener and
 * createAdapter, and DiseaseListAdapter draws the rows. Tapping a row opens DiseaseDetailActivity.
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

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseByBodyTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DiseaseByBodyFragment extends PagedItemFragment<ListItemDiseaseModel>
{
	/**
	 * Because the id travels in the arguments rather than a constructor, the system can rebuild
	 * the fragment with the same id.
	 */
	public static DiseaseByBodyFragment newInstance(long id)
	{
		DiseaseByBodyFragment f = new DiseaseByBodyFragment();
		Bundle bundle = new Bundle();
		bundle.putLong("id", id);
		f.setArguments(bundle);
		return f;
	}

	/**
	 * Read from the arguments again after recreation, so a recreated fragment reloads the same
	 * body part.
	 */
	@Icicle long bodyId;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)
		{
			Bundles.restore(this, savedInstanceState);
		}
		// This runs after the restore, so an "id" in the arguments overrides the restored bodyId;
		// a missing key gives 0.
		Bundle args = getArguments();
		if (args != null)
		{
			bodyId = args.getLong("id");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	@Override
	protected List<ListItemDiseaseModel> createItemList()
	{
		return new ArrayList<ListItemDiseaseModel>();
	}

	@Override
	protected ListPagerRequestListener createRequestListener()
	{
		return new DiseaseByBodyTask(getActivity(), this).withHumanBodyId(bodyId);
	}

	@Override
	protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items)
	{
		return new DiseaseListAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		super.onListItemClick(l, v, position, id);
		// When isUsable() is false the method stops before reading the row, so no detail screen
		// starts.
		if(!isUsable()){
			return;
		}
		
		// Takes the model from the ListView at the tapped position and forwards its id and name as
		// "class_id" and "class_name".
		ListItemDiseaseModel selected = (ListItemDiseaseModel) l
				.getItemAtPosition(position);
		Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
		intent.putExtra("class_id", selected.id);
		intent.putExtra("class_name", selected.name);
		startActivity(intent);
	}
}
