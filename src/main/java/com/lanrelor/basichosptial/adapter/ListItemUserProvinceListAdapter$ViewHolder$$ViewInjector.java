/*
 * Assigns the single key text view of a province row to its ViewHolder by id, and clears it in
 * reset.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemUserProvinceListAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing list_item_single_key_text view yields an IllegalStateException naming the key field
   * instead of leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemUserProvinceListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690143' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemUserProvinceListAdapter.ViewHolder target) {
    target.key = null;
  }
}
