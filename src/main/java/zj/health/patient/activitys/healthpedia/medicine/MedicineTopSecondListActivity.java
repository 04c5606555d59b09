/*
 * Second level of the medicine category browser: shows the subcategories of the class chosen on
 * the top-level list, titled with that class's name. On first creation the id and name come from
 * the launching intent, and after recreation from saved state. The id goes to
 * MedicineTopListFragment.newInstance, which makes the fragment load that class's children rather
 * than the top level.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class MedicineTopSecondListActivity extends BaseFragmentActivity {

	long classId;
	String className;
	
	private HeaderView headerView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		
		// Must run before the header title and fragment are set, since both use the fields it
		// fills.
		restoreState(savedInstanceState);

		headerView = new HeaderView(this);
		headerView.setTitle(className);
		
		switchFragment(MedicineTopListFragment.newInstance(classId), false);
	}
	
	private void restoreState(Bundle state) {
		if (state == null) {
			// A missing extra gives 0, which is not -1, so the fragment still loads a second-level
			// list.
			classId = getIntent().getLongExtra("class_id", 0L);
			className = getIntent().getStringExtra("class_name");
		} else
			Bundles.restore(this, state);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	private void switchFragment(Fragment fragment, boolean backStack) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// Replaces whatever fragment list_container holds, so a recreated activity shows a single
		// fresh list.
		transaction.replace(R.id.list_container, fragment);
		if (backStack)
			transaction.addToBackStack(null);
		transaction.commit();
	}
}
