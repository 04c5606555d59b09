/*
 * Hosts the article list for one class. class_id and class_name come from the intent
 * ArticleCategoryActivity builds, or from saved state. The id picks the list fragment placed into
 * list_container, and the name becomes the header title. restoreState must run before
 * showListFragment and the header, which read both fields.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ArticleListActivity extends BaseFragmentActivity {

	private static final String classIdKey="class_id";

	private static final String classNameKey="class_name";

	int classId;


	String className;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		restoreState(savedInstanceState);
		showListFragment();

		new HeaderView(this).setTitle(className);

	}

	private void restoreState(Bundle savedInstanceState){
		if(savedInstanceState==null){
			// An intent without class_id yields 0.
			classId=getIntent().getIntExtra(classIdKey,0);
			className=getIntent().getStringExtra(classNameKey);
		}else{
			Bundles.restore(this,savedInstanceState);
			classId=savedInstanceState.getInt(classIdKey,0);
			className=savedInstanceState.getString(classNameKey);
		}

	}

	private void showListFragment(){
		// replace runs on every onCreate, so after recreation a fresh fragment takes the place of
		// the one restored in the container.
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, MedicineListFragment.newInstance(classId)).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
		outState.putInt(classIdKey,classId);
		outState.putString(classNameKey,className);
	}
}
