/*
 * Binds the feedback screen's views for ButterKnife. inject looks up the content field, the
 * contact field and the submit button by id, stores them in the activity's fields and makes a
 * button click call feedback(). reset clears those fields again. Each lookup uses findOptionalView
 * but throws IllegalStateException when the view is absent, so all three views are required in the
 * layout.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class FeedBackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.more.FeedBackActivity activity, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.feedback_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689889' for field 'feedback_content' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares this id as an EditText; any other widget type throws
    // ClassCastException.
    activity.feedback_content = (android.widget.EditText) view;
    view = finder.findOptionalView(source, R.id.feedback_userinfo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689890' for field 'feedback_userinfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.feedback_userinfo = (android.widget.EditText) view;
    view = finder.findOptionalView(source, R.id.feedback_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689891' for field 'feedback_submit' and method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.feedback_submit = (android.widget.Button) view;
    // The listener captures the final activity parameter, so clicks call feedback() on the
    // instance passed to inject.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          activity.feedback();
        }
      });
  }

  /**
   * Only the three fields are nulled; the click listener stays attached to the button view.
   */
  public static void reset(zj.health.patient.activitys.more.FeedBackActivity activity) {
    activity.feedback_content = null;
    activity.feedback_userinfo = null;
    activity.feedback_submit = null;
  }
}
