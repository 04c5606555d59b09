/*
 * Click listener that forwards every click to back() on the ChooseProvinceListActivity given at
 * construction, which finishes that activity.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class ChooseProvinceListActivity$$ViewInjector$1 implements View.OnClickListener {
    final ChooseProvinceListActivity activity;

    ChooseProvinceListActivity$$ViewInjector$1(ChooseProvinceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.back();
    }
}
