/*
 * Robolectric tests of the hospital information, route and surroundings screens on the map SDK,
 * all fed by HospitalServer. The map screens are reached as the information screen starts them,
 * through hospitalMap, and the device position comes from LocationClient.setFix, which is cleared
 * before each test. The helpers read the map's state: its camera target, its marker titles joined
 * with commas, and the text of its info window bubble.
 */
package zj.health.patient;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.lanrelor.basichosptial.floor.FloorListActivity;
import com.lanrelor.zj.eye.patient.R;

import hospital.HospitalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity;
import zj.health.patient.activitys.hospital.navigation.model.HospitalLocationModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HospitalMapTest {

    @Before
    public void startServer() throws Exception {
        HospitalServer.start();
        // Without this, a position set in one test would carry into the next.
        LocationClient.setFix(null);
    }

    private static BaiduMap map(android.app.Activity screen) {
        return ((MapView) screen.findViewById(R.id.mapview)).getMap();
    }

    /** The text of the bubble shown on the map. */
    private static String bubble(android.app.Activity screen) {
        // The info window holds a view inside its bitmap descriptor, and that view's textcache
        // TextView carries the bubble text.
        return ((TextView) map(screen).getInfoWindow().getBitmapDescriptor().view.findViewById(R.id.textcache)).getText().toString();
    }

    private static String markers(android.app.Activity screen) {
        StringBuilder titles = new StringBuilder();
        for (Overlay overlay : map(screen).getOverlays()) {
            // Titles come in overlay order, joined by commas with no spaces; every overlay is cast
            // to Marker.
            titles.append(titles.length() > 0 ? "," : "").append(((Marker) overlay).getTitle());
        }
        return titles.toString();
    }

    /** The hospital as its information screen hands it to the map screens. */
    private static Intent hospitalMap(Class<?> screen) throws Exception {
        HospitalDetailActivity detail = Robolectric.buildActivity(HospitalDetailActivity.class).setup().get();
        // Waits for the server's hospital data, which the detail screen then passes on in the
        // intent it starts.
        Launch.settle();
        // Any class other than HospitalLocationActivity gets the surroundings button.
        detail.findViewById(screen == HospitalLocationActivity.class ? R.id.hospital_detail_navigation : R.id.hospital_detail_navigation_perihery).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    private static void setFix(double latitude, double longitude) {
        BDLocation fix = new BDLocation();
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setRadius(20);
        LocationClient.setFix(fix);
    }

    @Test
    public void hospitalInformationShowsTheServerTextAndOpensTheMapsAndFloors() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_hospital).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        HospitalDetailActivity detail = Robolectric.buildActivity(HospitalDetailActivity.class, next).setup().get();
        Launch.settle();
        assertEquals("眼科医院", ((TextView) detail.findViewById(R.id.hospital_detail_name)).getText().toString());
        assertEquals("0571-87000000", ((TextView) detail.findViewById(R.id.hospital_detail_phone)).getText().toString());
        assertEquals("杭州市上城区解放路88号", ((TextView) detail.findViewById(R.id.hospital_detail_place)).getText().toString());

        HospitalLocationActivity route = Robolectric.buildActivity(HospitalLocationActivity.class, hospitalMap(HospitalLocationActivity.class)).setup().get();
        LatLng camera = map(route).getMapStatus().target;
        // With no fix set, the route map centres on the hospital, which is its only marker.
        assertEquals(30.2741, camera.latitude, 1e-9);
        assertEquals(120.1551, camera.longitude, 1e-9);
        assertEquals("眼科医院", markers(route));
        assertEquals("眼科医院", bubble(route));
        HospitalperiheryActivity around = Robolectric.buildActivity(HospitalperiheryActivity.class, hospitalMap(HospitalperiheryActivity.class)).setup().get();
        assertEquals(30.2741, map(around).getMapStatus().target.latitude, 1e-9);

        HospitalWebDetailActivity web = Robolectric.buildActivity(HospitalWebDetailActivity.class).setup().get();
        assertEquals("https://wap.portal.example/hospitalDetail.htm?hospitalId=3380",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        web.findViewById(R.id.hospital_detail_floor_navigation).performClick();
        assertEquals(FloorListActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        web.findViewById(R.id.hospital_detail_navigation).performClick();
        // The navigation button passes on a HospitalLocationModel that carries the city.
        HospitalLocationModel model = shadowOf(web).getNextStartedActivity().getParcelableExtra("model");
        assertEquals("杭州", model.city);
    }

    @Test
    public void theRouteFromTheSetPositionIsPlannedOnFootAndListsItsSteps() throws Exception {
        // The fix is set before the screen is built, so the screen's first location update already
        // has it.
        setFix(30.2641, 120.1451);
        HospitalLocationActivity route = Robolectric.buildActivity(HospitalLocationActivity.class, hospitalMap(HospitalLocationActivity.class)).setup().get();
        Launch.settle();
        assertEquals(30.2641, map(route).getLocationData().latitude, 1e-9);
        route.findViewById(R.id.hospital_navigation_walk).performClick();
        Launch.settle();

        // There is one row per step plus a start row and an end row, so three steps give five
        // rows; this matches the five overlays, the first of which sits at the fix.
        assertEquals("起点（我的位置）,从起点向东北步行500米,继续向东北步行500米,继续向东北步行469米到达终点,终点",
                DoctorTest.rows(route, R.id.route_tv));
        assertEquals(5, map(route).getOverlays().size());
        assertEquals(30.2641, ((Marker) map(route).getOverlays().get(0)).getPosition().latitude, 1e-9);

        // A tapped step shows on the map, and "next" goes on to the step after it; the start and
        // end rows are no steps.
        ListView steps = (ListView) route.findViewById(android.R.id.list);
        // The taps on rows 0 and 4 must leave no trace, so the bubble ends up showing the step on
        // row 1.
        steps.performItemClick(steps.getAdapter().getView(0, null, steps), 0, 0);
        steps.performItemClick(steps.getAdapter().getView(4, null, steps), 4, 4);
        steps.performItemClick(steps.getAdapter().getView(1, null, steps), 1, 1);
        assertEquals("从起点向东北步行500米", bubble(route));
        route.findViewById(R.id.nex_step).performClick();
        assertEquals("继续向东北步行500米", bubble(route));
        route.findViewById(R.id.pre_step).performClick();
        assertEquals("从起点向东北步行500米", bubble(route));
    }

    @Test
    public void aBusRouteToAPlaceTooNearIsRefused() throws Exception {
        // This fix lies 0.001 degrees south and west of the hospital, close enough that a bus
        // route is refused.
        setFix(30.2731, 120.1541);
        HospitalLocationActivity route = Robolectric.buildActivity(HospitalLocationActivity.class, hospitalMap(HospitalLocationActivity.class)).setup().get();
        Launch.settle();
        route.findViewById(R.id.hospital_navigation_bus).performClick();
        Launch.settle();
        assertEquals("起点与终点距离太近，建议步行", ShadowToast.getTextOfLatestToast());
        // After the refusal, the step list stays hidden.
        assertEquals(View.GONE, route.findViewById(android.R.id.list).getVisibility());
    }

    @Test
    public void aCategoryAroundTheHospitalPutsItsPlacesOnTheMapAndInTheList() throws Exception {
        HospitalperiheryActivity around = Robolectric.buildActivity(HospitalperiheryActivity.class, hospitalMap(HospitalperiheryActivity.class)).setup().get();
        around.findViewById(R.id.hospital_perihery_hotel).performClick();
        Launch.settle();
        // The hospital marker comes first, followed by one marker per place in list order.
        assertEquals("眼科医院,湖滨快捷酒店,西湖宾馆", markers(around));
        assertEquals("湖滨快捷酒店,西湖宾馆", DoctorTest.rows(around, R.id.hospital_perihery_name));
        assertEquals("220米,763米", DoctorTest.rows(around, R.id.hospital_perihery_distance));
        // This id is resolved through the waplink library's R class.
        assertEquals(View.VISIBLE, around.findViewById(com.lanbevo.waplink.R.id.header_right_small).getVisibility());

        // A place of the list is shown on the map; its bubble opens the route to it.
        ListView places = (ListView) around.findViewById(android.R.id.list);
        // Row 1 is the second place; selecting it moves the camera to that place's coordinates and
        // opens its bubble.
        places.performItemClick(places.getAdapter().getView(1, null, places), 1, 1);
        assertEquals(30.2786, map(around).getMapStatus().target.latitude, 1e-9);
        assertEquals(120.1491, map(around).getMapStatus().target.longitude, 1e-9);
        assertEquals("西湖宾馆", bubble(around));
        // Tapping the bubble starts a route screen aimed at the place, which marks it with this
        // category's hotel icon.
        map(around).getInfoWindow().performClick();
        Intent next = shadowOf(around).getNextStartedActivity();
        HospitalLocationActivity route = Robolectric.buildActivity(HospitalLocationActivity.class, next).setup().get();
        assertEquals("西湖宾馆", markers(route));
        assertTrue(((Marker) map(route).getOverlays().get(0)).getIcon().resourceId == R.drawable.ico_baidu_hotel);
    }
}
