/*
 * Binds the fatty-liver quiz activity's question TextView by id into tvQuestion and throws
 * IllegalStateException when the layout lacks it; reset clears the field. The answer buttons are
 * not wired here, because the activity registers them itself.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ToolFattyLiverActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolFattyLiverActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_test_question_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690021' for field 'tvQuestion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvQuestion = (TextView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolFattyLiverActivity target) {
    target.tvQuestion = null;
  }
}
