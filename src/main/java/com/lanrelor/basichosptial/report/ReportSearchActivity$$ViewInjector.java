/*
 * Finds the ViewPager and tab strip of ReportSearchActivity by id, assigns them to its fields, and
 * sets them to null in reset.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

public class ReportSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131689494);
    // Each lookup must succeed. A missing view throws an IllegalStateException that names the
    // field, before the cast runs.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689494' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (android.support.v4.view.ViewPager) view;
    view = finder.findOptionalView(source, 2131689978);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689978' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (com.pelvofen.widget.PagerSlidingTabStrip) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportSearchActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}
