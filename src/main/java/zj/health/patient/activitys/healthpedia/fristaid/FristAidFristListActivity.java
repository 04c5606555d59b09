/*
 * Entry screen of the first-aid lists, showing the top-level list in a FristAidFragment of type 1
 * with a search box above it. A submitted query opens FirstAidSearchActivity with the text as its
 * "keyword" extra. A FristAidEvent from the list opens FristAidSecondListActivity for the chosen
 * category. Events are received only between onResume and onPause, while this activity is
 * registered on the shared bus.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.event.FristAidEvent;

public class FristAidFristListActivity extends FragmentActivity implements CustomSearchView.OnSearchListener {
    private HeaderView header;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment_search);
        header = new HeaderView(this);
        header.setTitleRes(com.baidu.navisdk.R.string.nsdk_string_dl_state_waiting);
        searchView = new CustomSearchView(this);
        searchView.setLabelRes(com.baidu.navisdk.R.string.nsdk_string_dl_state_downloaded).setOnSearchListener(this)
                .setHintRes(com.baidu.navisdk.R.string.nsdk_string_dl_state_downloaded);
        // This runs on every onCreate, including recreation. It is not added to the back stack, so
        // Back leaves the activity.
        replaceFragment(FristAidFragment.newInstance(1, 0), false);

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
    public void onItemOnClick(FristAidEvent event) {
        Intent i = new Intent(this, FristAidSecondListActivity.class);
        // These extra names match the ones FristAidSecondListActivity.loadArguments reads.
        i.putExtra("class_id", event.id);
        i.putExtra("class_name", event.name);
        startActivity(i);
    }

    @Override
    public void onSearch(String keyword) {
        Intent i = new Intent(this, FirstAidSearchActivity.class);
        i.putExtra("keyword", keyword);
        startActivity(i);
    }

    @Override
    public boolean onSearchTextChange(String s) {
        // Returns true for every change and does nothing else with the text.
        return true;
    }
}
