/*
 * Shows the medicine menu: a header, a search box and a list of categories loaded from the
 * R.array.drug_category array. Submitting a search opens MedicineSearchActivity with the keyword,
 * and tapping a row opens a screen chosen by the row's position. onCreate binds views with BK.bind
 * before initList, because initList uses the injected listview.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.ArticleListActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class MedicineCategroyListActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		CustomSearchView.OnSearchListener {
	/**
	 * Filled in by BK.bind in onCreate; null until then.
	 */
	@InjectView(R.id.list_view) ListView listview;

	private CustomSearchView searchView;
	private StringFactroyAdapter<ListItemTextCategoryModel> adapter;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_search_listview);
		BK.bind(this);
		new HeaderView(this).setTitleRes(R.string.medicine_title);
		searchView = new CustomSearchView(this);
		// The search box does not take focus on start, and this activity receives its search
		// callbacks.
		searchView.setAutoFocus(false).setHintRes(R.string.medicine_search_tip)
				.setOnSearchListener(this)
				.setHintRes(R.string.medicine_search_tip);
		initList();
	}

	private void initList() {
		adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
		// onItemClick depends on the row order from this array: 0 top list, 1 class tree, 2
		// usage-notes articles, 3 first-aid list.
		adapter.add(ArrayResLoadUitls.loadTextCategories(this, R.array.drug_category));
		listview.setOnItemClickListener(this);
		listview.setAdapter(adapter);
	}

	@Override public void onSearch(String keyword) {
		Intent intent = new Intent(this, MedicineSearchActivity.class);
		// The receiving activity reads the query from the "keyword" extra.
		intent.putExtra("keyword", keyword);
		startActivity(intent);
	}

	/**
	 * Returns true for every text change and does no live filtering here.
	 */
	@Override public boolean onSearchTextChange(String newText) {
		return true;
	}

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = null;
		// Example: tapping row 2 opens ArticleListActivity with class_id 3 and the usage-notes
		// title; a position above 3 leaves intent null, so nothing starts.
		switch (position) {
		case 0:
			intent = new Intent(this, MedicineTopListActivity.class);
			break;
		case 1:
			intent = new Intent(this, MedicineClassListActivity.class);
			break;
		case 2:
			intent = new Intent(this, ArticleListActivity.class);
			// This extra is stored as an int, so the receiver must read it as an int.
			intent.putExtra("class_id", 3);
			intent.putExtra("class_name", getString(R.string.medicine_use_need_know));
			break;
		case 3:
			intent = new Intent(this, MedicineFirstAidListActivity.class);
			break;

		default:
			break;
		}
		if (intent != null) startActivity(intent);
	}

}
