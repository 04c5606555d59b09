/*
 * Shows a destination (hospital, pharmacy, hotel, bank or other station) on a Baidu map with a
 * marker and an info bubble, follows the device position with the Baidu location client and the
 * orientation sensor, and plans transit, driving or walking routes from the current position to
 * the destination. onCreate runs setup in a fixed order, because each step uses views or map
 * objects made by the step before it. A mode button calls searchRoute, which clears the map in
 * resetRoute and starts a RoutePlanSearch. The routePlanListener callbacks draw an overlay, build
 * a step list framed by a header row and a footer row, and reveal the step panel. The shared
 * fields routeType, routeIndex and stepIndex link that list, the previous/next buttons and the map
 * bubble from showStep.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.HeaderView;
import zj.health.patient.BI;
import zj.health.patient.ViewBinder;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.hospital.navigation.adapter.ListItemMapLineBusAdapter;
import zj.health.patient.activitys.hospital.navigation.adapter.ListItemMapLineDriveAdapter;
import zj.health.patient.activitys.hospital.navigation.adapter.ListItemMapLineWalkAdapter;
import zj.health.patient.activitys.hospital.navigation.model.HospitalLocationModel;
import zj.health.patient.activitys.hospital.navigation.model.ListItemMapLineBusModel;
import zj.health.patient.activitys.hospital.navigation.model.ListItemMapLineDriveModel;
import zj.health.patient.activitys.hospital.navigation.model.ListItemMapLineWalkModel;
import zj.health.patient.activitys.hospital.navigation.utils.BaiduMapInit;
import zj.health.patient.uitls.Toaster;

/**
 * 医院定位
 */
public class HospitalLocationActivity extends BaseActivity implements View.OnClickListener {

    // 百度地图
    MapView mapView;
    /**
     * Taken from mapView in initMap. Every overlay, info window, location update and map-type
     * change goes through it.
     */
    BaiduMap baiduMap;

    // 目的地
    private double destinationLatitude;
    /**
     * Copied from locationModel in initData. Used for the destination marker, the bubble position
     * and the end node of every route search.
     */
    private double destinationLongitude;

    // 当前地点
    double currentLatitude;
    /**
     * Written by each location fix and 0 until the first one. onClick's lock branch waits until
     * both are non-zero, and searchRoute uses them as the start node.
     */
    double currentLongitude;
    private String currentCity;

    // 定位相关信息
    private LocationClient locationClient;
    /**
     * Null until the first location fix. The sensor listener pushes a heading only after it is
     * set, and moveToMyLocation reads its coordinates.
     */
    MyLocationData myLocationData;
    /**
     * Created on the first fix and then reused, so later fixes and sensor headings are built on
     * the same builder without setting accuracy again.
     */
    MyLocationData.Builder locationDataBuilder;

    // 感应 传感器
    private SensorManager sensorManager;
    /**
     * The orientation sensor, or null when the device has none. Registration and unregistration
     * both check for null first.
     */
    private Sensor sensor;

    private MyLocationConfiguration.LocationMode locationMode;
    private ToggleButton toggleButton;
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;
    ImageButton busButton;
    ImageButton driverButton;
    ImageButton walkButton;
    View layStep;
    View headerRightButton;
    SlidingLayer slidingLayer;
    Button preStepButton;
    Button nextStepButton;
    View trafficButton;
    View starButton;
    View lockButton;
    ListView stepListView;
    TextView emptyTextView;
    ProgressBar loadingBar;
    /**
     * Custom my-location icon passed to MyLocationConfiguration in initLocation.
     */
    BitmapDescriptor directionIcon;

    /**
     * Only the adapter for the current routeType is sure to exist. selectStep picks the adapter
     * and the cast by routeType.
     */
    ListItemMapLineBusAdapter busAdapter;
    ListItemMapLineDriveAdapter driveAdapter;
    ListItemMapLineWalkAdapter walkAdapter;
    /**
     * Destination data read in initData. Saved and restored under its field name by the Icicle
     * helper.
     */
    HospitalLocationModel locationModel;
    HeaderView header;

    // 类型:0,医院;1,药店;2,酒店;3,银行;其他,站点
    private int hospitalType;
    /**
     * Used as the marker title and the bubble text. showPopupWindow compares it with
     * BaiduMapInit.destinationName to choose the bubble style.
     */
    private String hospitalName;

    //POI所在城市
    private String city;

    /**
     * Created lazily by searchRoute on the first mode tap. After that one instance and one
     * listener serve every search.
     */
    RoutePlanSearch routeSearch =null;
    /**
     * The transit, driving and walking lists are each replaced by their own successful callback.
     * currentRouteLine chooses among them by routeType.
     */
    List<TransitRouteLine> transitRouteLines = null;
    List<DrivingRouteLine> drivingRouteLines = null;
    List<WalkingRouteLine> walkingRouteLines = null;
    int routeType = 0;// 0:transit 1:driving 2:walking
    /**
     * Nothing in this class changes it from 0, so only the first route line returned is drawn and
     * listed.
     */
    int routeIndex = 0;
    /**
     * Index into the current line's getAllStep(). The matching list row is stepIndex + 1, because
     * row 0 is the header row.
     */
    int stepIndex = -1;// -1: Not initial
    /**
     * Holds the overlay last drawn. baiduMap.clear() in resetRoute removes what it drew from the
     * map.
     */
    OverlayManager routeOverlay = null;// keep for overlay
    /**
     * Set by requestLocation and consumed by the next fix through moveToLocationIfPending, so the
     * map pans to the user only once per request.
     */
    private boolean locationPending=false;

    /**
     * Route search in progress
     */
    boolean isLoading=false;

    /**
     * The order matters: initViews needs the bound layout, initMap uses buttons found by
     * initViews, focusHospital needs baiduMap and the destination from initData, and initLocation
     * configures baiduMap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_navigation);
        ViewBinder.bind(this);
        initData(savedInstanceState);
        initViews();
        initMap();
        focusHospital();
        initLocation();
        initSensor();
    }

    private void initData(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
        // The launching intent must carry a "model" parcelable. The field reads below dereference
        // it directly.
        locationModel=getIntent().getParcelableExtra("model");
        hospitalType=locationModel.type;
        hospitalName=locationModel.title;
        city=locationModel.city;
        destinationLatitude=locationModel.latitude;
        destinationLongitude=locationModel.longitude;
        // currentCity starts as the destination's city.
        currentCity=city;
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        header = new HeaderView(this);
        header.setTitleRes(R.string.hospital_navigation_title)
                .setRightSmallIconAndHide(R.drawable.ico_right_more);
        busButton = (ImageButton) findViewById(R.id.hospital_navigation_bus);
        driverButton = (ImageButton) findViewById(R.id.hospital_navigation_driver);
        walkButton = (ImageButton) findViewById(R.id.hospital_navigation_walk);
        mapView = (MapView) findViewById(R.id.mapview);
        layStep = findViewById(R.id.lay_step);
        // This id comes from another package's R class. The button stays invisible until a route
        // list is shown.
        headerRightButton = (ImageButton) findViewById(com.lanbevo.waplink.R.id.header_right_small);
        slidingLayer = (SlidingLayer) findViewById(R.id.sliding_layer);
        preStepButton = (Button) findViewById(R.id.pre_step);
        nextStepButton = (Button) findViewById(R.id.nex_step);
        trafficButton = findViewById(R.id.location_traffic);
        starButton = findViewById(R.id.location_star);
        lockButton = findViewById(R.id.location_lock);
        stepListView = (ListView) findViewById(android.R.id.list);
        emptyTextView = (TextView) findViewById(android.R.id.empty);
        loadingBar = (ProgressBar) findViewById(R.id.pb_loading);
        // Text shown in place of the step list while no route is listed.
        emptyTextView.setText(com.baidu.navisdk.R.string.nsdk_string_navi_to_node_bubble_format);

        ViewUtils.setInvisible(headerRightButton,true);

        stepListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows 0 and count-1 are the header row and footer row added around the steps, so
                // they are ignored. For example, 5 steps give 7 rows, and only positions 1 to 5
                // react.
                if (position == 0 || position >= parent.getCount() - 1) {
                    return;
                }
                // With pre = true, selectStep highlights row position and shows step position - 1.
                // For example, row 3 shows step 2, which matches the stepIndex set next.
                selectStep(position, true);
                stepIndex = position - 1;
                // stepIndex has to be updated before this call, because the call picks the
                // prev/next backgrounds from it.
                updateStepButtons();
                toggleSlidingLayer();
            }
        });

        headerRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSlidingLayer();
            }
        });
        preStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 means no step has been chosen yet, so previous does nothing. Next has no such
                // check, so its first press moves to step 0.
                if (stepIndex == -1) {
                    return;
                }
                if (slidingLayer.isOpened()) {
                    slidingLayer.closeLayer(true);
                }
                RouteLine curRl = currentRouteLine();
                // Stops at step 0. At 0 the button does nothing more.
                if (stepIndex > 0) {
                    stepIndex--;
                    updateStepButtons();
                    // With pre = false, selectStep highlights row stepIndex + 1 and shows step
                    // stepIndex. The showStep below shows the same bubble again.
                    selectStep(stepIndex, false);
                    showStep(curRl, stepIndex);
                }
            }
        });
        nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingLayer.isOpened()) {
                    slidingLayer.closeLayer(true);
                }
                RouteLine curRl = currentRouteLine();
                // Stops at the last step. For example, with 4 steps the index goes no further than
                // 3, and from -1 the first press lands on 0.
                if (stepIndex < curRl.getAllStep().size() - 1) {
                    stepIndex++;
                    updateStepButtons();
                    selectStep(stepIndex, false);
                    showStep(curRl, stepIndex);
                }
            }
        });
    }


    /**
     * Highlight the list item and show the matching step on the map
     *
     * @param highlightIndex list position to highlight
     */
    private void selectStep(int highlightIndex, boolean pre) {
        // When pre is true, checkIndex = row - 1. When pre is false, checkIndex takes the passed
        // step index and the post-increment moves highlightIndex one row down. In both cases, row
        // r is paired with step r - 1.
        int checkIndex = pre ? highlightIndex - 1 : highlightIndex++;
        if (routeType == 0) {
            // Clears the flag on every row, header and footer included, so only one row stays
            // selected.
            for (int i = 0; i < busAdapter.getCount(); i++) {
                ListItemMapLineBusModel model = (ListItemMapLineBusModel) busAdapter.getItemAt(i);
                model.selected = false;
            }
            ListItemMapLineBusModel model = (ListItemMapLineBusModel) busAdapter.getItemAt(highlightIndex);
            model.selected = true;
            busAdapter.notifyDataSetChanged();
            // Shows the step's entrance point and instruction bubble on the map.
            showStep(transitRouteLines.get(routeIndex), checkIndex);
        } else if (routeType == 1) {
            for (int i = 0; i < driveAdapter.getCount(); i++) {
                ListItemMapLineDriveModel model = (ListItemMapLineDriveModel) driveAdapter.getItemAt(i);
                model.selected = false;
            }
            ListItemMapLineDriveModel model = (ListItemMapLineDriveModel) driveAdapter.getItemAt(highlightIndex);
            model.selected = true;
            driveAdapter.notifyDataSetChanged();
            showStep(drivingRouteLines.get(routeIndex), checkIndex);
        } else {
            for (int i = 0; i < walkAdapter.getCount(); i++) {
                ListItemMapLineWalkModel model = (ListItemMapLineWalkModel) walkAdapter.getItemAt(i);
                model.selected = false;
            }
            ListItemMapLineWalkModel model = (ListItemMapLineWalkModel) walkAdapter.getItemAt(highlightIndex);
            model.selected = true;
            walkAdapter.notifyDataSetChanged();
            showStep(walkingRouteLines.get(routeIndex), checkIndex);
        }
        // Scrolls the list so the highlighted row is visible.
        stepListView.setSelection(highlightIndex);
    }

    private void initMap(){
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Starts at zoom level 16. focusHospital then animates the map to the destination at this
        // zoom.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The scale control is placed only after the map reports it has loaded.
                mapView.setScaleControlPosition(new Point(30, 30));
            }
        });
        trafficButton.setOnClickListener(this);
        starButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        // All three mode buttons share one listener. searchRoute tells them apart by which view
        // was tapped.
        busButton.setOnClickListener(stepClickListener);
        driverButton.setOnClickListener(stepClickListener);
        walkButton.setOnClickListener(stepClickListener);


    }

    private void setStepButtonsEnabled(boolean enabled, Button pre, Button next) {
        if (!enabled) {
            pre.setEnabled(false);
        } else {
            if (!next.isEnabled()) {
                next.setEnabled(true);
            }
        }
    }

    /**
     * 医院定位
     */
    private void focusHospital(){
        MapStatusUpdate mapStatusUpdate= MapStatusUpdateFactory.newLatLng(new LatLng(destinationLatitude,
                destinationLongitude));
        baiduMap.animateMapStatus(mapStatusUpdate);
        // The marker and bubble are added after the camera move has been requested.
        addHospitalMarker();
    }

    /**
     * 添加目的地Marker
     */
    private void addHospitalMarker() {
        LatLng latLng=new LatLng(destinationLatitude,destinationLongitude);
        BitmapDescriptor markerIcon;
        // hospitalType values 0 to 3 pick specific icons. Any other value uses the station icon.
        switch (hospitalType) {
            case 0:
                markerIcon= BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_hospital);
                break;
            case 1:
                markerIcon=BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_medicine_store);
                break;
            case 2:
                markerIcon=BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_hotel);
                break;
            case 3:
                markerIcon=BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_bank);
                break;
            default:
                markerIcon=BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_stations);
                break;
        }
        MarkerOptions markerOptions=new MarkerOptions()
                .position(latLng)
                .title(hospitalName)
                .icon(markerIcon);
        // 在地图上添加Marker
        baiduMap.addOverlay(markerOptions);
        // Also animates the camera to the marker, because showPopupWindow pans to whatever point
        // it is given.
        showPopupWindow(latLng,hospitalName);
    }

    /**
     * 显示气泡
     * @param latLng 气泡位置
     */
    private void showPopupWindow(LatLng latLng,String hospitalName) {
        // The bubble is drawn from an inflated layout turned into a bitmap, so its views are not
        // live after this method returns.
        final LayoutInflater layoutInflater=LayoutInflater.from(HospitalLocationActivity.this);
        View popupWindowView=layoutInflater.inflate(R.layout.layout_pop_view,null,false);
        TextView cacheTextView= (TextView)popupWindowView.findViewById(R.id.textcache);
        TextView remindTextView=(TextView)popupWindowView.findViewById(R.id.textremind);
        cacheTextView.setText(hospitalName);
        // The destination's own name gets larger text in the header color. Step instructions get
        // 14-point black text.
        boolean isDestination=BaiduMapInit.destinationName.equals(hospitalName);
        // The remind line is always hidden in this bubble.
        ViewUtils.setGone(remindTextView,true);
        if (isDestination) {
            cacheTextView.setTextSize(16);
            cacheTextView.setTextColor(getResources().getColor(R.color.color_type_home_header));
        } else {
            cacheTextView.setTextSize(14);
            cacheTextView.setTextColor(Color.BLACK);
        }
        // Offset -30 moves the bubble up 30 pixels from the point. Tapping the bubble hides it.
        InfoWindow infoWindow=new InfoWindow(BitmapDescriptorFactory.fromView(popupWindowView), latLng, -30, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                baiduMap.hideInfoWindow();
            }
        });
        MapStatusUpdate mapStatusUpdate=MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.animateMapStatus(mapStatusUpdate);
        // Both destination bubbles and step bubbles go through this one call.
        baiduMap.showInfoWindow(infoWindow);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        locationClient =new LocationClient(getApplicationContext());
        directionIcon= BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_direction);
        /**
         *设置定位参数
         */
        LocationClientOption locationClientOption=new LocationClientOption();
        // 打开gps
        locationClientOption.setOpenGps(true);
        // 设置地址类型
        locationClientOption.setAddrType("all");
        // 设置坐标系
        locationClientOption.setCoorType("bd09ll");
        // 设置定位间隔
        locationClientOption.setScanSpan(5000);
        locationMode= MyLocationConfiguration.LocationMode.NORMAL;
        // NORMAL mode with direction enabled and the custom icon. The map shows the heading that
        // sensorListener supplies.
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode,true,directionIcon));

        locationClient.setLocOption(locationClientOption);
        locationClient.registerLocationListener(locationListener);
        // onResume calls start again, so the client also restarts after every pause.
        locationClient.start();
    }

    /**
     * 初始化传感器
     */
    private void initSensor(){
        sensorManager= (SensorManager)getSystemService(SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no such sensor. That is why every
        // sensor call checks for null.
        sensor=sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the annotated fields into outState. The matching read happens in initData through
        // BI.restoreInstanceState.
        Bundles.save(this,outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // Location updates and the sensor listener stop while the activity is paused, and onResume
        // starts both again.
        mapView.onPause();
        locationClient.stop();
        super.onPause();
        if (sensor != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        // Restarts the location client stopped in onPause, then re-registers the sensor listener.
        locationClient.start();
        super.onResume();
        // 为系统的方向传感器注册监听器
        registerSensor();
    }

    @Override
    protected void onDestroy() {
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // After this the route and location callbacks see mapView == null and return early, so a
        // late result doesn't touch the destroyed map.
        mapView=null;
        super.onDestroy();
    }

    private void initRouteSearch() {
        // One listener serves all three search types. Each result arrives in its own callback
        // method below.
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(routePlanListener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.location_traffic) {
            // The traffic and satellite buttons are CheckBoxes, so their checked state toggles the
            // layer directly.
            baiduMap.setTrafficEnabled(((CheckBox) v).isChecked());
        } else if (v.getId() == R.id.location_star) {
            if (((CheckBox) v).isChecked()) {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
            } else {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            }
        } else if (currentLatitude != 0 && currentLongitude != 0) {
            focusHospital();
        }
    }

    private OnGetRoutePlanResultListener routePlanListener=new OnGetRoutePlanResultListener() {
        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            // The activity was destroyed while the search was running.
            if (mapView==null)return;
            // The loading flag and indicators are cleared before checking the result, so a failed
            // search still allows a new one.
            isLoading=false;
            header.setProgressHidden(false);
            ViewUtils.setGone(loadingBar, true);
            // A null result is treated as a failed search and gets a generic toast.
            if (transitRouteResult == null) {
                Toaster.show(getApplicationContext(), com.baidu.navisdk.R.string.nsdk_string_navi_dist_const);
            } else if (transitRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                if (transitRouteResult.error
                        .compareTo(SearchResult.ERRORNO.NOT_SUPPORT_BUS) == 0) {
                    Toaster.show(getApplicationContext(), com.baidu.navisdk.R.string.nsdk_string_rp_toast_fail_wrong_coord);

                } else if (transitRouteResult.error
                        .compareTo(SearchResult.ERRORNO.NOT_SUPPORT_BUS_2CITY) == 0) {
                    Toaster.show(getApplicationContext(), com.baidu.navisdk.R.string.nsdk_string_rp_toast_fail_no_stop);
                } else if (transitRouteResult.error
                        .compareTo(SearchResult.ERRORNO.ST_EN_TOO_NEAR) == 0) {
                    Toaster.show(getApplicationContext(), com.baidu.navisdk.R.string.nsdk_string_rp_toast_fail_calc_fail);
                }
            } else if (transitRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // routeType is set before the overlay is built, because its node-click handler and
                // later step navigation read the matching list through routeType.
                transitRouteLines = transitRouteResult.getRouteLines();
                routeType = 0;
                TransitRouteOverlay transitRouteOverlay = new MyTransitRouteOverlay(
                        baiduMap) {
                    @Override
                    public boolean onRouteNodeClick(int i) {
                        /**
                         * popup current step on map
                         */
                        showStep(transitRouteLines.get(routeIndex), i);
                        return true;
                    }
                };
                routeOverlay = transitRouteOverlay;
                transitRouteOverlay
                        .setData(transitRouteLines.get(routeIndex));
                transitRouteOverlay.addToMap();
                transitRouteOverlay.zoomToSpan();
                List<TransitRouteLine.TransitStep> list = transitRouteLines
                        .get(routeIndex).getAllStep();
                List<ListItemMapLineBusModel> busModels = new ArrayList<>();
                // The header model (1), then one model per step, then the footer model (2). This
                // gives steps + 2 rows, the layout that the item-click bounds expect.
                busModels.add(new ListItemMapLineBusModel(1));
                for (int i = 0; i < list.size(); i++) {
                    busModels.add(new ListItemMapLineBusModel(list.get(i)));
                }
                busModels.add(new ListItemMapLineBusModel(2));
                busAdapter = new ListItemMapLineBusAdapter(
                        HospitalLocationActivity.this, busModels);
                stepListView.setAdapter(busAdapter);
                showRouteList();
            }
        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            if (mapView == null) return;
            isLoading = false;
            header.setProgressHidden(false);
            ViewUtils.setGone(loadingBar, true);
            // Driving, unlike transit, uses one toast for every error code.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toaster.show(getApplicationContext(), com.baidu.navisdk.R.string.nsdk_string_navi_dist_const);
            } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                drivingRouteLines = result.getRouteLines();
                routeType = 1;
                MyDrivingRouteOverlay drivingRouteOverlay = new MyDrivingRouteOverlay(
                        baiduMap) {
                    @Override
                    public boolean onRouteNodeClick(int i) {
                        showStep(drivingRouteLines.get(routeIndex), i);
                        return true;
                    }
                };
                // Unlike the transit branch, the driving and walking overlays are registered as
                // the map's marker click listener.
                baiduMap.setOnMarkerClickListener(drivingRouteOverlay);
                routeOverlay = drivingRouteOverlay;
                drivingRouteOverlay
                        .setData(drivingRouteLines.get(routeIndex));
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
                List<DrivingRouteLine.DrivingStep> list = drivingRouteLines
                        .get(routeIndex).getAllStep();
                List<ListItemMapLineDriveModel> driveModels = new ArrayList<>();
                driveModels.add(new ListItemMapLineDriveModel(1));
                for (int i = 0; i < list.size(); i++) {
                    driveModels.add(new ListItemMapLineDriveModel(list.get(i)));
                }
                driveModels.add(new ListItemMapLineDriveModel(2));
                driveAdapter = new ListItemMapLineDriveAdapter(
                        HospitalLocationActivity.this, driveModels);
                stepListView.setAdapter(driveAdapter);
                // Reveals the panel with the step buttons set as if at the first step, while
                // stepIndex stays -1.
                showRouteList();
            }
        }

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult result) {
            if (mapView == null) return;
            isLoading = false;
            header.setProgressHidden(false);
            ViewUtils.setGone(loadingBar, true);
            // Same handling as the driving branch, with walking lines and routeType 2.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toaster.show(getApplicationContext(), com.baidu.navisdk.R.string.nsdk_string_navi_dist_const);
            } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                walkingRouteLines = result.getRouteLines();
                routeType = 2;
                MyWalkingRouteOverlay walkingRouteOverlay = new MyWalkingRouteOverlay(
                        baiduMap) {
                    @Override
                    public boolean onRouteNodeClick(int i) {
                        showStep(walkingRouteLines.get(routeIndex), i);
                        return true;
                    }
                };
                baiduMap.setOnMarkerClickListener(walkingRouteOverlay);
                routeOverlay = walkingRouteOverlay;
                walkingRouteOverlay
                        .setData(walkingRouteLines.get(routeIndex));
                walkingRouteOverlay.addToMap();
                walkingRouteOverlay.zoomToSpan();
                List<WalkingRouteLine.WalkingStep> list = walkingRouteLines
                        .get(routeIndex).getAllStep();
                List<ListItemMapLineWalkModel> walkModels = new ArrayList<>();
                walkModels.add(new ListItemMapLineWalkModel(1));
                for (int i = 0; i < list.size(); i++) {
                    walkModels.add(new ListItemMapLineWalkModel(list.get(i)));
                }
                walkModels.add(new ListItemMapLineWalkModel(2));
                walkAdapter = new ListItemMapLineWalkAdapter(
                        HospitalLocationActivity.this, walkModels);
                stepListView.setAdapter(walkAdapter);
                showRouteList();
            }
        }

    };

    /**
     * 点击事件
     */
    private View.OnClickListener stepClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // All three buttons are enabled first, then only the tapped one is disabled. The mode
            // just requested can't be tapped again, and the other two stay available.
            busButton.setEnabled(true);
            driverButton.setEnabled(true);
            walkButton.setEnabled(true);
            view.setEnabled(false);
            // searchRoute returns at once while isLoading is set, but the button states above have
            // already changed.
            searchRoute(view);
        }
    };

    private BDLocationListener locationListener=new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Also skips fixes that arrive after onDestroy has cleared mapView.
            if (bdLocation != null && mapView != null) {
                currentLatitude = bdLocation.getLatitude();
                currentLongitude = bdLocation.getLongitude();
                /**
                 * 将获取的locData封装成MyLocationData对象
                 */
                if (myLocationData == null) {
                    // Accuracy is set only when the builder is created on the first fix. Later
                    // fixes update only the coordinates on the same builder.
                    locationDataBuilder = new MyLocationData.Builder();
                    myLocationData = locationDataBuilder
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude())
                            .accuracy(bdLocation.getRadius())
                            .build();
                } else {
                    myLocationData = locationDataBuilder
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude())
                            .build();
                }
                // Sends the fix to the map's my-location layer.
                baiduMap.setMyLocationData(myLocationData);
                // If a location request is pending, this fix is the one that pans the map.
                moveToLocationIfPending();
            }
        }

        /**
         * 更新当前定位信息
         * @param loc
         */
        public void updateLocation(BDLocation loc) {
            if (loc != null && mapView != null) {
                currentLatitude = loc.getLatitude();
                currentLongitude = loc.getLongitude();
                /**
                 * 将获取的locData封装成MyLocationData对象
                 */
                if (myLocationData == null) {
                    locationDataBuilder = new MyLocationData.Builder();
                    myLocationData = locationDataBuilder.latitude(loc.getLatitude()).longitude(loc.getLongitude()).accuracy(loc.getRadius()).build();
                } else {
                    myLocationData = locationDataBuilder.latitude(loc.getLatitude()).longitude(loc.getLongitude()).build();
                }
                moveToLocationIfPending();
            }
        }
    };
    private SensorEventListener sensorListener=new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // For the orientation sensor, values[0] (DATA_X) is the azimuth in degrees, which
            // becomes the heading arrow's direction.
            float x=sensorEvent.values[SensorManager.DATA_X];
            if (myLocationData != null) {
                // Only the direction changes. The builder keeps the last fix's coordinates, so the
                // marker rotates without moving.
                myLocationData=locationDataBuilder.direction(x).build();
                baiduMap.setMyLocationData(myLocationData);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    };

    /**
     * Toggles the panel opened by the header's right button or closed after a list pick, with
     * animation.
     */
    public void toggleSlidingLayer()
    {
        if (!slidingLayer.isOpened()) {
            slidingLayer.openLayer(true);
        } else {
            slidingLayer.closeLayer(true); 
        }
    }

    /**
     * Chooses the prev/next backgrounds from whether stepIndex is at the first or last step. For
     * example, 1 step (last = 0) at index 0 uses both edge icons, and 3 steps at index -1 or 0 use
     * the first-step icon with the right arrow.
     */
    final void updateStepButtons()
    {
        RouteLine curRl = currentRouteLine();
        int stepCount = curRl.getAllStep().size();
        int lastStep = stepCount - 1;
        if (stepIndex <= 0 && stepIndex >= lastStep)
        {
            preStepButton.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_speed_1);
            nextStepButton.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_turn_ring_s);
        }
        else if (stepIndex <= 0 && stepIndex < lastStep)
        {
            preStepButton.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_speed_1);
            nextStepButton.setBackgroundResource(R.drawable.btn_right_selector);
        }
        else if (stepIndex > 0 && stepIndex >= lastStep)
        {
            preStepButton.setBackgroundResource(R.drawable.btn_left_selector);
            nextStepButton.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_turn_ring_s);
        }
        else
        {
            preStepButton.setBackgroundResource(R.drawable.btn_left_selector);
            nextStepButton.setBackgroundResource(R.drawable.btn_right_selector);
        }
    }

    /**
     * All three overlay subclasses only swap in the app's start and end marker icons. Node-click
     * handling is added by the anonymous subclasses in the search callbacks.
     */
    class MyTransitRouteOverlay extends TransitRouteOverlay
    {

        public MyTransitRouteOverlay(BaiduMap baiduMap)
        {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker()
        {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker()
        {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }

    class MyDrivingRouteOverlay extends DrivingRouteOverlay
    {

        public MyDrivingRouteOverlay(BaiduMap baiduMap)
        {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker()
        {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker()
        {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }

    class MyWalkingRouteOverlay extends WalkingRouteOverlay
    {

        public MyWalkingRouteOverlay(BaiduMap baiduMap)
        {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker()
        {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker()
        {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }

    /**
     * Shown after a successful search. Hides the loading bar and the empty text, and shows the
     * step panel and the header's right button.
     */
    void showRouteList()
    {
        ViewUtils.setGone(layStep,false);
        ViewUtils.setInvisible(headerRightButton, false);
        ViewUtils.setGone(loadingBar, true);
        ViewUtils.setGone(stepListView, false);
        ViewUtils.setGone(emptyTextView, true);
        preStepButton.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_speed_1);
        nextStepButton.setBackgroundResource(R.drawable.btn_right_selector);
    }

    /**
     * Picks the list for the current routeType at routeIndex. The list for that type must already
     * be set by its callback, or this call fails.
     */
    final RouteLine<?> currentRouteLine()
    {
        return routeType == 0 ? transitRouteLines.get(routeIndex) : (routeType == 1 ? drivingRouteLines.get(routeIndex) : walkingRouteLines.get(routeIndex));
    }

    /**
     * Show step point on map
     * @param line2
     * @param stepIndex
     */
    private void showStep(RouteLine<?> line2, int stepIndex) {
        // getAllStep() holds only steps of the line's own kind, so one of the casts below matches.
        // The bubble is placed at the step's entrance and shows its instructions.
        Object step = line2.getAllStep().get(stepIndex);
        LatLng loc = null;
        String instructions = null;
        if (step instanceof DrivingRouteLine.DrivingStep) {
            loc = ((DrivingRouteLine.DrivingStep) step).getEntrace().getLocation();
            instructions =((DrivingRouteLine.DrivingStep) step).getInstructions();
        }
        else if (step instanceof WalkingRouteLine.WalkingStep) {
            loc = ((WalkingRouteLine.WalkingStep) step).getEntrace().getLocation();
            instructions =((WalkingRouteLine.WalkingStep) step).getInstructions();
        }
        else if (step instanceof TransitRouteLine.TransitStep) {
            loc = ((TransitRouteLine.TransitStep) step).getEntrace().getLocation();
            instructions =((TransitRouteLine.TransitStep) step).getInstructions();
        }
        showPopupWindow(loc,instructions);
    }

    /**
     * Used at the start of every search. Clears the map, puts the destination bubble back, hides
     * the step panel, shows the loading bar, and resets routeType, routeIndex and stepIndex.
     */
    private void resetRoute()
    {
        isLoading=true;
        // clear() removes every overlay, including the destination marker. Only the bubble is
        // drawn again below.
        baiduMap.clear();
        LatLng latLng=new LatLng(destinationLatitude,destinationLongitude);
        showPopupWindow(latLng,hospitalName);
        ViewUtils.setGone(layStep, true);
        ViewUtils.setInvisible(headerRightButton,true);
        ViewUtils.setGone(loadingBar, false);
        ViewUtils.setGone(stepListView,true);
        ViewUtils.setGone(emptyTextView,false);
        routeType = 0;
        routeIndex = 0;
        stepIndex = -1;
    }

    /**
     * The isLoading check keeps a second search from starting while one is in progress. The flag
     * is cleared by whichever callback answers.
     */
    private void searchRoute(View v) {
        if (isLoading) {
            return;
        }
        // Uses the last known position. It is 0,0 if no fix has arrived yet.
        PlanNode start = PlanNode.withLocation(new LatLng(currentLatitude,currentLongitude));
        PlanNode end = PlanNode.withLocation(new LatLng(destinationLatitude,destinationLongitude));
        if (routeSearch==null) {
            initRouteSearch();
        }
        isLoading = true;
        header.setProgressHidden(true);
        // Runs before the search call, so the map is cleared before any result comes back.
        resetRoute();
        if (busButton.equals(v)) {
            // Transit search also needs a city, and it uses the destination's city from the model.
            routeSearch.transitSearch(new TransitRoutePlanOption()
                    .from(start).city(city).to(end));
        } else if (driverButton.equals(v)) {
            routeSearch.drivingSearch(new DrivingRoutePlanOption()
                    .from(start).to(end));
        } else if (walkButton.equals(v)) {
            routeSearch.walkingSearch(new WalkingRoutePlanOption()
                    .from(start).to(end));
        }
    }

    /**
     * A one-shot check. The flag is cleared before moving, so later fixes don't pull the map back.
     */
    final void moveToLocationIfPending()
    {
        if (locationPending)
        {
            locationPending = false;
            moveToMyLocation();
        }
    }
    private void moveToMyLocation()
    {
        // Reached only from a location callback after myLocationData has been set, so its
        // coordinates are those of that fix.
        MapStatusUpdate mapStatusUpdate=MapStatusUpdateFactory.newLatLng(new LatLng(myLocationData.latitude,myLocationData.longitude));
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Asks for an immediate fix, marks it so the map pans to it, makes sure the heading sensor is
     * registered, and shows a toast.
     */
    public void requestLocation()
    {
        locationPending = true;
        locationClient.requestLocation();
        registerSensor();
        Toaster.show(getApplicationContext(), com.baidu.navisdk.R.string.nsdk_string_navi_calc_result_format);
    }

    private void registerSensor()
    {
        if (sensor != null)
        {
            // SENSOR_DELAY_GAME gives frequent heading updates. The listener is removed in
            // onPause.
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }
}
