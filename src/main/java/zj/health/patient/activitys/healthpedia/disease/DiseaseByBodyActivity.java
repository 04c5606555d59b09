/*
 * Hosts the disease list for one body part and uses the part's name as the title. On a fresh start
 * the id and name come from the launching intent. After recreation they come from the saved Bundle
 * through Bundles, and onSaveInstanceState writes them back the same way. onCreate loads them
 * before it builds the header and the fragment, because both of those use the values.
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

public class DiseaseByBodyActivity extends BaseFragmentActivity {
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
		headerView =new HeaderView(this);
		headerView.setTitle(className);
		replaceFragment(DiseaseByBodyFragment.newInstance(classId), false);
	}
	
	private void loadArguments(Bundle savedInstanceState){
		// If the "class_id" extra is missing the id is 0, and if "class_name" is missing the title
		// is null.
		if(savedInstanceState==null){
			classId = getIntent().getLongExtra("class_id", 0) ;
			className = getIntent().getStringExtra("class_name") ;
		}else{
			Bundles.restore(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	/**
	 * onCreate passes false for backStack, so Back leaves the activity instead of undoing the
	 * replace.
	 */
	private void replaceFragment(Fragment fragment, boolean backStack){
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.list_container, fragment);
		if (backStack) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}
}
