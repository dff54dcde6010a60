/*
 * Shows the car's position on a map, sounds the horn and flashes the lights on request, and passes
 * the car's coordinates to an installed navigation app. On each start it checks location
 * permission and GPS state; when both are fine and the network is good, it asks the presenter for
 * the vehicle status. The result arrives in getVehicleStatusSuccess or getVehicleFailly, which
 * read the saved car position from the local database and start an address lookup that ends in the
 * car marker. The honk command goes through a six-digit PIN dialog, the presenter's PIN check and
 * findSuccess; afterwards a timer or a stop request puts the button back in its normal state.
 * EventBus, registered in createContentLayout and unregistered in onDestroy, delivers
 * token-failure messages that open the forced login screen.
 */
package com.obnonex.cmp.business.home_page.findmycar;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mapbox.android.core.location.LocationEngineListener;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.weldazo.services.api.Place;
import com.obnonex.cmp.baseui.mvp.MVPMapBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.entrance.ForceLoginDialog;
import com.obnonex.cmp.common.DensityUtil;
import com.obnonex.cmp.common.GPSUtils;
import com.obnonex.cmp.common.LocationUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.common.VerticalImageSpan;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

public class FindMyCarActivity extends MVPMapBaseActivity<FindMyCarContract.View,
        FindMyCarPresenter> implements FindMyCarContract.View,
        View.OnClickListener, LocationEngineListener, GPSUtils.OnLocationResultListener {

    /**
     * findMyCarState swaps this image between a normal picture and a honking picture, chosen by
     * vehicle series.
     */
    @BindView(R.id.afmcn_car_status)
    ImageView afmcnCarStatus;
    @BindView(R.id.afmcn_location)
    TextView mCarAddressLabel;
    @BindView(R.id.afmcn_goToTheCar)
    TextView afmcnGoToTheCar;
    @BindView(R.id.afmcn_openHonkingLighting)
    TextView afmcnOpenHonkingLighting;
    /**
     * The user's last fix, written by the location callbacks. It stays 0 until the first fix
     * arrives, and it is the start point of the route drawn by the go-to-car button.
     */
    private double userLat;
    private double userLon;
    /**
     * The car position read from VehicleStatusDb. It only counts as valid when both values are
     * positive. The navigation intents and the locate button also read it.
     */
    private double carLat;
    private double carLon;
    private LatLng userLatLng;
    private LatLng carLatLng;
    /**
     * At most one car marker is kept; setAddress removes the old one before adding a new one.
     */
    private Marker carMarker;

    // 是否是刷新操作, 控制没gps权限的情况下只自动刷新一次详情
    private boolean isRefreshData = true;
    /**
     * Event id passed to every presenter request from this screen. tboxExecuteCommandFailly
     * compares incoming event ids against it.
     */
    private final String EVENT_ID_NORMAL = "0";
    /**
     * Arguments for findMyCarState. Any value other than HOKING_STATE draws the normal image.
     */
    private final int NORMAL_STATE = 1;
    private final int HOKING_STATE = 2;

    private LinearLayout llFindMyCarRefresh;
    private ImageView tvFindMyCarErrorImage;
    private TextView tvFindMyCarErrorLabel;
    private Disposable disposable;
    /**
     * Time in milliseconds at which the latest vehicle request was sent, and -1 before the first
     * one. tboxExecuteCommandFailly subtracts it from the response time.
     */
    private long requestStatusStartTime = -1;
    /**
     * Both dialogs are built in initDialog. onClick, pinSuccess, dismissDialog and the presenter
     * callbacks use them without null checks, so initView must run before any of these.
     */
    private SixPasswordDialog sixPasswordDialog;
    private FunctionDialog resultDialog;

    /**
     * Preference key under which setAddress stores the latest car address.
     */
    private final String SAVE_LAST_ADDRESS = "save_last_address";
    private static final int NETWORK_THREADS_NUMBER = 4;

    private Icon iconCar;
    private Icon iconUser;
    /**
     * Keyboard visibility from the previous layout pass, so the listener fires only when
     * visibility changes.
     */
    private boolean isVisibleForLast;
    private VehicleDb vehicleDb;
    private String address;
    /**
     * A new sheet is built on every call to showNavMapApps. Each of its buttons dismisses it
     * through onClick.
     */
    private BottomSheetDialog mBottomSheet;
    private double distance;
    private Marker userMarker;


    @Override
    public void onClick(View view) {
        // Handles clicks from the honk button and from the buttons of the navigation sheet.
        switch (view.getId()) {
            case R.id.afmcn_openHonkingLighting:
                // The network check runs before both branches, so neither the PIN dialog nor a
                // stop request starts while offline.
                if (!NetworkUtil.isGoodNetwork(this)) {
                    ToastFlash.showError(R.string.network_abnormal);
                    return;
                }
                // The selected state means honking is in progress: findSuccess sets it, and the
                // timer or stopHonkingSuccess clears it. Unselected starts a honk through the PIN
                // dialog; selected sends a stop.
                if (!view.isSelected()) {
                    sixPasswordDialog.setRemind("");
                    sixPasswordDialog.show();
                } else {
                    LogUtils.d("---", "用戶点击了stopHonking");
                    // Restarts the request clock so that tboxExecuteCommandFailly measures from
                    // this stop request.
                    requestStatusStartTime = System.currentTimeMillis();
                    if (!resultDialog.isShowing()) {
                        resultDialog.showLoading(getString(R.string.stop_honking_loading));
                    }

                    // A series that starts with "NEW ZS" after upper-casing uses stopHonkingMce.
                    // For example "new zs ev" becomes "NEW ZS EV" and matches. A missing vehicle
                    // row, an empty series or any other series uses stopHonking.
                    if (vehicleDb != null && !TextUtils.isEmpty(vehicleDb.getSeries())) {
                        if (vehicleDb.getSeries().toUpperCase().startsWith("NEW ZS")) {
                            mvpPresenter.stopHonkingMce(EVENT_ID_NORMAL);
                        } else {
                            mvpPresenter.stopHonking(EVENT_ID_NORMAL);
                        }
                    } else {
                        mvpPresenter.stopHonking(EVENT_ID_NORMAL);
                    }
                }
                break;
            case R.id.imvCurrentLocation:
                centerMapOnLocation(carLatLng, 14f);
                break;
            case R.id.cancel:
                mBottomSheet.dismiss();
                break;
            case R.id.mmi_map:
                mBottomSheet.dismiss();
                // If the navigation app is installed, the car coordinates go to it in the URI.
                // Otherwise showMapDialog(4) shows the matching install hint.
                if (CommonUtils.isAvilible(this, "com.weldazo.maps")) {
                    Uri mmimap = Uri.parse("mapmyindia://navigation?lat=" + carLat + "&lng=" + carLon);
                    Intent naviIntent = new Intent(Intent.ACTION_VIEW, mmimap);
                    naviIntent.setPackage("com.weldazo.maps");
                    startActivity(naviIntent);
                } else {
                    showMapDialog(4);
                }
                break;
            case R.id.google:
                mBottomSheet.dismiss();
                // Starts Google Maps turn-by-turn navigation with "lat,lon" as the destination.
                // Without the app, showMapDialog(1) asks the user to install it.
                if (CommonUtils.isAvilible(this, "com.google.android.apps.maps")) {
                    Uri mStreet = Uri.parse("google.navigation:q=" + carLat + "," + carLon);
                    Intent startNavi = new Intent(Intent.ACTION_VIEW, mStreet);
                    startNavi.setPackage("com.google.android.apps.maps");
                    startActivity(startNavi);
                } else {
                    showMapDialog(1);
                }

                break;
            case R.id.nostra:
                mBottomSheet.dismiss();

                // This app is only opened through its launcher intent; the car coordinates are not
                // passed. Without it, type 2 shows the install hint.
                if (CommonUtils.isAvilible(this, "th.co.gissoft.nostramap")) {
                    Intent intent = getPackageManager().getLaunchIntentForPackage("th.co.gissoft.nostramap");
                    startActivity(intent);
                } else {
                    showMapDialog(2);
                }
                break;
            case R.id.here:
                mBottomSheet.dismiss();
                // Also opened through its launcher intent without coordinates; type 3 is its
                // install hint.
                if (CommonUtils.isAvilible(this, "com.tomtom.gplay.navapp")) {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.tomtom.gplay.navapp");
                    startActivity(launchIntent);
                } else {
                    showMapDialog(3);
                }

                break;
        }

    }

    /**
     * Runs on each return to the foreground. The permission check therefore repeats after the user
     * comes back from a settings screen, and location updates are requested either way.
     */
    @Override
    protected void onStart() {
        super.onStart();
        checkGpsPermission();
        GPSUtils.getInstance(this).getLocation(this);
    }


    /**
     * 检查定位相关权限
     */
    private void checkGpsPermission() {

        // 检测gps状态
        int gpsPermissionState = GPSUtils.getInstance(this).checkGPS();
        // 有权限,且gps打开
        if (gpsPermissionState == 0) {
            // The flag is cleared only when a request is actually sent. An offline attempt leaves
            // it true, so the next onStart tries again.
            if (isRefreshData) {
                if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                    showRefreshLayout();
                    ToastFlash.showError(R.string.network_abnormal);
                } else {
                    isRefreshData = false;
                    getData();
                }
            }
            // 无gps权限
        } else if (gpsPermissionState == 2) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                isRefreshData = true;
                GPSUtils.getInstance(FindMyCarActivity.this).requestPermission();
            });

            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                FindMyCarActivity.this.finish();
            });
            builder.create().show();
            // The dialog still opens when offline; the refresh layout and the toast are shown as
            // well.
            if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                showRefreshLayout();
                ToastFlash.showError(R.string.network_abnormal);
            }
            // gps未开启
        } else if (gpsPermissionState == 1) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                isRefreshData = true;
                GPSUtils.getInstance(FindMyCarActivity.this).openGPS();
            });

            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                FindMyCarActivity.this.finish();
            });
            builder.create().show();
            if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                showRefreshLayout();
                ToastFlash.showError(R.string.network_abnormal);
            }
        }
    }

    /**
     * 拉取数据的方法
     */
    private void getData() {
        // Records the send time before the request, so a response can be measured against it.
        if (NetworkUtil.isGoodNetwork(this)) {
            showLoadingProgress();
            requestStatusStartTime = System.currentTimeMillis();
            mvpPresenter.getVehicleStatus(EVENT_ID_NORMAL);
        } else {
            showRefreshLayout();
        }
    }


    @Override
    public void initData() {

        // Takes the first stored vehicle row, or null if there is none. A null row means
        // series-based images are skipped and the plain stopHonking is used.
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayoutMap(R.layout.act_find_my_car_mmi, R.id._bottom);
        ButterKnife.bind(this);
        // 注册event bus
        EventBus.getDefault().register(this);
    }


    @Override
    public void initView() {
        initDialog();
        // Marker icons for the car and the user, made with the base class's icon factory.
        iconCar = iconFactory.fromResource(R.mipmap.location_car);
        iconUser = iconFactory.fromResource(R.mipmap.location_user);
        getTitleBar().setTitleText(R.string.find_my_car_small);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        // Placeholder text shown until the address lookup for the car returns.
        showCarAddress(findStringById(R.string.gps_unable));
        afmcnCarStatus.setOnClickListener(view -> {

        });

        addOnSoftKeyBoardVisibleListener(this, new IKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible, int windowBottom) {
            }
        });

        // The locate button centres on the current car coordinates at zoom 14. Before a status
        // arrives these are 0,0.
        afmcnOpenHonkingLighting.setEnabled(true);
        afmcnOpenHonkingLighting.setOnClickListener(this);
        imvCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerMapOnLocation(new LatLng(carLat, carLon), 14f);
            }
        });
        // Draws the normal car image for the stored series, if any.
        findMyCarState(NORMAL_STATE);
        initDialog();
    }

    /**
     * The PIN dialog's finish callback ignores an empty code. Otherwise it shows the loading state
     * and sends the code to the presenter for checking. Closing the dialog clears the entered
     * digits, so each opening starts blank.
     */
    private void initDialog() {
        // 初始化dialog
        resultDialog = FunctionDialog.create(this);
        sixPasswordDialog = new SixPasswordDialog(this,
                new SixPasswordDialog.AfterLastCharInputFinishListener() {
                    @Override
                    public void onFinish(String pinCode) {
                        if (TextUtils.isEmpty(pinCode)) {
                            return;
                        } else {
                            resultDialog.showLoading(getString(R.string.honking_lighting_loading));
                            mvpPresenter.verifyPinCode(sixPasswordDialog.getPinCode());
                        }
                    }
                });

        sixPasswordDialog.setOnDismissListener(dialogInterface -> {
            dialogDismissResult(sixPasswordDialog);
        });
    }


    @Override
    public void getVehicleStatusSuccess(boolean isSuccess) {
        // A response can arrive after the activity has started finishing; it is dropped then,
        // before any view is touched.
        if (isFinishing()) {
            return;
        }

        dismissLoadingProgress();

        // The position is read from the database row, not from the callback. With no row, the
        // previous car coordinates stay as they are.
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        if (vehicleStatusDb != null) {

            carLat = vehicleStatusDb.getLatitude();
            carLon = vehicleStatusDb.getLongitude();
        }
        // Both coordinates must be positive. A row holding 0.0 fails the test and falls through to
        // the fixed default centre.
        if (isSuccess && carLat > 0 && carLon > 0) {
            carLatLng = new LatLng(carLat, carLon);
            afmcnGoToTheCar.setEnabled(true);
            // Draws a route from the user's last fix to the car. It does nothing until the map
            // object exists.
            afmcnGoToTheCar.setOnClickListener(v -> {
                if(mapmyIndiaMap!=null) {
                    drawRoute(userLat, userLon, carLat, carLon);
                }
            });
            hideRefreshLayout();
            // Starts the address lookup for the car position; its text ends up in the car marker
            // and the address label.
            reverseGeocode(carLat, carLon);
        }else{
            dismissLoadingProgress();
            // Fixed map centre used when no usable car position is known.
            LatLng latLong = new LatLng(28.701202,77.109002);
            centerMapOnLocation(latLong, 14f);
        }
    }

    @Override
    public void getVehicleFailly() {
        // 获取车辆数据失败,点击改为重新刷新
        dismissLoadingProgress();
        setErrorListener();
    }


    private void setErrorListener() {
        afmcnGoToTheCar.setOnClickListener(v -> refresh());
    }

    @Override
    public void refresh() {
        // Follows checkGpsPermission, but reads the state through LocationUtil. State 1 opens the
        // system location settings and state 2 opens the app settings page. Offline, it only shows
        // a toast.
        isRefreshData = true;
        if (NetworkUtil.isGoodNetwork(this)) {
            // 检测gps状态
            int gpsPermissionState = LocationUtil.checkLocationGPS(this);
            // 有权限
            if (gpsPermissionState == 0) {
                if (isRefreshData) {
                    if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                        showRefreshLayout();
                        ToastFlash.showError(R.string.network_abnormal);
                    } else {
                        // Cleared before sending, so a second tap while the request is running
                        // goes through the same path again.
                        isRefreshData = false;
                        hideRefreshLayout();
                        showLoadingProgress();
                        requestStatusStartTime = System.currentTimeMillis();
                        mvpPresenter.getVehicleStatus(EVENT_ID_NORMAL);
                    }
                }
                // 有权限但未开启gps
            } else if (gpsPermissionState == 1) {
                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
                builder.setMessage(R.string.need_gps);
                builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                    dialog.dismiss();
                    isRefreshData = true;
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                });

                builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    FindMyCarActivity.this.finish();
                });
                builder.create().show();
                if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                    showRefreshLayout();
                    ToastFlash.showError(R.string.network_abnormal);
                }
                // 无gps权限
            } else if (gpsPermissionState == 2) {
                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
                builder.setMessage(R.string.need_gps);
                builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                    dialog.dismiss();
                    isRefreshData = true;
                    startAppSettings();
                });

                builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    FindMyCarActivity.this.finish();
                });
                builder.create().show();
                if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                    showRefreshLayout();
                    ToastFlash.showError(R.string.network_abnormal);
                }
            }
        } else {
            ToastFlash.showError(R.string.network_abnormal);
        }
    }

    @Override
    public boolean tboxExecuteCommandFailly(String eventId, int errorCode, long responseTime) {
        // Returns true only for a non-"0" event id with error code 4 that arrives within 30 s of
        // the last request. For example, start 1,000,000 and response 1,020,000 give a diff of
        // 20,000, which is under 30,000. Before any request the start is -1, so the diff is the
        // response time plus 1 and the result is false.
        long diff = responseTime - requestStatusStartTime;
        LogUtils.printHttpV2("车控 车态 重新获取执行间隔:" + diff);
        return !EVENT_ID_NORMAL.equals(eventId) && errorCode == 4 && diff < 30 * 1000;
    }

    @Override
    public void pinSuccess() {
        // The PIN was accepted. The clock restarts for the honk command, and the loading dialog
        // stays up until findSuccess or findFailly.
        requestStatusStartTime = System.currentTimeMillis();
        if (!resultDialog.isShowing()) {
            resultDialog.showLoading(getString(R.string.stop_honking_loading));
        }
    }

    @Override
    public void dismissDialog(boolean isPinError) {
        // On a wrong PIN, the PIN dialog is reopened and animated. The result dialog closes either
        // way.
        if (isPinError) {
            if (!sixPasswordDialog.isShowing()) {
                sixPasswordDialog.show();
            }
            sixPasswordDialog.anminTextView();
        }

        if (resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
    }


    /**
     * One observer is shared by every honk timer. onSubscribe keeps the Disposable so
     * stopHonkingSuccess and onDestroy can cancel a pending timer.
     */
    private CompletableObserver completableObserver = new CompletableObserver() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onComplete() {
            // When the timer runs out, the button goes back to the start state without sending a
            // stop request.
            requestStatusStartTime = System.currentTimeMillis();
            afmcnOpenHonkingLighting.setSelected(false);
            afmcnOpenHonkingLighting.setText(R.string.honking_lighting);
            findMyCarState(NORMAL_STATE);
            disposable.dispose();
        }

        @Override
        public void onError(Throwable e) {
            disposable.dispose();
        }
    };

    @Override
    public void findSuccess() {
        resultDialog.showSuccess(getString(R.string.success));
        // The timer length is Config.OPENHONKINGLIGHTING_TIME_10 seconds, or
        // Config.OPENHONKINGLIGHTING_TIME_30 for a series starting with "NEW ZS". It counts on the
        // io scheduler, and its completion comes back on the main thread because onComplete
        // changes views.
        long timer = Config.OPENHONKINGLIGHTING_TIME_10;
        if (vehicleDb != null && !TextUtils.isEmpty(vehicleDb.getSeries())) {
            if (vehicleDb.getSeries().toUpperCase().startsWith("NEW ZS")) {
                timer = Config.OPENHONKINGLIGHTING_TIME_30;
            }
        }
        Completable.timer(timer, TimeUnit.SECONDS,
                Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(completableObserver);
        // Switches the button to stop mode, so the next click takes the stop branch in onClick.
        afmcnOpenHonkingLighting.setText(R.string.stop_honking);
        afmcnOpenHonkingLighting.setSelected(true);
        //更改鸣笛的UI状态
        findMyCarState(HOKING_STATE);
    }

    @Override
    public void findFailly(String errorMsg) {
        // The failure is only shown if the loading dialog is still open. An empty message falls
        // back to the generic retry text.
        if (resultDialog.isShowing()) {
            if (!TextUtils.isEmpty(errorMsg)) {
                resultDialog.showErrorMsg(getString(R.string.failure), errorMsg);
            } else {
                resultDialog.showErrorMsg(getString(R.string.failure), getString(R.string.the_remote_instruction_is_being_executed_please_try_again_later));
            }
        }
    }

    @Override
    public void stopHonkingSuccess() {
        // Cancels the pending timer so its onComplete does not run later over the state set below.
        if (disposable != null) {
            disposable.dispose();
        }
        resultDialog.showSuccess(getString(R.string.success));
        // With zero delay, the reset is posted to the main looper and runs after the current
        // message.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                afmcnOpenHonkingLighting.setSelected(false);
                afmcnOpenHonkingLighting.setText(R.string.honking_lighting);
                findMyCarState(NORMAL_STATE);

            }
        }, 0);
    }

    @Override
    public void stopHonkingFailly() {
        resultDialog.showError(getString(R.string.failure));
    }

    private void findMyCarState(int state) {
        // Images are chosen by an exact match on the upper-cased series; an unknown series leaves
        // the image unchanged. For example "zs ev" becomes "ZS EV" and gets the ZS11E images,
        // while "NEW ZS EV" matches no case here.
        if (vehicleDb == null || vehicleDb.getSeries() == null) {
            return;
        }
        if (state == HOKING_STATE) {
            if (vehicleDb != null && vehicleDb.getSeries() != null) {
                switch (vehicleDb.getSeries().toUpperCase()) {
                    case "D90":
                    case "GLOSTER":
                        afmcnCarStatus.setImageResource(R.mipmap.find_mycar_d90_wifi);
                        break;
                    case "ZS11E":
                    case "ZS EV":
                    case "ZS EV MY":
                        afmcnCarStatus.setImageResource(R.mipmap.img_find_my_car_honking_lighting_zs11e);
                        break;
                    case "NEW ZS":
                        afmcnCarStatus.setImageResource(R.mipmap.img_zs11mce_find_mycar_lighting);
                        break;
                    case "CN202SR":
                        afmcnCarStatus.setImageResource(R.mipmap.img_find_my_car_honking_lighting);
                        break;
                    default:
                        break;
                }
            }
        } else {
            switch (vehicleDb.getSeries().toUpperCase()) {
                case "D90":
                case "GLOSTER":
                    afmcnCarStatus.setImageResource(R.mipmap.find_mycar_d90);
                    break;
                case "ZS11E":
                case "ZS EV":
                case "ZS EV MY":
                    afmcnCarStatus.setImageResource(R.mipmap.img_find_my_car_nor_zs11e);
                    break;
                case "NEW ZS":
                    afmcnCarStatus.setImageResource(R.mipmap.img_zs11mce_find_mycar_normal);
                    break;
                case "CN202SR":
                    afmcnCarStatus.setImageResource(R.mipmap.img_find_my_car_nor);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears the typed digits and resets the dialog's result state.
     */
    private void dialogDismissResult(SixPasswordDialog mDialog) {
        mDialog.clearAllEditText();
        mDialog.dismissResult();
    }

    /**
     * 隐藏 刷新界面
     */
    private void hideRefreshLayout() {
        // leRootLayout comes from the base class and may be null, hence the check.
        if (leRootLayout != null) {
            leRootLayout.setVisibility(View.GONE);
        }
    }


    private void showNavMapApps() {
        // Opened from the car marker's info window. Every button in the sheet is routed to
        // onClick.
        mBottomSheet = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.map_items_layout, null);
        sheetView.findViewById(R.id.google).setOnClickListener(this);
        sheetView.findViewById(R.id.nostra).setOnClickListener(this);
        sheetView.findViewById(R.id.here).setOnClickListener(this);
        sheetView.findViewById(R.id.cancel).setOnClickListener(this);
        sheetView.findViewById(R.id.mmi_map).setOnClickListener(this);
        mBottomSheet.setContentView(sheetView);
        mBottomSheet.show();


    }

    private void showMapDialog(int type) {
        String installMap;
        // Type codes as passed from onClick: 4, 1, 2 and 3 each select one install message. Any
        // other value falls back to the Google message.
        switch (type) {
            case 4:
                installMap = getString(R.string.install_map_myindia);
                break;
            case 1:
                installMap = getString(R.string.install_google);
                break;
            case 2:
                installMap = getString(R.string.install_nostra);
                break;
            case 3:
                installMap = getString(R.string.install_tomtom);
                break;
            default:
                installMap = getString(R.string.install_google);
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setMessage(installMap);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
        });

        builder.create().show();


    }

    private void showCarAddress(String address) {
        // The first four characters, the word "icon", are covered by the location drawable through
        // the span over 0 to 4. The following space stays as a gap. The drawable is sized 10 by 14
        // dp.
        String text = "icon " + address;
        SpannableString span = new SpannableString(text);
        Drawable d = getResources().getDrawable(R.mipmap.icon_find_mycar_location);
        d.setBounds(0, 0, DensityUtil.dip2px(FindMyCarActivity.this, 10), DensityUtil.dip2px(FindMyCarActivity.this, 14));
        span.setSpan(new VerticalImageSpan(d), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCarAddressLabel.setText(span);
    }

    @Override
    public void onConnected() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        // Keeps the latest fix for route drawing and stores the marker from addMark as the user
        // marker.
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        userLat = location.getLatitude();
        userLon = location.getLongitude();
        Log.v("Location mmi", location.toString());

        userMarker = addMark(userLatLng, "", iconUser, false);

    }

    @Override
    protected void setAddress(String address, Place place) {
        // Saves the address in preferences, then replaces the car marker. A new marker is added
        // only when carMarker is null after removal and the address is non-empty.
        this.address = address;
        SPUtils.getInstance().put(SAVE_LAST_ADDRESS, address);
        if(carMarker!=null){
            carMarker = removeMarker(carMarker);
        }
        if (carMarker == null && !TextUtils.isEmpty(address)) {
            carMarker = addCustomerWindow(carLatLng, address.toString(), iconCar, true, R.layout.mask);
            showCarAddress(address);
            if(mapmyIndiaMap!=null) {
                // Tapping the car marker's info window opens the navigation sheet; returning true
                // marks the click as handled.
                mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
                    showNavMapApps();
                    return true;
                });
            }
        }
    }

    @Override
    protected void mapInitFinish() {

        // The map can become ready before or after the location and address callbacks, so any
        // marker still missing is added here.
        if(userMarker==null) {
            userMarker = addMark(userLatLng, "", iconUser, false);
        }
        // address is only non-null after setAddress has run, so the car marker is built here only
        // when the lookup finished before the map was ready.
        if (carMarker == null && address != null) {
            carMarker = addCustomerWindow(carLatLng, address, iconCar, true, R.layout.mask);
            mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
                showNavMapApps();
                return true;
            });
        }


    }


    @Override
    public void onLocationResult(Location location) {
        Log.v("onLocationResult ", location.toString());

        // Same update as onLocationChanged, for fixes delivered by GPSUtils.
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        userLat = location.getLatitude();
        userLon = location.getLongitude();
        userMarker = addMark(userLatLng, "", iconUser, false);


    }

    @Override
    public void OnLocationChange(Location location) {
        Log.v("OnLocationChange ", location.toString());

        // Continuous GPSUtils updates, handled the same way as the first result.
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        userLat = location.getLatitude();
        userLon = location.getLongitude();
        userMarker = addMark(userLatLng, "", iconUser, false);

    }

    @Override
    public void OnLocationError() {
        // Location errors and GPS state changes are only logged; they change no state on this
        // screen.
        Log.v("OnLocationError ", "OnLocationError");
    }

    @Override
    public void OnGpsClose() {
        Log.v("OnGpsClose ", "OnGpsClose");
    }

    @Override
    public void OnGpsStateChange() {
        Log.v("OnGpsStateChange ", "OnGpsStateChange");
    }

    @Override
    public void OnGpsOpen() {
        Log.v("OnGpsOpen ", "OnGpsOpen");
    }

    /**
     * 判断键盘是否显示
     *
     * @param activity 上下文
     * @param listener 是否显示
     */
    public void addOnSoftKeyBoardVisibleListener(final Activity activity,
                                                 final IKeyBoardVisibleListener listener) {
        /*窗口发生改变监听*/
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The visible frame shrinks when the soft keyboard covers the window.
                final Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int windowBottom = r.bottom - r.top;
                int screenHeight = decorView.getHeight();

                double screenRatio = (double) windowBottom / screenHeight;

                // Less than 80 % of the decor height visible counts as keyboard shown. For
                // example, a height of 2000 with 1400 visible gives 0.70, which counts as visible,
                // and 600 is passed as the covered height.
                boolean isVisible = screenRatio < 0.80D;
                /*窗口变化监听*/
                if (isVisible != isVisibleForLast) {
                    listener.onSoftKeyBoardVisible(isVisible, screenHeight - windowBottom);
                }
                // Stored after the comparison, so the listener fires only when visibility changes.
                isVisibleForLast = isVisible;
            }
        });
    }


    /**
     * 定位权限请求结果回调,授权后重新开启定位并检查权限状态
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on request code 1315, and only when the first two results are both granted. A
        // partial grant does nothing.
        if (requestCode == 1315) {
            if ((grantResults.length >= 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                //开启定位
                GPSUtils.getInstance(FindMyCarActivity.this).GPSClear();
                // Restarts location after clearing the helper's state. The permission check then
                // fetches data if a dialog button set isRefreshData.
                GPSUtils.getInstance(FindMyCarActivity.this).getLocation(this);
                checkGpsPermission();
            }
        }
    }

    /**
     * Bus key that marks a token-failure message.
     */
    public static final String TOKEN_FAILURE = "vma.token.failure.show.dialog";

    /**
     * 接收event bus 消息
     */
    @Subscribe
    public void onMessageReceive(MessageBinder binder) {
        LogUtils.d(getClass().getSimpleName(), "vma.binder:" + binder.toString());
        if (binder.contrastKey(TOKEN_FAILURE)) {
            LogUtils.d(getClass().getSimpleName(), "接收 token 超时广播");
            // The "key_force" preference lets only the first token-failure message through until
            // that flag is reset.
            if (!SPUtils.getInstance().getBoolean("key_force")) {
                SPUtils.getInstance().put("key_force", true);
                tokenFailure(binder.getMessage());
            }
        }
    }

    private void tokenFailure(String message) {
        // Does nothing while the forced login screen is already in front. "key_token" blocks a
        // second launch.
        if (CommonUtils.isForeground(FindMyCarActivity.this, ForceLoginDialog.class.getName())) {
            return;
        }
        if (!SPUtils.getInstance().getBoolean("key_token")) {
            SPUtils.getInstance().put("key_token", true);
            // The title and body are stored under these keys before the forced login screen is
            // launched.
            SPUtils.getInstance().put("data_501_title", getString(R.string.account_change));
            SPUtils.getInstance().put("data_501_body", message);
            Intent intent = new Intent(FindMyCarActivity.this, ForceLoginDialog.class);
            // Needed because the start can come from a bus callback; the screen opens in a new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus and cancels any pending honk timer, so the shared observer does
        // not touch views after destruction.
        super.onDestroy();
        // 注销event bus
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
