/*
 * Shows the first level of department categories and opens the second level when one is picked.
 * onCreate sets the layout and header title, then puts a DepartClassFragment built with level 1
 * and parent id 0 into the list container. The activity is on the shared event bus only between
 * onResume and onPause. A DepartEvent posted while it is in front starts
 * DiseaseDepartSecondListActivity with that event's id and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

/**
 * ***************************************************************************
 * 
 * @类描述： 科室分类
 **************************************************************************** 
 */
public class DiseaseDepartFristListActivity extends FragmentActivity {

	private HeaderView headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		headerView = new HeaderView(this);
		headerView.setTitleRes(com.baidu.navisdk.R.string.nsdk_string_dl_pause_all);
		// The first fragment is not put on the back stack, so Back leaves the activity instead of
		// leaving an empty container.
		showFragment(DepartClassFragment.newInstance(1, 0L), false);
	}

	/**
	 * replace drops whatever fragment list_container already holds; only calls with addBackStack
	 * true can be undone with Back.
	 */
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

	/**
	 * The bus calls this for each DepartEvent while the activity is registered; id and name go
	 * under the keys the second-level screen reads.
	 */
	@Subscribe
	public void onItemOnClick(DepartEvent event) {
		Intent intent = new Intent(this, DiseaseDepartSecondListActivity.class);
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}
}
