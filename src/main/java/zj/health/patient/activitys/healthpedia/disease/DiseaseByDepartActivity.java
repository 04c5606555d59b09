/*
 * Hosts the disease list for one department and uses the department name as the title. onCreate
 * first fills classId and className, from the "class_id" and "class_name" extras on a fresh start
 * or from the saved Bundle after recreation. Only then does it build the header and the
 * DiseaseByDepartFragment, both of which depend on those values. onSaveInstanceState stores both
 * fields so that the restore path has them.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.annotation.Icicle;
import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DiseaseByDepartActivity extends BaseFragmentActivity {
	@Icicle
	long classId;
	@Icicle
	String className;
	private HeaderView headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		loadArguments(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(className);
		replaceFragment(DiseaseByDepartFragment.newInstance(classId), false);
	}

	private void loadArguments(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// With no "class_id" extra the id is 0, and with no "class_name" the title is null.
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restore(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	/**
	 * The fragment is not added to the back stack, so Back finishes the activity.
	 */
	private void replaceFragment(Fragment fragment, boolean backStack) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.list_container, fragment);
		if (backStack) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}
}
