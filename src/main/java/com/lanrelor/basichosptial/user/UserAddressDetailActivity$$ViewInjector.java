/*
 * Connects UserAddressDetailActivity to its layout. Two TextViews show the province and city, and
 * two EditTexts take the street and the number. The submit button is both stored in a field and
 * wired to submitAddress, while the header back view only gets a click listener calling goBack.
 * Lookup stops at the first missing id, leaving later fields unset.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

/**
 * Binds required views by id and throws if any is absent; the back button id comes from the
 * com.lanbevo.waplink resources.
 */
public class UserAddressDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserAddressDetailActivity target, Object source) {
    View view;
    // Each view is cast to its field's type, so a layout view of another type fails here with a
    // ClassCastException.
    view = finder.findOptionalView(source, R.id.address_province);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.address_province + "' for field 'address_province' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address_province = (TextView) view;
    view = finder.findOptionalView(source, R.id.address_detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.address_detail + "' for field 'address_detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address_detail = (EditText) view;
    view = finder.findOptionalView(source, R.id.address_city);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.address_city + "' for field 'address_city' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address_city = (TextView) view;
    // address_detail_number is the second EditText. submitAddress requires both it and
    // address_detail to be non-empty.
    view = finder.findOptionalView(source, R.id.address_detail_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.address_detail_number + "' for field 'address_detail_number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address_detail_number = (EditText) view;
    // submit is kept in a field and also gets the click handler, so the binding and submitAddress
    // both depend on this id.
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              android.view.View v) {
            target.submitAddress();
          }
        });
    // The back view is stored in no field, so reset leaves it and its listener alone.
    view = finder.findOptionalView(source, com.lanbevo.waplink.R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + com.lanbevo.waplink.R.id.header_left_small + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              android.view.View v) {
            target.goBack();
          }
        });
  }

  /**
   * Clears the five fields bound in inject. The click listeners remain on their views.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserAddressDetailActivity target) {
    target.address_province = null;
    target.address_detail = null;
    target.address_city = null;
    target.address_detail_number = null;
    target.submit = null;
  }
}
