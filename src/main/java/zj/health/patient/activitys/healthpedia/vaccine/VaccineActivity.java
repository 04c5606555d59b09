/*
 * A search box sends the typed text to VaccineSearchActivity, and the header's note icon opens
 * VaccineAboutActivity. Two buttons open VaccineListActivity for the date currently set on the
 * wheel picker. The two list buttons differ only in the scope value they pass.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class VaccineActivity extends BaseActivity implements CustomSearchView.OnSearchListener {

	@InjectView(R.id.vaccine_wheel_date_picker)
	WheelDatePicker datePicker;

	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_vaccine);
		BK.inject(this);

		new HeaderView(this).setTitleRes(R.string.vaccine_title).setRightSmallIconAndHide(R.drawable.ico_vaccine_note);

		searchView = new CustomSearchView(this);
		searchView.setHintRes(R.string.vaccine_search_tip).setOnSearchListener(this).setHintRes(R.string.vaccine_search_tip);
	}

	@Override
	public void onSearch(String text) {
		Intent intent = new Intent(this, VaccineSearchActivity.class);
		intent.putExtra("keyword", text);
		startActivity(intent);
	}

	@Override
	public boolean onSearchTextChange(String text) {
		// Ignores the text and returns true; navigation happens only in onSearch.
		return true;
	}

	@OnClick(R.id.header_right_small)
	public void openNote() {
		Intent intent = new Intent(this, VaccineAboutActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.vaccine_all)
	public void openAllList() {
		Intent intent = new Intent(this, VaccineListActivity.class);
		// getDate must return at least three values, read here as year, month and day in that
		// order. All four extras are sent as longs.
		long[] now = datePicker.getDate();
		intent.putExtra("year", now[0]);
		intent.putExtra("month", now[1]);
		intent.putExtra("day", now[2]);
		intent.putExtra("scope", 216L);
		startActivity(intent);
	}

	@OnClick(R.id.vaccine_now)
	public void openNowList() {
		Intent intent = new Intent(this, VaccineListActivity.class);
		long[] now = datePicker.getDate();
		intent.putExtra("year", now[0]);
		intent.putExtra("month", now[1]);
		intent.putExtra("day", now[2]);
		// Same extras as openAllList except scope, which is 3 here and 216 there.
		intent.putExtra("scope", 3L);
		startActivity(intent);
	}
}
