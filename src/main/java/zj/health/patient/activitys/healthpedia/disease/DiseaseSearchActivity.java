/*
 * Runs a disease keyword search, with a search box above a paged result list. The keyword comes
 * from the intent or saved state. It seeds both the DiseaseSearchFragment and the search box, and
 * it is saved when state is saved. When the user submits a different query, onSearch pushes it
 * into the fragment and its request listener, then refreshes so the next load uses it.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;

public class DiseaseSearchActivity extends BaseFragmentActivity implements
		CustomSearchView.OnSearchListener {
	private static final String keywordKey = "keyword";

	/**
	 * Current search term; it is null when the intent has no keyword extra.
	 */
	String keyword;

	private CustomSearchView searchView;

	/**
	 * Kept so onSearch can reach the fragment and the task behind it.
	 */
	private DiseaseSearchFragment searchFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		readArguments(savedInstanceState);
		// readArguments must run first, because both the fragment and the search box use keyword.
		showSearchFragment();
		HeaderView headerView = new HeaderView(this);
		headerView.setTitleRes(com.baidu.navisdk.R.string.nsdk_string_dl_state_newversion);
		searchView = new CustomSearchView(this);
		// Puts the current keyword in the box and routes submits to onSearch.
		searchView.setAutoFocus(false).setQuery(keyword)
				.setHintRes(com.baidu.navisdk.R.string.nsdk_string_dl_state_waiting_update).setOnSearchListener(this);
	}

	private void readArguments(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			keyword = getIntent().getStringExtra(keywordKey);
		} else {
			Bundles.restore(this, savedInstanceState);
			keyword = savedInstanceState.getString(keywordKey);
		}
	}

	private void showSearchFragment() {
		searchFragment = DiseaseSearchFragment.newInstance(keyword);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, searchFragment).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
		outState.putString(keywordKey, keyword);
	}

	@Override
	public boolean onSearchTextChange(String query) {
		return true;
	}

	@Override
	public void onSearch(String query) {
		// Resubmitting the same query does nothing; a null keyword counts as a change.
		if (searchFragment != null && (keyword == null || !keyword.equals(query))) {
			keyword = query;
			// The listener cast below works only because the fragment's createRequestListener
			// returns a DiseaseSearchListTask.
			searchFragment.setKeyword(keyword);
			((DiseaseSearchListTask) searchFragment.getRequestListener())
					.withKeyword(keyword);
			searchFragment.refresh();
		}
	}

}
