/*
 * Shows a first-aid list read from a bundled raw JSON resource and opens a detail screen for the
 * tapped entry. onCreate sets the layout, calls BK.bind, sets the header title and then calls
 * loadList, so listview must be bound before loadList uses it. loadList parses the resource into
 * ListItemMedicineModel items, adds them to the adapter and wires the click listener. onItemClick
 * passes the tapped item's class id and name to MedicineDetailActivity.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Scanner;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ParseUtil;

// 急救
public class MedicineFirstAidListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * Static, so it keeps the text of the most recent load and is shared by every instance of this
	 * screen.
	 */
	private static String jsonText = "";

	@InjectView(R.id.list_view)
	ListView listview;
	private StringFactroyAdapter<ListItemTextCategoryModel> adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		BK.bind(this);
		
		new HeaderView(this).setTitleRes(
				R.string.medicine_first_aid_title);
		
		loadList();
	}

	private void loadList() {
		adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
		try {
			// The "\A" delimiter matches only at the start of input, so next() returns the whole
			// resource as one string.
			jsonText = new Scanner(getResources().openRawResource(R.raw.medicine_first_aid), "UTF-8").useDelimiter("\\A").next();
			adapter.add(ParseUtil.parseList(null,new JSONArray(jsonText), ListItemMedicineModel.class));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		listview.setOnItemClickListener(this);
		listview.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The cast holds because loadList fills the adapter with ListItemMedicineModel items.
		ListItemMedicineModel item = (ListItemMedicineModel) listview.getItemAtPosition(pos);
		Intent it = new Intent(MedicineFirstAidListActivity.this, MedicineDetailActivity.class);
		it.putExtra("class_id", item.classId);
		it.putExtra("class_name", item.className);
		startActivity(it);
	}
}
