/*
 * First-level assay screen that hosts a search bar and an AssayListFragment of type 1, the
 * top-level class list. Submitting a query hands the text to AssaySearchActivity as the keyword
 * extra. A tapped list row reaches this activity as an AssayEvent over the event bus and opens
 * AssaySecondListActivity with the row's class id and name. The bus subscription is active only
 * between onResume and onPause.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.AssayEvent;

/**
 * 化验单一级列表页面
 */
public class AssayCategoryActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_navi_from_node_desc_format);

        searchView = new CustomSearchView(this);
        searchView.setHintRes(com.baidu.navisdk.R.string.nsdk_string_navi_no_name_road).setOnSearchListener(this)
                .setLabelRes(com.baidu.navisdk.R.string.nsdk_string_navi_no_name_road);

        showAssayList();
    }

    private void showAssayList() {
        // Type 1 selects AssayFristClassListTask in AssayListFragment, which does not use the id
        // of 0.
        AssayListFragment listFragment = AssayListFragment.newInstance(1, 0);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, listFragment).commit();
    }


    @Override
    public void onSearch(String s) {
        Intent intent = new Intent(this, AssaySearchActivity.class);
        intent.putExtra("keyword", s);
        startActivity(intent);
    }


    @Override
    public boolean onSearchTextChange(String newText) {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits event delivery to the time this
        // screen is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(AssayEvent event) {
        Intent intent = new Intent(this, AssaySecondListActivity.class);
        // The class_id and class_name keys carry the tapped row's values taken from the event.
        intent.putExtra("class_id", event.classId);
        intent.putExtra("class_name",event.className);
        startActivity(intent);
    }
}
