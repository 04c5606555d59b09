/*
 * Runs a doctor search by keyword and lets the user search again from the same screen. On a fresh
 * start the keyword comes from the intent, and after recreation it comes from saved state. The
 * keyword is passed to a new DoctorSearchFragment and shown in the search box. A later submitted
 * keyword updates both the fragment and its request task, then refreshes the results.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;

public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;
    private DoctorSearchFragment searchFragment;
    private static final String KEYWORD_EXTRA = "keyword";

    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_search_list_fragment);

        readArguments(savedInstanceState);

        showSearchFragment();

        new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_dl_newver_dlg_msg);

        searchView = new CustomSearchView(this);
        searchView.setAutoFocus(false).setQuery(keyword).setHintRes(com.baidu.navisdk.R.string.nsdk_string_dl_newerguide_dlg_msg)
                .setLabelRes(com.baidu.navisdk.R.string.nsdk_string_dl_newerguide_dlg_msg).setOnSearchListener(this);
    }

    private void readArguments(Bundle savedInstanceState){
        if(savedInstanceState == null){
            keyword = getIntent().getStringExtra(KEYWORD_EXTRA);
        }else{
            Bundles.restore(this, savedInstanceState);
            // Bundles.restore runs before the plain keyword key is read, so the value saved in
            // onSaveInstanceState is the one kept.
            keyword = savedInstanceState.getString(KEYWORD_EXTRA);
        }
    }

    private void showSearchFragment() {
        searchFragment = DoctorSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, searchFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundles.save(this, outState);
        outState.putString(KEYWORD_EXTRA, keyword);
    }

    @Override
    public void onSearch(String keyword) {
        // A new search runs only when the keyword changes. A null keyword, such as a missing
        // intent extra, counts as a change.
        if (searchFragment != null && (this.keyword == null || !this.keyword.equals(keyword))) {
            // The fragment's field and the existing task are both updated before refresh. The cast
            // assumes the request listener is the DoctorSearchListTask built by the fragment's
            // createRequestListener. Example: with "Wang" current, submitting "Wang" again does
            // nothing, while submitting "Li" reloads the results.
            this.keyword = keyword;
            searchFragment.setKeyword(this.keyword);
            ((DoctorSearchListTask) searchFragment.getRequestListener()).setKeyword(this.keyword);
            searchFragment.refresh();
        }
    }

    @Override
    public boolean onSearchTextChange(String newText) {
        return true;
    }
}
