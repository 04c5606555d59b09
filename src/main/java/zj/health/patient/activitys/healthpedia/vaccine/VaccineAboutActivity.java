/*
 * Shows a header and a list whose rows ArrayResLoadUitls.loadDetails builds from two array
 * resources, displayed through a DetailAdapter.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class VaccineAboutActivity extends BaseActivity {

	@InjectView(R.id.list_view)
	ListView listview;

	private DetailAdapter listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		BK.inject(this);

		new HeaderView(this).setTitleRes(R.string.vaccine_note_title);

		setupList();
	}

	/**
	 * Must run after BK.inject, which fills listview. The adapter is kept in a field but not read
	 * again in this class.
	 */
	private void setupList() {
		listAdapter = new DetailAdapter(this, ArrayResLoadUitls.loadDetails(this, R.array.vaccine_note_title, R.array.vaccine_note_content));
		listview.setAdapter(listAdapter);
	}
}
