/*
 * Finds the two list views of ReportJYDetailActivity by resource id, stores them in its fields,
 * and clears them again in reset.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

public class ReportJYDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131690000);
    // Both views are required. A null lookup throws IllegalStateException before the cast runs, so
    // a layout that lacks either id fails here at inject time.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690000' for field 'listItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listItem = (com.pelvofen.widget.LinearListView) view;
    view = finder.findOptionalView(source, 2131689999);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689999' for field 'infoItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.infoItem = (com.pelvofen.widget.LinearListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportJYDetailActivity target) {
    target.infoItem = null;
    target.listItem = null;
  }
}
