/*
 * Binds the sticky-header list view of FloorListActivity by the list_view id and clears it again.
 * inject throws an IllegalStateException naming the listview field when the view is missing; reset
 * sets the field back to null.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FloorListActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final com.lanrelor.basichosptial.floor.FloorListActivity target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_view +
                    "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The found view is cast to StickyListHeadersListView, so the layout must use that type
        // under this id.
        target.listview = (StickyListHeadersListView) view;
    }


    public static void reset(com.lanrelor.basichosptial.floor.FloorListActivity target) {
        target.listview = null;
    }
}
