/*
 * Collects a time value and a count, checks each, picks a multiplier from three radio buttons, and
 * opens ToolResultActivity with a text built from three string resources and the computed number.
 * onCreate must inflate the layout and inject the views before submit can read them. It also loads
 * the three title strings into static fields that submit concatenates.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

public class ToolSmokeActivity extends BaseActivity {

	/**
	 * These are static, so the most recently created instance overwrites them for all instances.
	 */
	private static String resultTitle1;
	private static String resultTitle2;
	private static String resultTitle3;

	@InjectView(R.id.tool_smoke_edt_time)
	EditText edtTime;
	@InjectView(R.id.tool_smoke_edt_acount)
	EditText edtAcount;

	@InjectView(R.id.tool_smoke_ra_h)
	RadioButton radioHigh;
	@InjectView(R.id.tool_smoke_ra_n)
	RadioButton radioNormal;
	@InjectView(R.id.tool_smoke_ra_l)
	RadioButton radioLow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_smoke);

		BK.inject(this);

		loadResultTitles();

		new HeaderView(this).setTitle(getString(R.string.tool_smoke_selftest));
	}

	private void loadResultTitles() {
		resultTitle1 = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_1);
		resultTitle2 = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_2);
		resultTitle3 = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_3);
	}

	@OnClick(value = R.id.submit)
	public void submit() {
		// Checks run in a fixed order: empty time, empty count, unparsable time, unparsable count,
		// time outside 0 to 90, count below 0, count above 60. The first failure shows a toast and
		// stops.
		String strTime = edtTime.getText().toString().trim();
		String strAcount = edtAcount.getText().toString().trim();

		if (strTime.length() == 0) {
			Toaster.showLong(this, R.string.tool_smoke_input_notime);
		} else if (strAcount.length() == 0) {
			Toaster.showLong(this, R.string.tool_smoke_input_noacount);
		} else {
			// Blank input is caught above; a non-numeric value shows the matching input message.
			Float time;
			try {
				time = Float.parseFloat(strTime);
			} catch (NumberFormatException e) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongtime);
				return;
			}
			Float acount;
			try {
				acount = Float.parseFloat(strAcount);
			} catch (NumberFormatException e) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_1);
				return;
			}

			if (time > 90 || time < 0) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongtime);
				return;
			}
			if (acount < 0) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_1);
				return;
			}
			if (acount > 60) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_2);
				return;
			}

			// Starts at 11 if radioHigh is checked, else 1. A checked radioNormal then gives 7,
			// and a checked radioLow gives 5, so with none checked the factor stays 1.
			int Sex;
			if (radioHigh.isChecked()) {
				Sex = 11;
			} else {
				Sex = 1;
			}
			if (radioNormal.isChecked()) {
				Sex = 7;
			}
			if (radioLow.isChecked()) {
				Sex = 5;
			}

			Float lifetime = time * 365;
			Float sexuality = Float.valueOf(Sex);
			// Example: time 10, count 20 and factor 7 give lifetime 3650. Then 20 * 3650 / 60 ≈
			// 1216.67, times 7 ≈ 8516.67, divided by 24 ≈ 354.86.
			Float shelf = sexuality * (acount * lifetime / 60) / 24;

			// The Float is appended in its default string form, with no rounding.
			String result = resultTitle1 + resultTitle2 + shelf + resultTitle3;

			Intent intent = new Intent(this, ToolResultActivity.class);
			intent.putExtra("result", result);
			startActivity(intent);
		}
	}
}
