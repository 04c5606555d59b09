/*
 * Lists the doctors of one department under the department's name, with a search box that narrows
 * the list already loaded instead of sending a new request. The department id and name arrive as
 * extras from DepartmentListActivity, or from saved state, and the id is handed to a
 * DoctorListFragment in list_container. A DoctorEvent that the fragment posts on the Otto bus
 * opens DoctorDetailActivity. The activity hears the bus only while it is resumed.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DoctorEvent;

/**
 * 某一科室之下的医生列表
 */
public class DoctorListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private HeaderView header;
    private CustomSearchView searchView;
    private DoctorListFragment listFragment;

    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment_search);

        readArguments(savedInstanceState);

        header = new HeaderView(this);
        header.setTitle(className);

        searchView = new CustomSearchView(this);
        searchView.setHintRes(com.baidu.navisdk.R.string.nsdk_string_dl_newerguide_dlg_msg).setOnSearchListener(this)
                .setLabelRes(com.baidu.navisdk.R.string.nsdk_string_dl_newerguide_dlg_msg);

        // Type 1 is the only type for which DoctorListFragment builds a request listener. A new
        // fragment is made on every onCreate, including after recreation.
        listFragment = DoctorListFragment.newInstance(1, classId); //1-Doctor List Fragment
        showFragment(listFragment, false);
    }

    private void readArguments(Bundle savedInstanceState){
        if(savedInstanceState == null){
            classId = getIntent().getLongExtra("class_id", 0L);
            className = getIntent().getStringExtra("class_name");
        }else{
            // Bundles.restore runs first and the plain keys written in onSaveInstanceState are
            // read after it, so their values are the ones kept.
            Bundles.restore(this, savedInstanceState);
            classId = savedInstanceState.getLong("class_id", 0L);
            className = savedInstanceState.getString("class_name");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundles.save(this, outState);
        outState.putLong("class_id", classId);
        outState.putString("class_name", className);
    }

    private void showFragment(Fragment fragment, boolean addTobackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);

        // The only call passes false, so Back leaves the activity instead of emptying the
        // container.
        if (addTobackStack)
            transaction.addToBackStack(null);

        transaction.commit();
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

    @Subscribe
    public void onItemOnClick(DoctorEvent event) {
        Intent intent = new Intent(this, DoctorDetailActivity.class);
        // The doctor's id and name reuse the class_id and class_name keys, which
        // DoctorDetailActivity reads.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }

    @Override
    public void onSearch(String keyword) {
        listFragment.filterByName(keyword);
    }

    @Override
    public boolean onSearchTextChange(String newText) {
        return true;
    }
}
