/*
 * Shows vaccine search results for a keyword and runs the search again when the user submits a
 * different one. The keyword comes from the Intent on first start or from saved state after
 * recreation. It must be set before the result fragment and the search box are built from it. On
 * submit, the activity updates its own copy, the fragment's copy and the fragment's
 * VaccineSearchListTask, then asks the fragment to refresh.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.text.TextUtils;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;

public class VaccineSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private static final String KEYWORD_KEY = "keyword";
    private CustomSearchView searchView;

    /**
     * Holds the current query, which is null when the Intent carries no keyword extra.
     */
    String keyword;

    private VaccineSearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_search_list_fragment);
        initParams(savedInstanceState);

        showSearchFragment();

        new HeaderView(this).setTitleRes(R.string.vaccine_search_title);

        searchView = new CustomSearchView(this);
        searchView.setQuery(keyword)
                .setHintRes(R.string.vaccine_search_tip)
                .setHintRes(R.string.vaccine_search_tip)
                .setOnSearchListener(this);
    }

    private void initParams(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra(KEYWORD_KEY);
        } else {
            Bundles.restore(this, savedInstanceState);
            keyword = savedInstanceState.getString(KEYWORD_KEY);
        }
    }

    private void showSearchFragment() {
        searchFragment = VaccineSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, searchFragment)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
        // The keyword is saved under the same KEYWORD_KEY that initParams reads back, so the query
        // survives recreation.
        outState.putString(KEYWORD_KEY, keyword);
    }

    @Override
    public void onSearch(String keyword) {
        // TextUtils.equals treats two nulls as equal, so submitting the same text again, or no
        // text twice, triggers no reload. Nothing happens before showSearchFragment has run. The
        // cast below holds because createRequestListener in VaccineSearchFragment returns a
        // VaccineSearchListTask.
        if(searchFragment != null && !TextUtils.equals(this.keyword, keyword)) {
            this.keyword = keyword;
            // The fragment field and the task's request parameter are both updated before
            // refresh, so the reload uses the new keyword.
            searchFragment.setKeyword(keyword);
            ((VaccineSearchListTask)(searchFragment.getRequestListener())).withKeyword(keyword);
            searchFragment.refresh();
        }
    }

    @Override
    public boolean onSearchTextChange(String newText) {
        // Returns true for every change without acting on it, since searching happens only on
        // submit through onSearch.
        return true;
    }
}
