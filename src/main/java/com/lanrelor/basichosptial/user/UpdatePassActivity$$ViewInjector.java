/*
 * Binds the three password fields and the submit button of UpdatePassActivity through the given
 * Finder, and every lookup is required. A missing view throws IllegalStateException and leaves the
 * fields bound before it already assigned. Only submit also gets a click listener, which routes to
 * onSubmitClick. reset nulls all four fields but leaves that listener on the view.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class UpdatePassActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UpdatePassActivity activity, Object source) {
        View view;
        // Lookups run in the order old, new, confirm, submit, and the first missing view stops
        // injection there.
        view = finder.findOptionalView(source, 2131690073);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690073' for field 'oldPass' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.oldPass = (EditText)view;
        view = finder.findOptionalView(source, 2131690074);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690074' for field 'newPass' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.newPass = (EditText)view;
        view = finder.findOptionalView(source, 2131690075);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690075' for field 'configPass' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.configPass = (EditText)view;
        view = finder.findOptionalView(source, 2131689506);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689506' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast to Button means a different widget class under this id throws
        // ClassCastException after the null check passes.
        activity.submit = (Button)view;
        view.setOnClickListener(new UpdatePassActivity$$ViewInjector$1(activity));
    }

    public static void reset(UpdatePassActivity target) {
        target.oldPass = null;
        target.newPass = null;
        target.configPass = null;
        target.submit = null;
    }
}
