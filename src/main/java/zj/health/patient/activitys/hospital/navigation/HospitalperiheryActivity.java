/*
 * Shows a map centred on the hospital with its marker and info window, and lets the user load
 * nearby places of four categories as map markers and as a list in a sliding layer. The location
 * model arrives as the "model" intent extra and supplies the centre point. A category button calls
 * loadCategory, which clears the map, re-adds the hospital marker, and then creates or refreshes a
 * HospitalperiheryFragment. That fragment posts bus events that dataChange turns into markers or
 * header state, and a list row tap posts a LocationEvent that moves the map. The loading flag lets
 * only one category load run at a time.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.github.dalvora.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.event.HospitalPeriheryEvent;
import zj.health.patient.activitys.hospital.navigation.event.LocationEvent;
import zj.health.patient.activitys.hospital.navigation.model.HospitalLocationModel;
import zj.health.patient.activitys.hospital.navigation.model.ListItemHospitalPeriheryModel;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.activitys.hospital.navigation.utils.BaiduMapInit;
import zj.health.patient.uitls.Toaster;

public class HospitalperiheryActivity extends BaseFragmentActivity implements View.OnClickListener {
    MapView mapView;
    SlidingLayer slidingLayer;
    ImageButton bankButton;
    ImageButton hotelButton;
    ImageButton medicineStoreButton;
    ImageButton stationButton;
    View headerRightView;
    View trafficView;
    View starView;
    View lockView;
    /**
     * Set in setListeners from mapView; every map call after onCreate goes through it.
     */
    BaiduMap baiduMap;

    /**
     * Hospital coordinates copied from the location model; the lock button does nothing while
     * either of them is zero.
     */
    private double latitude;
    private double longitude;
    private String title;
    private String category;
    /**
     * True from the start of a category load until the next bus event reaches dataChange; while it
     * is true, loadCategory refuses to start another load.
     */
    private boolean loading;
    private HeaderView headerView;
    /**
     * Icon shared by all markers of the current category; it is recycled and replaced each time a
     * new list arrives.
     */
    private BitmapDescriptor markerIcon;
    HospitalLocationModel locationModel;
    private HospitalperiheryFragment listFragment;
    /**
     * Only types 1 to 4 have an entry in this four-slot array.
     */
    private static int[] markerIcons = new int[4];

    // marker icons, indexed by category - 1
    static {
        markerIcons[0] = R.drawable.ico_baidu_medicine_store;
        markerIcons[1] = R.drawable.ico_baidu_hotel;
        markerIcons[2] = R.drawable.ico_baidu_bank;
        markerIcons[3] = R.drawable.ico_baidu_stations;
    }

    /**
     * Order matters: readModel must run before moveToLocation, because the coordinates come from
     * the model. findViews must run before setListeners, which takes the map from mapView.
     * setListeners must have set baiduMap before moveToLocation uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_perihery);
        BK.inject(this);
        readModel(savedInstanceState);
        headerView = new HeaderView(this)
                .setTitleRes(R.string.hospital_perihery_title)
                .setRightSmallIcon(R.drawable.ico_right_more);
        findViews();
        setListeners();
        moveToLocation();
    }

    private void findViews() {
        mapView = (MapView) BK.findById(this, R.id.mapview);
        slidingLayer = (SlidingLayer) BK.findById(this, R.id.sliding_layer);
        bankButton = (ImageButton) BK.findById(this, R.id.hospital_perihery_bank);
        hotelButton = (ImageButton) BK.findById(this, R.id.hospital_perihery_hotel);
        medicineStoreButton = (ImageButton) BK.findById(this, R.id.hospital_perihery_medicine_store);
        stationButton = (ImageButton) BK.findById(this, R.id.hospital_perihery_station);
        trafficView = BK.findById(this, R.id.location_traffic);
        starView = BK.findById(this, R.id.location_star);
        lockView = BK.findById(this, R.id.location_lock);
        headerRightView = BK.findById(this, com.lanbevo.waplink.R.id.header_right_small);
    }

    private void setListeners() {
        baiduMap = mapView.getMap();
        // The zoom is set before the first move, so the hospital first appears at level 16.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The scale control is placed at (30, 30) only after the map reports that it has
                // loaded.
                mapView.setScaleControlPosition(new Point(30, 30));
            }
        });

        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returns true, consuming the tap, only when the marker has a title and an info
                // window was shown; untitled markers leave the tap to the map. The hospital marker
                // and every list marker carry titles.
                boolean isInfoWindowShowed = false;
                if (!TextUtils.isEmpty(marker.getTitle())) {
                    showInfoWindow(marker.getPosition(), marker.getTitle());
                    isInfoWindowShowed = true;
                }
                return isInfoWindowShowed;
            }
        });

        headerRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSlidingLayer();
            }
        });

        trafficView.setOnClickListener(this);
        starView.setOnClickListener(this);
        lockView.setOnClickListener(this);

        bankButton.setOnClickListener(this);
        hotelButton.setOnClickListener(this);
        medicineStoreButton.setOnClickListener(this);
        stationButton.setOnClickListener(this);
    }

    /**
     * Serves the seven views registered with this listener: the traffic and map-type check boxes,
     * the lock button, and the four category buttons, which fall through to selectCategory.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.location_traffic) {
            // The traffic and star views are cast to CheckBox, so the layout must declare them as
            // check boxes.
            baiduMap.setTrafficEnabled(((CheckBox) view).isChecked());
        } else if (view.getId() == R.id.location_star) {
            if (((CheckBox) view).isChecked()) {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
            } else {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            }
        } else if (view.getId() == R.id.location_lock) {
            // Re-centres the map and re-adds the hospital marker only when neither coordinate is
            // zero.
            if (latitude != 0 && longitude != 0) {
                moveToLocation();
            }
        } else {
            selectCategory(view);
        }
    }

    /**
     * Re-enables all four buttons and disables the tapped one, so the current category cannot be
     * reloaded by tapping it again. The ids map to categories 1 medicine store, 2 hotel, 3 bank
     * and 4 station, the same order as markerIcons.
     */
    private void selectCategory(View button) {
        bankButton.setEnabled(true);
        hotelButton.setEnabled(true);
        medicineStoreButton.setEnabled(true);
        stationButton.setEnabled(true);
        button.setEnabled(false);

        final int viewId = button.getId();
        if (R.id.hospital_perihery_medicine_store == viewId) {
            loadCategory(1);
        } else if (R.id.hospital_perihery_hotel == viewId) {
            loadCategory(2);
        } else if (R.id.hospital_perihery_bank == viewId) {
            loadCategory(3);
        } else if (R.id.hospital_perihery_station == viewId) {
            loadCategory(4);
        }
    }

    /**
     * Builds an info window from layout_pop_view at the position. A title equal to the hospital
     * name marks the hospital's own window: the remind text is hidden and the title uses size 16
     * and the header colour. Any other place shows the remind text and a black title at size 14.
     * The -30 is the window's vertical offset from the position.
     */
    final void showInfoWindow(final LatLng position, final String title) {

        View customPanoView = LayoutInflater.from(this).inflate(R.layout.layout_pop_view, null, false);
        TextView popText = (TextView) customPanoView.findViewById(R.id.textcache);
        TextView textRemind = (TextView) customPanoView.findViewById(R.id.textremind);
        popText.setText(title);
        final boolean currentLocation;
        if (BaiduMapInit.hospitalName.equals(title)) {
            ViewUtils.setGone(textRemind, true);
            currentLocation = true;
        } else {
            ViewUtils.setGone(textRemind, false);
            currentLocation = false;
        }
        if (currentLocation) {
            popText.setTextSize(16);
            popText.setTextColor(getResources().getColor(R.color.color_type_home_header));
        } else {
            popText.setTextSize(14);
            popText.setTextColor(Color.BLACK);
        }

        // tapping the hospital's own window closes it, any other place opens its location page
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(customPanoView),
                position, -30, new myOnInfoWindowClickListener(currentLocation) {

            @Override
            public void onInfoWindowClick() {
                if (currentLocation) {
                    baiduMap.hideInfoWindow();
                } else {
                    // The page opened here gets the place's title and position, the type of the
                    // last loaded list, BaiduMapInit.category and the hospital's city. They are
                    // passed under the same "model" key this activity reads.
                    HospitalLocationModel model = new HospitalLocationModel();
                    model.type = HospitalperiheryActivity.this.type;
                    model.title = title;
                    model.latitude = position.latitude;
                    model.longitude = position.longitude;
                    model.category = BaiduMapInit.category;
                    model.city = locationModel.city;

                    Intent intent = new Intent(HospitalperiheryActivity.this, HospitalLocationActivity.class);
                    intent.putExtra("model", model);
                    HospitalperiheryActivity.this.startActivity(intent);
                }
            }
        });

        baiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Animates the camera to the hospital coordinates and then adds its marker and info window.
     * Because loadCategory calls this right after clearing the map, this step is what restores the
     * hospital marker.
     */
    private void moveToLocation() {
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        baiduMap.animateMapStatus(update);
        addLocationMarker();
    }

    /**
     * The marker title is the hospital name, which is how showInfoWindow recognises the hospital's
     * own window.
     */
    private void addLocationMarker() {
        LatLng ll = new LatLng(latitude, longitude);
        BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_hospital);
        MarkerOptions option = new MarkerOptions()
                .position(ll)
                .title(BaiduMapInit.hospitalName)
                .icon(bd);
        baiduMap.addOverlay(option);
        showInfoWindow(ll, BaiduMapInit.hospitalName);
    }

    /**
     * The intent extra is read afterwards and unconditionally, so locationModel always ends up as
     * the intent's model. A missing "model" extra leaves it null, and the next line throws
     * NullPointerException.
     */
    private void readModel(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
        locationModel = getIntent().getParcelableExtra("model");
        title = locationModel.title;
        category = locationModel.category;
        latitude = locationModel.latitude;
        longitude = locationModel.longitude;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected void onResume() {
        // The bus is registered only between onResume and onPause, so events posted while the
        // activity is paused are not delivered here.
        super.onResume();
        mapView.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // mapView is nulled after its own onDestroy; dataChange checks for null and ignores any
        // event that arrives afterwards.
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    @Subscribe
    public void dataChange(HospitalPeriheryEvent event) {
        if (mapView == null) {
            return;
        }
        // Cleared on every event, even a null one, so any bus reply ends the running load.
        loading = false;
        if (event != null) {
            // a non-zero code carries a request result instead of a list of places
            if (event.code != 0) {
                // Reverses the setProgressHidden(true) call that loadCategory makes when a load
                // starts.
                headerView.setProgressHidden(false);
                // The right header icon, which opens the list, shows after a successful load.
                if (event.success) {
                    headerView.setRightSmallVisible(true);
                } else {
                    headerView.setRightSmallVisible(false);
                }
            } else {
                // Recycles the previous category's icon before a new one is made; its markers were
                // already removed by baiduMap.clear() in loadCategory.
                if (markerIcon != null) {
                    markerIcon.recycle();
                }

                // Example: the bank button loads category 3, the list arrives with type 3, and
                // markerIcons[2], the bank icon, is used. type is also kept for the location page
                // opened from an info window.
                type = event.type;
                markerIcon = BitmapDescriptorFactory.fromResource(markerIcons[event.type - 1]);

                List<ListItemHospitalPeriheryModel> models = event.models;
                if (models != null && !models.isEmpty()) {
                    for (int i = 0, j = models.size(); i < j; i++) {
                        ListItemHospitalPeriheryModel model = models.get(i);
                        LatLng ll = new LatLng(model.latitude, model.longitude);
                        // Each place gets a titled marker, so tapping it opens an info window
                        // through the marker click listener.
                        MarkerOptions option = new MarkerOptions()
                                .position(ll)
                                .icon(markerIcon)
                                .title(model.name)
                                .zIndex(9)
                                .draggable(true);
                        baiduMap.addOverlay(option);
                    }
                }
            }
        }
    }

    /**
     * Runs when a list row is tapped. It toggles the sliding layer, animates to the place and
     * opens its info window with the address as the title. Because that title differs from the
     * hospital name, tapping the window opens the location page.
     */
    @Subscribe
    public void location(LocationEvent event) {
        toggleSlidingLayer();
        LatLng ll = new LatLng(event.latitude, event.longitude);
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
        baiduMap.animateMapStatus(update);
        showInfoWindow(ll, event.address);
    }

    /**
     * Category of the last list drawn on the map; it stays 0 until the first list arrives.
     */
    int type = 0;

    /**
     * While a load is running, shows a toast and returns. Otherwise it clears all overlays, sets
     * loading, and re-centres the map, which redraws the hospital marker. On first use it creates
     * the list fragment in list_container; on later calls it sets the new category and refreshes.
     */
    private void loadCategory(int position) {
        if (loading) {
            Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_od_offline_data_undownload);
            return;
        }

        headerView.setProgressHidden(true);
        baiduMap.clear();
        loading = true;
        moveToLocation();
        if (listFragment == null) {
            listFragment = HospitalperiheryFragment.newInstance(position, longitude, latitude);
            getSupportFragmentManager().beginTransaction().replace(R.id.list_container, listFragment).commit();
        } else {
            listFragment.setFlag(position);
            ((HospitalPeriheryListTask) listFragment.getRequestListener()).setFlag(position);
            listFragment.refresh();
        }
    }

    /**
     * Opens the layer if it is closed and closes it if open, animating either way; both the header
     * icon and the location handler use it.
     */
    public void toggleSlidingLayer() {
        if (!slidingLayer.isOpened()) {
            slidingLayer.openLayer(true);
        } else {
            slidingLayer.closeLayer(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final boolean canDoDiv;
        // Back first closes an open sliding layer and consumes the key; otherwise default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && slidingLayer.isOpened()) {
            slidingLayer.closeLayer(true);
            canDoDiv = true;
        } else {
            canDoDiv = super.onKeyDown(keyCode, event);
        }
        return canDoDiv;
    }

    /**
     * Carries the hospital-window flag into the click handler built in showInfoWindow.
     */
    public static abstract class myOnInfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {
        protected boolean currentLocation;

        public myOnInfoWindowClickListener(boolean currentLocation) {
            this.currentLocation = currentLocation;
        }
    }
}
