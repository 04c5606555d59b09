/*
 * Fatty-liver questionnaire that shows one question at a time from a string array and scores yes,
 * maybe and no taps. The activity is itself the click listener for the three answer buttons. Each
 * answer adds to score, advances questionIndex, and updates the question text and the header's
 * "n/total" title. After the last question it maps the score to one of four result texts and opens
 * ToolResultActivity. Instance state passes through Bundles.save and Bundles.restore.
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

public class ToolFattyLiverActivity extends BaseActivity implements
    View.OnClickListener {

  @InjectView(R.id.tv_test_question_title) TextView tvQuestion;
  private String[] questions;
  private String[] resultTexts;
  private HeaderView header;
  /**
   * Both start at 0. questionIndex runs from 0 up to questions.length and equals the number of
   * questions answered so far.
   */
  private int score, questionIndex;
  private String questionTitle;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tool_fattyliver);
    BK.bind(this);
    bindAnswerButtons();
    loadResources(savedInstanceState);
    // This must follow loadResources, because getProgressText reads questions.length.
    questionTitle = getString(R.string.tool_question, getProgressText());
    header = new HeaderView(this).setTitle(questionTitle);
  }

  private String getProgressText() {
    // The int addition happens before the string concatenation, so index 0 with 12 questions gives
    // "1/12" and not "01/12".
    return questionIndex + 1 + "/" + questions.length;
  }

  private void loadResources(Bundle savedInstanceState) {
    // Restoring runs before tvQuestion.setText, so any restored state is in place when
    // questions[questionIndex] is read.
    Bundles.restore(this, savedInstanceState);
    questions = SimpleResGeter.getStringArray(this, R.array.tool_fattyliver_test_questions);
    resultTexts = SimpleResGeter.getStringArray(this, R.array.tool_fattyliver_test_result);
    tvQuestion.setText(questions[questionIndex]);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Bundles.save(this, outState);
  }

  private void bindAnswerButtons() {
    findViewById(R.id.btn_yes).setOnClickListener(this);
    findViewById(R.id.btn_no).setOnClickListener(this);
    findViewById(R.id.btn_maybe).setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    int id = v.getId();
    // A no answer adds 0, yes adds 3 and maybe adds 1.
    if (questionIndex < questions.length) {
      if (id == R.id.btn_yes) {
        score += 3;
      } else if (id == R.id.btn_maybe) {
        score++;
      }
      questionIndex++;
    }
    // Once past the last question the index stays at the end, so any further click opens the
    // result again with the same score.
    if (questionIndex >= questions.length) {
      String result;
      // A higher score picks a lower index. For example, 5 yes and 2 maybe answers give 17, which
      // lands in resultTexts[2], while 40 or more gives resultTexts[0].
      if (score < 10) {
        result = resultTexts[3];
      } else if (score < 25) {
        result = resultTexts[2];
      } else if (score < 40) {
        result = resultTexts[1];
      } else {
        result = resultTexts[0];
      }
      Intent intent = new Intent(this, ToolResultActivity.class);
      intent.putExtra("result", result);
      startActivity(intent);
    } else {
      tvQuestion.setText(questions[questionIndex]);
      questionTitle = getString(R.string.tool_question, getProgressText());
      header.setTitle(questionTitle);
    }
  }
}
