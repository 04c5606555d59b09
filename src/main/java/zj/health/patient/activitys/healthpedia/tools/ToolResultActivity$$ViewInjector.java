/*
 * Binds ToolResultActivity's resultTV. inject finds the required view in source, throws an
 * IllegalStateException if it is missing and casts it to TextView; reset clears the field again.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

public class ToolResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131690037);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690037' for field 'resultTV' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultTV = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target) {
    target.resultTV = null;
  }
}
