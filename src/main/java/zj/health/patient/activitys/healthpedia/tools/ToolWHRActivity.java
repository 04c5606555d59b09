/*
 * Reads a waist and a hip value and checks that both are whole numbers from 1 to 200. It divides
 * them, maps the ratio onto one entry of a string-array resource, and opens ToolResultActivity
 * with that entry. The activity is its own click listener for the submit view, and any exception
 * inside onClick, from parsing or array indexing, ends in the same wrong-input toast.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

public class ToolWHRActivity extends BaseActivity implements View.OnClickListener {
	@InjectView(R.id.tool_whr_edt_waistline)
	EditText etWaistline;
	@InjectView(R.id.tool_whr_edt_hipline)
	EditText etHipline;
	@InjectView(R.id.rb_man)
	RadioButton rbMan;

	private String[] results;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_whr);
		BK.inject(this);

		new HeaderView(this).setTitleRes(R.string.tool_whr_selftest);

		bindSubmitListener();
		loadState(savedInstanceState);
	}

	private void loadState(Bundle savedInstanceState) {
		Bundles.restore(this, savedInstanceState);
		// The array is reloaded on every create, not restored. The branch taken when rbMan is
		// unchecked indexes entry 3, so the array needs at least four entries.
		results = SimpleResGeter.getStringArray(this, R.array.tool_whr_test_result);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.save(this, outState);
	}

	private void bindSubmitListener() {
		findViewById(R.id.submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		try {
			if (id == R.id.submit) {
				// Integer.valueOf throws on empty or non-numeric text, and the catch below turns
				// that into the toast.
				int waistline = Integer.valueOf(etWaistline.getText().toString());
				int hipline = Integer.valueOf(etHipline.getText().toString());

				if (waistline < 1 || waistline > 200 || hipline < 1 || hipline > 200) {
					Toaster.show(ToolWHRActivity.this, R.string.tool_whr_wrong_input);
				} else {
					// Example: waist 80 and hip 100 give 0.8. That picks entry 0 when rbMan is
					// checked and entry 1 otherwise, since 0.8 lies between 0.66 and 0.81.
					float result = (float) waistline / (float) hipline;
					String r = "";
					if (rbMan.isChecked()) {
						if (result < 0.85) {
							r = results[0];
						} else if (result > 0.84 && result < 0.91) {
							r = results[1];
						} else if (result > 0.9) {
							r = results[2];
						}
					} else {
						if (result < 0.67) {
							r = results[0];
						} else if (result > 0.66 && result < 0.81) {
							r = results[1];
						} else if (result > 0.8 && result < 0.86) {
							r = results[3];
						} else if (result > 0.85) {
							r = results[2];
						}
					}

					Intent intent = new Intent(ToolWHRActivity.this, ToolResultActivity.class);
					intent.putExtra("result", r);
					startActivity(intent);
				}
			}
		} catch (Exception e) {
			Toaster.show(ToolWHRActivity.this, R.string.tool_whr_wrong_input);
		}
	}
}
