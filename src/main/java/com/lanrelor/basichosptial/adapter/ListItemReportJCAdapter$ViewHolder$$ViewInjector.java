/*
 * Finds the key and value text views of a key/value row by id and assigns them to the report
 * ViewHolder, or clears both fields in reset.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemReportJCAdapter$ViewHolder$$ViewInjector {
  /**
   * A null from findOptionalView for either id becomes an IllegalStateException naming the field,
   * so the row layout must contain both views.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemReportJCAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689485' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findOptionalView(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689511' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
  }

  public static void reset(ListItemReportJCAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
