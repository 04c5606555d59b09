/*
 * Shows the list for one item, titled with the item's name, by placing MedicineTopListFragment for
 * the item id in the list container. On a fresh start the id and name come from the "id" and
 * "name" intent extras. On save they are stored twice: once through Bundles and once under plain
 * "id" and "name" keys. On restore the plain keys are read after Bundles.restore, so their values
 * are the ones that take effect.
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
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;

public class DiseaseByBodyListActivity extends BaseFragmentActivity {
	@Icicle
	long itemId;
	@Icicle
	String itemName;
	private HeaderView headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		loadArguments(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(itemName);
		replaceFragment(MedicineTopListFragment.newInstance(itemId), false);
	}

	private void loadArguments(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// Missing extras give an id of 0 and a null title.
			itemId = getIntent().getLongExtra("id", 0);
			itemName = getIntent().getStringExtra("name");
		} else {
			Bundles.restore(this, savedInstanceState);
			// Replaces whatever Bundles.restore set; if the key is missing the id falls back to 0.
			itemId = savedInstanceState.getLong("id", 0);
			itemName = savedInstanceState.getString("name");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
		outState.putLong("id", itemId);
		outState.putString("name", itemName);
	}

	/**
	 * onCreate only ever passes false, so the fragment never goes onto the back stack.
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
