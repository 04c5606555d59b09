/*
 * Looks up the four row views of a schedule list item by id in the given source and stores them in
 * the matching ViewHolder fields, and reset clears those fields again. inject must run before the
 * holder's bind touches any field, and reset undoes it.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemRegisterScheduleAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findOptionalView, and a null result becomes an IllegalStateException
   * naming the field, so a layout missing any of the four ids fails at once. Views found before
   * the missing one are already assigned when it throws.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterScheduleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.register_list_time_flag);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690139' for field 'img' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.img = (ImageView) view;
    view = finder.findOptionalView(source, R.id.register_list_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690140' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findOptionalView(source, R.id.register_list_time_desc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690141' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (TextView) view;
    view = finder.findOptionalView(source, R.id.register_list_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690142' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
  }

  public static void reset(ListItemRegisterScheduleAdapter.ViewHolder target) {
    target.img = null;
    target.time = null;
    target.fee = null;
    target.number = null;
  }
}
