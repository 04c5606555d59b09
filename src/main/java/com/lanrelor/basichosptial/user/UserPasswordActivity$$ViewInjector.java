/*
 * Binds UserPasswordActivity to its layout: inject looks up seven views in a fixed order and
 * stores six of them in the activity's fields. It attaches click listeners to three of them: the
 * number button (getNum), submit (submit) and the header's left view (back). The first missing
 * view throws IllegalStateException, leaving the later fields unset. reset nulls the six fields
 * and leaves the listeners in place.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class UserPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserPasswordActivity activity, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.user_config_num_1);
    // Every lookup is treated as required: a null from findOptionalView becomes an exception
    // naming the field or method the view was meant for.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690085' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.number = (android.widget.Button) view;
    view.setOnClickListener(new UserPasswordActivity$$ViewInjector$1(activity));
    // The phone number input is stored in the field called name; it and the three EditTexts after
    // it get no click binding.
    view = finder.findOptionalView(source, R.id.user_telephone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690083' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.name = (android.widget.EditText) view;
    view = finder.findOptionalView(source, R.id.user_pass_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690086' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.pass = (android.widget.EditText) view;
    view = finder.findOptionalView(source, R.id.user_ver_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690084' for field 'user_ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.user_ver = (android.widget.EditText) view;
    view = finder.findOptionalView(source, R.id.user_config_pass_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690087' for field 'repass' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.repass = (android.widget.EditText) view;
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.submit = (android.widget.Button) view;
    view.setOnClickListener(new UserPasswordActivity$$ViewInjector$2(activity));
    // This id comes from a different R class than the rest, so the inflated view must contain that
    // header view, or inject throws.
    view = finder.findOptionalView(source, com.lanbevo.waplink.R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689480' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserPasswordActivity$$ViewInjector$3(activity));
  }

  public static void reset(UserPasswordActivity activity) {
    activity.number = null;
    activity.name = null;
    activity.pass = null;
    activity.user_ver = null;
    activity.repass = null;
    activity.submit = null;
  }
}
