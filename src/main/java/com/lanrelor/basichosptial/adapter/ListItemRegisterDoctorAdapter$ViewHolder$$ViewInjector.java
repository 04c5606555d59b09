/*
 * Fills the name, resume and descr TextViews of ListItemRegisterDoctorAdapter.ViewHolder from the
 * doctor row ids, in that order, and reset nulls all three. Each id is required. The first id the
 * finder cannot find raises an IllegalStateException whose message names the field, and fields
 * assigned before it keep their views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemRegisterDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_register_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690132' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findOptionalView(source, R.id.list_item_register_doctor_resume);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690133' for field 'resume' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resume = (TextView) view;
    view = finder.findOptionalView(source, R.id.list_item_register_doctor_descr);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690134' for field 'descr' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.descr = (TextView) view;
  }

  /**
   * Only drops the references to the views; the views themselves are left unchanged.
   */
  public static void reset(ListItemRegisterDoctorAdapter.ViewHolder target) {
    target.name = null;
    target.resume = null;
    target.descr = null;
  }
}
