/*
 * Shows the second level of department categories under the category chosen on the first screen,
 * then opens the disease list for a picked category. The parent id and name come from the
 * launching intent on first creation, or from saved state after recreation. onSaveInstanceState
 * writes them back under the same keys. The header shows the name, and a DepartClassFragment is
 * built with level 2 and that id. Bus registration covers only the resumed period, so only the
 * screen in front answers a DepartEvent.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

/**
 * ***************************************************************************
 * 
 * @类描述： 二级科室
 **************************************************************************** 
 */
public class DiseaseDepartSecondListActivity extends BaseFragmentActivity {

	/**
	 * Parent category id; it is 0 when the intent carries no class_id.
	 */
	long classId;
	String className;

	private HeaderView headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		// Must run before the header and fragment are built, because both read classId and
		// className.
		readArguments(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(className);
		showFragment(DepartClassFragment.newInstance(2, classId), false);
	}

	private void readArguments(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		} else {
			// Annotated fields are restored first; the explicit keys below then set classId and
			// className whatever that restore did.
			Bundles.restore(this, savedInstanceState);
			classId = savedInstanceState.getLong("class_id", 0);
			className = savedInstanceState.getString("class_name");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
		outState.putLong("class_id", classId);
		outState.putString("class_name", className);
	}

	private void showFragment(Fragment fragment, boolean addBackStack) {
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.list_container, fragment);
		if (addBackStack) {
			fragmentTransaction.addToBackStack(null);
		}
		fragmentTransaction.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(DepartEvent event) {
		// The same keys this screen reads, so DiseaseByDepartActivity receives the picked
		// category's id and name.
		Intent intent = new Intent(this, DiseaseByDepartActivity.class);
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}

}
