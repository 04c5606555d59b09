/*
 * Binds UserCenterActivity to its layout: inject looks up six views through the given finder and
 * source, and casts three of them into the activity's login, name and logout fields. It gives each
 * of the six views a click listener that calls back into the activity. Lookups run in a fixed
 * order, and the first missing view throws IllegalStateException, so the fields after it stay
 * unset. reset undoes only the field assignments.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class UserCenterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserCenterActivity activity, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.user_center_login);
    // findOptionalView may return null. Every view here is treated as required, so a layout
    // without it fails at once instead of leaving a null field or an unbound click.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690062' for field 'login' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.login = (android.widget.Button) view;
    view.setOnClickListener(new UserCenterActivity$$ViewInjector$1(activity));
    view = finder.findOptionalView(source, R.id.user_center_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690063' for field 'name' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.name = (android.widget.TextView) view;
    view.setOnClickListener(new UserCenterActivity$$ViewInjector$2(activity));
    // The logout button lives under the shared submit id.
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for field 'logout' and method 'logout' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.logout = (android.widget.Button) view;
    view.setOnClickListener(new UserCenterActivity$$ViewInjector$3(activity));
    // This view gets no field; only its click is bound, and it shares the info handler with the
    // name view.
    view = finder.findOptionalView(source, R.id.user_change_user_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690064' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserCenterActivity$$ViewInjector$4(activity));
    view = finder.findOptionalView(source, R.id.user_change_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690065' for method 'updatePass' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserCenterActivity$$ViewInjector$5(activity));
    view = finder.findOptionalView(source, R.id.user_book_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690066' for method 'bookHistory' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserCenterActivity$$ViewInjector$6(activity));
  }

  /**
   * Clears the three view references; the listeners attached by inject stay on the views.
   */
  public static void reset(UserCenterActivity activity) {
    activity.login = null;
    activity.name = null;
    activity.logout = null;
  }
}
