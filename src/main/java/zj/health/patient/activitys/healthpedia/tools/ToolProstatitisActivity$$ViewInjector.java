/*
 * Fills the eight view fields of ToolProstatitisActivity from source and clears them again. inject
 * looks up each id through the finder and throws an IllegalStateException naming the field when a
 * view is absent. It casts each found view to the field's type, so a view of another type fails
 * with a ClassCastException. reset sets every field back to null so the activity no longer holds
 * its views.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

public class ToolProstatitisActivity$$ViewInjector {
  /**
   * Fields are assigned one at a time, so a failure part way leaves the earlier fields set and the
   * rest untouched. tvQuestion comes last although its id is the smallest.
   */
  public static void inject(ButterKnife.Finder finder, zj.health.patient.activitys.healthpedia.tools.ToolProstatitisActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131690030);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690030' for field 'rgOptions' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity registers its scoring listener on rgOptions, so this field must be set before
    // loadQuestions runs.
    target.rgOptions = (android.widget.RadioGroup) view;
    view = finder.findOptionalView(source, 2131690031);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690031' for field 'rbOption1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rbOption1 = (android.widget.RadioButton) view;
    view = finder.findOptionalView(source, 2131690032);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690032' for field 'rbOption2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rbOption2 = (android.widget.RadioButton) view;
    view = finder.findOptionalView(source, 2131690033);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690033' for field 'rbOption3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rbOption3 = (android.widget.RadioButton) view;
    view = finder.findOptionalView(source, 2131690034);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690034' for field 'rbOption4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rbOption4 = (android.widget.RadioButton) view;
    view = finder.findOptionalView(source, 2131690035);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690035' for field 'rbOption5' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rbOption5 = (android.widget.RadioButton) view;
    view = finder.findOptionalView(source, 2131690036);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690036' for field 'rbOption6' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rbOption6 = (android.widget.RadioButton) view;
    view = finder.findOptionalView(source, 2131690021);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690021' for field 'tvQuestion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvQuestion = (android.widget.TextView) view;
  }

  /**
   * Nulls exactly the eight fields set by inject. After this, the activity's methods that touch
   * these views would throw a NullPointerException until inject runs again.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolProstatitisActivity target) {
    target.rgOptions = null;
    target.rbOption1 = null;
    target.rbOption2 = null;
    target.rbOption3 = null;
    target.rbOption4 = null;
    target.rbOption5 = null;
    target.rbOption6 = null;
    target.tvQuestion = null;
  }
}
