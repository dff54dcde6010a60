/*
 * Drives a map screen where the user places one circular geofence around a point, picks its radius
 * and a drive-in or drive-out type, and sends or deletes it through FencePresenter. Each resume
 * can load the vehicle position, reverse-geocode it for the car marker, then query the saved
 * fence; the presenter answers through view callbacks such as loadContent, querySuccess and
 * queryFenceFinish. A point comes from a long press, an info-window tap or a search result. Each
 * asks to create a draft, or first to replace the existing fence; sending uses operation 1 and
 * deleting operation 3. The shared fields validWallPoint, mCurrentSelectPoint, currentFenceRange
 * and isHasFence decide which circle is drawn and which buttons are enabled, and some choices
 * persist through SPUtils.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.weldazo.services.api.Place;
import com.obnonex.cmp.baseui.mvp.MVPMapBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.GPSUtils;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.customview.wheelview.BottomPopwindow;
import com.obnonex.cmp.customview.wheelview.PopwindowData;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.RegionSearchResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.RegionSettingSwitch;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import static com.mapbox.mapboxsdk.style.expressions.Expression.get;
import static com.mapbox.mapboxsdk.style.expressions.Expression.interpolate;
import static com.mapbox.mapboxsdk.style.expressions.Expression.linear;
import static com.mapbox.mapboxsdk.style.expressions.Expression.literal;
import static com.mapbox.mapboxsdk.style.expressions.Expression.stop;
import static com.mapbox.mapboxsdk.style.expressions.Expression.zoom;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleStrokeColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleStrokeWidth;

/**
 * Acts as the presenter's view, as the click handler for its own buttons and as the map's
 * long-press listener; marker state lives in carMarker and blueMarker, circle state in the two
 * CircleLayer fields.
 */
public class ElectronicFenceActivity extends MVPMapBaseActivity<FenceContract.View, FencePresenter> implements FenceContract.View, View.OnClickListener, MapboxMap.OnMapLongClickListener {

    /**
     * Request code for the search screen started from the title bar; onActivityResult only handles
     * results that carry it.
     */
    private final int REQUEST_CODE = 10086;
    private final String TAG = getClass().getSimpleName();
    /**
     * Feature property read by both circle layers' radius expressions; every feature built here
     * gets the value 6.0.
     */
    private static final String PROPERTY_MAG = "mag";
    /**
     * Source and layer IDs come in pairs: the effective pair draws a saved fence, the in-effective
     * pair a draft not yet sent. Both pairs are reused by ID, so each redraw first removes the old
     * layer and source.
     */
    private static final String EFFECTIVE_MAP_SOURCE_ID = "EffectiveMapSourceId";
    private static final String EFFECTIVE_CIRCLE_LAYER_ID = "EffectiveMapCircleLayerId";
    private static final String IN_EFFECTIVE_MAP_SOURCE_ID = "InEffectiveMapSourceId";
    private static final String IN_EFFECTIVE_CIRCLE_LAYER_ID = "InEffectiveMapCircleLayerId";

    /**
     * Marker at the vehicle position; removeMarker's return value is stored back, so the marker is
     * replaced rather than stacked.
     */
    private Marker carMarker;
    /**
     * Marker at the chosen fence center, labelled with longAddress or with the geocoded address.
     */
    private Marker blueMarker;
    private Icon mCarPosition;
    private Icon mBlueIcon;
    @BindView(R.id.ll_fence_bottom_view)
    View mBottomView;
    /**
     * Translucent fill shared by both circles; the opaque blue stroke marks a draft and the opaque
     * red stroke a saved fence.
     */
    private int ineffectiveCircleInnerColor = Color.argb(50, 0, 172, 240);    // inside color
    private int ineffectiveCircleOuterColor = Color.argb(255, 0, 172, 240);   // outer color
    private int effectiveCircleOuterColor = Color.argb(255, 255, 0, 0);
    @BindView(R.id.img_drivein)
    ImageView mButtonIn;
    @BindView(R.id.img_driveout)
    ImageView mButtonOut;
    /**
     * Vehicle position from loadContent, also passed to the search screen.
     */
    private double mCarLon;
    private double mCarLat;
    /**
     * Saved fence center in degrees; querySuccess converts it from the server's millionths of a
     * degree.
     */
    private double mFenceLon;
    private double mFenceLat;
    @BindView(R.id.switch_view)
    SwitchButton mSwitchButton;
    @BindView(R.id.tv_fence_radius)
    TextView mTvFenceRadius;
    @BindView(R.id.tv_delete_electronic_fence)
    TextView tvDeleteElectronicFence;
    @BindView(R.id.tv_send_electronic_fence)
    TextView tvSendElectronicFence;
    /**
     * Alarm switch state, sent to setCarWall after a fence is saved.
     */
    private boolean isAlets;
    /**
     * Point the next send uses; setWallPosition falls back to carPoint when it is null.
     */
    private LatLng mCurrentSelectPoint;
    private LatLng carPoint;
    /**
     * 1 sends the fence and 3 deletes it; setWallPointSuccess and setWallPointFailly branch on it
     * when the request returns.
     */
    private int operation = 1;
    private String carAddress;
    /**
     * isShowDelMsg controls the success toast in resetWallState; isDelGeo makes resetWallState
     * move the selection back to the car after a delete.
     */
    private boolean isShowDelMsg = true, isDelGeo = false;
    private boolean isDriveIn = true;
    /**
     * isRefreshData lets getData load only once until refresh or a settings dialog sets it again;
     * reverseGeocodeIsCar tells setAddress where the next geocoded address belongs.
     */
    private boolean isRefreshData = true, reverseGeocodeIsCar = false;
    /**
     * Start time in milliseconds of the vehicle status request, measured against in
     * tboxExecuteCommandFailly.
     */
    private long requestStatusStartTime = -1;
    /**
     * Fence radius in km, a multiple of 5 from 5 to 100, or 0 while none is chosen.
     */
    private long currentFenceRange = 0;
    /**
     * Center of the fence saved on the server, or null when none exists; it decides whether a new
     * point goes through deleteFence or createFence.
     */
    private LatLng validWallPoint = null;
    /**
     * Scratch values filled by setWallPosition: degrees times 1E06 as doubles, then truncated to
     * Integer in x and y.
     */
    private double longitude = 0, latitude = 0;
    private Integer x = 0;
    private Integer y = 0;
    private RegionSettingSwitch.EnumType validFenceType = RegionSettingSwitch.EnumType.outOn;
    /**
     * Favorite places from the search screen; setWallPointSuccess checks whether the chosen point
     * is one of them.
     */
    private ArrayList<MapResult> favoriteMarkerList = null;
    private Marker oldMarker = null;

    @BindView(R.id.lin_drivein) LinearLayout lin_drivein;
    @BindView(R.id.lin_driveout) LinearLayout lin_driveout;

    private BottomPopwindow bottomPopwindow;
    /**
     * Radius choices built by initRange; a picker position is an index into this list.
     */
    private List<PopwindowData> rangeList;
    private String longAddress;
    private int selectPosition;
    private boolean isSelect;
    /**
     * isLongClick is set by a map long press, isSingleClick by tapping a marker's info window;
     * createFence and resetWallState use them to decide whether to geocode and redraw the blue
     * marker.
     */
    boolean isLongClick = false;
    boolean isSingleClick = false;
    /**
     * True while a fence is saved on the server; it picks the red saved circle over the blue draft
     * and stops the switch and type choices from being persisted early.
     */
    private boolean isHasFence;
    private CircleLayer ineffectiveCircle;
    private CircleLayer effectiveCircle;

    @Override
    public void onClick(View v) {
        // Handles the locate button, the two type buttons and the delete and send buttons
        // registered in initView and bindListener.
        switch (v.getId()) {
            case R.id.imvCurrentLocation:
                LogUtils.d(TAG, "onClick:imvCurrentLocation------");
                if (null != mapmyIndiaMap) {
                    resetMap();
                }
                break;
            case R.id.lin_drivein:
                mButtonIn.setSelected(true);
                mButtonOut.setSelected(false);
                isDriveIn = true;
                // The type is persisted at once so initSpData can restore it on the next launch.
                SPUtils.getInstance().put("isDriveIn", isDriveIn);
                LogUtils.d(TAG, "onClick；lin_drivein --------isDriveIn=" + isDriveIn);
                break;
            case R.id.lin_driveout:
                mButtonIn.setSelected(false);
                mButtonOut.setSelected(true);
                isDriveIn = false;
                SPUtils.getInstance().put("isDriveIn", isDriveIn);
                LogUtils.d(TAG, "onClick；lin_driveout --------isDriveIn=" + isDriveIn);
                break;
            case R.id.tv_delete_electronic_fence:
                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
                builder.setTitle(R.string.delete_fence_title);
                builder.setMessage(R.string.delete_fence_content);
                // Deleting sends operation 3 for validWallPoint; with isShowDelMsg and isDelGeo
                // set, resetWallState later shows the success toast and moves the selection back
                // to the car.
                builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                    operation = 3;
                    isShowDelMsg = true;
                    isDelGeo = true;
                    setWallPosition();
                    dialog.dismiss();
                });
                builder.setNegativeButton(R.string.no, null);
                builder.create().show();
                break;

            case R.id.tv_send_electronic_fence:
                if (!NetworkUtil.isGoodNetwork(this)) {
                    ToastFlash.showInfo(getString(R.string.network_abnormal));
                    return;
                }
                // A stored alarm ID means a security alarm is linked to the current fence; the
                // user must agree to remove it, and other listeners are told through EventBus,
                // before the new fence is sent.
                String fenceId = SPUtils.getInstance().getString("key_is_fence_alarm");
                if (!TextUtils.isEmpty(fenceId)) {
                    CustomAlertDialog.Builder builder1 = new CustomAlertDialog.Builder(this);
                    builder1.setTitle(R.string.set_up_new_geo_fence);
                    builder1.setMessage(R.string.fence_alarm);
                    builder1.setPositiveButton(R.string.yes, (dialog, which) -> {
                        AppUtils.removeSecurityAlarm(fenceId);
                        SPUtils.getInstance().remove("key_is_fence_alarm");
                        EventBus.getDefault().post(new MessageBinder("event.refresh.security.alarm"));

                        operation = 1;
                        setWallPosition();
                        dialog.dismiss();
                    });
                    builder1.setNegativeButton(R.string.no, null);
                    builder1.create().show();
                } else {
                    // No alarm is stored, so the send goes out without asking.
                    operation = 1;
                    setWallPosition();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the address from a reverse geocode and routes it by the flag the last geoCode call
     * stored: car addresses update the car marker, others label the fence center.
     */
    @Override
    protected void setAddress(String address, Place place) {
        if (reverseGeocodeIsCar) {
            querySuccessCar(new StringBuilder(address));
        } else {
            createFenceResponse(new StringBuilder(address));
        }
    }

    /**
     * Runs once the map is ready: shows the bottom panel, hooks the long-press, marker and
     * info-window listeners, and draws what was loaded before the map existed.
     */
    @Override
    protected void mapInitFinish() {
        mBottomView.setVisibility(View.VISIBLE);
        mapmyIndiaMap.addOnMapLongClickListener(this);
        mapmyIndiaMap.addOnCameraMoveListener(new MapboxMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                Log.v("zoom", mapmyIndiaMap.getCameraPosition().zoom + "");
            }
        });

        // Selecting the marker and returning true consumes the tap and opens its info window in
        // place of the default handling.
        mapmyIndiaMap.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(@NonNull Marker marker) {
                mapmyIndiaMap.selectMarker(marker);
                return true;
            }
        });
        if (null != mapmyIndiaMap) {
            // Tapping an info window picks that marker's position as the fence center, flagged as
            // a single click so createFence keeps the existing blue marker; with a saved fence the
            // user is first asked to replace it.
            mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
                mapmyIndiaMap.selectMarker(marker);
                isSingleClick = true;
                isLongClick = false;
                oldMarker = marker;
                LatLng latLng = new LatLng(marker.getPosition().getLatitude(), marker.getPosition().getLongitude());
                if (validWallPoint != null) {
                    deleteFence(latLng);
                } else {
                    createFence(latLng);
                }
                return false;
            });
        }

        // Adds the car marker only when none exists yet and both its point and address are known.
        if (null == carMarker && null != carPoint && null != carAddress) {
            carMarker = addCustomerWindow(carPoint, carAddress, mCarPosition, true, R.layout.mask);
        }

        // A saved fence whose circle layer is not on the map yet is drawn here.
        if (isHasFence) {
            if (mapmyIndiaMap.getLayer(EFFECTIVE_CIRCLE_LAYER_ID) == null && null != validWallPoint) {
                drawShapeCircle(validWallPoint);
            }
        }

    }

    /**
     * Turns off the base screen's go control and builds the radius choices in rangeList.
     */
    @Override
    public void initData() {
        setShowGO(false);
        initRange();
    }

    /**
     * getData runs on every resume but only loads while isRefreshData is true, so coming back from
     * another screen does not reload by itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        LogUtils.d("GEO====生命周期", "onResume");

    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds the @BindView fields.
        setContentLayoutMap(R.layout.activity_electronic_fence, R.id.ll_fence_bottom_view);
        ButterKnife.bind(this);

    }

    /**
     * Sets up icons, the title bar search button, click listeners and the radius picker, then
     * restores persisted choices; the bottom panel stays hidden until mapInitFinish.
     */
    @Override
    public void initView() {

        mBlueIcon = iconFactory.fromResource(R.mipmap.location_point_blue);
        mCarPosition = iconFactory.fromResource(R.mipmap.location_car);
        getTitleBar().setTitleText(R.string.electronic_fence);
        mBottomView.setVisibility(View.GONE);
        ImageButton mImgBtnRightTitle = getTitleBar().getTbaseTitleLayoutImgright();

        mImgBtnRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen gets the car position and reports back to onActivityResult
                // under REQUEST_CODE.
                Intent intent = new Intent(ElectronicFenceActivity.this, FenceQueryActivity.class);
                intent.putExtra("lon", mCarLon);
                intent.putExtra("lat", mCarLat);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        mImgBtnRightTitle.setVisibility(View.VISIBLE);
        mImgBtnRightTitle.setImageResource(R.mipmap.geo_search);
        imvCurrentLocation.setOnClickListener(this);
        lin_drivein.setOnClickListener(this);
        lin_driveout.setOnClickListener(this);

        // While no fence is saved the switch state is persisted at once; with a saved fence it is
        // persisted only in setCarWallSuccess.
        mSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAlets = isChecked;
            if (!isHasFence) {
                SPUtils.getInstance().put("fenceIsOpen", isAlets);
            }
        });

        hideRefreshLayout();
        initPopBottomView();
        bindListener();
        initSpData();
    }

    /**
     * Restores the persisted alarm switch and fence type and shows the radius placeholder; send
     * stays disabled until a radius is picked or a saved fence is found.
     */
    private void initSpData() {
        mTvFenceRadius.setTextColor(findColorByid(R.color.color_ccdbdbdb));
        mTvFenceRadius.setText(getString(R.string.select_range));
        tvSendElectronicFence.setEnabled(false);
        isAlets = SPUtils.getInstance().getBoolean("fenceIsOpen");
        mSwitchButton.setChecked(isAlets);
        LogUtils.d(TAG, "initSpData--------isDriveIn=" + isDriveIn);
        isDriveIn = SPUtils.getInstance().getBoolean("isDriveIn");
        if (isDriveIn) {
            mButtonIn.setSelected(true);
            mButtonOut.setSelected(false);
        } else {
            mButtonIn.setSelected(false);
            mButtonOut.setSelected(true);
        }
    }

    /**
     * True only for a command other than "0" that failed with code 4 less than 30 000 after
     * requestStatusStartTime, the millisecond value getData records. For example commandType "1",
     * code 4 and 12 000 elapsed gives true; the same after 31 000 gives false.
     */
    @Override
    public boolean tboxExecuteCommandFailly(String commandType, int errorCode, long timeSeconds) {
        long requestEndTime = timeSeconds;
        long responseTime = requestEndTime - requestStatusStartTime;
        return !"0".equals(commandType) && errorCode == 4 && responseTime < 30 * 1000;
    }

    /**
     * Called when a saved fence is found: loads center, radius and type into the fields, syncs the
     * picker and type buttons, draws the circle and geocodes the center.
     */
    @Override
    public void querySuccess(RegionSearchResp resp) {
        if (isFinishing()) {
            return;
        }
        if (isShowingProgress()) {
            dismissLoadingProgress();
        }
        LogUtils.d(TAG, "querySuccess===" + JsonUtil.toString(resp));
        if (resp != null) {
            isHasFence = true;
            // The server sends coordinates in millionths of a degree; for example 12345678 becomes
            // 12.345678.
            mFenceLon = resp.getCenterPosition().getLongitude().intValue() / 1E06;
            mFenceLat = resp.getCenterPosition().getLatitude().intValue() / 1E06;
            currentFenceRange = resp.getRadius();
            Log.v("currentFenceRange",currentFenceRange+"");
            validFenceType = resp.getRegionSettingSwitch().getValue();
            mTvFenceRadius.setTextColor(findColorByid(R.color.white));
            // Maps the radius to its picker index: 15 km gives 15 / 5 - 1 = 2, the third entry.
            bottomPopwindow.setSelection(((int) currentFenceRange / 5) - 1);
            mTvFenceRadius.setText(currentFenceRange + " KM");
            setFenceType(validFenceType);

            // A center at 0, 0 counts as no position and leaves validWallPoint unset.
            if (mFenceLat > 0 || mFenceLon > 0) {
                validWallPoint = new LatLng(mFenceLat, mFenceLon);
                mCurrentSelectPoint = validWallPoint;
                // Clearing longAddress lets the geocode started below supply the blue marker's
                // label.
                longAddress = null;
                if (currentFenceRange != 0) {
                    drawShapeCircle(mCurrentSelectPoint);
                }
                // Only when the center differs from the car in both latitude and longitude is the
                // address treated as the fence's; otherwise the result updates the car marker.
                if (null != carPoint && mFenceLat != carPoint.getLatitude() && mFenceLon != carPoint.getLongitude()) {
                    geoCode(mFenceLat, mFenceLon, false);
                } else {
                    geoCode(mFenceLat, mFenceLon, true);
                }
            }
        }
        // Delete is offered only when a center was found.
        tvDeleteElectronicFence.setEnabled(null != validWallPoint);
        tvSendElectronicFence.setEnabled(true);
    }

    /**
     * First result of the vehicle status request: stores the car position, geocodes it for the car
     * marker, then queries the fence, which runs even when the position is unusable.
     */
    @Override
    public void loadContent(Double carLat, Double carLon) {
        mCarLat = carLat;
        mCarLon = carLon;
        LogUtils.d("========电子围栏======", "lat:" + mCarLat + ",lon:" + mCarLon);

        // Both coordinates must be positive; otherwise carPoint keeps its earlier value and a GPS
        // warning is shown.
        if (mCarLat > 0 && mCarLon > 0) {
            carPoint = new LatLng(mCarLat, mCarLon);
            geoCode(mCarLat, mCarLon, true);
        } else {
            ToastFlash.showInfo(R.string.gps_unable);
        }
        mvpPresenter.queryElectronicFence();
    }

    /**
     * Geocode result for a chosen fence point. With a saved fence both buttons stay enabled; for a
     * new draft both are disabled until a radius is picked. The blue marker is then replaced with
     * the address label.
     */
    @Override
    public void createFenceResponse(StringBuilder builderAddress) {
        dismissLoadingProgress();
        if (validWallPoint != null) {
            // With a saved fence the label is kept only when the point differs from the car in
            // both coordinates.
            if (null != carPoint && validWallPoint.getLatitude() != carPoint.getLatitude() && validWallPoint.getLongitude() != carPoint.getLongitude()) {
                longAddress = builderAddress.toString();
            }
            tvSendElectronicFence.setEnabled(true);
            tvDeleteElectronicFence.setEnabled(true);
        } else {
            tvSendElectronicFence.setEnabled(false);
            tvDeleteElectronicFence.setEnabled(false);
            longAddress = builderAddress.toString();
        }
        if (mCurrentSelectPoint != null) {
            if (null != blueMarker) {
                blueMarker = removeMarker(blueMarker);
            }
            blueMarker = addCustomerWindow(mCurrentSelectPoint, builderAddress.toString(), mBlueIcon, true, R.layout.mask);
        }

    }

    /**
     * Falls back to the car position; without one it returns before drawing or dismissing the
     * progress.
     */
    @Override
    public void createFenceError() {
        mCurrentSelectPoint = carPoint;
        if (mCurrentSelectPoint == null) {
            return;
        }
        if (currentFenceRange != 0) {
            drawShapeCircle(mCurrentSelectPoint);
        }
        centerMapOnLocation(mCurrentSelectPoint, mMapZoom);
        dismissLoadingProgress();
    }

    /**
     * Second step of a send: the alarm setting was accepted, so the chosen point becomes the saved
     * center and the switch state is persisted.
     */
    @Override
    public void setCarWallSuccess() {
        dismissLoadingProgress();
        tvSendElectronicFence.setEnabled(true);
        tvDeleteElectronicFence.setEnabled(true);
        mSwitchButton.setEnabled(true);
        mFenceLon = mCurrentSelectPoint.getLongitude();
        mFenceLat = mCurrentSelectPoint.getLatitude();
        validWallPoint = mCurrentSelectPoint;
        isHasFence = true;
        SPUtils.getInstance().put("fenceIsOpen", isAlets);
        ToastFlash.showInfo(getString(R.string.set_wall_success));
    }

    /**
     * Re-enables the controls and sets the switch to the opposite of isAlets.
     */
    @Override
    public void setCarWallFailly() {
        dismissLoadingProgress();
        tvSendElectronicFence.setEnabled(true);
        mSwitchButton.setEnabled(true);
        mSwitchButton.setChecked(!isAlets);
        isHasFence = false;
    }

    @Override
    public void startSet() {
        showLoadingProgress();
    }


    /**
     * Result of setWallPoint: for operation 1 the draft becomes the saved fence and the alarm
     * setting is sent next through setCarWallAlarm; for operation 3 resetWallState clears the
     * fence state.
     */
    @Override
    public void setWallPointSuccess() {
        dismissLoadingProgress();
        if (operation == 1) {
            isHasFence = true;
            validWallPoint = mCurrentSelectPoint;
            boolean isFavoriteMmarker = false;
            if (null != favoriteMarkerList) {
                // Exact double comparison, so a favorite matches only when both coordinates are
                // identical.
                for (MapResult bean : favoriteMarkerList) {
                    if (bean.latitude == mCurrentSelectPoint.getLatitude() && bean.longitude == mCurrentSelectPoint.getLongitude()) {
                        isFavoriteMmarker = true;
                    }
                }
            }
            if (null == carMarker && null != carPoint) {
                carMarker = addCustomerWindow(carPoint, carAddress, mCarPosition, true, R.layout.mask);
            }
            // A blue marker is added when none exists or the point is a favorite, and only if
            // there is no car point or the point differs from it in both coordinates, so a center
            // on the car keeps just the car marker.
            if ((null == blueMarker || isFavoriteMmarker) && (null == carPoint || (carPoint.getLongitude() != mCurrentSelectPoint.getLongitude() && carPoint.getLatitude() != mCurrentSelectPoint.getLatitude()))) {
                blueMarker = addCustomerWindow(mCurrentSelectPoint, longAddress, mBlueIcon, true, R.layout.mask);
            }
            drawEffectiveCirCle(validWallPoint);
            SPUtils.getInstance().put("isDriveIn", isDriveIn);
            // Sends the switch state as the second request; its answer arrives in
            // setCarWallSuccess or setCarWallFailly.
            setCarWallAlarm(mSwitchButton.isChecked());
            LogUtils.d(TAG, "setWallPointSuccess--------isDriveIn=" + isDriveIn);
        } else {
            dismissLoadingProgress();
            resetWallState();
        }
    }

    /**
     * Re-enables only the button of the operation that failed.
     */
    @Override
    public void setWallPointFailly() {
        dismissLoadingProgress();
        if (operation == 1) {
            tvSendElectronicFence.setEnabled(true);
        } else {
            tvDeleteElectronicFence.setEnabled(true);
        }
        // Without a saved fence the persisted type is set to the opposite of the current choice.
        if (!isHasFence) {
            SPUtils.getInstance().put("isDriveIn", !isDriveIn);
        }
        LogUtils.d(TAG, "setWallPointFailly--------isDriveIn=" + isDriveIn);
    }

    /**
     * Labels the car marker, using the GPS-unavailable text when the address is empty, replaces
     * the marker and recenters.
     */
    @Override
    public void querySuccessCar(StringBuilder builderAddress) {
        LogUtils.d(TAG, "carPoint 车辆地址名称：" + builderAddress.toString());
        if (TextUtils.isEmpty(builderAddress.toString())) {
            carAddress = getString(R.string.gps_unable);
        } else {
            carAddress = builderAddress.toString();
        }
        if (carMarker != null) {
            carMarker = removeMarker(carMarker);
        }
        carMarker = addCustomerWindow(carPoint, carAddress, mCarPosition, true, R.layout.mask);
        moveToCenter();
    }


    /**
     * Applies the alarm switch state the presenter reports.
     */
    @Override
    public void showElectronicFenceSetting(boolean isOpen) {
        if (isShowingProgress()) {
            dismissLoadingProgress();
        }
        mSwitchButton.setChecked(isOpen);
    }

    /**
     * With carPoint cleared, queryFenceFinish uses the default center and the radius picker stays
     * closed until a point is chosen.
     */
    @Override
    public void onFaillyData() {
        dismissLoadingProgress();
        carPoint = null;
    }

    /**
     * No saved fence: the car position becomes the draft center, or the map centers on a fixed
     * coordinate when the car position is unknown.
     */
    @Override
    public void queryFenceFinish() {
        if (isShowingProgress()) {
            dismissLoadingProgress();
        }
        isHasFence = false;
        mCurrentSelectPoint = carPoint;
        if (null == carPoint) {
            centerMapOnLocation(new LatLng(28.701202, 77.109002), mMapZoom);
        } else {
            centerMapOnLocation(carPoint, mMapZoom);
        }
    }

    /**
     * The flag must be set before reverseGeocode so setAddress routes the answer; only one flag
     * exists, so the most recent call decides.
     */
    @Override
    public void geoCode(double latitude, double longitude, boolean reverseGeocodeIsCar) {
        this.reverseGeocodeIsCar = reverseGeocodeIsCar;
        reverseGeocode(latitude, longitude);
    }

    /**
     * With a saved fence this only recenters; otherwise the draft marker, circles, radius and
     * selection are cleared first.
     */
    private void resetMap() {
        if (!isHasFence) {
            if (null != blueMarker) {
                blueMarker = removeMarker(blueMarker);
            }
            if (null != ineffectiveCircle) {
                removeOverlay(ineffectiveCircle);
            }
            if (null != effectiveCircle) {
                removeOverlay(effectiveCircle);
            }
            tvDeleteElectronicFence.setEnabled(false);
            tvSendElectronicFence.setEnabled(false);
            mCurrentSelectPoint = null;
            validWallPoint = null;
            resetRadius();
        }
        moveToCenter();
    }

    /**
     * Sends setWallPoint with integer micro-degrees, the radius in km and type 1 for drive-in or 2
     * for drive-out. Operation 3 reads validWallPoint, so it needs a saved fence; other operations
     * use the selection or else the car point. For example latitude 12.345678 becomes 12345678.0
     * and y = 12345678; digits past the sixth decimal are truncated.
     */
    private void setWallPosition() {
        int fenceType = isDriveIn ? 1 : 2;
        Integer radius = (int) currentFenceRange;

        if (operation == 3) {
            // 围栏信息的longitude和latitude返回值需要除以1000000
            longitude = validWallPoint.getLongitude() * 1E06;
            latitude = validWallPoint.getLatitude() * 1E06;
            x = Double.valueOf(longitude).intValue();
            y = Double.valueOf(latitude).intValue();
            mvpPresenter.setWallPoint(x, y, radius, fenceType, operation);
        } else {
            if (null == mCurrentSelectPoint) {
                mCurrentSelectPoint = carPoint;
            }
            longitude = mCurrentSelectPoint.getLongitude() * 1E06;
            latitude = mCurrentSelectPoint.getLatitude() * 1E06;
            x = Double.valueOf(longitude).intValue();
            y = Double.valueOf(latitude).intValue();
            mvpPresenter.setWallPoint(x, y, radius, fenceType, operation);
        }
    }

    /**
     * Returns to the no-radius state: 0 km, first picker entry and the grey placeholder text.
     */
    private void resetRadius() {
        currentFenceRange = 0;
        bottomPopwindow.setSelection(0);
        mTvFenceRadius.setTextColor(findColorByid(R.color.color_ccdbdbdb));
        mTvFenceRadius.setText(getString(R.string.select_range));
    }

    /**
     * Centers on the selection only when a radius is chosen, otherwise on the car, and does
     * nothing when neither applies.
     */
    private void moveToCenter() {
        if (null != mCurrentSelectPoint && currentFenceRange > 0) {
            centerMapOnLocation(mCurrentSelectPoint, mMapZoom);
        } else if (null != carPoint) {
            centerMapOnLocation(carPoint, mMapZoom);
        }
    }

    private void hideRefreshLayout() {
        if (null != leRootLayout) {
            leRootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The picker callback turns the chosen entry into currentFenceRange, enables send, shows the
     * label and redraws the circle at the selection or, failing that, the car.
     */
    private void initPopBottomView() {
        bottomPopwindow = new BottomPopwindow(this, rangeList);
        bottomPopwindow.setOutsideTouchable(true);
        bottomPopwindow.setBottomPopwindowListener((selectPosition, value) -> {
            if (null != rangeList) {
                bottomPopwindow.setSelection(selectPosition);
                this.selectPosition = selectPosition;
                // Item values are the numbers from initRange; position 3 holds "20", so
                // currentFenceRange becomes 20.
                currentFenceRange = Long.valueOf(rangeList.get(selectPosition).getItemValue());
                LogUtils.d(TAG, "currentFenceRange:" + currentFenceRange);
            }

            isSelect = true;
            tvSendElectronicFence.setEnabled(true);
            if (!isSelect) {
                if (!mTvFenceRadius.getText().toString().equals(getString(R.string.select_range))) {
                    return;
                } else {
                    mTvFenceRadius.setTextColor(findColorByid(R.color.white));
                    mTvFenceRadius.setText("5 KM");
                }
            } else {
                if (null != rangeList) {
                    mTvFenceRadius.setTextColor(findColorByid(R.color.white));
                    mTvFenceRadius.setText(value);
                }
            }
            if (mCurrentSelectPoint != null) {
                drawShapeCircle(mCurrentSelectPoint);
            } else if (carPoint != null) {
                drawShapeCircle(carPoint);
            }
        });
    }

    /**
     * Sets the zoom for the current radius, picks the saved or draft circle by isHasFence and
     * centers on the point. The zoom is set before the null check, so it changes even when nothing
     * is drawn.
     */
    private void drawShapeCircle(LatLng latLng) {
        if (mapmyIndiaMap == null) {
            return;
        }
        // Larger radii map to smaller zoom levels; 20 km gives 7.8. Radii 75 and 80 match no
        // branch and keep the previous mMapZoom.
        if (currentFenceRange == 5) {
            mMapZoom = 10;
        }
        if (currentFenceRange == 10) {
            mMapZoom = 8.6;
        }
        if (currentFenceRange == 15) {
            mMapZoom = 8;

        }
        if (currentFenceRange == 20) {
            mMapZoom = 7.8;

        }
        if (currentFenceRange == 25) {
            mMapZoom = 7.6;
        }
        if (currentFenceRange == 30) {
            mMapZoom = 7.5;
        }
        if (currentFenceRange == 35) {
            mMapZoom = 7.4;

        }
        if (currentFenceRange == 40) {
            mMapZoom = 7.4;
        }
        if (currentFenceRange == 45) {
            mMapZoom = 7.32;

        }
        if (currentFenceRange == 50) {
            mMapZoom = 7.2;

        }
        if (currentFenceRange == 55) {
            mMapZoom = 7.1;
        }
        if (currentFenceRange == 60) {
            mMapZoom = 7;
        }
        if (currentFenceRange == 65) {
            mMapZoom = 6.9;
        }
        if (currentFenceRange == 70) {
            mMapZoom = 6.85;
        }
        if (currentFenceRange == 85) {
            mMapZoom = 6.8;
        }
        if (currentFenceRange == 90) {
            mMapZoom = 6.75;
        }
        if (currentFenceRange == 95) {
            mMapZoom = 6.7;
        }
        if (currentFenceRange == 100) {
            mMapZoom = 6.6;
        }
        if (latLng == null) {
            return;
        }
        LogUtils.d(TAG, "drawShapeCircle====radius:" + currentFenceRange);

       // isHasFence picks the style: red stroke for a saved fence, blue for a draft.
       if (isHasFence) {
           drawEffectiveCirCle(latLng);
       } else {
           drawIneffectiveCirCle(latLng);
       }
       LogUtils.d(TAG, "circle:   " + "radius=" + currentFenceRange + ",tomtomMap:  zoom=" + mMapZoom);
       centerMapOnLocation(latLng, mMapZoom);


    }

    /**
     * Draws the draft circle: both circle layers are removed so only one circle shows, the source
     * is replaced with a one-point feature at the center, then a fresh layer is built and added.
     * Layers go first so the source is no longer in use when it is swapped.
     */
    private void drawIneffectiveCirCle(LatLng cemterShape) {
        if (mapmyIndiaMap != null && mapmyIndiaMap.getLayer(IN_EFFECTIVE_CIRCLE_LAYER_ID) != null) {
            mapmyIndiaMap.removeLayer(IN_EFFECTIVE_CIRCLE_LAYER_ID);
        }
        if (mapmyIndiaMap != null && mapmyIndiaMap.getLayer(EFFECTIVE_CIRCLE_LAYER_ID) != null) {
            mapmyIndiaMap.removeLayer(EFFECTIVE_CIRCLE_LAYER_ID);
        }
        List<Feature> featureList = new ArrayList<>();
        Feature feature = Feature.fromGeometry(Point.fromLngLat(cemterShape.getLongitude(), cemterShape.getLatitude()));
        feature.addNumberProperty(PROPERTY_MAG, 6.0);
        featureList.add(feature);
        FeatureCollection featureCollection = FeatureCollection.fromFeatures(featureList);
        if (mapmyIndiaMap.getSource(IN_EFFECTIVE_MAP_SOURCE_ID) == null) {
            mapmyIndiaMap.addSource(new GeoJsonSource(IN_EFFECTIVE_MAP_SOURCE_ID, featureCollection));
        } else {
            mapmyIndiaMap.removeSource(IN_EFFECTIVE_MAP_SOURCE_ID);
            mapmyIndiaMap.addSource(new GeoJsonSource(IN_EFFECTIVE_MAP_SOURCE_ID, featureCollection));
        }
        initIneffectiveCirCle(cemterShape);
        addOverlay(ineffectiveCircle);

    }

    /**
     * Same steps as drawIneffectiveCirCle with the saved-fence IDs; the circle's position comes
     * from the source feature at cemterShape.
     */
    private void drawEffectiveCirCle(LatLng cemterShape) {
        if (mapmyIndiaMap != null && mapmyIndiaMap.getLayer(EFFECTIVE_CIRCLE_LAYER_ID) != null) {
            mapmyIndiaMap.removeLayer(EFFECTIVE_CIRCLE_LAYER_ID);
        }
        if (mapmyIndiaMap != null && mapmyIndiaMap.getLayer(IN_EFFECTIVE_CIRCLE_LAYER_ID) != null) {
            mapmyIndiaMap.removeLayer(IN_EFFECTIVE_CIRCLE_LAYER_ID);
        }
        List<Feature> featureList = new ArrayList<>();
        Feature feature = Feature.fromGeometry(Point.fromLngLat(cemterShape.getLongitude(), cemterShape.getLatitude()));
        feature.addNumberProperty(PROPERTY_MAG, 6.0);
        featureList.add(feature);
        FeatureCollection featureCollection = FeatureCollection.fromFeatures(featureList);
        if (mapmyIndiaMap.getSource(EFFECTIVE_MAP_SOURCE_ID) == null) {
            mapmyIndiaMap.addSource(new GeoJsonSource(EFFECTIVE_MAP_SOURCE_ID, featureCollection));
        } else {
            mapmyIndiaMap.removeSource(EFFECTIVE_MAP_SOURCE_ID);
            mapmyIndiaMap.addSource(new GeoJsonSource(EFFECTIVE_MAP_SOURCE_ID, featureCollection));
        }
        initEffectiveCirCle(mCurrentSelectPoint);
        addOverlay(effectiveCircle);

    }

    /**
     * Builds the draft layer's radius as a zoom interpolation in which each stop interpolates
     * again on mag. With mag 6 and 20 km: zoom 6 gives 20 / 5 = 4 pixels, zoom 7 gives 6 + (60 -
     * 6) * 5 / 6 = 51, zoom 8 about 73 and zoom 10 about 337, linear between zooms. The zoom-6
     * stop uses integer division, so 5 km gives 1.
     */
    private void initIneffectiveCirCle(LatLng mCurrentSelectPoint) {
        List<Feature> featureList = new ArrayList<>();
        Feature feature = Feature.fromGeometry(Point.fromLngLat(mCurrentSelectPoint.getLongitude(), mCurrentSelectPoint.getLatitude()));
        feature.addNumberProperty(PROPERTY_MAG, 6.0);
        featureList.add(feature);
        ineffectiveCircle = new CircleLayer(IN_EFFECTIVE_CIRCLE_LAYER_ID, IN_EFFECTIVE_MAP_SOURCE_ID);
        ineffectiveCircle.setProperties(circleRadius(interpolate(
                linear(), zoom(),
                literal(6), interpolate(linear(), get(PROPERTY_MAG),
                        stop(1, 3), stop(6, currentFenceRange / 5)),
                literal(7), interpolate(linear(), get(PROPERTY_MAG),
                        stop(1, 6), stop(7, currentFenceRange * 3)),
                literal(8), interpolate(linear(), get(PROPERTY_MAG),
                        stop(1, 7), stop(8, currentFenceRange * 5)),
                literal(10), interpolate(linear(), get(PROPERTY_MAG),
                        stop(1, 8), stop(10, currentFenceRange * 30))
        )),
                circleColor(ineffectiveCircleInnerColor),
                circleStrokeColor(ineffectiveCircleOuterColor),
                circleStrokeWidth(1f));
    }

    /**
     * Same radius expression as the draft layer, with a red 2-pixel stroke instead of the blue
     * 1-pixel one.
     */
    private void initEffectiveCirCle(LatLng mCurrentSelectPoint) {
        List<Feature> featureList = new ArrayList<>();
        Feature feature = Feature.fromGeometry(Point.fromLngLat(mCurrentSelectPoint.getLongitude(), mCurrentSelectPoint.getLatitude()));
        feature.addNumberProperty(PROPERTY_MAG, 6.0);
        featureList.add(feature);
        effectiveCircle = new CircleLayer(EFFECTIVE_CIRCLE_LAYER_ID, EFFECTIVE_MAP_SOURCE_ID);
        effectiveCircle.setProperties(circleRadius(interpolate(
                linear(), zoom(),
                literal(6), interpolate(linear(), get(PROPERTY_MAG),
                        stop(1, 3), stop(6, currentFenceRange / 5)),
                literal(7), interpolate(linear(), get(PROPERTY_MAG),
                        stop(1, 6), stop(7, currentFenceRange * 3)),
                literal(8), interpolate(linear(), get(PROPERTY_MAG),
                        stop(1, 7), stop(8, currentFenceRange * 5)),
                literal(10), interpolate(linear(), get(PROPERTY_MAG),
                        stop(1, 8), stop(10, currentFenceRange * 30))
        )),
                circleColor(ineffectiveCircleInnerColor),
                circleStrokeColor(effectiveCircleOuterColor),
                circleStrokeWidth(2f));
    }

    /**
     * Shows the locate button and routes the delete and send buttons to onClick.
     */
    private void bindListener() {
        imvCurrentLocation.setVisibility(View.VISIBLE);
        tvDeleteElectronicFence.setOnClickListener(this);
        tvSendElectronicFence.setOnClickListener(this);
    }

    /**
     * Re-arms isRefreshData so getData runs its load again, but only with a good network.
     */
    @Override
    public void refresh() {
        if (NetworkUtil.isGoodNetwork(this)) {
            hideRefreshLayout();
            isRefreshData = true;
            getData();
        } else {
            ToastFlash.showError(R.string.network_abnormal);
        }
    }

    /**
     * Checks GPS through GPSUtils: 0 loads the vehicle status once per isRefreshData cycle, 1
     * offers the system location settings and 2 the app settings. Cancelling either dialog closes
     * the screen; choosing settings re-arms isRefreshData so the next onResume loads.
     */
    private void getData() {
        int gps_enable = GPSUtils.getInstance(this).checkGPS();
        if (gps_enable == 0) {
            if (isRefreshData) {
                // Cleared before the network check, so after an offline attempt only refresh
                // starts another load.
                isRefreshData = false;
                if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                    // The refresh layout appears after 500 ms while the error toast shows at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showRefreshLayout();
                        }
                    }, 500);
                    ToastFlash.showError(R.string.network_abnormal);
                    return;
                }
                showLoadingProgress();
                // Marks the start time tboxExecuteCommandFailly measures against.
                requestStatusStartTime = System.currentTimeMillis();
                mvpPresenter.getVehicleStatus("0");
            }
        } else if (gps_enable == 1) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                isRefreshData = true;
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.create().show();
            if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                showRefreshLayout();
                ToastFlash.showError(R.string.network_abnormal);
                return;
            }
        } else if (gps_enable == 2) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                isRefreshData = true;
                startAppSettings();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.create().show();
            if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                showRefreshLayout();
                ToastFlash.showError(R.string.network_abnormal);
                return;
            }
        }
    }

    /**
     * Maps the server's type to the buttons: inOn selects drive-in, any other value drive-out. The
     * type is persisted only while no fence is saved.
     */
    private void setFenceType(RegionSettingSwitch.EnumType type) {
        if (RegionSettingSwitch.EnumType.inOn == type) {
            isDriveIn = true;
            mButtonIn.setSelected(true);
            mButtonOut.setSelected(false);
        } else {
            isDriveIn = false;
            mButtonIn.setSelected(false);
            mButtonOut.setSelected(true);
        }
        LogUtils.d(TAG, "setFenceType--------isDriveIn=" + isDriveIn);
        if (!isHasFence) {
            SPUtils.getInstance().put("isDriveIn", isDriveIn);
        }
    }

    /**
     * Handles the search screen: type 1 is one chosen place, type 2 a list of favorites of one
     * kind. Nothing happens without a map or a good network.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == mapmyIndiaMap) return;
        if (!NetworkUtil.isGoodNetwork(this)) {
            ToastFlash.showInfo(getString(R.string.network_abnormal));
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            int type = data.getIntExtra("resultType", 0);
            if (type == 1) {
                LogUtils.d(TAG, "onActivityResult: type==1");
                MapResult item = data.getParcelableExtra("resultItem");
                // All markers are cleared and the car marker redrawn, so only the car and the new
                // choice remain.
                removeMarkers();
                if (null != carPoint && carPoint.getLatitude() > 0 && carPoint.getLongitude() > 0) {
                    if (null != carMarker) {
                        carMarker = removeMarker(carMarker);
                        carMarker = addCustomerWindow(carPoint, carAddress, mCarPosition, true, R.layout.mask);
                    } else {
                        carMarker = addCustomerWindow(carPoint, carAddress, mCarPosition, true, R.layout.mask);
                    }
                }
                if (item != null) {
                    LatLng selectItem = null;
                    selectItem = new LatLng(item.latitude, item.longitude);
                    // The result's address labels the blue marker, so createFence need not
                    // geocode.
                    longAddress = item.address;
                    // With a saved fence the user is asked to replace it; deleteFence keeps the
                    // new point for use after the delete.
                    if (validWallPoint != null) {
                        deleteFence(selectItem);
                    } else {
                        createFence(selectItem);
                    }
                }

            } else if (type == 2) {
                // Favorites redraw the blue and car markers, then one marker per favorite with the
                // icon of its kind.
                favoriteMarkerList = data.getParcelableArrayListExtra("resultList");
                POIType.EnumType markerType = (POIType.EnumType) data.getSerializableExtra("markerType");
                removeMarkers();
                if (null != mCurrentSelectPoint && mCurrentSelectPoint.getLatitude() > 0 && mCurrentSelectPoint.getLongitude() > 0) {
                    blueMarker = addCustomerWindow(mCurrentSelectPoint, longAddress, mBlueIcon, true, R.layout.mask);
                }
                if (null != carPoint && carPoint.getLatitude() > 0 && carPoint.getLongitude() > 0) {
                    carMarker = addCustomerWindow(carPoint, carAddress, mCarPosition, true, R.layout.mask);
                }
                if (favoriteMarkerList.size() > 0) {
                    Icon customerIcon = null;
                    switch (markerType) {
                        case home:
                            customerIcon = iconFactory.fromResource(R.mipmap.icon_marker_home);
                            break;
                        case school:
                            customerIcon = iconFactory.fromResource(R.mipmap.icon_marker_school);
                            break;
                        case work:
                            customerIcon = iconFactory.fromResource(R.mipmap.icon_marker_work);
                            break;
                    }
                    // resetMap clears any draft, then the first favorite becomes the selection.
                    resetMap();
                    mCurrentSelectPoint = new LatLng(favoriteMarkerList.get(0).latitude, favoriteMarkerList.get(0).longitude);
                    for (MapResult bean : favoriteMarkerList) {
                        // The loop stops at the first null entry or one with a non-positive
                        // coordinate, so later favorites get no marker.
                        if (null == bean || bean.latitude <= 0 || bean.longitude <= 0) {
                            return;
                        }
                        addCustomerWindow(new LatLng(bean.latitude, bean.longitude), bean.address, customerIcon, true, R.layout.mask);
                    }
                }
            }
        }
    }


    /**
     * Replaces a saved fence: after confirmation any linked security alarm is removed, the new
     * point is stored and operation 3 deletes the old fence. isShowDelMsg and isDelGeo are cleared
     * so resetWallState shows no toast and keeps the new point selected.
     */
    private void deleteFence(LatLng selectItem) {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setTitle(R.string.set_up_new_geo_fence);
        builder.setMessage(R.string.set_new_fence);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            String fenceId = SPUtils.getInstance().getString("key_is_fence_alarm");
            if (!TextUtils.isEmpty(fenceId)) {
                AppUtils.removeSecurityAlarm(fenceId);
                SPUtils.getInstance().remove("key_is_fence_alarm");
                EventBus.getDefault().post(new MessageBinder("event.refresh.security.alarm"));
            }
            if (selectItem != null) {
                mCurrentSelectPoint = selectItem;
            }
            operation = 3;
            isShowDelMsg = false;
            isDelGeo = false;
            setWallPosition();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.no, null);
        builder.create().show();
    }

    /**
     * Starts a draft after confirmation: radius and circles are cleared, the point becomes the
     * selection and the blue marker is refreshed; the fence is sent later from the send button.
     */
    private void createFence(LatLng selectItem) {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setTitle(R.string.set_up_new_geo_fence);
        builder.setMessage(R.string.set_new_fence);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            showLoadingProgress();
            resetRadius();
            if (null != effectiveCircle) {
                removeOverlay(effectiveCircle);
                effectiveCircle = null;
            }
            if (null != ineffectiveCircle) {
                removeOverlay(ineffectiveCircle);
                ineffectiveCircle = null;
            }
            if (selectItem != null) {
                mCurrentSelectPoint = selectItem;
            }
            if (null != mCurrentSelectPoint) {
                // For a long press or search result the old blue marker is replaced. Removing it
                // also clears longAddress, so a marker is added here only when none existed and an
                // address is known, as for a search result.
                if (isLongClick || !isSingleClick) {
                    if (null != blueMarker) {
                        blueMarker = removeMarker(blueMarker);
                        longAddress = null;
                    }
                    if (null != longAddress) {
                        blueMarker = addCustomerWindow(mCurrentSelectPoint, longAddress, mBlueIcon, true, R.layout.mask);
                    }
                }
                centerMapOnLocation(mCurrentSelectPoint, mMapZoom);
                // A long press has no address yet, so a geocode starts and createFenceResponse
                // later adds the marker and dismisses the progress.
                if (TextUtils.isEmpty(longAddress) && isLongClick) {
                    geoCode(mCurrentSelectPoint.getLatitude(), mCurrentSelectPoint.getLongitude(), false);
                } else {
                    dismissLoadingProgress();
                    if (isLongClick) {
                        if (null != blueMarker) {
                            blueMarker = removeMarker(blueMarker);
                        }
                        blueMarker = addCustomerWindow(mCurrentSelectPoint, longAddress, mBlueIcon, true, R.layout.mask);
                    }
                }
            } else {
                ToastFlash.showError(R.string.no_data);
            }
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.no, null);
        builder.create().show();
    }

    /**
     * Disables send, delete and the switch until the presenter answers. The user name comes from
     * the first stored login row with "####" appended, or stays empty when there is none.
     */
    private void setCarWallAlarm(boolean isChecked) {
        tvSendElectronicFence.setEnabled(false);
        tvDeleteElectronicFence.setEnabled(false);
        UserLoginDb first = DataSupport.findFirst(UserLoginDb.class);
        String userName = "";
        if (first != null) {
            userName = first.getUserName() + "####";
        }
        mSwitchButton.setEnabled(false);
        mvpPresenter.setCarWall(isChecked, userName);
    }

    /**
     * After a delete: clears the radius, saved center and circles, persists the alarm as off and
     * selects drive-out. Then the selection moves to the car when isDelGeo is set, a long-press
     * point gets a geocode or a fresh blue marker, and the map recenters.
     */
    private void resetWallState() {
        tvDeleteElectronicFence.setEnabled(false);
        tvSendElectronicFence.setEnabled(false);
        resetRadius();
        isHasFence = false;
        LogUtils.d(TAG, "resetWallState--------isDriveIn=" + isDriveIn);
        validWallPoint = null;
        // The switch is set from the value just written, so it ends unchecked.
        SPUtils.getInstance().put("fenceIsOpen", false);
        isAlets = SPUtils.getInstance().getBoolean("fenceIsOpen");
        mSwitchButton.setChecked(isAlets);
        LogUtils.d(TAG, "initSpData--------isDriveIn=" + isDriveIn);
        isDriveIn = false;
        mButtonIn.setSelected(false);
        mButtonOut.setSelected(true);
        if (isShowDelMsg) {
            ToastFlash.showInfo(getString(R.string.set_fence_success));
        }
        if (mapmyIndiaMap != null) {
            if (null != ineffectiveCircle) {
                removeOverlay(ineffectiveCircle);
                ineffectiveCircle = null;
            }
            if (null != effectiveCircle) {
                removeOverlay(effectiveCircle);
                effectiveCircle = null;
            }
            if (null != blueMarker) {
                blueMarker = removeMarker(blueMarker);
            }
        }
        if (isDelGeo) {
            mCurrentSelectPoint = carPoint;
        }
        if (mCurrentSelectPoint != null) {
            if (TextUtils.isEmpty(longAddress) && isLongClick) {
                geoCode(mCurrentSelectPoint.getLatitude(), mCurrentSelectPoint.getLongitude(), false);
            } else {
                if (isLongClick) {
                    if (null != blueMarker) {
                        blueMarker = removeMarker(blueMarker);
                    }
                    blueMarker = addCustomerWindow(mCurrentSelectPoint, longAddress, mBlueIcon, true, R.layout.mask);
                }
                dismissLoadingProgress();
            }
        } else {
            mCurrentSelectPoint = carPoint;
        }
        centerMapOnLocation(mCurrentSelectPoint, mMapZoom);
    }

    private void removeMarkers() {
        if (null != carMarker) {
            carMarker = removeMarker(carMarker);
        }
        if (null != blueMarker) {
            blueMarker = removeMarker(blueMarker);
        }
    }

    /**
     * A long press starts a new point: a good network is required, the address is cleared so
     * createFence geocodes it, and the flags make the blue marker redraw.
     */
    @Override
    public void onMapLongClick(@NonNull LatLng point) {
        if (!NetworkUtil.isGoodNetwork(this)) {
            ToastFlash.showInfo(getString(R.string.network_abnormal));
            return;
        }
        longAddress = null;
        isLongClick = true;
        isSingleClick = false;
        mCurrentSelectPoint = point;
        if (validWallPoint != null) {
            deleteFence(point);
        } else {
            createFence(point);
        }
    }

    /**
     * Opens the radius picker only when the car or a selection gives a center to draw around, and
     * not while it is already showing.
     */
    @OnClick({R.id.tv_fence_radius})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_fence_radius && !(carPoint == null && mCurrentSelectPoint == null)) {
            if (null != bottomPopwindow && !bottomPopwindow.isShowing()) {
                bottomPopwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * Twenty entries from 5 to 100 km in steps of 5; index i holds (i + 1) * 5, which querySuccess
     * reverses as radius / 5 - 1.
     */
    private void initRange() {
        rangeList = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            rangeList.add(new PopwindowData(i * 5 + "", " KM"));
        }
    }

    /**
     * Loads again when request 1315 returns with its first two permissions granted; fewer than two
     * results are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (1315 == requestCode) {
            if (grantResults.length >= 2
                    && PackageManager.PERMISSION_GRANTED == grantResults[0]
                    && PackageManager.PERMISSION_GRANTED == grantResults[1]) {
                getData();
            }
        }
    }
}
