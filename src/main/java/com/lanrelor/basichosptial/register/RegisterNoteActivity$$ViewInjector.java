/*
 * Wires RegisterNoteActivity to its layout. Each id is looked up in source through the finder, and
 * a missing view throws IllegalStateException at once, so no later view is looked up. The more and
 * open views go into the activity's fields. open, submit_1 and submit_2 get click listeners that
 * call onMoreClick, onRegisterClick and onCallClick. reset clears only the two fields and leaves
 * the listeners on the views.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class RegisterNoteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterNoteActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.register_note_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689986' for field 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.more = view;
    view = finder.findOptionalView(source, R.id.register_note_open);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689985' for field 'open' and method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast fails with ClassCastException if register_note_open is not an ImageView.
    target.open = (ImageView) view;
    view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, R.id.register_note_submit_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689987' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$2(target));
    view = finder.findOptionalView(source, R.id.register_note_submit_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689988' for method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$3(target));
  }

  public static void reset(RegisterNoteActivity target) {
    target.more = null;
    target.open = null;
  }
}
