/*
 * Hosts the possible-symptom fragment for one category and uses the category name as its title.
 * The id and name come from the launch intent on a fresh start and from this activity's own saved
 * keys on recreation. The id is then passed to a new fragment.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleSymptomListActivity extends BaseFragmentActivity {
	long classId;
	String className;
	private HeaderView header;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		loadArguments(savedInstanceState);
		header = new HeaderView(this);
		header.setTitle(className);

		// A new fragment replaces the container on every create, including recreation.
		showFragment(PossibleSymptomFragment.newInstance(classId), false);
	}

	private void loadArguments(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			classId = this.getIntent().getLongExtra("class_id", 0l);
			className = this.getIntent().getStringExtra("class_name");
		} else {
			Bundles.restore(this, savedInstanceState);
			classId = savedInstanceState.getLong("class_id", 0l);
			className = savedInstanceState.getString("class_name");
		}
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
		outState.putLong("class_id", classId);
		outState.putString("class_name", className);
	}

	private void showFragment(Fragment fragment, boolean animate) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, fragment);
		// Passing false skips the back stack, so Back cannot undo this replacement.
		if (animate) {
			ft.addToBackStack(null);
		}
		ft.commit();
	}
}
