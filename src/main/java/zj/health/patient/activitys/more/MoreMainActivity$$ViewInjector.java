/*
 * Binds the More screen for ButterKnife. inject stores the version TextView in the activity and
 * attaches click listeners that call service(), update() and feedback() on three other views.
 * Every lookup throws IllegalStateException when its id is absent, so all four views must exist in
 * the inflated layout. reset clears only version, the one field inject stores.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class MoreMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.more.MoreMainActivity activity, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.more_version_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689968' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A widget of another type under this id throws ClassCastException here.
    activity.version = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.more_service_role);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689969' for method 'service' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The clickable views are only given listeners, never stored in fields, which is why reset has
    // nothing else to clear.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          activity.service();
        }
      });
    // The same local view is reused for each lookup; every listener is attached before the
    // variable moves on to the next view.
    view = finder.findOptionalView(source, R.id.more_update);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689970' for method 'update' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          activity.update();
        }
      });
    view = finder.findOptionalView(source, R.id.more_feedback);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689971' for method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          activity.feedback();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.more.MoreMainActivity activity) {
    activity.version = null;
  }
}
