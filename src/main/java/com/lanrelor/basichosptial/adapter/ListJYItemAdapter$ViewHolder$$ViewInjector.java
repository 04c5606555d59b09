/*
 * Looks up the six views of a JY item row (a frame plus name, result, status image, reference and
 * units) and stores them in the ListJYItemAdapter ViewHolder. reset sets all six back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListJYItemAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is required. If findOptionalView returns null, injection stops with an
   * IllegalStateException naming the field, and the fields after it stay unset.
   */
  public static void inject(ButterKnife.Finder finder, final ListJYItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_jy_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690120' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The frame is kept as a plain View because the holder only sets its background and padding.
    target.frame = view;
    view = finder.findOptionalView(source, R.id.report_jy_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690121' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findOptionalView(source, R.id.report_jy_item_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690122' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (TextView) view;
    view = finder.findOptionalView(source, R.id.report_jy_item_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690123' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Cast to ImageView because the holder sets or clears its image from the abnormal flag.
    target.status = (ImageView) view;
    view = finder.findOptionalView(source, R.id.report_jy_item_reference);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690124' for field 'reference' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reference = (TextView) view;
    view = finder.findOptionalView(source, R.id.report_jy_item_units);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690125' for field 'units' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.units = (TextView) view;
  }

  /**
   * Dropping all six references lets the row views be released with the holder.
   */
  public static void reset(ListJYItemAdapter.ViewHolder target) {
    target.frame = null;
    target.name = null;
    target.result = null;
    target.status = null;
    target.reference = null;
    target.units = null;
  }
}
