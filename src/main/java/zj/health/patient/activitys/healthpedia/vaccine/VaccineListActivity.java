/*
 * Hosts one vaccine list fragment filtered by a date scope, and opens the detail screen for items
 * picked in it. The date scope comes from the launching Intent or from saved state. onCreate fills
 * scope, year, month and day first and then builds the fragment from them. onSaveInstanceState
 * stores the same four fields, so a recreated activity rebuilds the fragment with identical
 * arguments. Item clicks arrive as VaccineEvent posts on the shared bus.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.event.VaccineEvent;

public class VaccineListActivity extends FragmentActivity {
    private HeaderView headerView;

    /**
     * These are the date filter values passed to VaccineFragment. They are package-private so
     * VaccineListActivity$$Icicle can read and write them directly.
     */
    long scope;
    long year;
    long month;
    long day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);

        initParams(savedInstanceState);

        headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.vaccine_search_title);

        // This runs on every creation, including after recreation, and replace swaps out whatever
        // sits in list_container. Passing false keeps this first fragment off the back stack, so
        // Back leaves the activity.
        replaceFragment(VaccineFragment.newInstance(scope, year, month, day), false);

    }

    private void initParams(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                // A missing extra leaves its field at 0, and so does a missing Intent for all four
                // fields.
                scope = intent.getLongExtra("scope", 0);
                year = intent.getLongExtra("year", 0);
                month = intent.getLongExtra("month", 0);
                day = intent.getLongExtra("day", 0);
            }
        } else {
            // restores the fields written by VaccineListActivity$$Icicle
            Bundles.restore(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    private void replaceFragment(Fragment fragment, boolean addBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        if (addBack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration covers only the resumed period and is undone in onPause, so VaccineEvent
        // clicks are handled only while this screen is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(VaccineEvent e) {
        Intent intent = new Intent(this, VaccineDetailActivity.class);
        intent.putExtra("class_id", e.id);
        intent.putExtra("class_name", e.name);
        startActivity(intent);
    }
}
