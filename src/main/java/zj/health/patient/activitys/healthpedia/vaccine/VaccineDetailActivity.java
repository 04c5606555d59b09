/*
 * Shows the detail view for one class id in a DetailFragment and titles the header with the class
 * name. The id and name come from the launching intent on first create and from the saved state
 * after recreation. onSaveInstanceState writes both back under the same keys, so that round trip
 * works.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class VaccineDetailActivity extends BaseFragmentActivity {

	private static final String classIdKey = "class_id";
	private static final String classNameKey = "class_name";

	long classId;
	String className;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);

		// Must precede both calls below, which read classId and className.
		readArguments(savedInstanceState);
		showDetailFragment();
		new HeaderView(this).setTitle(className);
	}

	private void readArguments(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// A missing extra leaves classId at 0 and className null.
			classId = getIntent().getLongExtra(classIdKey, 0);
			className = getIntent().getStringExtra(classNameKey);
		} else {
			Bundles.restore(this, savedInstanceState);
			classId = savedInstanceState.getLong(classIdKey, 0);
			className = savedInstanceState.getString(classNameKey);
		}
	}

	private void showDetailFragment() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		// Runs on every create, so after recreation a new fragment replaces the one the fragment
		// manager restored.
		Fragment fragment = DetailFragment.newInstance(classId, 4);
		ft.replace(R.id.list_container, fragment);
		ft.commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
		outState.putLong(classIdKey, classId);
		outState.putString(classNameKey, className);
	}
}
