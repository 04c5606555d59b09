/*
 * Shows first-aid search results for a keyword, and lets the user search again or open a result.
 * onCreate takes the keyword from the launching intent's "keyword" extra, or from saved state on
 * recreation, and puts a FirstAidSearchFragment built with it into list_container. A new query in
 * onSearch goes into both the fragment and its FirstAidSearchTask before the list is refreshed.
 * Item clicks arrive as FristAidEvent on the shared bus and open FristAidDetailActivity; this
 * activity receives them only between onResume and onPause.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.fristaid.task.FirstAidSearchTask;
import zj.health.patient.event.FristAidEvent;

public class FirstAidSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    String keyword;
    private FirstAidSearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // Only a fresh start reads the intent; on recreation the restored keyword wins, so a query
        // typed later is not replaced by the original extra.
        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restore(this, savedInstanceState);
        }
        HeaderView header = new HeaderView(this);
        header.setTitleRes(com.baidu.navisdk.R.string.nsdk_string_dl_state_downloading);
        CustomSearchView sv = new CustomSearchView(this);
        sv.setQuery(keyword).setHintRes(com.baidu.navisdk.R.string.nsdk_string_dl_state_downloaded)
                .setOnSearchListener(this);
        // This runs on every onCreate, so after recreation a new fragment replaces the old one,
        // built from the keyword already loaded above.
        showSearchFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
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

    private void showSearchFragment() {
        searchFragment = FirstAidSearchFragment.newInstance(keyword);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.list_container, searchFragment)
                .commit();
    }

    @Override
    public void onSearch(String q) {
        if (searchFragment == null) {
            return;
        }
        // keyword is null when the launching intent carried no "keyword"
        // extra. A repeated identical query does nothing.
        if (keyword == null || !keyword.equals(q)) {
            keyword = q;
            searchFragment.setKeyword(q);
            ((FirstAidSearchTask) searchFragment.getRequestListener()).setKeyword(q);
            searchFragment.refresh();
        }
    }

    @Override
    public boolean onSearchTextChange(String q) {
        return true;
    }

    @Subscribe
    public void onItemOnClick(FristAidEvent event) {
        Intent i = new Intent(this, FristAidDetailActivity.class);
        i.putExtra("class_id", event.id);
        i.putExtra("class_name", event.name);
        startActivity(i);
    }

}
