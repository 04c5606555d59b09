/*
 * Shows a fixed list of article categories and opens the article list for the one tapped. The
 * categories come from three parallel array resources for type, text and image, which
 * ArrayResLoadUitls combines into models for the adapter. A tap passes the model's id and name as
 * class_id and class_name, the keys ArticleListActivity reads.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * 资讯分类
 */
public class ArticleCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	@InjectView(R.id.list_view)
	ListView listview;

	private ListIemCategoryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		// Binding must come before setupList, which uses the injected listview.
		BK.bind(this);
		new HeaderView(this).showHomeButton().setTitleRes(com.baidu.navisdk.R.string.nsdk_string_rg_its_is_off);
		setupList();

	}

	private void setupList() {
		adapter=new ListIemCategoryAdapter(this,R.layout.list_item_image_category);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		// The three arrays are read in step, so entry n of each describes the same category.
		ArrayList<ListItemIcoCategoryModel> data=ArrayResLoadUitls.loadIconCategories(getApplicationContext(),R.array.article_category_type,R.array.article_category_text,R.array.article_category_image);
		adapter.setItems(data);
		data.clear();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent=new Intent(this, ArticleListActivity.class);
		ListItemIcoCategoryModel item=adapter.getItem(position);
		// These extras become ArticleListActivity's classId and header title.
		intent.putExtra("class_id", item.id);
		intent.putExtra("class_name", item.name);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Logs only when AppConfig.DEBUG is set.
		if(AppConfig.DEBUG){
			Log.d("PatientApp","onDestroy");
		}
	}
}
