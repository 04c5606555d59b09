/*
 * Fills the three view fields of DetailKeyValueAdapter.ViewHolder from a view tree and clears them
 * again. inject looks up the key, value and list_item_detail_layout ids through the finder, in
 * that order. It stops at the first id that is missing with an IllegalStateException, so fields
 * set before the failure stay set. reset nulls all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class DetailKeyValueAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailKeyValueAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689485' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findOptionalView(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689511' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    // The layout view is stored as a plain View in frame, so any view class under this id is
    // accepted.
    view = finder.findOptionalView(source, R.id.list_item_detail_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689489' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame = view;
  }

  public static void reset(DetailKeyValueAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
    target.frame = null;
  }
}
