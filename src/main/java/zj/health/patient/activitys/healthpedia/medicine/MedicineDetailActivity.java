/*
 * Shows the detail for one medicine class. It reads the class id and name from the intent on first
 * start, or from saved state, then places a DetailFragment for that id and puts the name in the
 * header. onCreate restores state first, because showDetailFragment and the header both use
 * classId and className.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class MedicineDetailActivity extends BaseFragmentActivity {

	private static final String KEY_CLASS_NAME = "class_name";
	private static final String KEY_CLASS_ID = "class_id";
	long classId;
	String className;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		restoreState(savedInstanceState);
		showDetailFragment();
		new HeaderView(this).setTitle(className);
	}

	private void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// A missing id falls back to 0 and a missing name to null, which becomes the header
			// title.
			classId = getIntent().getLongExtra(KEY_CLASS_ID, 0);
			className = getIntent().getStringExtra(KEY_CLASS_NAME);
		} else {
			// The saved fields come back through the generated helper.
			Bundles.restore(this, savedInstanceState);
		}
	}

	private void showDetailFragment() {
		// Each onCreate places a new DetailFragment in list_container for the current classId.
		getSupportFragmentManager().beginTransaction()
			.replace(R.id.list_container, DetailFragment.newInstance(classId, 1))
			.commit();
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves classId and className so restoreState can read them back after recreation.
		Bundles.save(this, outState);
	}

}
