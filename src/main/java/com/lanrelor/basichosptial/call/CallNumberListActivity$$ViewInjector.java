/*
 * Binds the pager and tab-strip views of CallNumberListActivity by resource id, and clears them
 * again. inject looks up each view, throws an IllegalStateException naming the field if it is
 * missing, then casts and stores it; reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.call;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

public class CallNumberListActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final com.lanrelor.basichosptial.call.CallNumberListActivity target, Object source) {
        View view;
        // findOptionalView can return null, so the check below turns a missing pager into an error
        // instead of a null field.
        view = finder.findOptionalView(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.pager +
                    "' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.pager = (ViewPager) view;

        view = finder.findOptionalView(source, R.id.tabs);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.tabs +
                    "' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tabs = (PagerSlidingTabStrip) view;
    }


    /**
     * Drops both references so the activity no longer holds its views.
     */
    public static void reset(com.lanrelor.basichosptial.call.CallNumberListActivity target) {
        target.pager = null;
        target.tabs = null;
    }
}
