/*
 * Stores the list_item_single_key_text view in the key field of FloorListAdapter.ViewHolder,
 * throwing IllegalStateException when the id is not found; reset sets key back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class FloorListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690143' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(FloorListAdapter.ViewHolder target) {
    target.key = null;
  }
}
