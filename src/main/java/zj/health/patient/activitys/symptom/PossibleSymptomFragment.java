/*
 * Lists the possible symptoms for one body-part id as a paged list. A tapped symptom goes either
 * to its question list or straight to the chosen-symptom list. The id arrives through fragment
 * arguments set by newInstance and is handed to the paging task that loads the rows. The create
 * methods supply the paged base with a fresh item list, that loading task and the adapter.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.model.ListItemPossibleSymptomModel;
import zj.health.patient.activitys.symptom.task.PossibleSymptomListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class PossibleSymptomFragment extends PagedItemFragment<ListItemPossibleSymptomModel> {
	/**
	 * Package-private, and used as the human body id of the list request.
	 */
	long classId;

	/**
	 * Passing the id through arguments rather than a constructor keeps it available when the
	 * system recreates the fragment.
	 */
	public static PossibleSymptomFragment newInstance(long id) {
		PossibleSymptomFragment f = new PossibleSymptomFragment();
		Bundle args = new Bundle();
		args.putLong("id", id);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// classId is read from the arguments on a fresh start and again on recreation. If there are
		// no arguments it stays 0.
		if (savedInstanceState != null) {
			// On recreation the saved state is restored, then classId is read from the arguments.
			Bundles.restore(this, savedInstanceState);
		}
		Bundle args = getArguments();
		if (args != null) {
			classId = args.getLong("id");
		}
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	@Override protected List<ListItemPossibleSymptomModel> createItemList() {
		return new ArrayList<ListItemPossibleSymptomModel>();
	}

	@Override protected ListPagerRequestListener createRequestListener() {
		return new PossibleSymptomListTask(getActivity(), this)
				.setHumanBodyId(classId);
	}

	@Override protected FactoryAdapter<ListItemPossibleSymptomModel> createAdapter(List<ListItemPossibleSymptomModel> modelList) {
		return new ListItemPossibleSymptomAdapter(getActivity(), modelList);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Taps are ignored while the base reports items as not clickable.
		if (isItemClickable()) {
			ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);
			// Symptoms with questions open the question screen keyed by their own id and name. The
			// rest are passed whole as the parcelable extra "item", which the chosen-symptom list
			// appends on a fresh start.
			if (model.hasQuestion()) {
				Intent i = new Intent(getActivity(), QuestionListActivity.class);
				i.putExtra("class_id", model.id);
				i.putExtra("class_name", model.symptomName);
				startActivity(i);
			} else {
				Intent i = new Intent(getActivity(), PossibleListAcvity.class);
				i.putExtra("item", model);
				startActivity(i);
			}
		}
	}
}
