/*
 * Shows a fixed list of common diseases and opens the detail screen for the one the user taps. The
 * list is not fetched from anywhere. loadDiseases parses a JSON array of name and id pairs
 * embedded in the code into ListItemDiseaseModel objects via ParseUtil. setupList then hands that
 * list to DiseaseListAdapter and attaches this activity as the click listener. onCreate runs
 * setupList last, after the layout is set.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseCommonListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	@InjectView(R.id.list_view)ListView listview;

	private DiseaseListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		BK.inject(this);

		new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_dl_download_all);
		setupList();
	}

	private void setupList() {
		adapter = new DiseaseListAdapter(DiseaseCommonListActivity.this, loadDiseases());
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
	}

	private ArrayList<ListItemDiseaseModel> loadDiseases() {
		// Holds thirty objects, each with a "name" key and an "id" key, and every id is a quoted
		// string. New entries should keep the same two-key shape and the same quoting.
		String diseaseString = "[{\"name\":\"感冒\",\"id\":\"641\"},{\"name\":\"慢性支气管炎\",\"id\":\"350\"},{\"name\":\"冠状动脉性心脏病\",\"id\":\"855\"},{\"name\":\"慢性胃炎\",\"id\":\"104\"},{\"name\":\"消化性溃疡\",\"id\":\"114\"},{\"name\":\"尿路感染\",\"id\":\"663\"},{\"name\":\"糖尿病\",\"id\":\"213\"},{\"name\":\"甲亢\",\"id\":\"299\"},{\"name\":\"贫血\",\"id\":\"854\"},{\"name\":\"风湿性关节炎\",\"id\":\"156\"},{\"name\":\"病毒性肝炎\",\"id\":\"52\"},{\"name\":\"高血压\",\"id\":\"124\"},{\"name\":\"单纯性甲状腺肿\",\"id\":\"301\"},{\"name\":\"痔疮\",\"id\":\"839\"},{\"name\":\"中风\",\"id\":\"588\"},{\"name\":\"胆结石\",\"id\":\"199\"},{\"name\":\"急性阑尾炎\",\"id\":\"92\"},{\"name\":\"肾结石\",\"id\":\"457\"},{\"name\":\"前列腺增生\",\"id\":\"464\"},{\"name\":\"颈椎病\",\"id\":\"415\"},{\"name\":\"腰椎间盘突出症\",\"id\":\"265\"},{\"name\":\"乳腺增生\",\"id\":\"416\"},{\"name\":\"乳腺纤维瘤\",\"id\":\"403\"},{\"name\":\"子宫肌瘤\",\"id\":\"426\"},{\"name\":\"盆腔炎\",\"id\":\"393\"},{\"name\":\"小儿肺炎\",\"id\":\"510\"},{\"name\":\"小儿腹泻\",\"id\":\"856\"},{\"name\":\"皮肤过敏\",\"id\":\"698\"},{\"name\":\"白内障\",\"id\":\"433\"},{\"name\":\"青光眼\",\"id\":\"477\"}]";
		ArrayList<ListItemDiseaseModel> list = new ArrayList<ListItemDiseaseModel>();
		// A JSONException is printed rather than rethrown, and the list is returned with whatever
		// it holds at that point. If the array text itself is malformed, the constructor throws
		// before parseList runs, so the list is empty and the screen opens with no rows.
		try {
			ParseUtil.parseList(list, new JSONArray(diseaseString),
					ListItemDiseaseModel.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads the tapped model from the ListView and passes its id and name as "class_id" and
		// "class_name", the same extras that the paged disease lists send to
		// DiseaseDetailActivity.
		ListItemDiseaseModel selected = (ListItemDiseaseModel) listview
				.getItemAtPosition(position);
		Intent intent = new Intent(DiseaseCommonListActivity.this,
				DiseaseDetailActivity.class);
		intent.putExtra("class_id", selected.id);
		intent.putExtra("class_name", selected.name);
		startActivity(intent);
	}

}
