/*
 * Shows a body-part list in the list container and opens the disease list for the part the user
 * taps. BodyFragment is created with argument 1, and selections arrive as BodyEvent posts on the
 * shared bus rather than through a listener. The activity registers with the bus in onResume and
 * unregisters in onPause, so it only receives events while it is in the foreground.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

public class DiseaseBodyListActivity extends BaseFragmentActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		loadBodyFragment();
		new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_dl_update_all);
	}
	
	private void loadBodyFragment(){
		getSupportFragmentManager().beginTransaction()
			.replace(R.id.list_container, BodyFragment.newInstance(1)).commit();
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
	 * Forwards the event's id and name under "class_id" and "class_name", which are the extras
	 * DiseaseByBodyActivity reads on a fresh start.
	 */
	@Subscribe public void onItemOnClick(BodyEvent event){
		Intent i = new Intent(DiseaseBodyListActivity.this, DiseaseByBodyActivity.class);
		i.putExtra("class_id", event.id);
		i.putExtra("class_name", event.name);
		startActivity(i);
	}
	
}
