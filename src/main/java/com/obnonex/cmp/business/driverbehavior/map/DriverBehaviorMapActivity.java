/*
 * Shows one trip's driving track on a map. mapInitFinish asks the presenter for the trip whose id
 * came in the intent. onSuccess then draws the whole route in gray, lays red lines over stretches
 * at speed 80 or more, and adds markers for harsh braking, sudden turns, start and end. Location
 * callbacks keep the user's position as one marker that is replaced on each update. A poor network
 * or a failed fetch shows an error view, and a click on it retries the fetch. On entry the GPS
 * status is checked, and the user may be prompted to open settings.
 */
package com.obnonex.cmp.business.driverbehavior.map;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.mapbox.android.core.location.LocationEngineListener;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.weldazo.services.api.Place;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.baseui.mvp.MVPMapBaseActivity;
import com.obnonex.cmp.business.driverbehavior.DriverConstant;
import com.obnonex.cmp.common.GPSUtils;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.rxhttpv2.entities.RouteDetail;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾驶行为里程标志点
 */
public class DriverBehaviorMapActivity extends MVPMapBaseActivity<DriverBehaviorMapContract.View, DriverBehaviorMapPresenter> implements DriverBehaviorMapContract.View, GPSUtils.OnLocationResultListener, LocationEngineListener {

    private String TAG = getClass().getSimpleName();

    /**
     * Read from the intent extra "id" in initData; it stays null if the extra is absent, and it is
     * the only key sent to getDetail.
     */
    private String TripId = "";

    //实时标记
    private Marker userMarker;

    private final int SUDDENTURN = 0;
    private final int BREAKPOINT = 1;
    private final int OVERSPEED = 2;
    private final int NOTOVERSPEED = 3;


    private final int STARTFLAG = 4;
    private final int ENDFLAG = 5;

    /**
     * Holds only the most recent event or start/end marker; each addMarkerType call overwrites it.
     */
    private Marker flagMarker;
    private Icon mIconStart;
    private Icon mIconEnd;
    private Icon mIconSuddenTurn;
    private Icon mIconHarshBreaking;
    private Icon mIconPosition;
    //我的位置
    private  Icon mMyIcon;
    /**
     * Last known user coordinates, written by each location callback and read by mapInitFinish.
     */
    private double userLat;
    private double userLon;
    private LatLng userLatLng;

    @Override
    protected void refresh() {

    }


    @Override
    protected void mapInitFinish() {
        // Places the user marker if a location arrived before the map was ready, so an early fix
        // is not lost.
        if (userLatLng != null && userMarker == null) {
            if (userMarker != null) {
                userMarker = removeMarker(userMarker);
            }
            userMarker = addMark(userLatLng, "", mMyIcon, false);
        }
        //获取轨迹
        mvpPresenter.getDetail(TripId);
    }

    @Override
    protected void setAddress(String address, Place place) {

    }

    @Override
    public void initData() {
        showLoadingProgress();
        TripId = getIntent().getStringExtra("id");
        // Shared flag in DriverConstant, set true on entry and cleared on retry or after a trip
        // loads.
        DriverConstant.isFristCome = true;

        // GPS is checked on entry; a dialog may open over the loading progress.
        checkPermission();
    }


    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayoutMap(R.layout.driver_behavior_map_imm_activity, R.id.ll_behavior_bottom_view);
    }

    @Override
    public void initView() {
        //设置标题
        getTitleBar().setTitleText(R.string.driver_behavior_drive_track);
        getTitleBar().getLeftBtn().setOnClickListener(v -> DriverBehaviorMapActivity.this.finish());

        // Icons are built once here and reused by addMarkerType and the user marker for every
        // point.
        mIconStart = iconFactory.fromResource(R.mipmap.strat_map);
        mIconEnd = iconFactory.fromResource(R.mipmap.destination_map);
        mIconSuddenTurn = iconFactory.fromResource(R.mipmap.yellow_map);
        mIconHarshBreaking = iconFactory.fromResource(R.mipmap.purple_map);
        mIconPosition = iconFactory.fromResource(R.mipmap.location_point_blue);
        mMyIcon = iconFactory.fromResource(R.mipmap.location_user);

        // With a poor network the error view is shown at once; its click handler retries the
        // fetch.
        if (!NetworkUtil.isGoodNetwork(this)) {
            showErroClickView(AbActivity.ErrorViewResId.LOCATION_FAILY, listener);
            dismissLoadingProgress();
            return;
        }

    }


    /**
     * Retry handler: if the network is still poor, it shows the error view again with itself as
     * handler plus a toast. Otherwise it shows loading and fetches the trip again.
     */
    View.OnClickListener listener = v -> {
        if (!NetworkUtil.isGoodNetwork(DriverBehaviorMapActivity.this)) {
            showErroClickView(AbActivity.ErrorViewResId.LOCATION_FAILY, DriverBehaviorMapActivity.this.listener);
            ToastFlash.showSuccess(R.string.network_abnormal);
            return;
        }

        DriverConstant.isFristCome = false;
        showLoadingProgress();
        mvpPresenter.getDetail(TripId);
    };

    /**
     * Draws the fetched trip. The waypoints are a list of segments, and each segment is a list of
     * points. Pass one draws the full gray track; pass two draws red fast runs and event markers;
     * then the start and end flags and the centering follow.
     */
    @Override
    public void onSuccess(RouteDetail route) {
        DriverConstant.isFristCome = false;
        hiddenLoadView();


        // Every point's position is parsed to double here and again in pass two.
        List<List<RouteDetail.DataBean.WayPointsBean>> wayPoint = route.getData().getWayPoints();

        ArrayList<LatLng> speedPoint = new ArrayList<>();
        ArrayList<LatLng> allPoint = new ArrayList<>();
        //画出全部轨迹
        for (List<RouteDetail.DataBean.WayPointsBean> item : wayPoint) {

            for (RouteDetail.DataBean.WayPointsBean model : item) {
                RouteDetail.DataBean.WayPointsBean.PositionBean position = model.getPosition();

                Double mPointLatitude = Double.valueOf(position.getLatitude());
                Double mPointLontitude = Double.valueOf(position.getLongitude());
                allPoint.add(new LatLng(mPointLatitude, mPointLontitude));

            }
        }
        // A polyline needs at least two points. The camera fits the whole track with 30 px
        // padding.
        if (allPoint.size() != 0 && mapmyIndiaMap != null && allPoint.size() >= 2) {
            PolylineOptions polyline = new PolylineOptions().addAll(allPoint).color(Color.GRAY).width(12);
            mapmyIndiaMap.addPolyline(polyline);
            LatLngBounds bounds = new LatLngBounds.Builder().includes(allPoint).build();
            mapmyIndiaMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
        }


        // speedPoint collects consecutive points with speed at least 80. A run is drawn red when a
        // slower point ends it or when its segment ends, and only if it has two or more points.
        boolean isLastArry = false;
        //合并同一速度值的线并打点
        int speedIndex = 0;
        for (List<RouteDetail.DataBean.WayPointsBean> item : wayPoint) {
            // Each segment's red run ends with the segment.
            speedIndex = 0;
            isLastArry = true;
            for (RouteDetail.DataBean.WayPointsBean model : item) {
                // Counts points within the current segment so the last point can be detected.
                speedIndex++;
                RouteDetail.DataBean.WayPointsBean.PositionBean position = model.getPosition();

                Double mPointLatitude = Double.valueOf(position.getLatitude());
                Double mPointLontitude = Double.valueOf(position.getLongitude());

                LatLng latLng = new LatLng(mPointLatitude, mPointLontitude);
                // Example: speeds 90, 95, 70 give a red line over the first two points, and it is
                // flushed at the 70.
                if (model.getSpeed() >= 80) {
                    speedPoint.add(latLng);
                } else if (model.getSpeed() < 80) {
                    // Each red run also animates the camera to its own bounds.
                    if (speedPoint.size() != 0 && mapmyIndiaMap != null && speedPoint.size() >= 2) {
                        PolylineOptions polyline = new PolylineOptions().addAll(speedPoint).color(Color.RED).width(12);
                        mapmyIndiaMap.addPolyline(polyline);
                        LatLngBounds bounds = new LatLngBounds.Builder().includes(speedPoint).build();
                        mapmyIndiaMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
                    }
                    // A lone fast point is dropped here because it cannot form a line.
                    speedPoint.clear();
                }
                // At a segment's last point, any open run is flushed, so red runs never join
                // across segments.
                if (speedIndex == item.size()) {
                    if (isLastArry) {
                        if (speedPoint.size() != 0 && mapmyIndiaMap != null && speedPoint.size() >= 2) {
                            PolylineOptions polyline = new PolylineOptions().addAll(speedPoint).color(Color.RED).width(12);
                            mapmyIndiaMap.addPolyline(polyline);
                            LatLngBounds bounds = new LatLngBounds.Builder().includes(speedPoint).build();
                            mapmyIndiaMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
                        }
                        speedPoint.clear();

                    }
                }

                // A point flagged for both harsh braking and sudden turn gets only the sudden-turn
                // marker.
                if (model.getHarshBreakingFlag() == 1 && model.getSuddenTurnFlag() != 1) {
                    addMarkerType(latLng, BREAKPOINT);
                }

                if (model.getSuddenTurnFlag() == 1) {
                    addMarkerType(latLng, SUDDENTURN);
                }

            }
        }


        // Stays null for an empty trip, which skips the flags and the centering.
        LatLng mfristLatLng = null;
        if (wayPoint.size() != 0 && wayPoint.get(0).size() != 0) {

            List<RouteDetail.DataBean.WayPointsBean> mnewPointItmeFrist = wayPoint.get(0);
            // Start is the first point of the first segment; end is the last point of the last
            // segment.
            List<RouteDetail.DataBean.WayPointsBean> mnewPointItmeEND = wayPoint.get(wayPoint.size() - 1);

            Double mPointLatitude = Double.valueOf(mnewPointItmeFrist.get(0).getPosition().getLatitude());
            Double mPointLontitude = Double.valueOf(mnewPointItmeFrist.get(0).getPosition().getLongitude());
            addMarkerType(new LatLng(mPointLatitude, mPointLontitude), STARTFLAG);


            Double mPointEndLatitude = Double.valueOf(mnewPointItmeEND.get(mnewPointItmeEND.size() - 1).getPosition().getLatitude());
            Double mPointEndLontitude = Double.valueOf(mnewPointItmeEND.get(mnewPointItmeEND.size() - 1).getPosition().getLongitude());
            addMarkerType(new LatLng(mPointEndLatitude, mPointEndLontitude), ENDFLAG);


            // Center is the plain average of the start and end points. Example: (30, 120) and (32,
            // 122) give (31, 121), shown at zoom 10.
            Double mLatitude = (mPointLatitude + mPointEndLatitude) / 2;
            Double mLontitude = (mPointLontitude + mPointEndLontitude) / 2;
            mfristLatLng = new LatLng(mLatitude, mLontitude);
        }
        // Centering is skipped if either averaged coordinate is exactly 0.
        if (mfristLatLng != null && mfristLatLng.getLongitude() != 0 && mfristLatLng.getLatitude() != 0)
            centerMapOnLocation(mfristLatLng, 10);
        dismissLoadingProgress();
    }

    @Override
    public void onStartList() {

    }


    /**
     * A failed fetch shows the same error view, so a click retries through the listener.
     */
    @Override
    public void Failure() {
        showErroClickView(AbActivity.ErrorViewResId.LOCATION_FAILY, listener);
        dismissLoadingProgress();
    }


    /**
     * Status 0 returns silently. Status 1 offers the system location settings and status 2 the app
     * settings. Cancel in either dialog closes the screen. Any other status does nothing.
     */
    private void checkPermission() {
        int status = GPSUtils.getInstance(this).checkGPS();
        if (status == 0) {
            return;
        } else if (status == 1) {
            // notice user to open gps
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings,
                    (dialog, which) -> {
                        dialog.dismiss();
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    });
            builder.setNegativeButton(R.string.cancel,
                    (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    });
            builder.create().show();
        } else if (status == 2) {
            // send user to the app settings
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings,
                    (dialog, which) -> {
                        dialog.dismiss();
                        startAppSettings();
                    });
            builder.setNegativeButton(R.string.cancel,
                    (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    });
            builder.create().show();
        }
    }


    /**
     * Puts the icon for the given type at latLng. Types with no branch here add nothing, and any
     * exception from addMark is logged and ignored.
     */
    private void addMarkerType(LatLng latLng, int type) {

        if (latLng == null) {
            return;
        }

        // A marker is added only if at least one coordinate is positive; for example, (0, 0) or
        // (-5, -10) gets no marker.
        if (latLng.getLongitude() > 0 || latLng.getLatitude() > 0) {
            try {
                if (type == SUDDENTURN) {
                    flagMarker = addMark(latLng, "", mIconSuddenTurn, false);
                }
                if (type == BREAKPOINT) {
                    flagMarker = addMark(latLng, "", mIconHarshBreaking, false);
                }

                if (type == STARTFLAG) {
                    flagMarker = addMark(latLng, "", mIconStart, false);
                }

                if (type == ENDFLAG) {
                    flagMarker = addMark(latLng, "", mIconEnd, false);
                }

            } catch (Exception E) {
                LogUtils.d(TAG, "------ E=" + E.getMessage());
            }
        }
    }





    /**
     * Each location callback swaps the old user marker for a new one, so at most one user marker
     * is on the map.
     */
    @Override
    public void onLocationResult(Location location) {
        if (location != null) {
            userLon = location.getLongitude();
            userLat = location.getLatitude();
            userLatLng = new LatLng(userLat, userLon);
            if (userMarker != null) {
                userMarker = removeMarker(userMarker);
            }
            userMarker = addMark(userLatLng, "", mMyIcon, false);
        }
    }

    @Override
    public void OnLocationError() {

    }

    /**
     * Same replacement as onLocationResult, for updates from GPSUtils.
     */
    @Override
    public void OnLocationChange(Location location) {
        if (null != location) {
            userLon = location.getLongitude();
            userLat = location.getLatitude();
            userLatLng = new LatLng(userLat, userLon);
            if (userMarker != null) {
                userMarker = removeMarker(userMarker);
            }
            userMarker = addMark(userLatLng, "", mMyIcon, false);
        }
    }

    @Override
    public void OnGpsOpen() {

    }

    @Override
    public void OnGpsClose() {

    }

    @Override
    public void OnGpsStateChange() {

    }

    @Override
    public void onConnected() {

    }

    /**
     * Same replacement, for updates from the LocationEngineListener.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (null != location) {
            userLon = location.getLongitude();
            userLat = location.getLatitude();
            userLatLng = new LatLng(userLat, userLon);
            if (userMarker != null) {
                userMarker = removeMarker(userMarker);
            }
            userMarker = addMark(userLatLng, "", mMyIcon, false);
        }
    }
}
