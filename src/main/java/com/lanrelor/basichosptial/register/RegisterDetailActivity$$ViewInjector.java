/*
 * Binds RegisterDetailActivity's submit, tag and list fields to views found in source, and reset
 * clears them again. Each lookup throws IllegalStateException when its view is absent, so the
 * layout must contain submit, register_tip and list_view before inject is called.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LinearListView;

public class RegisterDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for field 'submit' and method 'home' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // A tap on the submit button calls the activity's home method.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.home();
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
   * reset only nulls the three fields; the click listener stays attached to the view.
   */
  public static void reset(RegisterDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
