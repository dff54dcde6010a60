/*
 * Shows a map screen where the user sees one chosen place and acts on it from a bottom panel. The
 * place is either one handed in by a previous search screen or one picked by long-pressing the
 * map. From the panel the user can plan a trip, send the point to the car through the presenter,
 * toggle it as a favourite, or hand it to an external navigation app. The selected place is held
 * in backItem (a search result) or longPoiPosition (a long-press or passed-in point), and
 * longPoiPosition wins wherever both exist. onStart runs checkPermission, which loads the
 * favourites list once and starts location updates, and each location callback keeps userLat,
 * userLon and the user marker current. Presenter callbacks close the loading progress, show a
 * result dialog and re-enable the button that was disabled when the request began.
 */
package com.obnonex.cmp.business.home_page.travel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mapbox.android.core.location.LocationEngineListener;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.weldazo.services.api.Place;
import com.obnonex.cmp.baseui.mvp.MVPMapBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.add_travel_plan.CreateTravelActivityPlus;
import com.obnonex.cmp.business.home_page.ev_station.ChargingStationIMMActivity;
import com.obnonex.cmp.business.web.LiveLocationWebViewActivity;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.cmp.common.GPSUtils;
import com.obnonex.cmp.common.MapUtils;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

import org.litepal.crud.DataSupport;

/**
 * Acts as its own click, map long-press and location listener, so buttons, map gestures and
 * position updates all route into the methods below.
 */
public class TravelActivity extends
        MVPMapBaseActivity<TravelContract.View, TravelPresenter> implements TravelContract.View, View.OnClickListener, MapboxMap.OnMapLongClickListener, GPSUtils.OnLocationResultListener, LocationEngineListener {


    /**
     * Panel for the selected place; it is hidden until a place is shown, and tapping it recentres
     * the map on that place.
     */
    @BindView(R.id.bottom_view)
    View mBottomView;


    /**
     * These three are looked up inside showBottomView, so they stay null until a place has been
     * shown at least once.
     */
    private TextView mBottomAdd;
    private ImageView mBottomSave;
    private TextView mBottomSend;
    private FunctionDialog functionDialog;
    /**
     * Cached in initView and reused as the heading of every success or failure dialog.
     */
    private String titleSuccess, titleFail;
    /**
     * Loaded in initView from the first stored vehicle row; its series decides whether the
     * charging-station row is visible.
     */
    private VehicleDb vehicleDb = null;
    private Icon mIconPosition;
    private Icon mMyIcon;

    @BindView(R.id.ls_search)
    TextView tvSerach;

    @BindView(R.id.ls_editText)
    EditText mInputEdit;

    @BindView(R.id.iv_live_location)
    ImageView mIvLiveLocation;

    /**
     * Filled from the "keyWord" extra and prefilled into the search box when non-empty.
     */
    private String keyword = "";
    /**
     * Search result passed in as the "backData" extra; it takes precedence over longItem in
     * mapInitFinish.
     */
    private MapResult backItem = null;
    /**
     * Point passed in as the "longPosition" extra; mapInitFinish copies it into longPoiPosition.
     */
    private MapResult longItem = null;
    /**
     * Marker for the long-pressed place; it is replaced on each new long-press.
     */
    private Marker blueMaker;
    /**
     * Place built from a long-press or from longItem; wherever it and backItem both exist, this
     * one is used.
     */
    private MapResult longPoiPosition  = null;
    /**
     * Created in showNavMapApps; the navigation option cases in onClick dismiss it, so they rely
     * on the sheet having been shown.
     */
    private BottomSheetDialog mBottomSheet;
    /**
     * Raw point of the last long-press; setAddress reads it for the new place's coordinates.
     */
    private LatLng longClickPosition;
    private Marker userMarker;
    /**
     * userLatLng stays null, and userLat and userLon stay 0.0, until the first location callback.
     * Those zeros are what the search screen, the charging screen and distance calculation receive
     * if no fix has arrived.
     */
    private LatLng userLatLng;
    private double userLat;
    private double userLon;
    /**
     * When true, the next successful checkPermission reloads the favourites list; it is cleared
     * there and set again by search clicks and dialog buttons.
     */
    private boolean isRefreshData = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_view:
                // A long-press place takes priority over the search result; with neither set, the
                // tap does nothing.
                if (longPoiPosition!=null){
                    LatLng center = new LatLng(longPoiPosition.latitude, longPoiPosition.longitude);
                    centerMapOnLocation(center,null);
                }else if (backItem != null){
                    LatLng center = new LatLng(backItem.latitude, backItem.longitude);
                    centerMapOnLocation(center,null);
                }
                break;
            case R.id.mmi_map:
                // Each navigation option dismisses the sheet first, whether or not the target app
                // is installed.
                mBottomSheet.dismiss();
                Uri MMIuri = null;
                if (CommonUtils.isAvilible(this, "com.weldazo.maps")) {
                    if (longPoiPosition!=null){
                        // The place name is appended, URL-encoded, only when it is non-empty and
                        // not the "unknown" placeholder that setAddress uses; otherwise only the
                        // coordinates are sent.
                        if (!TextUtils.isEmpty(longPoiPosition.name) && !longPoiPosition.name.equals(getString(R.string.unknown))) {
                            MMIuri = Uri.parse("mapmyindia://navigation?lat=" + longPoiPosition.latitude +
                                    "&lng=" + longPoiPosition.longitude +
                                    "&place=" + Uri.encode(longPoiPosition.name));
                        } else {
                            MMIuri = Uri.parse("mapmyindia://navigation?lat=" + longPoiPosition.latitude +
                                    "&lng=" + longPoiPosition.longitude);
                        }
                    }else if (backItem != null){
                        if (!TextUtils.isEmpty(backItem.name) && !backItem.name.equals(getString(R.string.unknown))) {
                            MMIuri = Uri.parse("mapmyindia://navigation?lat=" + backItem.latitude +
                                    "&lng=" + backItem.longitude +
                                    "&place=" + Uri.encode(backItem.name));
                        } else {
                            MMIuri = Uri.parse("mapmyindia://navigation?lat=" + backItem.latitude +
                                    "&lng=" + backItem.longitude);
                        }
                    }
                    Intent MMIintent = new Intent(Intent.ACTION_VIEW, MMIuri);
                    MMIintent.setPackage("com.weldazo.maps");
                    startActivity(MMIintent);
                } else {
                    // The argument picks which install message showMapDialog displays.
                    showMapDialog(4);
                }
                break;
            case R.id.google:
                mBottomSheet.dismiss();
                Uri googleUri = null;
                if (CommonUtils.isAvilible(this, "com.google.android.apps.maps")) {
                    if (longPoiPosition!=null){
                        // The coordinates go as a single "q=lat,lon" query, for example
                        // q=12.5,77.5.
                        googleUri = Uri.parse("google.navigation:" +
                                "q=" + longPoiPosition.latitude +
                                "," + longPoiPosition.longitude);
                    }else if (backItem != null){
                        googleUri = Uri.parse("google.navigation:" +
                                "q=" + backItem.latitude +
                                "," + backItem.longitude);
                    }
                    Intent googleintent = new Intent(Intent.ACTION_VIEW, googleUri);
                    googleintent.setPackage("com.google.android.apps.maps");
                    startActivity(googleintent);
                } else {
                    showMapDialog(1);
                }
                break;
            case R.id.here:
                mBottomSheet.dismiss();
                if (CommonUtils.isAvilible(this, "com.tomtom.gplay.navapp")) {
                    // This app and the next one are only launched; no destination is passed to
                    // them.
                    Intent hereIntent = getPackageManager().getLaunchIntentForPackage("com.tomtom.gplay.navapp");
                    startActivity(hereIntent);
                } else {
                    showMapDialog(3);
                }
                break;
            case R.id.nostra:
                mBottomSheet.dismiss();
                if (CommonUtils.isAvilible(this, "th.co.gissoft.nostramap")) {
                    Intent nostraIntent = getPackageManager().getLaunchIntentForPackage("th.co.gissoft.nostramap");
                    startActivity(nostraIntent);
                } else {
                    showMapDialog(2);
                }
                break;
            case R.id.cancel:
                mBottomSheet.dismiss();
                break;
            case R.id.tv_create_travel:
                // The tag is the MapResult set in showBottomView. Its address, latitude, longitude
                // and name go out under the extra keys Destination, y, x and theme.
                MapResult result = (MapResult) v.getTag();
                Intent intent = new Intent(TravelActivity.this, CreateTravelActivityPlus.class);
                intent.putExtra("Destination",result.address);
                intent.putExtra("y",result.latitude);
                intent.putExtra("x",result.longitude);
                intent.putExtra("theme",result.name);
                startActivity(intent);
                break;
            case R.id.send:
                // The button stays disabled until sendSuccess, sendFailly or savePoiTimeOut
                // re-enables it, which blocks repeat sends while a request runs.
                mBottomSend.setEnabled(false);
                MapResult tagSend = (MapResult) v.getTag();
                if (tagSend != null) {
                    showLoadingProgress();
                    mvpPresenter.postPOItoCar(tagSend);
                }
                break;
            case R.id.iv_collect:
                mBottomSave.setEnabled(false);
                MapResult tagSave = (MapResult) v.getTag();
                if (tagSave != null) {
                    showLoadingProgress();
                    // Favourites are keyed by nostraId. Without one, the key is built from the
                    // coordinates times one million, longitude first: longitude 77.5 and latitude
                    // 12.5 give "77500000/12500000". This is the same key showBottomView builds.
                    String nostraId = (tagSave.nostraId != null && !"".equals(tagSave.nostraId)) ?
                            tagSave.nostraId :
                            new BigDecimal(tagSave.longitude * 1000000).toPlainString() + "/" +
                                    new BigDecimal(tagSave.latitude * 1000000).toPlainString();
                    tagSave.nostraId = nostraId;
                    // get myfavortie id
                    long id = checkIsCollected(nostraId);
                    if (id != -1) {
                        tagSave.setPoiFavoriteId(id);
                        tagSave.setSave(true);
                    } else {
                        tagSave.setPoiFavoriteId(-1);
                        tagSave.setSave(false);
                    }
                    // A place found in the cache is deleted by its favourite id, otherwise it is
                    // saved, so the button acts as a toggle.
                    if (tagSave.isSave()) {
                        mvpPresenter.requestDelPoi(tagSave.getPoiFavoriteId());
                    } else {
                        mvpPresenter.savePoi(tagSave);
                    }
                }
                break;
            case R.id.imvCurrentLocation:
                // userLatLng is null until the first location callback arrives.
                centerMapOnLocation(userLatLng,null);
                break;
            case R.id.iv_live_location:
                goToActivity(LiveLocationWebViewActivity.class);
                break;
            case R.id.ll_title_back:
                finish();
                break;
            case R.id.ll_charge:
                // Passes the current coordinates and uses the EV-station string as both the title
                // and the category.
                Intent chargeEV = new Intent(this, ChargingStationIMMActivity.class);
                chargeEV.putExtra("lon", userLon);
                chargeEV.putExtra("title", getResources().getString(R.string.ev_station));
                chargeEV.putExtra("category", getResources().getString(R.string.ev_station));
                chargeEV.putExtra("lat", userLat);
                startActivity(chargeEV);
                break;
            case R.id.ls_editText:
            case R.id.ls_search:
                // Setting isRefreshData makes the next checkPermission reload favourites. Both
                // inputs are disabled against double taps and are re-enabled in onResume.
                isRefreshData = true;
                tvSerach.setEnabled(false);
                mInputEdit.setEnabled(false);
                Intent i = new Intent(this, TravelQueryMMIActivity.class);
                i.putExtra("lon", userLon);
                i.putExtra("lat", userLat);
                // The current point, the typed keyword and the previous search result are
                // forwarded, and this screen then finishes rather than waiting for a result.
                if (longPoiPosition!=null){
                    i.putExtra("longPosition",longPoiPosition);
                }
                if (!TextUtils.isEmpty(mInputEdit.getText())) {
                    i.putExtra("keyword", mInputEdit.getText().toString());
                }
                if (backItem !=null){
                    i.putExtra("oldBackData",backItem);
                }
                LogUtils.d("----Map----","mUserLat:"+userLat+"  mUserLon:"+userLon);
                startActivity(i);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Each extra may be absent, which leaves its field null; mapInitFinish checks backItem
        // first, then longItem.
        Intent intent = getIntent();
        backItem = intent.getParcelableExtra("backData");
        longItem = intent.getParcelableExtra("longPosition");
        keyword = intent.getStringExtra("keyWord");
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setTitleLayout(R.layout.layout_search_new);
        // The network check chooses between the refresh layout and a loading spinner before the
        // map content layout is set.
        if (!NetworkUtil.isGoodNetwork(this)) {
            showNetWorkRefreshLayout();
        } else {
            showLoadingProgress();
        }
        setContentLayoutMap(R.layout.activity_travel_layout, R.id.bottom_view);
        // Binding runs after the content layout is set so the @BindView fields can find their
        // views.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Uses the first stored vehicle row; the series checks below read from it.
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        findViewById(R.id.ll_title_back).setOnClickListener(this);
        mIconPosition = iconFactory.fromResource(R.mipmap.location_point_blue);
        mMyIcon = iconFactory.fromResource(R.mipmap.location_user);
        mBottomView.setVisibility(View.GONE);
        tvSerach.setOnClickListener(this);
        mInputEdit.setOnClickListener(this);
        llCharge.setOnClickListener(this);
        // Focus, key input and input type are all removed, so the box never opens a keyboard and
        // only reacts to clicks, which open the search screen.
        mInputEdit.setFocusable(false);
        mInputEdit.setKeyListener(null);
        mInputEdit.setInputType(InputType.TYPE_NULL);
        functionDialog = FunctionDialog.create(this);
        titleSuccess = getString(R.string.success);
        titleFail = getString(R.string.failure);

        imvCurrentLocation.setOnClickListener(this);

        if (!TextUtils.isEmpty(keyword)) {
            mInputEdit.setText(keyword);
        }
        // Pressing back while the progress dialog is showing closes the whole screen.
        if (getProgressDialog() != null) {
            getProgressDialog().setOnPressBackKey(dialog -> {
                finish();
            });
        }
        // The charging-station row is shown only for vehicle series matching these prefixes or
        // substrings; a null series hides it.
        if (vehicleDb.getSeries() != null && (vehicleDb.getSeries().startsWith("ZS11E") || vehicleDb.getSeries().contains("ZS EV") || vehicleDb.getSeries().contains("ZS EV MY"))) {
            llCharge.setVisibility(View.VISIBLE);
        } else {
            llCharge.setVisibility(View.GONE);

        }
        if (vehicleDb.getSeries() != null && (vehicleDb.getSeries().contains("NEW ZS") || vehicleDb.getSeries().contains("New ZS"))){
            mIvLiveLocation.setOnClickListener(this);
            mIvLiveLocation.setVisibility(View.GONE);
        }else {
            mIvLiveLocation.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Re-enables the search inputs that were disabled when the search screen opened; under a
        // weak network the refresh layout is shown instead.
        tvSerach.setEnabled(true);
        mInputEdit.setEnabled(true);
        if (!NetworkUtil.isGoodNetwork(this)) {
            showNetWorkRefreshLayout();
            return;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Permission and location checks rerun on every start, so returning from the settings
        // screen picks up a changed permission or GPS state.
        checkPermission();
    }

    @Override
    public void refresh() {
        // Hides the load view when the network is good; otherwise it only shows an error toast and
        // leaves the view as it is.
        if (NetworkUtil.isGoodNetwork(this)) {
            hiddenLoadView();
        } else {
            ToastFlash.showError(R.string.network_abnormal);
        }
    }

    @Override
    public void savePoiSuccess() {
        dismissLoadingProgress();
        // The favourites cache is reloaded so later checkIsCollected calls see the new entry, and
        // the selected state marks the place as saved.
        mvpPresenter.queryMyFavoriteList();
        functionDialog.showSuccessMsg(titleSuccess, getString(R.string.save_success_favorite));
        mBottomSave.setEnabled(true);
        mBottomSave.setSelected(true);
    }

    @Override
    public void savePoiFailly(String msg) {
        mBottomSave.setEnabled(true);
        dismissLoadingProgress();
        // A null or empty message closes the progress without showing a dialog.
        if (msg != null && !msg.equals("")) {
            functionDialog.showErrorMsg(titleFail, msg);
        }
    }

    @Override
    public void savePoiTimeOut() {
        // Re-enables both the save and send buttons and closes the progress without showing any
        // message.
        mBottomSave.setEnabled(true);
        mBottomSend.setEnabled(true);
        dismissLoadingProgress();
    }

    @Override
    public void sendSuccess() {
        dismissLoadingProgress();
        String msg = getString(R.string.send_success);
        functionDialog.showSuccessMsg(titleSuccess, msg);
        mBottomSend.setEnabled(true);
    }

    @Override
    public void sendFailly(String msg) {
        dismissLoadingProgress();
        // Any message containing "unable" is replaced by the generic failure title before it is
        // displayed.
        if (msg.contains("unable")) {
            msg = titleFail;
        }
        functionDialog.showErrorMsg(titleFail, msg);
        mBottomSend.setEnabled(true);
    }

    @Override
    public void queryFavoriteSuccess(Collection<PoiFavorite> result) {
        // Stores the list application-wide; checkIsCollected reads it to decide save state.
        CMPApplication.setMyFavoriteList(result);
    }

    @Override
    public void delPoiSuccss() {
        dismissLoadingProgress();
        mvpPresenter.queryMyFavoriteList();
        functionDialog.showSuccessMsg(titleSuccess, getString(R.string.delete_success_favorite));
        mBottomSave.setEnabled(true);
        // Clearing the selected state marks the place as no longer a favourite.
        mBottomSave.setSelected(false);
    }

    @Override
    public void delPoiFailly(boolean isNet, String msg, int what) {
        mBottomSave.setEnabled(true);
        dismissLoadingProgress();
        // An error is shown only when isNet is true and a message is present; otherwise only the
        // button is re-enabled.
        if (isNet) {
            if (msg != null && !msg.equals("")) {
                functionDialog.showErrorMsg(titleFail, msg);
            }
        }
    }

    @Override
    public void loadFinish() {
        // The progress is closed only if it is still showing, so this can follow callbacks that
        // already closed it.
        if (isShowingProgress()) {
            dismissLoadingProgress();
        }
    }

    //show that the Map packages not installed currently
    private void showMapDialog(int type) {
        // Types 1 to 4 each select an install message; any other value keeps the type 1 message
        // set here.
        String messageRes = getString(R.string.install_google);
        switch (type) {
            case 1:
                messageRes = getString(R.string.install_google);
                break;
            case 2:
                messageRes = getString(R.string.install_nostra);
                break;
            case 3:
                messageRes = getString(R.string.install_tomtom);
                break;
            case 4:
                messageRes = getString(R.string.install_map_myindia);
                break;
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(TravelActivity.this);
        builder.setMessage(messageRes);
        // The dialog's only button just closes it.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    private long checkIsCollected(String nostraId) {
        // Scans the cached favourites in order, and the first entry whose detail id equals
        // nostraId gives its favourite id. A null cache or no match returns -1, which callers
        // treat as not saved.
        Collection<PoiFavorite> all = CMPApplication.getMyFavoriteList();
        if (all != null) {
            for (Iterator<PoiFavorite> it = all.iterator(); it.hasNext(); ) {
                PoiFavorite poi = it.next();
                if (nostraId.equals(poi.getDetailID())) {
                    return poi.getPoiFavoriteID();
                }
            }
        }
        return -1;
    }

    @Override
    protected void setAddress(String address, Place result) {
        // Builds a display name. A street containing "Unnamed Road" is blanked, then each empty
        // value falls back in turn to city, sub-locality, area, the full address, locality and
        // finally the "unknown" string. For example, an "Unnamed Road" street with an empty city
        // yields the sub-locality.
        String roadId = result.getStreet();
        if (roadId.contains("Unnamed Road")) {
            roadId="";
        }

        if (TextUtils.isEmpty(roadId)) {
            roadId = result.getCity();
        }

        if (TextUtils.isEmpty(roadId)) {
            roadId = result.getSubLocality();
        }

        if (TextUtils.isEmpty(roadId)) {
            roadId = result.getArea();
        }

        if (TextUtils.isEmpty(roadId)) {
            roadId = address;
        }

        if (TextUtils.isEmpty(roadId)) {
            roadId = result.getLocality();
        }
        if (TextUtils.isEmpty(roadId)) {
            roadId = getString(R.string.unknown);
        }
        // The new place takes its coordinates from longClickPosition, stored in onMapLongClick,
        // not from the geocode result.
        longPoiPosition = new MapResult();
        longPoiPosition.name = roadId;
        longPoiPosition.address = address;
        longPoiPosition.longitude = longClickPosition.getLongitude();
        longPoiPosition.latitude = longClickPosition.getLatitude();
        longPoiPosition.postCode = result.getPincode();
        dismissLoadingProgress();
        showBottomView(longPoiPosition);
        // The previous long-press marker is removed so only the newest place keeps a marker.
        if (blueMaker!=null){
            blueMaker = removeMarker(blueMaker);
        }
        blueMaker = addCustomerWindow(longClickPosition, address, mIconPosition, true, R.layout.mask);

        centerMapOnLocation(longClickPosition,null);
        TravelActivity self = this;
        if (mapmyIndiaMap != null) {
            // Tapping the marker's info window keeps it shown and opens the navigation app sheet.
            // The listener is set again on each long-press and in mapInitFinish.
            mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
                marker.showInfoWindow(mapmyIndiaMap, mapView);
                self.showNavMapApps();
                return false;
            });
        }
    }

    @Override
    protected void mapInitFinish() {
        // Long-presses are only accepted once the map is ready.
        mapmyIndiaMap.addOnMapLongClickListener(this);
        // A passed-in search result wins over a passed-in point. With neither, the panel is hidden
        // and the user marker is drawn only if a location has already arrived.
        if (backItem != null) {
            LatLng center = new LatLng(backItem.latitude, backItem.longitude);
            showBottomView(backItem);
            Marker marker = addCustomerWindow(center, backItem.address, mIconPosition, true, R.layout.mask);
            centerMapOnLocation(center,null);
            // Selecting the marker opens its info window, whose tap leads to the navigation sheet.
            mapmyIndiaMap.selectMarker(marker);
            mBottomView.setVisibility(View.VISIBLE);
        }else if (longItem != null){
            // The passed point is copied field by field into a new object, so the key that
            // showBottomView adds to longPoiPosition does not touch longItem.
            longPoiPosition = new  MapResult();
            longPoiPosition.name = longItem.name;
            longPoiPosition.address = longItem.address;
            longPoiPosition.longitude = longItem.longitude;
            longPoiPosition.latitude=longItem.latitude;
            longPoiPosition.postCode = longItem.postCode;
            LatLng center = new LatLng(longItem.latitude, longItem.longitude);
            showBottomView(longPoiPosition);
            blueMaker = addCustomerWindow(center, longPoiPosition.address, mIconPosition, true, R.layout.mask);
            centerMapOnLocation(center,null);
            mBottomView.setVisibility(View.VISIBLE);
        } else {
            mBottomView.setVisibility(View.GONE);
            if (userMarker == null) {
                if (userLatLng != null) {
                    userMarker = addMark(userLatLng, "", mMyIcon, true);
                }
            }
        }
        TravelActivity self = this;
        if (mapmyIndiaMap != null) {
            mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
                marker.showInfoWindow(mapmyIndiaMap, mapView);
                self.showNavMapApps();
                return false;
            });
        }
    }

    private void showBottomView(MapResult mapResult) {
        // Fills the panel from the given place and tags every action button with the same
        // MapResult, which onClick reads back.
        mBottomView.setVisibility(View.VISIBLE);
        mBottomView.setOnClickListener(this);
        TextView address = mBottomView.findViewById(R.id.address);
        address.setText(mapResult.address);
        TextView name = mBottomView.findViewById(R.id.name);
        name.setText(mapResult.name);
        String distanceStr;
        // A distance of zero or less means none was supplied, and the distance label is hidden.
        if (mapResult.distance<=0.0){
            double distanceKm = MapUtils.GetDistance(userLon, userLat, mapResult.longitude, mapResult.latitude) / 1000;
            if (distanceKm >= 1) {
                distanceStr = CommonUtils.formatDouble3(distanceKm) + getString(R.string.upper_km);
            } else {
                distanceStr = CommonUtils.formatM(distanceKm) + getString(R.string.upper_m);
            }
            distanceStr = distanceStr.replace(",", "");
            TextView distance = mBottomView.findViewById(R.id.distance);
            distance.setVisibility(View.GONE);
        }else {
            // A supplied distance is shown in kilometres. A value of 1 or more is rounded by the
            // "##.0" pattern and written back into the result; below 1 it is shown in metres, so
            // 0.456 is scaled to 456 and followed by the metre unit.
            if (mapResult.distance >= 1) {
                mapResult.distance = Double.parseDouble(FmtMicrometerUtil.format(mapResult.distance, "##.0"));
                distanceStr = mapResult.distance + getString(R.string.upper_km);
            } else {
                distanceStr = String.valueOf(FmtMicrometerUtil.roundInteger(mapResult.distance * 1000)).concat(getString(R.string.upper_m));
            }
            // Any commas produced by number formatting are removed from the label text.
            distanceStr = distanceStr.replace(",", "");
            TextView distance = mBottomView.findViewById(R.id.distance);
            distance.setVisibility(View.VISIBLE);
            distance.setText(distanceStr);
        }

        mBottomAdd = mBottomView.findViewById(R.id.tv_create_travel);
        mBottomAdd.setOnClickListener(this);
        mBottomAdd.setTag(mapResult);

        mBottomSend = mBottomView.findViewById(R.id.send);
        mBottomSend.setOnClickListener(this);
        mBottomSend.setTag(mapResult);

        String nostraId;
        mBottomSave = mBottomView.findViewById(R.id.iv_collect);
        // Same key as onClick builds: the stored nostraId, or "longitude*1e6/latitude*1e6" when it
        // is missing.
        nostraId = (mapResult.nostraId != null && !"".equals(mapResult.nostraId)) ?
                mapResult.nostraId :
                new BigDecimal(mapResult.longitude * 1000000).toPlainString() + "/" +
                        new BigDecimal(mapResult.latitude * 1000000).toPlainString();
        mapResult.nostraId = nostraId;
        // get myfavortie id
        long id = checkIsCollected(nostraId);
        if (id != -1) {
            mapResult.setPoiFavoriteId(id);
            mBottomSave.setSelected(true);
        } else {
            mapResult.setPoiFavoriteId(-1);
            mBottomSave.setSelected(false);
        }
        mBottomSave.setTag(mapResult);
        mBottomSave.setOnClickListener(this);
    }



    @Override
    public void onMapLongClick(@NonNull LatLng point) {
        // Under a weak network the long-press is ignored apart from a notice.
        if (!NetworkUtil.isGoodNetwork(this)) {
            ToastFlash.showInfo(R.string.network_abnormal);
            return;
        }
        // setAddress builds its place from this field, so the point is stored before reverse
        // geocoding starts.
        longClickPosition = point;
        reverseGeocode(point.getLatitude(),point.getLongitude());
    }

    /**
     * Shows a bottom sheet listing the navigation map apps.
     */
    private void showNavMapApps() {


        // A new sheet is created on each call and kept in mBottomSheet, which the option handlers
        // in onClick dismiss.
        mBottomSheet = new BottomSheetDialog(this);

        View v = getLayoutInflater().inflate(R.layout.map_items_layout, null, false);

        v.findViewById(R.id.google).setOnClickListener(this);

        v.findViewById(R.id.nostra).setOnClickListener(this);

        v.findViewById(R.id.here).setOnClickListener(this);

        v.findViewById(R.id.cancel).setOnClickListener(this);
        v.findViewById(R.id.mmi_map).setOnClickListener(this);
        mBottomSheet.setContentView(v);
        mBottomSheet.show();
    }


    @Override
    public void onLocationResult(Location location) {
        Log.v("onLocationResult ",location.toString());
        // Updates the stored position. The user marker is redrawn only while no search result
        // (backItem) is being shown.
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        userLat = location.getLatitude();
        userLon = location.getLongitude();
        // The old marker is removed before a new one is added, so repeated fixes do not stack
        // markers.
        if (userMarker!=null){
            userMarker = removeMarker(userMarker);
        }
        if (userLatLng!=null && backItem==null){
            userMarker = addMark(userLatLng, "", mMyIcon, true);
        }
    }

    @Override
    public void OnLocationChange(Location location) {
        Log.v("onLocationResult ",location.toString());
        // Same handling as onLocationResult, for continuous position changes.
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        userLat = location.getLatitude();
        userLon = location.getLongitude();
        if (userMarker!=null){
            userMarker = removeMarker(userMarker);
        }

        if (userLatLng!=null && backItem==null){
            userMarker = addMark(userLatLng, "", mMyIcon, true);
        }
    }

    @Override
    public void OnLocationError() {
        // The error and GPS state callbacks only write a log line.
        Log.v("onLocationResult ","OnLocationError");
    }

    @Override
    public void OnGpsClose() {
        Log.v("onLocationResult ","OnGpsClose");
    }

    @Override
    public void OnGpsStateChange() {
        Log.v("onLocationResult ","OnGpsStateChange");
    }

    @Override
    public void OnGpsOpen() {
        Log.v("onLocationResult ","OnGpsOpen");
    }

    @Override
    public void onConnected() {
        Log.v("onLocationResult ","onConnected");

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.v("onLocationResult ",location.toString());
        // Unlike the two callbacks above, this one redraws the user marker even when a search
        // result is shown.
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        userLat = location.getLatitude();
        userLon = location.getLongitude();
        if (userMarker!=null){
            userMarker = removeMarker(userMarker);
        }
        if (userLatLng!=null){
            userMarker = addMark(userLatLng, "", mMyIcon, true);
        }
    }

    private void checkPermission(){
        // checkGPS returns a state code. 0 starts a location fetch, 2 offers a runtime permission
        // request, 1 and 3 send the user to app settings and GPS, and other values do nothing.
        final int lp = GPSUtils.getInstance(this).checkGPS();
       LogUtils.d("===========travelActivity: locationPermission=" + lp);
        if (lp == 0) {
            // Favourites load once per isRefreshData cycle. Under a weak network the refresh
            // layout is shown and the method returns before location is requested.
            if (isRefreshData){
                isRefreshData = false;
                if (!NetworkUtil.isGoodNetwork(this)) {
                    showNetWorkRefreshLayout();
                    return;
                }
                mvpPresenter.queryMyFavoriteList();
            }
            // Location is cleared and then requested again with this activity as the listener.
            GPSUtils.getInstance(this).GPSClear();
            GPSUtils.getInstance(this).getLocation(this);
        }else if (lp == 2) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                // The positive buttons set isRefreshData so favourites load again once
                // checkPermission next succeeds; cancel closes the screen.
                isRefreshData = true;
                GPSUtils.getInstance(this).requestPermission();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                finish();

            });
            builder.create().show();
            // The dialog stays up while the refresh layout is shown under a weak network.
            if (!NetworkUtil.isGoodNetwork(this)) {
                showNetWorkRefreshLayout();
                return;
            }

        }else if (lp == 1) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                isRefreshData = true;
                startAppSettings();
                GPSUtils.getInstance(this).openGPS();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.create().show();
            if (!NetworkUtil.isGoodNetwork(this)) {
                showNetWorkRefreshLayout();
                return;
            }
        }else if (lp == 3) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                isRefreshData = true;
                startAppSettings();
                GPSUtils.getInstance(this).openGPS();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.create().show();
            if (!NetworkUtil.isGoodNetwork(this)) {
                showNetWorkRefreshLayout();
                return;
            }
        }
    }


    /**
     * Click handler that re-arms the favourites reload and then runs refresh.
     */
    View.OnClickListener listener= v -> {
        isRefreshData = true;
        refresh();
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1315 is handled, and both of the first two results must be granted. A
        // one-entry or partly denied result opens app settings instead.
        if(requestCode == 1315){
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Log.v("PermissionsResult","onRequestPermissionsResult");
                GPSUtils.getInstance(this).GPSClear();
                GPSUtils.getInstance(this).getLocation(this);
                // After a grant, location is requested again and checkPermission reruns, which
                // also loads favourites when isRefreshData is set.
                checkPermission();
            }else{
                startAppSettings();
            }
        }
    }



}
