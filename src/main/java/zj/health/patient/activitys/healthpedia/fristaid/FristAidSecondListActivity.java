/*
 * Second level of the first-aid lists, showing the entries of one category in a FristAidFragment
 * of type 2, titled with the category name. The category id and name come from the "class_id" and
 * "class_name" intent extras on a fresh start, and from saved state after recreation. A
 * FristAidEvent from the list opens FristAidDetailActivity for that entry. Such events are
 * received only between onResume and onPause, while this activity is registered on the bus.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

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
import zj.health.patient.event.FristAidEvent;

public class FristAidSecondListActivity extends BaseFragmentActivity {
    private HeaderView header;
    long classId;
    String className;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // This must run before the title and the fragment, because they use className and classId.
        loadArguments(savedInstanceState);
        header = new HeaderView(this);
        header.setTitle(className);
        // The fragment is not added to the back stack, so Back closes the activity.
        replaceFragment(FristAidFragment.newInstance(2,classId), false);

    }
    private void loadArguments(Bundle savedInstanceState){
//        load arguments from intent
        if (savedInstanceState == null) {
            // A missing extra gives an id of 0 and a null name.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restore(this, savedInstanceState);
            // These plain keys are read after Bundles.restore, so the values written by
            // onSaveInstanceState below are the ones that are kept.
            classId = savedInstanceState.getLong("class_id", 0);
            className = savedInstanceState.getString("class_name");
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState){
        super.onSaveInstanceState(savedInstanceState);
        Bundles.save(this, savedInstanceState);
        savedInstanceState.putLong("class_id", classId);
        savedInstanceState.putString("class_name", className);
    }
    private void replaceFragment(Fragment newFragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, newFragment);
        if (addToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();

    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getBus().unregister(this);
    }
    @Subscribe
    public void onItemOnClick(FristAidEvent event){
        Intent i=new Intent(this,FristAidDetailActivity.class);
        i.putExtra("class_id",event.id);
        i.putExtra("class_name",event.name);
        startActivity(i);
    }


}
