/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The bubble over a picked point, with its title.
 */
package com.baidu.navisdk.ui.routeguide.subview.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class PickPointWidget {

    private final TextView view;
    private BNMapController mapController;
    private GeoPoint point;

    public PickPointWidget(Activity activity) {
        view = new TextView(activity);
        view.setVisibility(View.GONE);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public void setMapController(BNMapController controller) {
        mapController = controller;
    }

    public View getView() {
        return view;
    }

    public void showPoint(GeoPoint point, String title, String subTitle, int icon, boolean animate, Object listener) {
        this.point = point;
        view.setText(subTitle == null ? title : title + "\n" + subTitle);
        view.setVisibility(View.VISIBLE);
    }

    public boolean isShowing() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public GeoPoint getPoint() {
        return point;
    }
}
