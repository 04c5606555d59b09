/*
 * Shows the details of one disease inside a DetailFragment. The disease id and name come as the
 * class_id and class_name extras, or from saved state after recreation. They are written back on
 * save under the same keys. The fragment gets the id with type 2, and the header shows the name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class DiseaseDetailActivity extends BaseFragmentActivity {

	/**
	 * The same keys serve the intent extras and the saved-state bundle, so both paths in
	 * readArguments agree.
	 */
	private static final String classIdKey = "class_id";
	private static final String classNameKey = "class_name";

	long classId;
	String className;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		readArguments(savedInstanceState);
		// Reads classId, so readArguments has to come first.
		showDetailFragment();
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(className);

	}

	private void readArguments(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// A missing extra gives id 0 and a null name, and the null name goes straight to the
			// header.
			classId = getIntent().getLongExtra(classIdKey, 0);
			className = getIntent().getStringExtra(classNameKey);
		} else {
			Bundles.restore(this, savedInstanceState);
			classId = savedInstanceState.getLong(classIdKey, 0);
			className = savedInstanceState.getString(classNameKey);
		}
	}

	private void showDetailFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.replace(R.id.list_container,
				DetailFragment.newInstance(classId, 2));
		fragmentTransaction.commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
		outState.putLong(classIdKey, classId);
		outState.putString(classNameKey, className);
	}

}
