/*
 * Binds the three views of a JY report row (key, specimen and time) to the JY ViewHolder by id,
 * and nulls them again in reset.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemReportJYAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in field order key, specimen, time. The first id that findOptionalView cannot find
   * raises an IllegalStateException naming that field, leaving the later fields unset.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemReportJYAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689485' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findOptionalView(source, R.id.list_jy_specimen);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690118' for field 'specimen' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.specimen = (TextView) view;
    view = finder.findOptionalView(source, R.id.list_jy_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690119' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
  }

  /**
   * Clearing the three references lets the holder drop its row views.
   */
  public static void reset(ListItemReportJYAdapter.ViewHolder target) {
    target.key = null;
    target.specimen = null;
    target.time = null;
  }
}
