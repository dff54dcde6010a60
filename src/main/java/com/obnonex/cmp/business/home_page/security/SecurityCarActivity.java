/*
 * Shows the user's car on a map with a spinning radar effect, then on request draws a route from
 * the phone to the car and offers external navigation apps. onStart runs checkPermission, which
 * checks the GPS state and asks the presenter for the vehicle status. The presenter answers
 * through the contract callbacks. queryCarLocationSuccess loads the car coordinates from the
 * database or from saved preferences and reverse-geocodes them; setAddress then places the car
 * marker. Separate location listeners keep the user's coordinates current. Those coordinates are
 * needed before the position button can ask for a route (queryCarRoat).
 */
package com.obnonex.cmp.business.home_page.security;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mapbox.android.core.location.LocationEngineListener;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.weldazo.services.api.Place;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.baseui.mvp.MVPMapBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.GPSUtils;
import com.obnonex.cmp.common.LocationUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

/**
 * Acts as the contract view, a click listener for the page and the bottom sheet, and a listener
 * for both GPSUtils and the Mapbox location engine.
 */
public class SecurityCarActivity extends MVPMapBaseActivity<SecurityCarContract.View, SecurityPresenter>
        implements SecurityCarContract.View, View.OnClickListener,
        GPSUtils.OnLocationResultListener, LocationEngineListener {
    /**
     * Key of the EventBus message that onSecurityReceive reacts to by possibly closing this page.
     */
    public final static String EVENT_CLOSE_SECURITY = "control.event.close.security";
    /**
     * Preference flag set true in onResume and false in onPause, so other code can tell whether
     * this page is in the foreground.
     */
    public static final String IS_ON_ACTIVITY_RESUMED = "is_on_activity_resumed";
    private String TAG = getClass().getSimpleName();
    private LatLng carPoint;
    private double carLat;
    private double carLon;
    private double userLat;
    private double userLon;
    private LatLng userlatLng;
    private Marker carMarker;
    private Marker myMarker;
    private Icon mIconPosition;
    private Icon mMyIcon;
    /**
     * One shared set holding both radar rotations, so queryCarRoat can stop them with a single
     * cancel.
     */
    private AnimatorSet set = new AnimatorSet();
    /**
     * VIN of the first stored vehicle, or empty if none; compared in onSecurityReceive.
     */
    private String dbVin = "";
    @BindView(R.id.position_the_vehicle)
    TextView mPositionVehicle;
    @BindView(R.id.pic0)
    ImageView imageView0;
    @BindView(R.id.pic1)
    ImageView imageView1;
    @BindView(R.id.pic2)
    ImageView imageView2;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.tv_car_address)
    TextView tvCarAddress;
    private String carAddress;
    /**
     * Starts true so the first checkPermission requests the status. It is cleared once a request
     * is sent, and set back to true by the retry and GPS-dialog paths.
     */
    private boolean             isRefreshData           = true;
    /**
     * Stays -1 until a status request is sent; tboxExecuteCommandFailly measures elapsed time from
     * here.
     */
    private long                requestStatusStartTime  = -1;
    private boolean isCenterMapOnLocation = false;//是否以我的位置为中心加载第一次
    private final String EVENTID_NORMAL = "0"; //远程控车的标志
    /**
     * Created anew in each showNavMapApps call; onClick dismisses it before handling any
     * navigation choice.
     */
    private BottomSheetDialog mBottomSheet;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                mBottomSheet.dismiss();
                break;
            case R.id.google:
                mBottomSheet.dismiss();
                // Each navigation branch first checks whether the target package is installed; if
                // not, it shows the matching install prompt from showMapDialog.
                if(CommonUtils.isAvilible(this, "com.google.android.apps.maps")){
                    // The URI carries the car's coordinates, so navigation opens with the car as
                    // destination.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q="+carLat+","+carLon);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }else {
                    showMapDialog(1);
                }
                break;
            case R.id.here:
                mBottomSheet.dismiss();
                // This branch and the next only launch the app, passing no coordinates.
                if(CommonUtils.isAvilible(this, "com.tomtom.gplay.navapp")){
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.tomtom.gplay.navapp"));
                }else {
                    showMapDialog(3);
                }
                break;
            case R.id.nostra:
                mBottomSheet.dismiss();
                if(CommonUtils.isAvilible(this, "th.co.gissoft.nostramap")){
                    startActivity(getPackageManager().getLaunchIntentForPackage("th.co.gissoft.nostramap"));
                }else {
                    showMapDialog(2);
                }
                break;
            case R.id.mmi_map:
                mBottomSheet.dismiss();
                if(CommonUtils.isAvilible(this, "com.weldazo.maps")){
                    // Passes the car's coordinates as lat/lng query parameters.
                    Uri gmmIntentUri = Uri.parse("mapmyindia://navigation?lat="+carLat+"&lng="+carLon);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.weldazo.maps");
                    startActivity(mapIntent);
                }else {
                    showMapDialog(4);
                }
                break;
            case R.id.position_the_vehicle:
                // Routing requires a user fix with both coordinates above zero; before any
                // location callback they are still 0.0, so the button shows an error.
                if (userLat <= 0 || userLon <= 0) {
                    ToastFlash.showError(R.string.not_support_nav);
                    return;
                }
                // 增加loading效果
                showLoadingProgress();
                // From now on every location callback redraws the user marker.
                isCenterMapOnLocation = true;
                // 重新添加标记前先移除上次的标记点
                if (myMarker != null) {
                    myMarker = removeMarker(myMarker);
                }
                myMarker = addMark(userlatLng, "", mMyIcon, false);
                tvCarAddress.setVisibility(View.GONE);
                requestStatusStartTime = System.currentTimeMillis();
                // Type 2 asks for the status with route intent, while checkPermission uses type 1.
                // The success path is expected to reach queryCarRoat.
                mvpPresenter.getVehicleStatus(EVENTID_NORMAL, 2);
                break;
            case R.id.imvCurrentLocation:
                //回到车辆位置
                if (mapmyIndiaMap != null) {
                    // Moves the camera back to the car.
                    centerMapOnLocation(carPoint, 14);
                }
                break;
        }
    }
    /**
     * Receives the resolved address text. It replaces any previous car marker so only one exists,
     * re-enables the position button and centers on the car at zoom 14.
     */
    @Override
    protected void setAddress(String s, Place place) {
        dismissLoadingProgress();
        carAddress = s;
        if (carMarker != null) {
            carMarker = removeMarker(carMarker);
        }
        carMarker = addCustomerWindow(carPoint, "", mIconPosition, true, R.layout.mask);
        tvCarAddress.setText(carAddress);
        tvCarAddress.setVisibility(View.VISIBLE);
        mPositionVehicle.setEnabled(true);
        centerMapOnLocation(carPoint, 14);
    }

    /**
     * Called once the map is ready. It adds the car marker only if none exists yet, so it does not
     * duplicate a marker already placed by setAddress; carAddress may still be null here.
     */
    @Override
    protected void mapInitFinish() {
        mPositionVehicle.setVisibility(View.VISIBLE);
        showCircleAnimation();
        if (mapmyIndiaMap != null && carMarker == null) {
            carMarker = addCustomerWindow(carPoint, "", mIconPosition, true, R.layout.mask);
            tvCarAddress.setText(carAddress);
            tvCarAddress.setVisibility(View.VISIBLE);
        }
    }

    /* 已获取了车辆位置信息，再去获取当前定位信息，以进行定位, 用于只界面显示后，定位，不做路线规划设置 */
    @Override
    public void queryCarLocationSuccess() {
        // Hides the back-to-car button until a route is drawn, then resolves the car position
        // twice through initializeMap and addCarPoint, which share the same lookup logic.
        imvCurrentLocation.setVisibility(View.GONE);
        // 地图初始化
        initializeMap(true);
        // 地图初始化后，添加车的定位
        addCarPoint(true);
    }

    /**
     * Switches the page into route mode. It redraws the car marker with its address, draws the
     * route from the user to the car, stops and hides the radar, and makes the info window open
     * the navigation-app sheet.
     */
    @Override
    public void queryCarRoat() {
        setShowGO(true);
        if (carMarker != null) {
            carMarker = removeMarker(carMarker);
        }
        carMarker = addCustomerWindow(carPoint, carAddress, mIconPosition, true, R.layout.mask);
        drawRoute(userLat, userLon, carLat, carLon);
        set.cancel();
        imageView0.setVisibility(View.GONE);
        imageView1.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        mPositionVehicle.setVisibility(View.GONE);
        imvCurrentLocation.setVisibility(View.VISIBLE);
        imvCurrentLocation.setOnClickListener(this);
        // Returning false leaves the marker's default info-window handling in place.
        mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
            showNavMapApps();
            return false;
        });
    }

    /**
     * Returns true only when all three conditions hold: the event id is not the normal "0", the
     * result code is 4, and fewer than 30000 ms have passed since the last status request.
     * Example: id "1", result 4, request sent 12000 ms ago gives true; id "0" always gives false.
     */
    @Override
    public boolean tboxExecuteCommandFailly(String tboxEventId, int result, long currentTime) {
        long interval = currentTime - requestStatusStartTime;
        LogUtils.printHttpV2("车控 车态 重新获取执行间隔:" + interval);
        return !EVENTID_NORMAL.equals(tboxEventId) && 4 == result && interval < 30000;
    }

    /**
     * Resolves carLat/carLon and starts reverse geocoding, or shows the retry view if no usable
     * position is found.
     */
    @Override
    public void initializeMap(boolean isDefDB) {
        if (isFinishing()) {
            return;
        }
        // When isDefDB is false, the coordinates already held in the fields are used unchanged.
        if (isDefDB) {
            // 优先取数据库的经纬度
            VehicleStatusDb first = DataSupport.findFirst(VehicleStatusDb.class);
            if (first != null) {
                carLat = first.getLatitude();
                carLon = first.getLongitude();
                // A zero in either stored coordinate counts as missing, so both fall back to the
                // preference values.
                if (carLat == 0 || carLon == 0) {
                    // 如果数据库的经纬度为0,用保存的车态经纬度查询
                    carLat = parseSavedCoordinate("key_latitude");
                    carLon = parseSavedCoordinate("key_longitude");
                }
            } else {
                // 如果数据库为空，用保存的车态经纬度查询
                carLat = parseSavedCoordinate("key_latitude");
                carLon = parseSavedCoordinate("key_longitude");
            }
        }
        // Non-positive coordinates, including the 0 returned for missing data, count as no
        // position. Coordinates in the southern or western hemispheres fall into this branch too.
        if (carLat <= 0.0 || carLon <= 0.0) {
            dismissLoadingProgress();
            showRefreshLayout(true);
        } else {
            // 成功获得车辆位置信息后隐藏刷新控件
            hideRefreshLayout();
            mPositionVehicle.setOnClickListener(this);
            carPoint = new LatLng(carLat, carLon);
            reverseGeocode(carLat, carLon);
        }
    }

    @Override
    public void queryCarLocationFailly() {
        dismissLoadingProgress();
        showRefreshLayout(true);
    }

    @Override
    public void queryCarRoatFailly() {
        dismissLoadingProgress();
    }

    /**
     * Reads a saved coordinate string and scales it by one million, e.g. "13756000" becomes
     * 13.756. Null or empty gives 0. A non-numeric value makes Double.parseDouble throw
     * NumberFormatException.
     */
    private double parseSavedCoordinate(String key) {
        String value = SPUtils.getInstance().getString(key);
        if (value == null || value.isEmpty()) {
            return 0;
        }
        return Double.parseDouble(value) / 1000000;
    }

    /**
     * 读取车辆经纬度，并对其进行逆地理编码
     */
    private void addCarPoint(boolean isDefDB) {
        // Same lookup and check as initializeMap; each successful call starts another reverse
        // geocode.
        if (isFinishing()) {
            return;
        }
        if (isDefDB) {
            // 优先取数据库的经纬度
            VehicleStatusDb first = DataSupport.findFirst(VehicleStatusDb.class);
            if (first != null) {
                carLat = first.getLatitude();
                carLon = first.getLongitude();
                if (carLat == 0 || carLon == 0) {
                    // 如果数据库的经纬度为0,用保存的车态经纬度查询
                    carLat = parseSavedCoordinate("key_latitude");
                    carLon = parseSavedCoordinate("key_longitude");
                }
            } else {
                // 如果数据库为空，用保存的车态经纬度查询
                carLat = parseSavedCoordinate("key_latitude");
                carLon = parseSavedCoordinate("key_longitude");
            }
        }
        if (carLat <= 0.0 || carLon <= 0.0) {
            dismissLoadingProgress();
            showRefreshLayout(true);
        } else {
            // 成功获得车辆位置信息后隐藏刷新控件
            hideRefreshLayout();
            mPositionVehicle.setOnClickListener(this);
            carPoint = new LatLng(carLat, carLon);
            reverseGeocode(carLat, carLon);
        }
    }
    /**
     * 隐藏刷新控件
     */
    private void hideRefreshLayout() {
        hiddenLoadView();
    }
    /**
     * 定义动画效果
     */
    private void showCircleAnimation() {
        // imageView0 is only shown; it has no animation.
        imageView0.setVisibility(View.VISIBLE);
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        // The two rings turn in opposite directions at one full turn per 6 seconds, with linear
        // speed and endless repeats.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView1, "rotation",
                360, 0);
        rotation.setDuration(6000);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator rotation2 = ObjectAnimator.ofFloat(imageView2, "rotation",
                0, 360);
        rotation2.setDuration(6000);
        rotation2.setInterpolator(new LinearInterpolator());
        rotation2.setRepeatCount(ValueAnimator.INFINITE);
        // play/with starts both rotations together on the shared set.
        set.play(rotation).with(rotation2);
        set.start();
    }


    /**
     * Uses only the first VehicleDb row; an empty table leaves dbVin empty.
     */
    @Override
    public void initData() {
        VehicleDb db = DataSupport.findFirst(VehicleDb.class);
        if (db == null) {
            dbVin = "";
        }else {
            dbVin = db.getVinCode();
        }
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setShowGO(false);
        setContentLayoutMap(R.layout.act_security_alarm, ViewGroup.LayoutParams.WRAP_CONTENT);
        getTitleBar().setTitleText(R.string.security_alarm);
        // Binding must follow setContentLayoutMap so that the annotated views already exist in the
        // inflated layout.
        ButterKnife.bind(this);
        // Registration is needed for onSecurityReceive to get MessageBinder events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mIconPosition = iconFactory.fromResource(R.mipmap.location_car);
        mMyIcon = iconFactory.fromResource(R.mipmap.location_user);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-runs every time the page becomes visible, for example on return from GPS settings.
        // The isRefreshData flag keeps the status from being fetched again unless a retry was
        // asked for.
        checkPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Written on every resume and pause, so the preference tracks the latest lifecycle state.
        SPUtils.getInstance().put(IS_ON_ACTIVITY_RESUMED, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SPUtils.getInstance().put(IS_ON_ACTIVITY_RESUMED, false);
    }

    /**
     * 检查权限，以便获取位置（如果获取不到位置，则界面不能加地图）
     */
    private void checkPermission() {
        // Resets GPSUtils and starts a fresh location request with this activity as listener
        // before the GPS state is read.
        GPSUtils.getInstance(this).GPSClear();
        GPSUtils.getInstance(this).getLocation(this);
        // Code 0 lets the status request proceed. Code 1 shows a dialog that opens GPS settings,
        // and code 2 one that requests the permission. Any other value does nothing.
        int checkLocationGPS = LocationUtil.checkLocationGPS(this);
        if (checkLocationGPS == 0) {
            // Sends at most one request per permission check; failures and retries set the flag
            // back to true.
            if (isRefreshData) {
                isRefreshData = false;
                if (NetworkUtil.isGoodNetwork(this)) {
                    showLoadingProgress();
                    requestStatusStartTime = System.currentTimeMillis();
                    mvpPresenter.getVehicleStatus(EVENTID_NORMAL, 1);
                } else {
                    showRefreshLayout(false);
                }
            }
        } else if (checkLocationGPS == 1) {
            // 自定义对话框
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            // Confirming re-arms isRefreshData, so the next onStart check requests the status
            // again. Cancelling closes the page.
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                isRefreshData = true;
                GPSUtils.getInstance(this).openGPS();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.create().show();
            // This network check runs right after the dialog is shown, so the no-network view
            // appears beneath it.
            if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                // 无网络，展示无网络提示
                showRefreshLayout(false);
                ToastFlash.showError(R.string.network_abnormal);
                return;
            }
        }else if (checkLocationGPS == 2) {
            // 自定义对话框
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            // Same dialog as above, but confirming asks for the location permission instead of
            // opening GPS settings.
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                isRefreshData = true;
                GPSUtils.getInstance(this).requestPermission();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.create().show();
            if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                // 无网络，展示无网络提示
                showRefreshLayout(false);
                ToastFlash.showError(R.string.network_abnormal);
                return;
            }
        }
    }
    /**
     * 当定位失败的时候，根据是否有网络来显示界面和监听
     * @param netStatus true 网络成功 false 网络失败
     */
    private void showRefreshLayout(boolean netStatus) {
        // Always shows the location-failure error view. With netStatus false it first shows the
        // network toast.
        int[] type = AbActivity.ErrorViewResId.LOCATION_FAILY;
        if (!netStatus) {
            ToastFlash.showError(R.string.network_abnormal);
        }
        showErroClickView(type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-arming the flag before refresh lets checkPermission send a new status
                // request.
                isRefreshData = true;
                refresh();
            }
        });
    }
    /**
     * Without a good network only a toast is shown and no location or status request is made.
     */
    @Override
    public void refresh() {
        if (NetworkUtil.isGoodNetwork(this)) {
            checkPermission();
        } else {
            ToastFlash.showError(R.string.network_abnormal);
        }
    }
    /**
     * GPSUtils callback. It stores the user's fix, and once routing has started it also moves the
     * user marker.
     */
    @Override
    public void onLocationResult(Location location) {
        if (null != location) {
            LogUtils.d("当前位置====" + location.getLatitude() + "," + location.getLongitude());
            userLon = location.getLongitude();
            userLat = location.getLatitude();
            userlatLng = new LatLng(userLat, userLon);
            // Before the position button is tapped, fixes only update the stored coordinates and
            // add no marker.
            if (isCenterMapOnLocation) {
                if (myMarker != null) {
                    myMarker = removeMarker(myMarker);
                }
                myMarker = addMark(userlatLng, "", mMyIcon, false);
            }
        }
    }

    /**
     * Same handling as onLocationResult for GPSUtils change events.
     */
    @Override
    public void OnLocationChange(Location location) {
        if (null != location) {
            LogUtils.d("当前位置====" + location.getLatitude() + "," + location.getLongitude());
            userLon = location.getLongitude();
            userLat = location.getLatitude();
            userlatLng = new LatLng(userLat, userLon);
            if (isCenterMapOnLocation) {
                // 重新添加标记前先移除上次的标记点
                if (myMarker != null) {
                    myMarker = removeMarker(myMarker);
                }
                myMarker = addMark(userlatLng, "", mMyIcon, false);
            }

        }
    }

    @Override
    public void OnGpsStateChange() {
    }

    @Override
    public void OnGpsOpen() {
    }

    @Override
    public void OnGpsClose() {
    }

    @Override
    public void OnLocationError() {
    }

    /**
     * Mapbox location-engine callback with the same handling as the GPSUtils callbacks. Whichever
     * arrives last sets the user position.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (null != location) {
            LogUtils.d("当前位置====" + location.getLatitude() + "," + location.getLongitude());
            userLon = location.getLongitude();
            userLat = location.getLatitude();
            userlatLng = new LatLng(userLat, userLon);
            if (isCenterMapOnLocation) {
                // 重新添加标记前先移除上次的标记点
                if (myMarker != null) {
                    myMarker = removeMarker(myMarker);
                }
                myMarker = addMark(userlatLng, "", mMyIcon, false);
            }

        }
    }
    @Override
    public void onConnected() {
    }

    /**
     * Builds the bottom sheet of navigation apps; every option is routed back to onClick.
     */
    private void showNavMapApps(){
        mBottomSheet = new BottomSheetDialog(this);
        View contentView = getLayoutInflater().inflate(R.layout.map_items_layout, null);
        View googleTv = contentView.findViewById(R.id.google);
        View nostraTv = contentView.findViewById(R.id.nostra);
        View hereTv = contentView.findViewById(R.id.here);
        View cancelTv = contentView.findViewById(R.id.cancel);
        View mmiTv = contentView.findViewById(R.id.mmi_map);
        googleTv.setOnClickListener(this);
        nostraTv.setOnClickListener(this);
        hereTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        mmiTv.setOnClickListener(this);
        mBottomSheet.setContentView(contentView);
        mBottomSheet.show();
    }

    /**
     * Flags 1 to 4 match the onClick branches. An unknown flag keeps the default string set before
     * the switch.
     */
    private void showMapDialog(int flag){
        String install = getString(R.string.install_google);
        switch (flag){
            case 1:
                install = getString(R.string.install_google);
                break;
            case 4:
                install = getString(R.string.install_map_myindia);
                break;
            case 3:
                install = getString(R.string.install_tomtom);
                break;
            case 2:
                install = getString(R.string.install_nostra);
                break;
        }


        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setMessage(install);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
        });

        builder.create().show();
    }
    /**
     * Reacts only to the close-security key.
     */
    @Subscribe
    public void onSecurityReceive(MessageBinder vma){
        LogUtils.d(TAG, "安防页面EventBus，vma.binder:" + vma.toString());
        if (vma.contrastKey(EVENT_CLOSE_SECURITY)) {
            // The stored VIN is read and then cleared whether or not it matches, so a second event
            // finds an empty value.
            String key_vin = SPUtils.getInstance().getString("key_vin");
            //清除缓存
            SPUtils.getInstance().put("key_vin", "");
            // Compared ignoring case; when no vehicle is stored, dbVin is empty and matches only
            // an empty stored VIN.
            if (dbVin.toUpperCase().equals(key_vin.toUpperCase())){
                SecurityCarActivity.this.finish();
            }
        }
    }

}
