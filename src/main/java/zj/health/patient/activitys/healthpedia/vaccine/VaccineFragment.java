/*
 * Paged list of ListItemVaccineModel items for one scope and date. newInstance packs scope, year,
 * month and day into arguments, onCreate copies them into fields, and createRequestListener hands
 * them to VaccineListTask to fetch pages. When isItemClickable() is true, tapping an item posts a
 * VaccineEvent with the item's id and name on the shared bus instead of opening a screen directly.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.event.VaccineEvent;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 疫苗接种列表
 */
public class VaccineFragment extends PagedItemFragment<ListItemVaccineModel> {

	/**
	 * scope and the date are filled from arguments on first create, and again from them after
	 * recreation.
	 */
	long scope;

	/**
	 * Date parts exactly as passed to newInstance; no range check is made here.
	 */
	long year;
	long month;
	long day;

	public static VaccineFragment newInstance(long scope, long year, long month, long day) {
		VaccineFragment fragment = new VaccineFragment();

		Bundle args = new Bundle();
		args.putLong("scope", scope);
		args.putLong("year", year);
		args.putLong("month", month);
		args.putLong("day", day);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			// Arguments are read after the restore, so their values replace whatever the restore
			// set on these fields.
			Bundles.restore(this, savedInstanceState);
		}
		Bundle bundle = getArguments();

		// Without arguments the fields keep their defaults, which are 0 on a fresh instance.
		if (bundle != null) {
			scope = bundle.getLong("scope");
			year = bundle.getLong("year");
			month = bundle.getLong("month");
			day = bundle.getLong("day");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	@Override
	protected List<ListItemVaccineModel> createItemList() {
		return new ArrayList<ListItemVaccineModel>();
	}

	@Override
	protected ListPagerRequestListener createRequestListener() {
		// Reads the fields set in onCreate, so it must not be called before onCreate has run.
		return new VaccineListTask(getActivity(), this).withDateScope(scope, year, month, day);
	}

	@Override
	protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> items) {
		return new ListItemVaccineAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id) {
		super.onListItemClick(listView, view, position, id);

		if (isItemClickable()) {
			// The cast relies on the adapter from createAdapter holding ListItemVaccineModel
			// objects.
			ListItemVaccineModel model = (ListItemVaccineModel) listView.getItemAtPosition(position);
			VaccineEvent event = new VaccineEvent(model.id, model.name);
			BusProvider.getInstance().post(event);
		}
	}
}
