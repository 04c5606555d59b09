/*
 * Runs in one of two modes chosen by "type". With type 0 it shows a ListFloorFacultyFragment for
 * the given id and uses the keyword as the title. With any other type it shows a search box and
 * builds the fragment only when the first query is submitted. keyword, type and id come from the
 * launching intent, or from the saved bundle after recreation, and onSaveInstanceState stores them
 * again.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class FloorListActivity1 extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private ListFloorFacultyFragment fragment;
    private CustomSearchView searchView;
    String keyword;
    int type;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData sets type and keyword, and those pick which title is shown below.
        initData(savedInstanceState);
        if (type == 0)
            new HeaderView(this).setTitle(keyword);
        else
            new HeaderView(this).setTitleRes(R.string.hospital_search_title);
    }

    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Missing extras give type 0, which is floor mode, and id 0; a missing keyword stays
            // null.
            type = getIntent().getIntExtra("type", 0);
            id = getIntent().getIntExtra("id", 0);
            keyword = getIntent().getStringExtra("keywrod");
        } else {
            Bundles.restore(this, savedInstanceState);
        }
        if (type == 0) {
            setContentView(R.layout.layout_list_fragment);
            showFloorFragment();
        } else {
            // Search mode adds no fragment yet, so the container stays empty until onSearch runs.
            setContentView(R.layout.layout_search_list_fragment);
            searchView = new CustomSearchView(this);
            searchView.setAutoFocus(false)
                    .setQuery(keyword)
                    .setHintRes(R.string.hospital_search_tip)
                    .setOnSearchListener(this);
        }
    }

    private void showFloorFragment() {
        fragment = ListFloorFacultyFragment.newInstanceById(id);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    public void onSearch(String key) {
        // The fragment field isn't saved with the state, so after recreation in search mode the
        // first query builds a new fragment and replaces whatever the container holds.
        if (fragment == null) {
            keyword = key;
            fragment = ListFloorFacultyFragment.newInstanceByKey(key);
            getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
        } else {
            // keyword may be null in floor mode when the extra was absent; that counts as a change.
            if (fragment != null && (keyword == null || !keyword.equals(key))) {
                keyword = key;
                fragment.setKey(key);
            }
        }
    }

    @Override
    public boolean onSearchTextChange(String text) {
        // Typing by itself triggers nothing here; only submitted queries reach onSearch.
        return true;
    }
}
