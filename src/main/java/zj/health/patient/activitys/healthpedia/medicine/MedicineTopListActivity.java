/*
 * Entry screen for the medicine category browser. It sets the layout and header title, then puts
 * an argument-less MedicineTopListFragment into list_container, so the fragment loads the
 * top-level list. switchFragment replaces the container's fragment and adds the transaction to the
 * back stack only when asked.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;

public class MedicineTopListActivity extends FragmentActivity {

	private HeaderView headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);

		headerView = new HeaderView(this);
		headerView.setTitleRes(R.string.medicine_top_title);

		// loadNextPage returns a fragment with no arguments, which its onCreate treats as class id
		// -1.
		switchFragment(MedicineTopListFragment.loadNextPage(), false);
	}

	private void switchFragment(Fragment fragment, boolean backStack) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.replace(R.id.list_container, fragment);
		if (backStack)
			transaction.addToBackStack(null);
		transaction.commit();
	}
}
