/*
 * Serves as the entry screen for browsing diseases: a search box above a fixed list of categories
 * loaded from the disease_category array resource. Submitting a query opens DiseaseSearchActivity
 * with the text as "keyword". Tapping a category opens the matching browse screen, chosen purely
 * by row position. setupList runs last in onCreate, after the layout has been set.
 */
package zj.health.patient.activitys.healthpedia.disease;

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
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class DiseaseCategroyListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener {
	@InjectView(R.id.list_view)
	ListView listview;

	private StringFactroyAdapter<ListItemTextCategoryModel> adapter;
	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_search_listview);
		BK.inject(this);

		new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_dl_state_net_error);
		searchView = new CustomSearchView(this);
		// Registers this activity so that submitted queries reach onSearch.
		searchView.setButtonVisible(false)
				.setHintRes(com.baidu.navisdk.R.string.nsdk_string_dl_state_waiting_update)
				.setOnSearchListener(this)
				.setHintRes(com.baidu.navisdk.R.string.nsdk_string_dl_state_waiting_update);
		setupList();
	}

	private void setupList() {
		adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
		adapter.add(ArrayResLoadUitls.loadTextCategories(this,
				R.array.disease_category));
		listview.setOnItemClickListener(this);
		listview.setAdapter(adapter);
	}

	@Override
	public void onSearch(String query) {
		Intent intent = new Intent(DiseaseCategroyListActivity.this,
				DiseaseSearchActivity.class);
		intent.putExtra("keyword", query);
		startActivity(intent);
	}

	@Override
	public boolean onSearchTextChange(String newText) {
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = null;
		// Positions 0 to 3 must match the order of entries in the disease_category array, so
		// reordering the array without changing this switch sends taps to the wrong screen. Any
		// other position leaves i null, and nothing is started.
		switch (position) {
		case 0:// 常见分类
			i = new Intent(DiseaseCategroyListActivity.this,
					DiseaseCommonListActivity.class);
			break;
		case 1:// 人体部位
			i = new Intent(DiseaseCategroyListActivity.this,
					DiseaseBodyListActivity.class);
			break;
		case 2:// 拼音首字母
			i = new Intent(DiseaseCategroyListActivity.this,
					DiseaseLetterListActivity.class);
			break;
		case 3:// 所属科室
			i = new Intent(DiseaseCategroyListActivity.this,
					DiseaseDepartFristListActivity.class);
			break;
		default:
			i = null;
			break;
		}
		if (i != null) {
			startActivity(i);
		}
	}
}
