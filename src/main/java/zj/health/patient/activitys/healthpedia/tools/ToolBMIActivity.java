/*
 * Body-mass-index self-test screen. bmi reads the height and weight text and checks that both are
 * present, parse as numbers and fall within range. It then computes weight divided by the square
 * of height in metres and opens ToolResultActivity with one of four category strings as the
 * "result" extra. Any rejected input shows a long toast and leaves the user on this screen.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

public class ToolBMIActivity extends BaseActivity {

  @InjectView(R.id.tool_bmi_edt_high)EditText edtHigh;
  @InjectView(R.id.tool_bmi_edt_weight)EditText edtWeight;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tool_bmi);
    BK.bind(this);
    new HeaderView(this).setTitle(getString(R.string.tool_bmi_selftest));
  }

  /**
   * Empty fields are checked before parsing; non-numeric text is reported as wrong input.
   */
  @OnClick(R.id.submit) public void bmi(Button view) {
    String heightText = edtHigh.getText().toString().trim();
    String weightText = edtWeight.getText().toString().trim();
    if (heightText.length() == 0) {
      Toaster.showLong(this, R.string.tool_bmi_input_nohigh);
    } else if (weightText.length() == 0) {
      Toaster.showLong(this, R.string.tool_bmi_input_noweight);
    } else {
      float height, weight;
      try {
        height = Float.parseFloat(heightText);
        weight = Float.parseFloat(weightText);
      } catch (NumberFormatException e) {
        Toaster.showLong(this, R.string.tool_bmi_input_wrong);
        return;
      }
      // The accepted range is 100 to 250 for height and 30 to 120 for weight, with both ends
      // inclusive. Anything outside it gets the same wrong-input toast as text that does not
      // parse.
      if (height < 100 || height > 250 || weight < 30 || weight > 120) {
        Toaster.showLong(this, R.string.tool_bmi_input_wrong);
      } else {
        // Height goes from centimetres to metres and is then divided twice: height 170 and weight
        // 65 give 65 / 1.7 / 1.7 ≈ 22.5.
        height = height / 100;
        float bmi = weight / height / height;
        Intent intent = new Intent(this, ToolResultActivity.class);
        // Below 18.5 gives result_1. A value reaching the second test is already at least 18.5, so
        // 18.5 through 24 inclusive gives result_2. Above 24 and below 28 gives result_3, and 28
        // or more gives result_4; 22.5 therefore maps to result_2.
        intent.putExtra("result",
            bmi < BMIConstant.BMI_PARAM_1 ? getApplicationContext().getString(
                R.string.tool_bmi_result_1)
                : bmi >= BMIConstant.BMI_PARAM_2 && bmi <= BMIConstant.BMI_PARAM_3 ? getApplicationContext().getString(
                R.string.tool_bmi_result_2)
                : bmi > BMIConstant.BMI_PARAM_3 && bmi < BMIConstant.BMI_PARAM_4 ? getApplicationContext().getString(
                R.string.tool_bmi_result_3)
                : getApplicationContext().getString(R.string.tool_bmi_result_4));
        startActivity(intent);
      }
    }
  }

  private static class BMIConstant {
    static final float BMI_PARAM_1 = 18.5f;
    static final float BMI_PARAM_2 = 18.0f;
    static final float BMI_PARAM_3 = 24.0f;
    static final float BMI_PARAM_4 = 28.0f;
  }
}
