/*
 * Binds the views of UpdateUserInfoActivity by id and wires its two click handlers. inject looks
 * up each id in turn and throws an IllegalStateException naming the id and field at the first one
 * that is missing. Fields bound before that stay set and later ones stay null. Each found view is
 * cast to its field's type. The submit button calls submitInfo and the address row calls
 * createLoadingDialog, while reset nulls the eight bound fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class UpdateUserInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UpdateUserInfoActivity target, Object source) {
    View view;
    // findOptionalView returns null rather than failing, so this null check is what makes every id
    // required.
    view = finder.findOptionalView(source, R.id.user_update_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (EditText) view;
    view = finder.findOptionalView(source, R.id.user_update_treate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_treate + "' for field 'identifyNo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.identifyNo = (EditText) view;
    view = finder.findOptionalView(source, R.id.user_update_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_idcard + "' for field 'idcard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idcard = (EditText) view;
    view = finder.findOptionalView(source, R.id.user_update_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_address + "' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (TextView) view;
    // Both the submit field and the submitInfo click handler depend on this one id, which the
    // message reflects.
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The anonymous listener holds target, so it keeps calling submitInfo on this view even after
    // reset has cleared the fields.
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              android.view.View v) {
            target.submitInfo();
          }
        });
    // man and feman take the two sex RadioButtons. The activity checks one of them from the stored
    // sex and maps man to "1" on submit.
    view = finder.findOptionalView(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_sex + "' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.man = (RadioButton) view;
    view = finder.findOptionalView(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_update_sex_1 + "' for field 'feman' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feman = (RadioButton) view;
    view = finder.findOptionalView(source, R.id.user_address_detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_address_detail + "' for field 'address_detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address_detail = (TextView) view;
    // layout_address is found only to attach a listener and is kept in no field, so reset has
    // nothing to clear for it.
    view = finder.findOptionalView(source, R.id.layout_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.layout_address + "' for method 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              android.view.View v) {
            target.createLoadingDialog();
          }
        });
  }

  /**
   * Sets to null the same eight fields that inject assigned. The listeners attached in inject stay
   * on their views.
   */
  public static void reset(com.lanrelor.basichosptial.user.UpdateUserInfoActivity target) {
    target.name = null;
    target.identifyNo = null;
    target.idcard = null;
    target.address = null;
    target.submit = null;
    target.man = null;
    target.feman = null;
    target.address_detail = null;
  }
}
