/*
 * Assay search results screen. The keyword comes from the intent on first start and from saved
 * state after recreation. An AssaySearchFragment is created with it, and the search bar is
 * pre-filled with it. A new search updates the keyword in this activity, in the fragment and in
 * its request task, then refreshes the list in place.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;

/**
 * 化验单搜索页面
 */
public class AssaySearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    private static final String KEY_KEYWORD = "keyword";

    String keyword;

    private AssaySearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        readKeyword(savedInstanceState);
        showSearchFragment();
        new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_navi_calc_mod_format);

        searchView = new CustomSearchView(this);
        searchView.setQuery(keyword).setHintRes(com.baidu.navisdk.R.string.nsdk_string_navi_no_name_road)
                .setLabelRes(com.baidu.navisdk.R.string.nsdk_string_navi_no_name_road).setOnSearchListener(this);
    }

    private void readKeyword(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra(KEY_KEYWORD);
        } else {
            Bundles.restore(this, savedInstanceState);
            // Read from the bundle under KEY_KEYWORD, which onSaveInstanceState writes, so the
            // last searched keyword survives recreation.
            keyword = savedInstanceState.getString(KEY_KEYWORD);
        }
    }

    private void showSearchFragment() {
        // Kept in a field so onSearch can reach the fragment; it is set here in onCreate, before
        // any search can be submitted.
        searchFragment = AssaySearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, searchFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
        outState.putString(KEY_KEYWORD, keyword);
    }

    @Override
    public void onSearch(String s) {
        // The same keyword is ignored, so no duplicate request is made. keyword is null when the
        // intent had no extra, so that case is checked first.
        if (searchFragment != null && (keyword == null || !keyword.equals(s))) {
            keyword = s;
            searchFragment.setKeyword(s);
            ((AssaySearchListTask) searchFragment.getRequestListener()).withKeyword(s);
            searchFragment.refresh();
        }
    }

    @Override
    public boolean onSearchTextChange(String newText) {
        return true;
    }
}
