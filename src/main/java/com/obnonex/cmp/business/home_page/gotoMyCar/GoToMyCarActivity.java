/*
 * Shows the car's last stored position and the user's live position on a map, and lets the user
 * hand off navigation to an external app. initData asks the presenter for vehicle status when the
 * network is good; the presenter writes the position to the first VehicleStatusDb row and calls
 * initializeMap, which reads it back and starts reverseGeocode. Markers and the route are placed
 * by whichever callback supplies the last missing piece: setAddress, mapInitFinish or a location
 * update. Tapping the car marker's info window opens a bottom sheet of navigation apps.
 */
package com.obnonex.cmp.business.home_page.gotoMyCar;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.weldazo.services.api.Place;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.baseui.mvp.MVPMapBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.GPSUtils;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;

import org.litepal.crud.DataSupport;

public class GoToMyCarActivity extends MVPMapBaseActivity<GoToMyCarContract.View, GoToMyCarPresenter> implements GoToMyCarContract.View, View.OnClickListener, GPSUtils.OnLocationResultListener {
    /**
     * Both markers are replaced rather than moved: the old one goes through removeMarker before a
     * new one is added.
     */
    private Marker carMarker, userMarker;
    private Icon iconCar, iconUser;
    private BottomSheetDialog mBottomSheet;
    /**
     * Car coordinates stay 0.0 until initializeMap finds a stored row, and user coordinates stay
     * 0.0 until the first location callback.
     */
    private double carLat, carLon, userLat, userLon;
    private LatLng userLatLng, carLatLng;
    /**
     * Car address, null until setAddress runs; the car marker and the location callbacks' route
     * drawing both wait for it.
     */
    private String address;
    /**
     * Gates checkGpsPermission's data reload. It is cleared just before initCarData so later
     * checks do not refetch, and set again by refresh and by the settings buttons in the GPS
     * dialogs.
     */
    private boolean isRefreshData = true;

    @Override
    public void onClick(View view) {
        Uri gmmIntentUri;
        Intent intent;
        // Clicks come from the bottom sheet built in showNavMapApps and from the current-location
        // button enabled in initializeMap; every sheet option dismisses the sheet first.
        switch (view.getId()) {
            case R.id.google:
                mBottomSheet.dismiss();
                // With the app installed, the car coordinates go into a navigation URI bound to
                // that package; otherwise showMapDialog(1) shows the install message. For example
                // carLat 13.75 and carLon 100.5 give google.navigation:q=13.75,100.5.
                if (CommonUtils.isAvilible(this, "com.google.android.apps.maps")) {
                    gmmIntentUri = Uri.parse("google.navigation:q=" + carLat + "," + carLon);
                    intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                } else {
                    showMapDialog(1);
                }
                break;
            case R.id.here:
                mBottomSheet.dismiss();
                if (CommonUtils.isAvilible(this, "com.tomtom.gplay.navapp")) {
                    // This app and the R.id.nostra one are only launched, with no destination
                    // passed, so the car position is not handed over.
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.tomtom.gplay.navapp"));
                } else {
                    showMapDialog(3);
                }
                break;
            case R.id.nostra:
                mBottomSheet.dismiss();
                if (CommonUtils.isAvilible(this, "th.co.gissoft.nostramap")) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("th.co.gissoft.nostramap"));
                } else {
                    showMapDialog(2);
                }
                break;
            case R.id.mmi_map:
                mBottomSheet.dismiss();
                if (CommonUtils.isAvilible(this, "com.weldazo.maps")) {
                    // Same pattern as R.id.google, with lat and lng as query parameters and
                    // install message 4 as the fallback.
                    gmmIntentUri = Uri.parse("mapmyindia://navigation?lat=" + carLat + "&lng=" + carLon);
                    intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    intent.setPackage("com.weldazo.maps");
                    startActivity(intent);
                } else {
                    showMapDialog(4);
                }
                break;
            case R.id.cancel:
                mBottomSheet.dismiss();
                break;
            case R.id.imvCurrentLocation:
                // Centres the map on the car; this listener is attached in initializeMap right
                // after carLatLng is set.
                centerMapOnLocation(carLatLng, null);
                break;
        }
    }

    @Override
    public void createContentLayout(Bundle bundle) {
        setContentLayoutMap(-1, -1);
    }

    @Override
    public void initData() {
        // Only the vehicle-status fetch starts here; the user position is requested separately in
        // onStart.
        initCarData();
    }

    @Override
    public void initView() {
        // Icons are built once here and reused for every marker added later.
        iconCar = iconFactory.fromResource(R.mipmap.location_car);
        iconUser = iconFactory.fromResource(R.mipmap.location_user);
        getTitleBar().setTitleText(R.string.go_to_car);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
    }

    private void initCarData() {
        // With a poor network nothing is requested and no loading indicator is shown;
        // checkGpsPermission and refresh show the error view or a toast instead.
        if (NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
            showLoadingProgress();
            // The presenter answers with initializeMap on success and on every failure it does not
            // retry.
            mvpPresenter.getVehicleStatus("0");
        }
    }


    @Override
    public void initializeMap() {
        // Presenter callbacks can arrive while the screen is closing, so the map is not touched
        // then.
        if (isFinishing()) {
            return;
        }
        // Reads the row the presenter just updated; failures also end here, so an older stored
        // position is shown if one exists.
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        if (vehicleStatusDb != null) {
            carLat = vehicleStatusDb.getLatitude();
            carLon = vehicleStatusDb.getLongitude();
        }
        // Either coordinate at zero or below counts as no position, which includes the 0.0
        // defaults when no row exists; only a toast is shown then.
        if (carLat <= 0 || carLon <= 0) {
            dismissLoadingProgress();
            ToastFlash.showInfo(R.string.gps_unable);
        } else {
            carLatLng = new LatLng(carLat, carLon);
            imvCurrentLocation.setOnClickListener(this);

            // On this branch the load view is hidden; the failure path in getVehicleFailed also
            // dismisses the progress indicator.
            hideRefreshLayout();
            reverseGeocode(carLat, carLon);
        }

    }

    @Override
    public void getVehicleFailed() {
        dismissLoadingProgress();
        hideRefreshLayout();
    }

    private void hideRefreshLayout() {
        hiddenLoadView();
    }


    @Override
    protected void setAddress(String address, Place place) {
        // Stored so mapInitFinish and the location callbacks can tell whether an address has
        // arrived.
        this.address = address;
        if (carMarker != null) {
            // removeMarker's return value replaces the field, and the check below adds a new
            // marker only if that left the field null.
            carMarker = removeMarker(carMarker);
        }
        if (carMarker == null && address != null) {
            carMarker = addCustomerWindow(carLatLng, address.toString(), iconCar, true, R.layout.mask);
            if (mapmyIndiaMap != null) {
                // Tapping the car's info window opens the navigation-app sheet; returning true
                // marks the click as handled.
                mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
                    showNavMapApps();
                    return true;
                });
            }
        }

        // Unlike the location callbacks, this draws whenever a user position exists, without
        // checking isDrawRoute, and then sets it so later location updates skip drawing.
        if (mapmyIndiaMap != null && userLatLng != null) {
            drawRoute(userLat, userLon, carLat, carLon);
            isDrawRoute = true;
        }
    }

    @Override
    protected void mapInitFinish() {
        // Adds each marker only if no other callback has already done so; the car marker still
        // waits for an address.
        if (userMarker == null) {
            userMarker = addMark(userLatLng, "", iconUser, false);
        }
        if (carMarker == null && address != null) {
            carMarker = addCustomerWindow(carLatLng, address, iconCar, true, R.layout.mask);
            mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
                showNavMapApps();
                return true;
            });
        }
    }

    private void showNavMapApps() {
        // A new sheet is built on each tap and kept in mBottomSheet so onClick can dismiss it.
        mBottomSheet = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.map_items_layout, null);
        view.findViewById(R.id.google).setOnClickListener(this);
        view.findViewById(R.id.nostra).setOnClickListener(this);
        view.findViewById(R.id.here).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.mmi_map).setOnClickListener(this);
        mBottomSheet.setContentView(view);
        mBottomSheet.show();
    }

    private void showMapDialog(int position) {
        String s = "";
        // Maps the index passed by onClick to its install message, and any other value falls back
        // to the install_google text. For example 3, passed for R.id.here, selects install_tomtom.
        switch (position) {
            case 1:
                s = getString(R.string.install_google);
                break;
            case 2:
                s = getString(R.string.install_nostra);
                break;
            case 3:
                s = getString(R.string.install_tomtom);
                break;
            case 4:
                s = getString(R.string.install_map_myindia);
                break;
            default:
                s = getString(R.string.install_google);
                break;
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setMessage(s);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    @Override
    public void onLocationResult(Location location) {
        Log.v("onLocationResult ", location.toString());
        // The user marker is replaced on every fix, but the route is drawn only once, when the
        // address, car position and map are all present.
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        userLat = location.getLatitude();
        userLon = location.getLongitude();
        if (userMarker != null) {
            userMarker = removeMarker(userMarker);
        }
        userMarker = addMark(userLatLng, "", iconUser, false);
        if (!isDrawRoute && address != null && carLatLng != null && mapmyIndiaMap != null) {
            drawRoute(userLat, userLon, carLat, carLon);
            isDrawRoute = true;
        }

    }

    @Override
    public void OnLocationChange(Location location) {
        // Handles each later update exactly as onLocationResult does.
        Log.v("onLocationResult ", location.toString());
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        userLat = location.getLatitude();
        userLon = location.getLongitude();
        if (userMarker != null) {
            userMarker = removeMarker(userMarker);
        }
        userMarker = addMark(userLatLng, "", iconUser, false);
        if (!isDrawRoute && address != null && carLatLng != null && mapmyIndiaMap != null) {
            drawRoute(userLat, userLon, carLat, carLon);
            isDrawRoute = true;
        }
    }

    @Override
    public void OnLocationError() {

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
    protected void onStart() {
        super.onStart();
        // Requests the user position each time the screen starts, with this activity as the
        // listener.
        GPSUtils.getInstance(this).getLocation(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on request code 1315 and only when the first two results are both granted;
        // fewer than two results or any denial does nothing.
        if (requestCode == 1315) {
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Clears GPSUtils before a fresh location request, then reruns the state check,
                // which may load car data.
                GPSUtils.getInstance(GoToMyCarActivity.this).GPSClear();
                GPSUtils.getInstance(GoToMyCarActivity.this).getLocation(GoToMyCarActivity.this);
                checkGpsPermission();
            }
        }
    }

    private void checkGpsPermission() {
        int state = GPSUtils.getInstance(this).checkGPS();
        // 0: permission and location ok, 2: permission missing, 1: location service off
        if (state == 0) {
            // Loads car data at most once per setting of isRefreshData, and only with a good
            // network; otherwise the error view with a retry action is shown.
            if (isRefreshData) {
                //gps正常 网络不稳定
                if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                    showRefreshLayout(false);
                    ToastFlash.showError(R.string.network_abnormal);
                    return;
                }
                isRefreshData = false;
                initCarData();
            }
        } else if (state == 2) {
            // Both GPS dialogs work the same way: the settings button sets isRefreshData again
            // before asking GPSUtils for permission here or for location in the next branch, and
            // cancel closes the screen.
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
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
            // This network check runs right after the dialog is shown, so the error view and toast
            // can appear while it is open.
            if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                showRefreshLayout(false);
                ToastFlash.showError(R.string.network_abnormal);
                return;
            }

        } else if (state == 1) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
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
            if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                showRefreshLayout(false);
                ToastFlash.showError(R.string.network_abnormal);
                return;
            }
        }
    }

    private void showRefreshLayout(boolean isVehicleStatusFailed) {
        // The error view's click runs refresh, which retries only with a good network.
        showErroClickView(AbActivity.ErrorViewResId.LOCATION_FAILY, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
    }

    @Override
    public void refresh() {
        // A manual retry sets isRefreshData and fetches directly, without going through
        // checkGpsPermission.
        if (NetworkUtil.isGoodNetwork(this)) {
            isRefreshData = true;
            initCarData();
        } else {
            ToastFlash.showError(R.string.network_abnormal);
        }
    }
}
