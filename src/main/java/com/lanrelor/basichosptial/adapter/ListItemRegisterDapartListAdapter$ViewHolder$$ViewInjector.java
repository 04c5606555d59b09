/*
 * Puts the list_item_single_key_text view into the key field of
 * ListItemRegisterDapartListAdapter.ViewHolder. inject throws IllegalStateException if the finder
 * returns null for that id, and reset sets key back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemRegisterDapartListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterDapartListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690143' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemRegisterDapartListAdapter.ViewHolder target) {
    target.key = null;
  }
}
