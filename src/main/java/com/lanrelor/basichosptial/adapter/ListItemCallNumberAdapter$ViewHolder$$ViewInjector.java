/*
 * Binds depart to call_number_depart and number to call_number_text in
 * ListItemCallNumberAdapter.ViewHolder, in that order. inject throws IllegalStateException at the
 * first id the finder cannot find, and any field set before it is kept. reset nulls both fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCallNumberAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.call_number_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690102' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (TextView) view;
    view = finder.findOptionalView(source, R.id.call_number_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690101' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
  }

  public static void reset(ListItemCallNumberAdapter.ViewHolder target) {
    target.depart = null;
    target.number = null;
  }
}
