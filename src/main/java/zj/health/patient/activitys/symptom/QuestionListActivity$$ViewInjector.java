/*
 * Binds QuestionListActivity's pager field to the view with id R.id.pager found in source, and
 * clears the field again in reset.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.HackyViewPager;

/** <b>ButterKnife code generated code</b>. Do not modify by hand. */
public class QuestionListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.QuestionListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.pager);
    // The lookup is optional, so a missing view is caught here and turned into an
    // IllegalStateException; a view of another type fails at the cast below instead.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689494' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (HackyViewPager) view;
  }

  public static void reset(zj.health.patient.activitys.symptom.QuestionListActivity target) {
    target.pager = null;
  }
}
