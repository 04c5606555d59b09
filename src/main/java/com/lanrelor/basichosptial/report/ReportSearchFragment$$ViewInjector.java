/*
 * Binds ReportSearchFragment's submit button and input field from the given source view, and
 * routes submit clicks to onSubmit. reset sets both fields to null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

public class ReportSearchFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchFragment target, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131689506);
        // The button is required for both the field and the click binding. A missing view throws
        // here, before any listener is attached.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689506' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submit = (android.widget.Button) view;
        // The listener is attached to the view itself, and reset does not remove it, so a click
        // calls target.onSubmit even after the fields are cleared.
        view.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View p0) {
                                target.onSubmit();
                            }
                        }
        );
        view = finder.findOptionalView(source, 2131689894);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689894' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.input = (android.widget.EditText) view;
    }

    public static void reset(com.lanrelor.basichosptial.report.ReportSearchFragment target) {
        target.submit = null;
        target.input = null;
    }
}
