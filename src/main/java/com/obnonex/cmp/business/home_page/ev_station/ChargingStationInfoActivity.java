/*
 * Shows one charging station's details. It fetches the station by id through the presenter, splits
 * its chargers into all, available and rapid lists, and lets the user switch the grid between them
 * with three tabs. The title-bar icon toggles the station as a favourite, another button sends the
 * station through the presenter, and a third offers navigation apps in a bottom sheet. Presenter
 * callbacks close the loading indicator each request opened, report the outcome through
 * FunctionDialog or a toast, and post EVMessageBinder events for favourite changes. chargerStation
 * stays null until the detail arrives, and every action checks it first.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.EVMessageBinder;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.rxhttpv2.entities.ChargerInfo;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStation;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStationDetail;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.AddPoi;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.AddToFavoritePOIResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChargingStationInfoActivity extends MVPBaseActivity<ChargingStationInfoContract.View, ChargingStationInfoPresenter> implements ChargingStationInfoContract.View {

    /**
     * Non-cancelable dialog used for the success and error messages; it is created in initData, so
     * it must exist before any presenter callback arrives.
     */
    private FunctionDialog functionDialog;
    private String titleSuccess;
    private String titleFail;

    /**
     * Caches the dialog and the success and failure titles that the result callbacks reuse.
     */
    @Override
    public void initData() {
        functionDialog = FunctionDialog.create(this);
        functionDialog.setCancelable(false);
        titleSuccess = getString(R.string.success);
        titleFail = getString(R.string.failure);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setTitleLayout(R.layout.layout_charging_titlebar);
        setContentLayout(R.layout.act_charging_station_info);
        ButterKnife.bind(this);

    }

    @BindView(R.id.iv_titlebar_back)
    ImageButton ivBack;
    @BindView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @BindView(R.id.recycle_pile)
    RecyclerView recyclerViewPile;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_station_distance)
    TextView tvDistance;
    @BindView(R.id.tv_station_address)
    TextView tvAddress;
    @BindView(R.id.tv_all_chargers)
    TextView tvAllChargers;
    @BindView(R.id.view_all_chargers)
    View viewAllChargers;
    @BindView(R.id.tv_available)
    TextView tvAvailable;
    @BindView(R.id.view_available)
    View viewAvailable;
    @BindView(R.id.tv_rapid_chargers)
    TextView tvRapidChargers;
    @BindView(R.id.view_rapid_chargers)
    View viewRapidChargers;
    private Typeface boldTypeface;
    private Typeface regularTypeface;
    private StationAdapter stationAdapter;
    /**
     * Full charger list; it is replaced by the station's own list when the detail arrives.
     */
    private List<ChargerInfo> chargerInfoList = null;
    /**
     * Subsets of the full list, filled in the detail callback; a charger that is both available
     * and rapid appears in both lists.
     */
    private List<ChargerInfo> availableChargerInfoList = null;
    private List<ChargerInfo> rapidChargerInfoList = null;
    private BottomSheetDialog mBottomSheet;
    /**
     * Station coordinates in degrees. They are set just before the navigation sheet opens and read
     * later by the sheet's map-app items.
     */
    private LatLng currentLatLng;
    private double latitude;
    private double longitude;
    private String stationId;
    /**
     * Null until queryEVStationDetailSuccess stores a station; each click handler checks it before
     * use.
     */
    private ChargerStation chargerStation = null;
    /**
     * List position passed in by the caller and echoed in every EVMessageBinder event, so the
     * receiver can tell which entry changed.
     */
    private int pos;


    /**
     * Reads stationId, the coordinates and pos from the intent, with missing numbers defaulting to
     * 0. It prepares the empty filter lists and the default "all chargers" tab styling, then asks
     * the presenter for the station detail. The adapter is created here but only attached to the
     * RecyclerView once data arrives.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        stationId = intent.getStringExtra("stationId");
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);
        pos = intent.getIntExtra("pos", 0);
        chargerInfoList = new ArrayList<>();
        availableChargerInfoList = new ArrayList<>();
        rapidChargerInfoList = new ArrayList<>();
        boldTypeface = AppUtils.getCustomFont(this, "fonts/mg_blod.ttf");
        regularTypeface = AppUtils.getCustomFont(this, "fonts/mg_regular.ttf");
        tvAvailable.setTypeface(regularTypeface);
        tvRapidChargers.setTypeface(regularTypeface);
        tvAllChargers.setTypeface(boldTypeface);
        viewAllChargers.setVisibility(View.VISIBLE);
        // Two chargers per grid row.
        recyclerViewPile.setLayoutManager(new GridLayoutManager(this, 2));//创建布局管理
        stationAdapter = new StationAdapter(this);
        mvpPresenter.queryEVStationDetail(latitude, longitude, stationId);


    }

    /**
     * Dispatches each clickable view of the screen by id; an unmatched id does nothing.
     */
    @OnClick({R.id.iv_titlebar_back, R.id.rl_available, R.id.rl_rapid_chargers, R.id.iv_titlebar_right, R.id.rl_all_chargers, R.id.ll_station_send, R.id.ll_station_go})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_titlebar_back:
                finish();
                break;
            case R.id.iv_titlebar_right:
                if (null != chargerStation) {
                    // The icon's selected state records whether the station is currently a
                    // favourite, so it decides between delete and save.
                    if (ivTitlebarRight.isSelected()) {
                        if (chargerStation.getFavoritePoi() != null) {
                            showLoadingProgress();
                            // Deleting needs the stored favourite id, so nothing is sent when the
                            // station has no favourite record.
                            mvpPresenter.delPoi(chargerStation.getFavoritePoi().getPoiFavoriteId());
                        }
                    } else if (chargerStation.getPosition() != null) {
                        showLoadingProgress();
                        AddPoi poi = new AddPoi();
                        poi.poiType = POIType.EnumType.def;
                        poi.name = chargerStation.getNameEn();
                        poi.address = chargerStation.getAddressEn();
                        // Positions are stored scaled by one million; for example, 51507400 / 1E6
                        // gives 51.5074 degrees.
                        poi.latitude = chargerStation.getPosition().getLatitude() / 1E6;
                        poi.longitude = chargerStation.getPosition().getLongitude() / 1E6;
                        poi.nostraId = chargerStation.getStationId();
                        poi.phone = chargerStation.getContactNumber();
                        poi.postCode = "";
                        // The loading indicator stays up until savePoiSuccss or savePoiFailly
                        // dismisses it.
                        mvpPresenter.savePoi(poi);
                    }
                }
                break;
            // The three tab cases follow one pattern. Each bolds the chosen label and shows its
            // underline, sets the other two labels regular and hides their underlines, swaps the
            // adapter data, and scrolls back to the top so the new list does not open mid-scroll.
            case R.id.rl_all_chargers:
                tvAvailable.setTypeface(regularTypeface);
                tvRapidChargers.setTypeface(regularTypeface);
                viewAvailable.setVisibility(View.GONE);
                viewRapidChargers.setVisibility(View.GONE);
                tvAllChargers.setTypeface(boldTypeface);
                viewAllChargers.setVisibility(View.VISIBLE);
                stationAdapter.replaceData(chargerInfoList);
                stationAdapter.notifyDataSetChanged();
                recyclerViewPile.scrollToPosition(0);
                break;
            case R.id.rl_available:
                tvAllChargers.setTypeface(regularTypeface);
                tvRapidChargers.setTypeface(regularTypeface);
                viewAllChargers.setVisibility(View.GONE);
                viewRapidChargers.setVisibility(View.GONE);
                tvAvailable.setTypeface(boldTypeface);
                viewAvailable.setVisibility(View.VISIBLE);
                stationAdapter.replaceData(availableChargerInfoList);
                stationAdapter.notifyDataSetChanged();
                recyclerViewPile.scrollToPosition(0);
                break;
            case R.id.rl_rapid_chargers:
                tvAllChargers.setTypeface(regularTypeface);
                tvAvailable.setTypeface(regularTypeface);
                viewAllChargers.setVisibility(View.GONE);
                viewAvailable.setVisibility(View.GONE);
                tvRapidChargers.setTypeface(boldTypeface);
                viewRapidChargers.setVisibility(View.VISIBLE);
                stationAdapter.replaceData(rapidChargerInfoList);
                stationAdapter.notifyDataSetChanged();
                recyclerViewPile.scrollToPosition(0);
                break;
            case R.id.ll_station_send:
                // Builds a MapResult from the station, with the same one-million scaling undone,
                // and hands it to the presenter; the outcome arrives in sendPoiSuccess or
                // sendPoiFailly.
                if (null != chargerStation && chargerStation.getPosition() != null) {
                    showLoadingProgress();
                    MapResult result = new MapResult();
                    result.name = chargerStation.getNameEn();
                    result.address = chargerStation.getAddressEn();
                    result.phone = chargerStation.getContactNumber();
                    result.distance = chargerStation.getDistance();
                    result.latitude = chargerStation.getPosition().getLatitude() / 1E6;
                    result.longitude = chargerStation.getPosition().getLongitude() / 1E6;
                    result.nostraId = chargerStation.getStationId();
                    mvpPresenter.sendPoi(result);
                }
                break;
            case R.id.ll_station_go:
                if (null != chargerStation) {
                    if (chargerStation.getPosition() != null) {
                        // currentLatLng must be set before showNavMapApps, because the sheet's
                        // click handlers read it only when tapped.
                        currentLatLng = new LatLng(chargerStation.getPosition().getLatitude() / 1E6, chargerStation.getPosition().getLongitude() / 1E6);
                        showNavMapApps();
                    }
                }
                break;

            default:
                break;
        }


    }

    /**
     * Builds a bottom sheet listing navigation apps. Each active item dismisses the sheet first.
     * If the app is installed, it launches the app's navigation URI pinned to its package;
     * otherwise it shows an install prompt.
     */
    private void showNavMapApps() {
        mBottomSheet = new BottomSheetDialog(ChargingStationInfoActivity.this);
        View view = getLayoutInflater().inflate(R.layout.map_items_layout, null);

        view.findViewById(R.id.google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheet.dismiss();
                if (CommonUtils.isAvilible(ChargingStationInfoActivity.this, "com.google.android.apps.maps")) {
                    // The coordinates are joined as "lat,lng", for example
                    // google.navigation:q=51.5074,-0.1278.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + currentLatLng.getLatitude() + "," + currentLatLng.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // setPackage stops the intent from resolving to any other app that handles the
                    // same URI.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } else {
                    showMapDialog(1);
                }
            }
        });

        view.findViewById(R.id.nostra).setOnClickListener(null);
        view.findViewById(R.id.here).setOnClickListener(null);

        view.findViewById(R.id.cancel).setOnClickListener((v) -> {
            mBottomSheet.dismiss();
        });

        view.findViewById(R.id.mmi_map).setOnClickListener(v -> {
            mBottomSheet.dismiss();
            if (CommonUtils.isAvilible(ChargingStationInfoActivity.this, "com.weldazo.maps")) {
                // Same flow for the MAP_MYINDIA_APP item, using a URI with lat and lng query
                // parameters and install prompt code 4.
                Uri gmmIntentUri = Uri.parse("mapmyindia://navigation?lat=" + currentLatLng.getLatitude() + "&lng=" + currentLatLng.getLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.weldazo.maps");
                startActivity(mapIntent);
            } else {
                showMapDialog(4);
            }
        });
        mBottomSheet.setContentView(view);
        mBottomSheet.show();

    }

    /**
     * Codes that select the install prompt text in showMapDialog.
     */
    public final static int GOOGLE_MAP = 1;
    public final static int NOSTRA_MAP = 2;
    public final static int TOMTOM_MAP = 3;
    public final static int MAP_MYINDIA_APP = 4;

    /**
     * Shows a one-button alert asking the user to install the chosen map app. An unknown code
     * falls back to the GOOGLE_MAP message, and OK only closes the dialog.
     */
    private void showMapDialog(final int mapType) {
        String msg = null;
        switch (mapType) {
            case TOMTOM_MAP:
                msg = getString(R.string.install_tomtom);
                break;
            case NOSTRA_MAP:
                msg = getString(R.string.install_nostra);
                break;
            case GOOGLE_MAP:
                msg = getString(R.string.install_google);
                break;
            case MAP_MYINDIA_APP:
                msg = getString(R.string.install_map_myindia);
                break;
            default:
                msg = getString(R.string.install_google);
                break;
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setMessage(msg);

        builder.setPositiveButton(R.string.ok, new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Stores the station, sets the favourite icon from its favourite record, sorts the chargers
     * into the available and rapid lists, fills the header texts, and attaches the adapter with
     * all chargers. With a null detail, station or charger list, the screen stays empty.
     */
    @Override
    public void queryEVStationDetailSuccess(ChargerStationDetail chargerStationDetail) {
        if (chargerStationDetail != null) {
            chargerStation = chargerStationDetail.getData().getStation();
            if (null != chargerStation) {
                if (chargerStation.getFavoritePoi() != null) {
                    ivTitlebarRight.setSelected(chargerStation.getFavoritePoi().getFavorite());
                }
                chargerInfoList = chargerStation.getChargers();
                if (chargerInfoList != null) {
                    for (ChargerInfo chargerInfo : chargerInfoList) {
                        //1、可用充电数量 如果可用就添加到可用列表
                        if (chargerInfo.getChargerStatus() == 1) {
                            availableChargerInfoList.add(chargerInfo);
                        }
                        //2、快充数量 判断是否是快充
                        if (chargerInfo.getRapidCharger()) {
                            rapidChargerInfoList.add(chargerInfo);
                        }
                    }

                    tvStationName.setText(chargerStation.getNameEn());
                    // Distance is in kilometres. From 1 km up, it goes through FmtMicrometerUtil
                    // with pattern "##.0" and gets the km unit, with commas stripped from the unit
                    // text. Below 1 km it is shown in metres, so 0.45 becomes 450 followed by the
                    // metre unit.
                    if (chargerStation.getDistance() >= 1) {
                        double dis = Double.parseDouble(FmtMicrometerUtil.format(chargerStation.getDistance(), "##.0"));
                        tvDistance.setText(dis + getString(R.string.scope_km).replace(",",""));
                    } else {
                        tvDistance.setText(CommonUtils.formatDouble0(chargerStation.getDistance() * 1000).concat(getString(R.string.scope_m)).replace(",",""));
                    }
                    tvAddress.setText(chargerStation.getAddressEn());
                    // The adapter starts on the full list, which matches the default tab set in
                    // initView.
                    stationAdapter.replaceData(chargerInfoList);
                    recyclerViewPile.setAdapter(stationAdapter);
                }
            }

        }
    }

    /**
     * Returns early once the activity is finishing, so a closing screen raises no message. Error
     * code -201 gets a short toast; every other code gets the error dialog.
     */
    private void showErrorMsg(int errorCode, String errorMsg) {
        if (isFinishing()) {
            return;
        }
        if (errorCode == -201) {
            ToastFlash.showError(errorMsg);
        } else {
            functionDialog.showErrorMsg(titleFail, errorMsg);
        }
    }

    @Override
    public void queryEVStationDetailFailly() {

    }

    /**
     * onStartDetail and onFinishDetail bracket the detail request with the loading indicator.
     */
    @Override
    public void onStartDetail() {
        showLoadingProgress();
    }

    @Override
    public void onFinishDetail() {
        dismissLoadingProgress();
    }

    /**
     * After a save, marks the icon selected and posts a favourite-added event with the new
     * favourite id and pos. It also copies that id into the station's favourite record, so a later
     * tap can delete it.
     */
    @Override
    public void savePoiSuccss(AddToFavoritePOIResp addToFavoritePOIResp) {
        dismissLoadingProgress();
        functionDialog.showSuccessMsg(titleSuccess, getString(R.string.save_success_favorite));
        ivTitlebarRight.setSelected(true);
        EventBus.getDefault().post(new EVMessageBinder(true, addToFavoritePOIResp.getPoiFavoriteID(), pos));
        if (null != chargerStation) {
            if (chargerStation.getFavoritePoi() != null) {
                chargerStation.getFavoritePoi().setFavorite(true);
                chargerStation.getFavoritePoi().setPoiFavoriteId(addToFavoritePOIResp.getPoiFavoriteID());
            }
        }
    }


    /**
     * Each failure callback closes the loading indicator and routes the error through
     * showErrorMsg.
     */
    @Override
    public void savePoiFailly(String errorMstr, int errorCode) {
        dismissLoadingProgress();
        showErrorMsg(errorCode, errorMstr);
    }

    /**
     * Mirrors savePoiSuccss: the icon is cleared, the event carries false and id 0, and the local
     * record is reset to 0 so the next tap saves again.
     */
    @Override
    public void delPoiSuccss() {
        dismissLoadingProgress();
        functionDialog.showSuccessMsg(titleSuccess, getString(R.string.delete_success_favorite));
        ivTitlebarRight.setSelected(false);
        EventBus.getDefault().post(new EVMessageBinder(false, 0L, pos));
        if (null != chargerStation) {
            if (chargerStation.getFavoritePoi() != null) {
                chargerStation.getFavoritePoi().setFavorite(false);
                chargerStation.getFavoritePoi().setPoiFavoriteId(0L);
            }
        }
    }


    @Override
    public void delPoiFailly(String errorMstr, int errorCode) {
        dismissLoadingProgress();
        showErrorMsg(errorCode, errorMstr);
    }

    /**
     * Only reports success; sending changes no local state.
     */
    @Override
    public void sendPoiSuccess() {
        dismissLoadingProgress();
        String msg = getString(R.string.send_success);
        functionDialog.showSuccessMsg(titleSuccess, msg);

    }

    /**
     * Closes the loading indicator outside the result callbacks.
     */
    @Override
    public void dismissLoading() {
        dismissLoadingProgress();
    }

    @Override
    public void sendPoiFailly(String errorMstr, int errorCode) {
        dismissLoadingProgress();
        showErrorMsg(errorCode, errorMstr);
    }
}
