/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The navigation map: a screen of 1 pixel per 10 metres centred on its centre, so a screen
 * position turns into a point.
 */
package com.baidu.navisdk.comapi.mapcontrol;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public final class BNMapController extends BNSubject {

    private static final BNMapController INSTANCE = new BNMapController();
    /** Degrees (x 1e6) of latitude in 10 metres. */
    private static final int E6_PER_PIXEL = 90;
    private GeoPoint center = new GeoPoint(0, 0);
    private int width = 1080;
    private int height = 1920;

    private BNMapController() {
    }

    public static BNMapController getInstance() {
        return INSTANCE;
    }

    public BNMapController getMapController() {
        return this;
    }

    public GeoPoint getGeoPosByScreenPos(int x, int y) {
        return new GeoPoint(center.getLongitudeE6() + (x - width / 2) * E6_PER_PIXEL,
                center.getLatitudeE6() - (y - height / 2) * E6_PER_PIXEL);
    }
}
