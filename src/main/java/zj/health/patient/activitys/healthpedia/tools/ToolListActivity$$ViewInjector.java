/*
 * Wires the eight tool buttons of ToolListActivity to its open methods. For each view, inject runs
 * the same three steps: look the id up in source through the finder, stop with an
 * IllegalStateException if it is absent, then attach a click listener that calls one open method.
 * Each listener holds the final activity parameter, so a click reaches the instance that was
 * passed in. reset has nothing to clear because no view is stored in a field.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

public class ToolListActivity$$ViewInjector {
  /**
   * source is the object the finder searches for views. Every id here is required, so the first
   * missing one aborts binding and the buttons after it get no listener.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolListActivity activity, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131690047);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690047' for method 'hepatitisB' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener ignores the clicked view v and only forwards the click to
    // openHepatitisB.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          activity.openHepatitisB();
        }
      }
    );
    // Same pattern for openChildbirth. The error text spells the handler as 'childbrith', which is
    // the word to search for when tracing this message.
    view = finder.findOptionalView(source, 2131690048);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690048' for method 'childbrith' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          activity.openChildbirth();
        }
      }
    );
    view = finder.findOptionalView(source, 2131690049);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690049' for method 'smoke' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          activity.openSmoke();
        }
      }
    );
    // After this id, the next two bound are larger ones and the two skipped ids are bound last.
    // The order only decides which missing view is reported first.
    view = finder.findOptionalView(source, 2131690050);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690050' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          activity.openBmi();
        }
      }
    );
    view = finder.findOptionalView(source, 2131690053);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690053' for method 'fattyliver' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          activity.openFattyLiver();
        }
      }
    );
    view = finder.findOptionalView(source, 2131690054);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690054' for method 'whr' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          activity.openWhr();
        }
      }
    );
    view = finder.findOptionalView(source, 2131690051);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690051' for method 'prostatitis' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          activity.openProstatitis();
        }
      }
    );
    view = finder.findOptionalView(source, 2131690052);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690052' for method 'hypertension' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          activity.openHypertension();
        }
      }
    );
  }

  /**
   * Empty because inject keeps no view references on the activity; the listeners stay on the views
   * themselves.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolListActivity target) {
  }
}
