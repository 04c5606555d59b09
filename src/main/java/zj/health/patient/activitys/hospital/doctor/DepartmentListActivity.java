/*
 * Shows a department list in a fragment with a search box above it, and routes the two ways out of
 * it. A submitted keyword opens DoctorSearchActivity, and a DepartEvent received on the shared
 * Otto bus opens DoctorListActivity for that department. The activity listens on the bus only
 * between onResume and onPause, so clicks are handled only while it is in the foreground.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_search_list_fragment);

        new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_common_alert_delete).showHomeButton();

        searchView = new CustomSearchView(this);
        searchView.setHintRes(com.baidu.navisdk.R.string.nsdk_string_dl_newerguide_dlg_msg).setOnSearchListener(this)
                .setLabelRes(com.baidu.navisdk.R.string.nsdk_string_dl_newerguide_dlg_msg);

        loadDepartments();
    }

    private void loadDepartments() {
        // The type and id passed here are fixed values. The fragment fills list_container and
        // replaces whatever it held.
        DepartClassFragment fragment = DepartClassFragment.newInstance(3, 3380L);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    public void onSearch(String keyword) {
        Intent i = new Intent(this, DoctorSearchActivity.class);
        // DoctorSearchActivity reads this "keyword" extra when it starts fresh.
        i.putExtra("keyword", keyword);
        startActivity(i);
    }

    @Override
    public boolean onSearchTextChange(String newText) {
        // Typed text is ignored here and the method returns true. Only a submitted search in
        // onSearch does anything.
        return true;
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
    public void onItemOnClick(DepartEvent event) {
        Intent intent = new Intent(this, DoctorListActivity.class);
        // DoctorListActivity reads these two extras in readArguments and uses the name as its
        // title.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
