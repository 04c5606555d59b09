/*
 * Shows a screen for picking a map point during route guidance and turns the pick into a via point
 * or a new end point. The constructor inflates the panel and a PickPointWidget into the given
 * container and wires the back and confirm buttons. While the view is shown, a MapEventObserver
 * registered with BNMapController sends map taps to handleSingleClick. That method converts the
 * screen position to a GeoPoint and displays it in the widget. On a map-state event the observer
 * calls confirmPick, which reads the widget's point and, depending on
 * RGCacheStatus.sPickPointType, adds a via point or replaces the end point.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;
import com.baidu.navisdk.model.NaviDataEngine;
import com.baidu.navisdk.model.RoutePlanModel;
import com.baidu.navisdk.ui.routeguide.control.RoutePointManager;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.control.ViewStateManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RGCacheStatus;
import com.baidu.navisdk.ui.routeguide.subview.widget.PickPointWidget;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class PickPointView extends BaseSubview implements View.OnClickListener {

    private static final String PACKAGENAME = "RouteGuide";

    private Activity activity;

    private View pickView;

    /**
     * Holds the candidate point shown after a tap; its isShowing() state decides whether
     * confirmPick and goBack act on it.
     */
    private PickPointWidget pickWidget;

    private RelativeLayout titleLayout;

    private TextView titleText;

    private ImageButton backButton;

    private ImageButton confirmButton;

    private ViewGroup container;

    // 是否已在地图上点选过点
    private boolean hasPicked = false;

    /**
     * The layout and the widget are added to the container before the findViewById lookups,
     * because the title and button views are found through the container.
     */
    public PickPointView(Activity activity, ViewGroup container, final PickPointListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.container = container;
        pickView = JarUtils.inflate(activity,
                R.layout.nsdk_layout_rg_selectpt_view, null);
        // The panel is added first, so the widget's view comes after it in the container's child
        // order.
        this.container.addView(pickView);
        pickWidget = new PickPointWidget(activity);
        pickWidget.setEnabled(false);
        pickWidget.setMapController(BNMapController.getInstance().getMapController());
        this.container.addView(pickWidget.getView());
        titleLayout = (RelativeLayout) this.container.findViewById(R.id.pickpoint_title_layout);
        titleText = (TextView) this.container.findViewById(R.id.pickpoint_title_tv);
        backButton = (ImageButton) this.container.findViewById(R.id.btn_pickpoint_back);
        backButton.setOnClickListener(new BackClickListener(this));
        confirmButton = (ImageButton) this.container.findViewById(R.id.btn_confirm_pickpoint);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Map tap events reach this view only while the observer is registered; onHide() and
        // release() remove it.
        BNMapController.getInstance().deleteObserver(mapObserver);
        // Removing before adding keeps a second onShow call from registering mapObserver twice.
        BNMapController.getInstance().addObserver(mapObserver);
        if (pickView != null)
            pickView.setVisibility(View.VISIBLE);
        // onHide sets state 3, so showing and hiding this view switch the manager between these
        // two values.
        ViewStateManager.getInstance().setState(4);
    }

    @Override
    protected void onHide() {
        super.onHide();
        BNMapController.getInstance().deleteObserver(mapObserver);
        if (pickView != null)
            pickView.setVisibility(View.INVISIBLE);
        ViewStateManager.getInstance().setState(3);
    }

    /**
     * pickView is set to null, so a second release skips the removal, and later onShow or onHide
     * calls skip the visibility change.
     */
    public void release() {
        if (container != null) {
            if (pickView != null) {
                container.removeView(pickView);
                pickView = null;
            }
        }

        // 注销BNMap的观察者
        BNMapController.getInstance().deleteObserver(mapObserver);

    }

    /**
     * Intentionally empty; the back and confirm buttons get their own listeners in the
     * constructor.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * The argument is true for day styling: false selects the night drawables and night text
     * colour, true the selector drawables and the day text colour. Nothing changes if any of the
     * four views is null.
     */
    public void setNightMode(boolean isDay) {
        if (backButton == null || confirmButton == null || titleLayout == null || titleText == null) {
            return;
        }
        if (!isDay) {
            titleText.setTextColor(0xFFB2BDC1);
            backButton.setBackgroundDrawable(JarUtils.getResources().getDrawable(
                    R.drawable.nsdk_drawable_common_bg_prj_card_night));
            backButton.setImageDrawable(JarUtils.getResources().getDrawable(
                    R.drawable.nsdk_drawable_common_ic_map_back_night));
            confirmButton.setBackgroundDrawable(JarUtils.getResources().getDrawable(
                    R.drawable.nsdk_drawable_common_bg_prj_card_night));
            titleLayout.setBackgroundDrawable(JarUtils.getResources().getDrawable(
                    R.drawable.nsdk_drawable_common_bg_prj_card_night));
        } else {
            titleText.setTextColor(0xFF333333);
            backButton.setBackgroundDrawable(JarUtils.getResources().getDrawable(
                    R.drawable.nsdk_drawable_common_bg_prj_card_selector));
            backButton.setImageDrawable(JarUtils.getResources().getDrawable(
                    R.drawable.nsdk_drawable_common_ic_map_back));
            confirmButton.setBackgroundDrawable(JarUtils.getResources().getDrawable(
                    R.drawable.nsdk_drawable_common_bg_prj_card_selector));
            titleLayout.setBackgroundDrawable(JarUtils.getResources().getDrawable(
                    R.drawable.nsdk_drawable_common_bg_prj_card_selector));
        }
    }

    /**
     * 服务层观察者监听
     */
    private BNMapObserver mapObserver = new MapEventObserver(this);

    // 供 MapEventObserver 转发单击事件
    static void dispatchSingleClick(PickPointView view, MotionEvent event) {
        // A static package-level entry point, so MapEventObserver can reach the private
        // handleSingleClick.
        view.handleSingleClick(event);
    }

    /**
     * Shows a tap as a candidate point without confirming it; the point only becomes a route point
     * when confirmPick runs.
     */
    private void handleSingleClick(MotionEvent e) {
        LogUtil.e(PACKAGENAME, "handleSingleClick START");
        // 屏幕坐标
        int eventX = (int) e.getX();
        int eventY = (int) e.getY();
        // 获取点击点的经纬度
        final GeoPoint geoPoint = BNMapController.getInstance().getGeoPosByScreenPos(eventX,
                eventY);

        ((RoutePlanModel) NaviDataEngine.getInstance().getModel("RoutePlanModel"))
                .getPointSelectNode().setFrom(4);
        // Example: with sPickPointType 1 the via-point title is used, with 2 the end-point title,
        // and with any other value this generic pick title.
        String title = JarUtils.getResources().getString(R.string.nsdk_string_rg_pick_point);
        if (RGCacheStatus.sPickPointType == 1) {
            title = JarUtils.getResources().getString(R.string.nsdk_string_rg_pick_via_point);
        } else if (RGCacheStatus.sPickPointType == 2) {
            title = JarUtils.getResources().getString(R.string.nsdk_string_rg_pick_end_point);
        }

        if (pickWidget != null) {
            // The point shown here is the one confirmPick later reads back through getPoint().
            pickWidget.showPoint(geoPoint, title, null, 0, true, null);
        }

        // Lets finishPicking confirm only after at least one map tap; nothing in this class sets
        // it back to false.
        hasPicked = true;
    }

    /**
     * 确定
     */
    final void confirmPick() {
        // Acts only while the widget is showing, so a repeated call after hide() does nothing.
        LogUtil.e("RouteGuide", "BNPoiSearcherObserver");
        if (pickWidget != null && pickWidget.isShowing()) {
            // 隐藏pickWidget
            pickWidget.hide();

            // 获取地点
            GeoPoint geoPoint = pickWidget.getPoint();

            // 判断目前是添加途经点，还是替换终点，分别做出不同的处理

            switch (RGCacheStatus.sPickPointType) {

                // Type 1 adds the point as a via point and type 2 replaces the end point; any
                // other type hides the widget without using the point.
                case 1: {
                    RoutePointManager.getInstance().addViaPoint(geoPoint);
                    LogUtil.e("RouteGuide", "PICK_VIA_POINT");
                }
                break;
                case 2:
                    RoutePointManager.getInstance().replaceEndPoint(geoPoint);
                    LogUtil.e("RouteGuide", "PICK_END_POINT ");
                    break;
                default:
                    break;
            }
        }
    }

    final void finishPicking() {
        // Once any tap has happened this always calls confirmPick, and the widget's isShowing
        // check then decides whether anything happens.
        if (hasPicked) {
            confirmPick();
        }
    }

    /**
     * 返回
     */
    public void goBack() {
        // 不作删除处理 只是关闭界面
        RouteGuideFSM.getInstance().run("[返回]按钮点击");
        // After the state machine handles the back event, the main view is restored and then
        // refreshed.
        RouteGuideManager.getInstance().restoreMainView();
        RouteGuideManager.getInstance().refreshMainView();
        // Hiding without calling confirmPick discards the candidate, so no route point changes.
        if (pickWidget != null && pickWidget.isShowing()) {
            pickWidget.hide();
        }
    }

}
