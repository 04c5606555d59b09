/*
 * Hosts a stack of MedicineClassListFragment levels and keeps the header title in step with it
 * through the Otto event bus. The root fragment is placed without a back-stack entry. A
 * MedicineEvent with flag 1 pushes a child level and saves the current title on titleStack; any
 * other flag opens MedicineDetailActivity. A child level posts MedicineDetachEvent when it
 * detaches, and detach then puts the previous title back in the header.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.MedicineDetachEvent;
import zj.health.patient.event.MedicineEvent;

public class MedicineClassListActivity extends BaseFragmentActivity {

	/**
	 * Titles of the levels under the current one, newest last; one entry is pushed per level
	 * added.
	 */
	ArrayList<String> titleStack;
	private HeaderView header;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		header = new HeaderView(this);
		header.setTitleRes(R.string.medicine_class_title);
		switchFragment(MedicineClassListFragment.newRootInstance(), false);
		titleStack = new ArrayList<>();
	}

	@Override protected void onResume() {
		super.onResume();
		// Subscriber methods receive events only between onResume and onPause.
		BusProvider.getBus().register(this);
	}

	@Override protected void onPause() {
		super.onPause();
		BusProvider.getBus().unregister(this);
	}

	private void switchFragment(Fragment fragment, boolean isPush) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, fragment);
		// Only pushed levels go on the back stack, so Back removes a child level, and at the root
		// Back leaves the activity.
		if (isPush) ft.addToBackStack(null);
		ft.commit();
	}

	@Subscribe public void addFragment(MedicineEvent event) {
		if (event != null) {
			if (event.flag == 1) {
				switchFragment(MedicineClassListFragment.newInstance(event.classId, event.relationId), true);
				// The old title is saved before it is replaced, so detach can restore it.
				titleStack.add(header.getTitle());
				header.setTitle(event.name);
			} else {
				// Any flag other than 1 ends the tree walk and opens the detail screen for the
				// tapped class.
				Intent intent = new Intent(this, MedicineDetailActivity.class);
				intent.putExtra("class_id", event.classId);
				intent.putExtra("class_name", event.name);
				startActivity(intent);
			}
		}
	}
	
	@Subscribe
	public void detach(MedicineDetachEvent event) {
		// The size check stops a pop when the root title is showing and nothing was pushed.
		if (event != null && titleStack.size() >= 1) {
			header.setTitle(titleStack.remove(titleStack.size() - 1));
		}
	}
}
