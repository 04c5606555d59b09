/*
 * Looks up the sticky_header view for FloorListAdapter.HeaderViewHolder and stores it in text,
 * throwing IllegalStateException if the id is absent; reset sets that field back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class FloorListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorListAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690144' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(FloorListAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
