/*
 * Binds ChooseProvinceListActivity's header back control: inject looks up the header_left_small
 * view in the given source and sets a listener on it that calls back(). If the view is missing,
 * binding stops with an IllegalStateException. reset has nothing to undo.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanbevo.waplink.R;

public class ChooseProvinceListActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final ChooseProvinceListActivity activity, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.header_left_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689480' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new ChooseProvinceListActivity$$ViewInjector$1(activity));
    }

    public static void reset(final ChooseProvinceListActivity activity) {
    }
}
