/*
 * Runs a prostatitis self-test that shows one question at a time with six answer buttons, keeps a
 * running score and hands a result text to ToolResultActivity after the last question. The
 * RadioGroup listener keeps score and selectedOption in step with the checked button. onClick on
 * the submit button advances questionIndex and resets selectedOption, then either shows the next
 * question or maps the score to a result. The last question uses a second set of option labels,
 * and the activity is passed to Bundles.save and Bundles.restore around recreation.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

/**
 * 前列腺炎科普
 */

public class ToolProstatitisActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.rg_options)
    RadioGroup rgOptions;

    @InjectView(R.id.rb_option1)
    RadioButton rbOption1;

    @InjectView(R.id.rb_option2)
    RadioButton rbOption2;

    @InjectView(R.id.rb_option3)
    RadioButton rbOption3;

    @InjectView(R.id.rb_option4)
    RadioButton rbOption4;

    @InjectView(R.id.rb_option5)
    RadioButton rbOption5;

    @InjectView(R.id.rb_option6)
    RadioButton rbOption6;

    @InjectView(R.id.tv_test_question_title)
    TextView tvQuestion;

    /**
     * Zero-based index of the question shown; it also goes into the progress text and is restored
     * by Bundles.restore.
     */
    private int questionIndex;

    /**
     * Running total: the checked button of each question counts once, option2 to option6 adding 1
     * to 5 and option1 0.
     */
    int score;
    /**
     * Points of the answer currently checked for the open question, from 0 to 5. Subtracting it
     * before adding the new points lets an answer change without being counted twice.
     */
    int selectedOption;
    private String[] questions;
    private String[] testResults;
    private String questionTitle;
    private HeaderView header;
    /**
     * Option number (5 or 6) of the most recent submitted answer that was option5 or option6, or 0
     * if there was none. It splits the low-score result.
     */
    private int lastAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_prostatitis);
        BK.bind(this);
        bindSubmitButton();
        loadQuestions(savedInstanceState);
        questionTitle = getString(R.string.tool_question, getProgressText());
        header = new HeaderView(this).setTitle(questionTitle);
    }

    /**
     * Example: questionIndex 0 with seven questions gives "1/7".
     */
    private String getProgressText() {
        return (questionIndex + 1) + "/" + questions.length;
    }

    private void loadQuestions(Bundle bundle) {
        // Restore runs before the question and its labels are picked, so any restored
        // questionIndex decides both.
        Bundles.restore(this, bundle);
        questions = SimpleResGeter.getStringArray(this, R.array.tool_prostatitis_test_questions);
        testResults = SimpleResGeter.getStringArray(this, R.array.tool_prostatitis_test_result);
        if (questionIndex == questions.length - 1) {
            showSecondOptions();
        } else {
            showFirstOptions();
        }
        tvQuestion.setText(questions[questionIndex]);
        rgOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A changed answer first takes back the points of the answer it replaces.
                score -= selectedOption;
                if (checkedId == R.id.rb_option2) {
                    score += 1;
                    selectedOption = 1;
                } else if (checkedId == R.id.rb_option3) {
                    score += 2;
                    selectedOption = 2;
                } else if (checkedId == R.id.rb_option4) {
                    score += 3;
                    selectedOption = 3;
                } else if (checkedId == R.id.rb_option5) {
                    score += 4;
                    selectedOption = 4;
                } else if (checkedId == R.id.rb_option6) {
                    score += 5;
                    selectedOption = 5;
                }else{
                    selectedOption = 0;
                }
            }
        });
    }

    private void showFirstOptions() {
        String[] options = SimpleResGeter.getStringArray(this, R.array.tool_prostatitis_test_options1);
        rbOption1.setText(options[0]);
        rbOption2.setText(options[1]);
        rbOption3.setText(options[2]);
        rbOption4.setText(options[3]);
        rbOption5.setText(options[4]);
        rbOption6.setText(options[5]);
    }

    private void showSecondOptions() {
        String[] options = SimpleResGeter.getStringArray(this, R.array.tool_prostatitis_test_options2);
        rbOption1.setText(options[0]);
        rbOption2.setText(options[1]);
        rbOption3.setText(options[2]);
        rbOption4.setText(options[3]);
        rbOption5.setText(options[4]);
        rbOption6.setText(options[5]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    private void bindSubmitButton() {
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            questionIndex += 1;
            // Only option5 or option6 (4 or 5 points) are remembered, as lastAnswer 5 or 6. An
            // earlier high answer stays unless a later one overwrites it.
            if (selectedOption > 3) {
                lastAnswer = selectedOption + 1;
            }
            // Reset so that the next question's first check subtracts nothing from the total.
            selectedOption = 0;
        }
        if (questionIndex >= questions.length) {
            String result = "";
            // Bands: 0 gives testResults[3]; 1 to 7 gives testResults[0] if a high answer was
            // seen, else [1]; 8 to 19 gives [2]; 20 to 35 gives [0]. Any other total leaves the
            // empty string. Example: answers worth 2, 1 and 4 make 7 with lastAnswer 5, so the
            // result is testResults[0].
            if (score > 0 && score < 8) {
                result = lastAnswer > 3 ? testResults[0] : testResults[1];
            } else if (score > 7 && score < 20) {
                result = testResults[2];
            } else if (score > 19 && score < 36) {
                result = testResults[0];
            } else if(score == 0){
                result = testResults[3];
            }
            Intent i = new Intent(this, ToolResultActivity.class);
            i.putExtra(ToolListActivity.RESULT_EXTRA, result);
            startActivity(i);

        } else {
            questionTitle = getString(R.string.tool_question, getProgressText());
            header.setTitle(questionTitle);
            tvQuestion.setText(questions[questionIndex]);
            // Only the last question swaps in the second label set; earlier labels stay as they
            // were.
            if(questionIndex == questions.length - 1){
                showSecondOptions();
            }
            // Starts the new question with option1 checked. Any listener call this causes adds 0
            // points because selectedOption was just reset.
            rbOption1.setChecked(true);
        }
    }
}
