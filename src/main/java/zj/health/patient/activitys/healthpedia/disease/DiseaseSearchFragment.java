/*
 * Lists disease search results page by page on top of PagedItemFragment. The keyword comes in
 * through newInstance arguments and builds the DiseaseSearchListTask that loads pages. The base
 * class builds the list, adapter and paging from the create methods here. Tapping a row, when the
 * base class allows it, opens DiseaseDetailActivity with that disease's id and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.baidu.navisdk.R;
import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DiseaseSearchFragment extends
		PagedItemFragment<ListItemDiseaseModel> {

	/**
	 * Set from the arguments in onCreate or by setKeyword; it is read only when the request
	 * listener is created.
	 */
	String keyword;

	/**
	 * Build through this factory so the keyword lives in the arguments and onCreate finds it again
	 * after recreation.
	 */
	public static DiseaseSearchFragment newInstance(String keyword) {
		DiseaseSearchFragment fragment = new DiseaseSearchFragment();
		Bundle args = new Bundle();
		args.putString("keyword", keyword);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fresh fragment takes the keyword from its arguments; a recreated one restores its
		// saved state and then reads the keyword from its arguments again.
		if (savedInstanceState != null) {
			Bundles.restore(this, savedInstanceState);
		}
		Bundle args = getArguments();
		if (args != null) {
			keyword = args.getString("keyword");
		}
	}

	/**
	 * Changes only the field. A task already built keeps its old parameter until withKeyword is
	 * called on it, as DiseaseSearchActivity does before refresh.
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Sets the message the base list shows when it has no rows.
		setEmptyTextRes(R.string.nsdk_string_dl_state_updating);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	@Override
	protected List<ListItemDiseaseModel> createItemList() {
		// Starts empty; rows arrive later through appendData.
		return new ArrayList<ListItemDiseaseModel>();
	}

	@Override
	protected ListPagerRequestListener createRequestListener() {
		// Passes this fragment as the target, so parsed pages come back to it through appendData.
		return new DiseaseSearchListTask(getActivity(), this)
				.withKeyword(keyword);
	}

	@Override
	protected FactoryAdapter<ListItemDiseaseModel> createAdapter(
			List<ListItemDiseaseModel> items) {
		return new DiseaseListAdapter(getActivity(), items);
	}

	@Override
	public int getEndTextId() {
		return R.string.nsdk_string_dl_state_finished;
	}

	@Override
	public void onListItemClick(ListView listView, View v, int position, long id) {
		super.onListItemClick(listView, v, position, id);
		// isItemClickable decides whether a tap opens the detail screen.
		if (isItemClickable()) {
			// The row is read from the list view and cast to a disease model.
			ListItemDiseaseModel item = (ListItemDiseaseModel) listView
					.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(),
					DiseaseDetailActivity.class);
			// These keys match the ones DiseaseDetailActivity reads.
			intent.putExtra("class_id", item.id);
			intent.putExtra("class_name", item.name);
			startActivity(intent);
		}
	}

}
