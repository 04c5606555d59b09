/*
 * Shows the second level of the assay category list. It takes a class id and title from the
 * launching intent, or from saved state after recreation, puts the title in the header and places
 * an AssayListFragment for level 2 and that id in the list container. While resumed it is
 * registered on the shared Otto bus, so an AssayEvent opens AssayThridListActivity. The event's id
 * and name are passed under the same extra keys this activity reads.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.AssayEvent;

/**
 * 检查二级分类列表 Activity
 */
public class AssaySecondListActivity extends BaseFragmentActivity {

    /**
     * Set from the "class_id" extra on first launch, or restored by Bundles.restore after recreation; 0
     * when the extra is absent.
     */
    long classId;
    /**
     * Title shown in the header; null when the intent has no "class_name" extra.
     */
    String className;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Must run before the header and fragment are built, since both read classId and
        // className.
        readExtras(savedInstanceState);

        header = new HeaderView(this);
        header.setTitle(className);

        // Not added to the back stack, so Back leaves the activity instead of emptying the
        // container.
        showFragment(AssayListFragment.newInstance(2, classId), false);

    }
    private void readExtras(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            this.classId = getIntent().getLongExtra("class_id", 0);
            this.className = getIntent().getStringExtra("class_name");
        } else {
            // Restores fields previously written by Bundles.save in onSaveInstanceState, so the
            // intent is not reread after recreation.
            Bundles.restore(this, savedInstanceState);
            // Read after Bundles.restore, so the explicitly saved keys decide the final values of
            // these two fields.
            this.classId = savedInstanceState.getLong("class_id", 0);
            this.className = savedInstanceState.getString("class_name");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys written here match the ones readExtras reads, so saving and restoring must stay in
        // step.
        Bundles.save(this, outState);
        outState.putLong("class_id", classId);
        outState.putString("class_name", className);

    }

    /**
     * Replace drops any fragment already in list_container; with addToBackStack true, Back would
     * undo the swap. The commit runs asynchronously.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.list_container, fragment);
        if (addToBackStack) ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so events posted while the activity is
        // paused or hidden do not reach it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Called by Otto for each AssayEvent posted while registered; each click starts a new
     * detail-level activity without finishing this one.
     */
    @Subscribe
    public void onItemOnClick(AssayEvent assayEvent){
        Intent intent = new Intent(this, AssayThridListActivity.class);
        intent.putExtra("class_id", assayEvent.classId);
        intent.putExtra("class_name", assayEvent.className);
        startActivity(intent);
    }

}
