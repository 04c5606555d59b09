/*
 * Hosts a medicine search: a search field under the header and a MedicineSearchFragment listing
 * results for the current keyword. On first creation the keyword comes from the intent's "keyword"
 * extra, and after recreation from the saved bundle. showResults builds the fragment from it, and
 * the search view is then filled with the same query. A newly submitted query is pushed to both
 * the fragment and its request task before the list is refreshed.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;

public class MedicineSearchActivity extends BaseFragmentActivity implements
		CustomSearchView.OnSearchListener {

	private static final String KEYWORD_EXTRA = "keyword";
	
	String keyword;
	
	private CustomSearchView searchView;

	private MedicineSearchFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		
		// Must run before showResults, which passes keyword to the new fragment.
		restoreState(savedInstanceState);
		
		showResults();
		
		new HeaderView(this).setTitleRes(
				R.string.medicine_search_title);
		
		searchView = new CustomSearchView(this);
		searchView.setAutoFocus(false)
				.setQuery(keyword)
				.setHintRes(R.string.medicine_search_tip)
				.setOnSearchListener(this);
	}
	
	private void restoreState(Bundle state) {
		if (state == null)
			keyword = getIntent().getStringExtra(KEYWORD_EXTRA);
		else {
			Bundles.restore(this, state);
			keyword = state.getString(KEYWORD_EXTRA);
		}
	}
	
	private void showResults() {
		fragment = MedicineSearchFragment.newInstance(keyword);
		// replace runs on every onCreate, so a recreated activity also gets a fresh fragment built
		// from the restored keyword.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, fragment).commit();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
		outState.putString(KEYWORD_EXTRA, keyword);
	}

	@Override
	public void onSearch(String query) {
		// Skips resubmitting the current query: with keyword "aspirin", submitting "aspirin" again
		// does nothing, while a null keyword accepts any query.
		if (fragment != null && (keyword == null || !keyword.equals(query))) {
			keyword = query;
			fragment.setKeyword(query);
			((MedicineSearchListTask) fragment.getRequestListener())
					.setKeyword(query);
			// The task gets the keyword as well as the fragment, because the fragment's setKeyword
			// changes only its own field.
			fragment.refresh();
		}
	}

	@Override
	public boolean onSearchTextChange(String newText) {
		// Text edits trigger nothing; only submitted queries reach onSearch.
		return true;
	}
}
