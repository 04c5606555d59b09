/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The back button of PickPointView.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    private final PickPointView view;

    BackClickListener(PickPointView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.goBack();
    }
}
