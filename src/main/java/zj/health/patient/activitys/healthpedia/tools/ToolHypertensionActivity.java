/*
 * Hypertension yes/no questionnaire. It shows the question at questionIndex, counts each yes in
 * score, and moves on after every answer, updating the header title to "n/total". When all
 * questions are answered, it maps the count to one of three result texts and opens
 * ToolResultActivity with it. Instance state passes through Bundles.save and Bundles.restore.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

public class ToolHypertensionActivity extends BaseActivity implements
    View.OnClickListener {

  @InjectView(R.id.tv_test_question_title) TextView tvQuestion;
  private String[] questions;
  private String[] resultTexts;
  private HeaderView header;
  private int score, questionIndex;
  private String questionTitle;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tool_hypertension);
    BK.bind(this);
    bindAnswerButtons();
    loadResources(savedInstanceState);

    // This runs after loadResources because getProgressText reads questions.length; with no
    // answers yet and 8 questions, the title shows "1/8".
    questionTitle = getString(R.string.tool_question, getProgressText());
    header = new HeaderView(this).setTitle(questionTitle);
  }

  private String getProgressText() {
    return questionIndex + 1 + "/" + questions.length;
  }

  private void loadResources(Bundle savedInstanceState) {
    Bundles.restore(this, savedInstanceState);
    questions = SimpleResGeter.getStringArray(this, R.array.tool_hypertension_test_questions);
    resultTexts = SimpleResGeter.getStringArray(this, R.array.tool_hypertension_test_result);
    tvQuestion.setText(questions[questionIndex]);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Bundles.save(this, outState);
  }

  private void bindAnswerButtons() {
    findViewById(R.id.btn_yes).setOnClickListener(this);
    findViewById(R.id.btn_no).setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    int id = v.getId();
    // The index guard stops score and questionIndex from growing once every question is answered,
    // so later taps only reopen the result.
    if (id == R.id.btn_yes && questionIndex < questions.length) {
      score++;
      questionIndex++;
    } else if (id == R.id.btn_no && questionIndex < questions.length) {
      questionIndex++;
    }
    if (questionIndex >= questions.length) {
      String result;
      // A yes count of 0 to 2 gives resultTexts[0], 3 to 4 gives resultTexts[1], and 5 or more
      // gives resultTexts[2]. For example, 4 yes answers give resultTexts[1].
      if (score < 3) {
        result = resultTexts[0];
      } else if (score < 5) {
        result = resultTexts[1];
      } else {
        result = resultTexts[2];
      }
      Intent intent = new Intent(this, ToolResultActivity.class);
      intent.putExtra("result", result);
      startActivity(intent);
    } else {
      // questionIndex is below questions.length on this branch, so it indexes a valid next
      // question.
      tvQuestion.setText(questions[questionIndex]);
      questionTitle = getString(R.string.tool_question, getProgressText());
      header.setTitle(questionTitle);
    }
  }
}
