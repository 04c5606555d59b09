/*
 * Screen with five yes/no questions, each answered through a radio group. submit records which
 * groups still have their first button checked and matches the resulting pattern against a fixed
 * chain of cases. It then opens ToolResultActivity with the matching text from the result string
 * array. initViews preselects the first button in every group, so an untouched form submits as
 * all-yes.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

public class ToolHeptitesbActivity extends BaseActivity {

  @InjectView(R.id.tool_heptitesb_rg_a)RadioGroup rgA;
  @InjectView(R.id.tool_heptitesb_rg_b)RadioGroup rgB;
  @InjectView(R.id.tool_heptitesb_rg_c)RadioGroup rgC;
  @InjectView(R.id.tool_heptitesb_rg_d)RadioGroup rgD;
  @InjectView(R.id.tool_heptitesb_rg_e)RadioGroup rgE;

  /**
   * A group whose child 0 is checked reads as VALUE_YES. Any other state, including no checked
   * button at all, reads as VALUE_NO.
   */
  private static final int VALUE_YES = 1;
  private static final int VALUE_NO = 2;
  /**
   * readAnswers overwrites all five answers at the start of every submit, so these initial values
   * are not read by the result logic.
   */
  private int answerA = VALUE_YES, answerB = VALUE_YES, answerC = VALUE_YES, answerD = VALUE_YES,
      answerE = VALUE_YES;
  /**
   * Entries up to index 20 are read below, so the array resource needs at least 21 entries or
   * submit throws ArrayIndexOutOfBoundsException.
   */
  private String[] results;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tool_heptitiesb);
    // initViews reads rgA through rgE, so it comes after BK.bind.
    BK.bind(this);
    initViews();
    new HeaderView(this).setTitle(getString(R.string.tool_heptitesb_title_header));
  }

  /**
   * This loads results first and then checks child 0 of each group. The casts throw
   * ClassCastException if a group's first child is not a RadioButton.
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) private void initViews() {
    results = SimpleResGeter.getStringArray(this, R.array.tool_heptitesb_result);

    ((RadioButton) rgA.getChildAt(0)).setChecked(true);
    ((RadioButton) rgB.getChildAt(0)).setChecked(true);
    ((RadioButton) rgC.getChildAt(0)).setChecked(true);
    ((RadioButton) rgD.getChildAt(0)).setChecked(true);
    ((RadioButton) rgE.getChildAt(0)).setChecked(true);
  }

  /**
   * Only child 0 of each group is examined, so whichever other button is checked, that answer
   * becomes VALUE_NO.
   */
  private void readAnswers() {
    answerA = ((RadioButton) rgA.getChildAt(0)).isChecked() ? VALUE_YES : VALUE_NO;
    answerB = ((RadioButton) rgB.getChildAt(0)).isChecked() ? VALUE_YES : VALUE_NO;
    answerC = ((RadioButton) rgC.getChildAt(0)).isChecked() ? VALUE_YES : VALUE_NO;
    answerD = ((RadioButton) rgD.getChildAt(0)).isChecked() ? VALUE_YES : VALUE_NO;
    answerE = ((RadioButton) rgE.getChildAt(0)).isChecked() ? VALUE_YES : VALUE_NO;
  }

  @OnClick(R.id.submit) public void submit() {
    readAnswers();
    String result;
    // The cases are tested top to bottom and the first match wins, so moving a case can change
    // which result a pattern gets. For example, no, yes, yes, yes, no reaches the sixth case and
    // gives results[3].
    if (answerA == VALUE_YES && answerB == VALUE_YES && answerC == VALUE_YES && answerD == VALUE_YES
        && answerE == VALUE_YES) {
      result = results[0];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_YES
        && answerC == VALUE_YES
        && answerD == VALUE_YES
        && answerE == VALUE_NO) {
      result = results[1];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_YES
        && answerC == VALUE_YES
        && answerD == VALUE_NO
        && answerE == VALUE_NO) {
      result = results[2];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_NO
        && answerC == VALUE_YES
        && answerD == VALUE_YES
        && answerE == VALUE_YES) {
      result = results[10];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_NO
        && answerC == VALUE_YES
        && answerD == VALUE_NO
        && answerE == VALUE_NO) {
      result = results[11];
    } else if (answerA == VALUE_NO
        && answerB == VALUE_YES
        && answerC == VALUE_YES
        && answerD == VALUE_YES
        && answerE == VALUE_NO) {
      result = results[3];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_NO
        && answerC == VALUE_YES
        && answerD == VALUE_YES
        && answerE == VALUE_NO) {
      result = results[4];
    } else if (answerA == VALUE_NO
        && answerB == VALUE_YES
        && answerC == VALUE_YES
        && answerD == VALUE_NO
        && answerE == VALUE_NO) {
      result = results[12];
    } else if (answerA == VALUE_NO
        && answerB == VALUE_YES
        && answerC == VALUE_NO
        && answerD == VALUE_YES
        && answerE == VALUE_NO) {
      result = results[13];
    } else if (answerA == VALUE_NO
        && answerB == VALUE_YES
        && answerC == VALUE_YES
        && answerD == VALUE_YES
        && answerE == VALUE_YES) {
      result = results[5];
    } else if (answerA == VALUE_NO
        && answerB == VALUE_YES
        && answerC == VALUE_YES
        && answerD == VALUE_NO
        && answerE == VALUE_YES) {
      result = results[6];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_NO
        && answerC == VALUE_YES
        && answerD == VALUE_YES
        && answerE == VALUE_YES) {
      result = results[14];
    } else if (answerA == VALUE_NO
        && answerB == VALUE_YES
        && answerC == VALUE_NO
        && answerD == VALUE_NO
        && answerE == VALUE_NO) {
      result = results[7];
    } else if (answerA == VALUE_NO
        && answerB == VALUE_NO
        && answerC == VALUE_YES
        && answerD == VALUE_YES) {
      // This case and the next one leave answerE out, so either E answer matches. For example, no,
      // no, yes, yes gives results[8] whatever E is.
      result = results[8];
    } else if (answerA == VALUE_NO
        && answerB == VALUE_NO
        && answerC == VALUE_YES
        && answerD == VALUE_NO) {
      result = results[15];
    } else if (answerA == VALUE_NO
        && answerB == VALUE_NO
        && answerC == VALUE_NO
        && answerD == VALUE_YES
        && answerE == VALUE_NO) {
      result = results[16];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_YES
        && answerC == VALUE_NO
        && answerD == VALUE_YES
        && answerE == VALUE_YES) {
      result = results[9];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_YES
        && answerC == VALUE_NO
        && answerD == VALUE_YES
        && answerE == VALUE_NO) {
      result = results[17];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_YES
        && answerC == VALUE_NO
        && answerD == VALUE_NO
        && answerE == VALUE_NO) {
      result = results[18];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_NO
        && answerC == VALUE_YES
        && answerD == VALUE_NO
        && answerE == VALUE_YES) {
      result = results[19];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_NO
        && answerC == VALUE_NO
        && answerD == VALUE_YES) {
      // This shares results[15] with the no, no, yes, no case above. E is ignored here too, so
      // yes, no, no, yes gets this text for either E.
      result = results[15];
    } else if (answerA == VALUE_YES
        && answerB == VALUE_YES
        && answerC == VALUE_YES
        && answerD == VALUE_NO
        && answerE == VALUE_YES) {
      result = results[20];
    } else {
      // A pattern that matches none of the cases above falls back to the all-yes text, results[0].
      // No, no, no, no, no, for instance, ends up here.
      result = results[0];
    }
    // Only the chosen text is passed on, under the "result" key that the other tools in this
    // package also use.
    Intent intent = new Intent(this, ToolResultActivity.class);
    intent.putExtra("result", result);
    startActivity(intent);
  }
}
