/*
 * Finds list_view and emptyview in source and stores them in the activity's tree and empty fields,
 * throwing IllegalStateException when either is missing. The casts to ListView and TextView throw
 * ClassCastException if the views are of other types. reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class RegisterOutpatientListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterOutpatientListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tree = (ListView) view;
    view = finder.findOptionalView(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689477' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
  }

  public static void reset(RegisterOutpatientListActivity target) {
    target.tree = null;
    target.empty = null;
  }
}
