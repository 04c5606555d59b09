/*
 * Shows a feedback form with a content field, a contact field and a submit button. One shared
 * TextWatcher enables the button whenever both fields hold text. A click checks the contact with
 * ValidUtils and then the trimmed content, and sends them through FeedBackTask only if both checks
 * pass. Fields saved in onSaveInstanceState are restored with Bundles during onCreate.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class FeedBackActivity extends BaseLoadingActivity<String> {

    @InjectView(R.id.feedback_content)
    EditText feedback_content;
    @InjectView(R.id.feedback_userinfo)
    EditText feedback_userinfo;
    @InjectView(R.id.feedback_submit)
    Button feedback_submit;

    String content, contact;
    /**
     * Runs after each edit to either field. The button state depends only on both fields being
     * non-empty, not on the validation done in feedback().
     */
    private TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable gitDirEditText) {
            feedback_submit.setEnabled(isFormFilled());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_feedback);
        // Injection must come after setContentView and before restoreState, which uses the
        // injected EditTexts.
        BK.inject(this);
        new HeaderView(this).setTitleRes(R.string.more_feedback);
        this.initViews();
        this.restoreState(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            Bundles.restore(this, savedInstanceState);
        }
        // The watcher only reacts to text changes, so until the first edit the button keeps the
        // enabled state set by the layout.
        feedback_content.addTextChangedListener(watcher);
        feedback_userinfo.addTextChangedListener(watcher);
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    private void initViews() {

    }


    @OnClick(R.id.feedback_submit)
    public void feedback() {
        // Only content is trimmed; contact is validated exactly as typed.
        content = feedback_content.getText().toString().trim();
        contact = feedback_userinfo.getText().toString();
        // The contact passes if either validator accepts it. A bad contact is reported first, so a
        // form with both problems shows only the more_feedback_2 message.
        if (!ValidUtils.isValidContact(contact) && !ValidUtils.isValidAlternateContact(contact)) {
            Toaster.show(this, R.string.more_feedback_2);
        } else if (content.length() <= 0) {
            Toaster.show(this, R.string.more_feedback_4);
        } else {
            // The activity is passed as both target and tag, and the task sends the feedback as
            // soon as loadFirstPage runs.
            new FeedBackTask(this, this).addFeedback(content, contact).loadFirstPage();
        }
    }

    /**
     * Checks the raw text, so a field holding only spaces counts as filled.
     */
    final boolean isFormFilled() {
        return !(TextUtils.isEmpty(feedback_content.getText()))
                && !(TextUtils.isEmpty(feedback_userinfo.getText()));
    }

    @Override
    public void onDataLoaded(String result) {

    }
}
