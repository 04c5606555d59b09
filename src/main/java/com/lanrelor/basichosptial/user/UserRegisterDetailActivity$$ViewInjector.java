/*
 * Binds the detail screen's submit button, tip text and list to UserRegisterDetailActivity's
 * fields. It routes submit clicks to showCancelDialog. inject throws IllegalStateException when
 * any of the three views is absent, and reset nulls the fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LinearListView;

public class UserRegisterDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserRegisterDetailActivity target, Object source) {
    View view;
    // The submit view serves as the cancel button. Its click opens the confirmation dialog rather
    // than cancelling directly.
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for field 'submit' and method 'cancle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.showCancelDialog();
      }
    });
    view = finder.findOptionalView(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689983' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (TextView) view;
    view = finder.findOptionalView(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (LinearListView) view;
  }

  /**
   * After this call the activity must not use submit, tag or list until inject runs again.
   */
  public static void reset(UserRegisterDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
