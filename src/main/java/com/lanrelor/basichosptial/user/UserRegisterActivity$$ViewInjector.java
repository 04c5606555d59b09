/*
 * Binds the six views of the registration screen to UserRegisterActivity's fields and wires two
 * click listeners. The code button calls onSendCodeClick and the submit button calls
 * createLoadingDialog. inject looks up each view through the Finder and throws
 * IllegalStateException, naming the field, as soon as one is absent. So once it returns, every
 * field is non-null. reset sets them back to null.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class UserRegisterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserRegisterActivity target, Object source) {
    View view;
    // findOptionalView yields null instead of failing, and the check below turns that null into an
    // error for a required field.
    view = finder.findOptionalView(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690090' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (Button) view;
    // The listener captures the final target, so clicks always reach the activity that was passed
    // to inject, not the clicked view.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.onSendCodeClick();
      }
    });
    // Despite the field name, name holds the phone-number input, and the activity validates it as
    // a phone number.
    view = finder.findOptionalView(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690088' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (EditText) view;
    view = finder.findOptionalView(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690079' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pass = (EditText) view;
    view = finder.findOptionalView(source, R.id.user_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690089' for field 'user_ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_ver = (EditText) view;
    view = finder.findOptionalView(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690075' for field 'Configpass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.Configpass = (EditText) view;
    // The submit view is cast to Button and routed to createLoadingDialog, which validates the
    // form before any request is sent.
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.createLoadingDialog();
      }
    });
  }

  /**
   * Clears every injected field. After this, the activity must not touch these views until inject
   * runs again.
   */
  public static void reset(UserRegisterActivity target) {
    target.number = null;
    target.name = null;
    target.pass = null;
    target.user_ver = null;
    target.Configpass = null;
    target.submit = null;
  }
}
