/*
 * Binds the required R.id.list_view ListView to ReportJCDetailActivity.listview and clears it
 * again.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ReportJCDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ReportJCDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_view);
    // The view is looked up as optional, and a missing one is then rejected, so the layout must
    // contain list_view.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689490" + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;

  }

  public static void reset(ReportJCDetailActivity target) {
    target.listview = null;
  }
}
