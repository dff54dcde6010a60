/*
 * Shows nearby search results, or dealer and road-assistance results, both as a paged list and as
 * markers on a map, and lets the user favourite a result, send it, plan a trip to it or open it in
 * an external navigation app. It reads the user's coordinates and the query mode from the
 * launching intent and asks the presenter for the favourites list. Once the map is ready it runs
 * either the presenter's paged dealer query or a keyword-based nearby search. Each result callback
 * turns records into MapResult rows, marks rows saved by matching a detail ID against the
 * favourites cached in the application, adds markers and fills the adapter. mStartPage, mEndPage
 * and nearbySearchPage hold the shared paging state; a start page of 0 or 1 counts as the first
 * page.
 */
package com.obnonex.cmp.business.home_page.travel;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.weldazo.services.api.Place;
import com.weldazo.services.api.nearby.MapmyIndiaNearby;
import com.weldazo.services.api.nearby.model.NearbyAtlasResponse;
import com.weldazo.services.api.nearby.model.NearbyAtlasResult;
import com.rg.function.utils.LanguageUtils;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.cmp.baseui.mvp.MVPMapBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.add_travel_plan.CreateTravelActivityPlus;
import com.obnonex.cmp.business.home_page.electronic_fence.MapResultComparator;
import com.obnonex.cmp.business.home_page.myprofile.myfavorite.MyFavoriteListActivityPlus;
import com.obnonex.cmp.common.DensityUtil;
import com.obnonex.cmp.common.GPSUtils;
import com.obnonex.cmp.common.SortUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.model.AddPoi;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.DealerInfo;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.GetDealerInfoResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.GetRoadAssistanceInfoResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.RoadAssistanceInfo;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the presenter's view, as the click listener for row buttons and the navigation bottom
 * sheet, and as the receiver of GPS callbacks.
 */
public class TravelQueryResultsActivity
        extends MVPMapBaseActivity<TravelQueryResultsContract.View,
        TravelQueryResultsPresenter>
        implements TravelQueryResultsContract.View, View.OnClickListener, GPSUtils.OnLocationResultListener {
    private String TAG = this.getClass().getSimpleName();
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.stub_error) ViewStub stubError;

    /**
     * Starts at 1 for dealer mode; searchList resets it to 0 for keyword mode. Each load-more adds
     * mPageSize, so 0 or 1 identifies the first page everywhere below.
     */
    private int mStartPage = 1;
    private int mPageSize = 10;
    /**
     * Computed once from the initial fields: 1 + 10 - 1 = 10. Dealer load-more adds mPageSize, so
     * the second request covers 11..20. It is not recomputed when mStartPage is reset to 0.
     */
    private int mEndPage = mStartPage + mPageSize - 1;
    private Marker userMarker;
    private LatLng userLatLng;

    /**
     * Only queryMgDealerSuccess assigns this. mapInitFinish also reads it to place markers when
     * none exist yet.
     */
    private List<MapResult> listData; //地图列表数据
    /**
     * Markers are appended in the same order as adapter rows, so marker i belongs to row i. The
     * row click handler depends on this. Both lists are cleared on a first-page load.
     */
    private List<Marker> mMarkList = new ArrayList<>();
    private List<LatLng> mLatLngList = new ArrayList<>();
    /**
     * Set to the first marker position added and never cleared here.
     */
    private LatLng firstPoint;

    /**
     * Taken first from the intent extras (0 when absent) and replaced by onLocationResult.
     * Searches run only when both values are above 0.
     */
    private double mUserLat;
    private double mUserLon;

    private BottomSheetDialog mBottomSheet;
    //弹窗用
    private FunctionDialog functionDialog;
    private String titleSuccess;//弹窗成功标题
    private String titleFail;//弹窗失败标题
    private LatLng currentLatLng;
    /**
     * Holds the latest page returned by the nearby search; searchData reads its size for the row
     * height and paging decisions.
     */
    private ArrayList<NearbyAtlasResult> lastSearchResult;
    TravelQueryResultsAdapter mAdapter;
    /**
     * Comes from the "mgList" extra. True selects the presenter's dealer query; false selects the
     * keyword nearby search.
     */
    private boolean isQueryMgList;
    private Icon mMyIcon;
    private Icon mIconPosition;
    private String poiCategory;
    /**
     * Row whose marker info window was opened last. Starts at 0 and is updated by the row click
     * handler.
     */
    private int prePosition;


    @Override
    public void onClick(View v) {
        // Row buttons carry their MapResult under tag1 and their row index under tag2. The
        // bottom-sheet buttons navigate to currentLatLng, which the info-window listener sets just
        // before it opens the sheet.
        switch (v.getId()){
            case R.id.cancel:
                mBottomSheet.dismiss();
                break;
            // Each navigation choice dismisses the sheet, then either launches the matching
            // installed package or shows an install prompt through showMapDialog.
            case R.id.google:
                mBottomSheet.dismiss();
                if(CommonUtils.isAvilible(this,"com.google.android.apps.maps")) {
                    Uri mUri = Uri.parse("google.navigation:q="+currentLatLng.getLatitude() + "," + currentLatLng.getLongitude());
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    mIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mIntent);
                }
                else
                    showMapDialog(NAV_APP_GOOGLE);
                break;
            case R.id.nostra:
                mBottomSheet.dismiss();
                if(CommonUtils.isAvilible(this,"th.co.gissoft.nostramap")) {
                    startActivity(this.getPackageManager().getLaunchIntentForPackage("th.co.gissoft.nostramap"));
                }
                else
                    showMapDialog(NAV_APP_NOSTRA);
                break;
            // This button opens the package checked below and falls back to the NAV_APP_TOMTOM
            // install message.
            case R.id.here:
                mBottomSheet.dismiss();
                if(CommonUtils.isAvilible(this,"com.tomtom.gplay.navapp")) {
                    startActivity(this.getPackageManager().getLaunchIntentForPackage("com.tomtom.gplay.navapp"));
                }
                else
                    showMapDialog(NAV_APP_TOMTOM);
                break;
            case R.id.mmi_map:
                mBottomSheet.dismiss();
                if(CommonUtils.isAvilible(this,"com.weldazo.maps")) {
                    Uri mUri = Uri.parse("mapmyindia://navigation?lat=" + currentLatLng.getLatitude()
                            + "&lng=" + currentLatLng.getLongitude());
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    mIntent.setPackage("com.weldazo.maps");
                    startActivity(mIntent);
                }else
                    showMapDialog(NAV_APP_MAP_MYINDIA);
                break;
            // Recenters on the latest GPS fix. It does nothing until a location result has
            // arrived.
            case R.id.imvCurrentLocation:
                if (userLatLng != null) {
                    centerMapOnLocation(userLatLng,null);
                }
                break;
            // The saved state is recomputed from the cached favourites rather than read from the
            // row flag. A stale flag is therefore corrected before choosing between delete and
            // add.
            case R.id.save: {//保存
                final MapResult result = (MapResult) v.getTag(R.string.tag1);
                if (result != null) {
                    final int position = (int) v.getTag(R.string.tag2);


                    // Builds the ID as "longitude*1000000/latitude*1000000", the same format
                    // queryFavoriteSuccess uses. BigDecimal(double) prints the exact binary value,
                    // so 100.5 gives "100500000", while a product that is not exact in binary
                    // prints its full fraction.
                    String detailID = new BigDecimal(result.longitude * 1000000).toPlainString() + "/" + new BigDecimal(result.latitude * 1000000).toPlainString();
                    long id = checkIsCollected(detailID);
                    if (id != -1) {
                        result.setPoiFavoriteId(id);
                        result.setSave(true);
                    }else {
                        result.setPoiFavoriteId(-1);
                        result.setSave(false);
                    }
                    // A saved row is deleted by its favourite ID, and an unsaved one is added. The
                    // presenter reports back with the same position to delPoiSuccss/delPoiFailly
                    // or addPoiSuccss.
                    if (result.isSave()) {//取消收藏
                        showLoadingProgress();
                        //请求取消收藏接口
                        mvpPresenter.requestDelPoi(result.getPoiFavoriteId(), position);
                    } else {
                        showLoadingProgress();
                        addPoi(result, position);
                    }
                }
            }
                break;
            // Opens trip creation with the address as Destination, latitude as "y", longitude as
            // "x" and the name as "theme".
            case R.id.create:
                final MapResult result = (MapResult) v.getTag(R.string.tag1);
                if (result != null) {
                    Intent intent = new Intent(TravelQueryResultsActivity.this, CreateTravelActivityPlus.class);
                    intent.putExtra("Destination", result.address);
                    intent.putExtra("y", result.latitude);
                    intent.putExtra("x", result.longitude);
                    intent.putExtra("theme", result.name);
                    this.startActivity(intent);
                }
                break;
            case R.id.send:
                //调用发送POI接口
                MapResult result2 = (MapResult) v.getTag(R.string.tag1);
                if (result2 != null) {
                    int position2 = (int) v.getTag(R.string.tag2);
                    //设置"发送POI"按钮状态，以及目的地图标状态
                    mAdapter.notifyItemChanged(position2);
                    showLoadingProgress();
                    mvpPresenter.postPOItoCar(result2, position2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs when the map is ready. The user marker is added here only if onLocationResult has not
     * already created one.
     */
    @Override
    protected void mapInitFinish() {
        if (userMarker == null) {
             userMarker = addMark(userLatLng,"",  mMyIcon, false);

        }
        // Read again here because searchList branches on it.
        isQueryMgList = this.getIntent().getBooleanExtra("mgList", false);
        // The search needs positive coordinates from either the intent or an earlier GPS result.
        if (mUserLat > 0 && mUserLon > 0) {
            searchList();
        }

        // Adds markers from listData only when none exist yet. This repeats addIconsInMap's marker
        // step without the camera fit.
        if (mMarkList.size() == 0) {

            if (!CommonUtils.isEmpty(listData)) {
                //如果是第一页，清空数据
                if (mStartPage == 1 || mStartPage == 0) {
                    mMarkList.clear();
                    mLatLngList.clear();
                }

                for (MapResult info : listData) {
                    LatLng latLng = new LatLng(info.latitude, info.longitude);
                    mLatLngList.add(latLng);

                    Marker mark = addCustomerWindow(latLng, info.address, mIconPosition, false, R.layout.mask);

                    mMarkList.add(mark);
                    if (firstPoint == null) {
                        firstPoint = latLng;
                    }
                }
            }

            if (mapmyIndiaMap != null) {
                // Tapping an info window stores that marker's position in currentLatLng and opens
                // the navigation sheet. The same listener is installed again in initView's row
                // click and in addIconsInMap.
                mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
                    marker.showInfoWindow(mapmyIndiaMap, mapView);
                    currentLatLng = marker.getPosition();
                    showNavMapApps();
                    return false;
                });
            }
        }


    }

    @Override
    protected void refresh() {

    }

    @Override
    protected void setAddress(String address, Place place) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requests a location on every start; the result arrives in onLocationResult.
        GPSUtils.getInstance(this).getLocation(this);
    }

    @Override
    public void initData() {
        functionDialog = FunctionDialog.create(this);
        functionDialog.setCancelable(false);
        titleSuccess = this.getString(R.string.success);
        titleFail = this.getString(R.string.failure);
        mUserLon = this.getIntent().getDoubleExtra("lon", 0);
        // Both coordinates default to 0 when the extras are missing, which keeps searchList from
        // running until GPS supplies a fix.
        mUserLat = this.getIntent().getDoubleExtra("lat", 0);

        showLoadingProgress();
        // Starts the favourites load that fills the cache used by checkIsCollected.
        // queryFavoriteSuccess re-marks any rows already shown when it arrives.
        mvpPresenter.queryMyFavoriteList();


    }

    @Override
    public void createContentLayout(Bundle savedTnstanceState) {
        setContentLayoutMap(R.layout.activity_list_results, R.id.swipe_layout);
        // Bound after the content layout is set, so the @BindView fields resolve against it.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        LogUtils.d(TAG,"------ lon="+mUserLon+",lat="+mUserLat);
        String title = this.getIntent().getStringExtra("title");
        getTitleBar().setTitleText(title);
        // The right title button, labelled my_favorite, opens the favourites list screen.
        dynamicAddView(getTitleBar().setText(R.string.my_favorite,103), "textColor", R.color.color_e3e4e4);
        getTitleBar().getRightBtn().setOnClickListener(v-> startActivity(new Intent(TravelQueryResultsActivity.this, MyFavoriteListActivityPlus.class)));

        mIconPosition = iconFactory.fromResource(R.mipmap.location_point_blue);
        mMyIcon = iconFactory.fromResource(R.mipmap.location_user);

        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        // Pull-to-refresh is off. The layout serves as the list container whose height
        // setPOIResultHeight sets and whose spinner the first-page results stop.
        mRefreshLayout.setEnabled(false);//不能下拉刷新
        mRefreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.red));


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        mAdapter = new TravelQueryResultsAdapter(this, this);
        mAdapter.setShowCreateButton(0);

        // A row tap centers the map on that result and moves the visible info window from
        // prePosition to this row's marker. It relies on marker i matching row i.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
           final MapResult result = mAdapter.getItem(position);
            if (result != null) {
                currentLatLng = new LatLng(result.latitude, result.longitude);
                centerMapOnLocation(currentLatLng,null);
                if (mapmyIndiaMap != null) {
                    mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
                        marker.showInfoWindow(mapmyIndiaMap, mapView);
                        currentLatLng = marker.getPosition();
                        showNavMapApps();
                        return false;
                    });
                }
                if (mMarkList.size() > 0){
                    if (prePosition != position){
                        mMarkList.get(prePosition).hideInfoWindow();
                    }
                    mMarkList.get(position).showInfoWindow(mapmyIndiaMap,mapView);
                    prePosition = position;
                }

            }
        });

        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        isQueryMgList = this.getIntent().getBooleanExtra("mgList", false);

        if (isQueryMgList) {
            mAdapter.setOnLoadMoreListener(() -> {
                // Both bounds advance by the page size: the first request is 1..10, then 11..20,
                // then 21..30.
                mStartPage = mStartPage + mPageSize;
                mEndPage = mEndPage + mPageSize;
                mvpPresenter.queryMGDealerList(mStartPage, mEndPage, mUserLat, mUserLon);
            }, recyclerView);
        }

    }

    /**
     * Copies the row's fields into an AddPoi with the default POI type. On success the presenter
     * calls addPoiSuccss with the same position.
     */
    private void addPoi(MapResult result, int position) {
        AddPoi addPoi = new AddPoi();
        addPoi.poiType = POIType.EnumType.def;
        addPoi.address = result.address;
        addPoi.latitude = result.latitude;
        addPoi.longitude = result.longitude;
        addPoi.nostraId = result.nostraId;
        addPoi.phone = result.phone;
        addPoi.postCode = result.postCode;
        addPoi.name = result.name;
        mvpPresenter.requestAddPoi(addPoi, position);
    }

    /**
     * Codes passed to showMapDialog to pick the install prompt text.
     */
    private static final int NAV_APP_GOOGLE = 1;
    private static final int NAV_APP_NOSTRA = 2;
    private static final int NAV_APP_TOMTOM = 3;
    private static final int NAV_APP_MAP_MYINDIA = 4;



    private void showNavMapApps(){
        // A new sheet is built on every call and kept in mBottomSheet so that onClick can dismiss
        // it.
        mBottomSheet = new BottomSheetDialog(TravelQueryResultsActivity.this);
        final View bInflate = getLayoutInflater().inflate(R.layout.map_items_layout,null);
        bInflate.findViewById(R.id.google).setOnClickListener(this);
        bInflate.findViewById(R.id.nostra).setOnClickListener(this);
        bInflate.findViewById(R.id.here).setOnClickListener(this);
        bInflate.findViewById(R.id.cancel).setOnClickListener(this);
        bInflate.findViewById(R.id.mmi_map).setOnClickListener(this);
        mBottomSheet.setContentView(bInflate);
        mBottomSheet.show();
    }
    private void showMapDialog(int arg) {
        String message ;
        switch (arg){

            case NAV_APP_GOOGLE:
                message = getString(R.string.install_google);
                break;
            case NAV_APP_NOSTRA:
                message = getString(R.string.install_nostra);
                break;
            case NAV_APP_TOMTOM:
                message = getString(R.string.install_tomtom);
                break;
            case NAV_APP_MAP_MYINDIA:
                message = getString(R.string.install_map_myindia);
                break;
            // Any other code falls back to the install_google message.
            default:
                message = getString(R.string.install_google);
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(TravelQueryResultsActivity.this);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok,
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }


    @Override
    public void queryMgDealerSuccess(GetDealerInfoResp resp) {
        if (this.isShowingProgress()) {
            this.dismissLoadingProgress();
        }
        // A null or empty response on the first page hides the list. On later pages the method
        // returns without touching the list.
        if (resp == null || CommonUtils.isEmpty(resp.getDealerInfoList())) {
            if (mStartPage == 1L) {
                mRefreshLayout.setVisibility(View.GONE);
            }
            return;
        }
        // Height is one row when this is the only result and the adapter is empty; otherwise it is
        // two rows.
        listData = new ArrayList<MapResult>();
        if (resp.getDealerInfoList().size() == 0 && mAdapter.getData().size() <= 0) {
            mRefreshLayout.setVisibility(View.GONE);
        } else if (resp.getDealerInfoList().size() == 1 && mAdapter.getData().size() <= 0) {
            setPOIResultHeight(1);
        } else {
            setPOIResultHeight(2);
        }

        try {
            for (DealerInfo info : resp.getDealerInfoList()) {
                MapResult mapResult = new MapResult();
                //判断语言环境
                mapResult.name = LanguageUtils.isHILanguage() ? new String(info.getDealerNameTh(), "utf-8") : new String(info.getDealerNameEn(), "utf-8");
                mapResult.address = LanguageUtils.isHILanguage() ? new String(info.getDealerAddressTh(), "utf-8") : new String(info.getDealerAddressEn(), "utf-8");
                mapResult.phone = info.getDealerHotline();
                System.out.println("语言:" + LanguageUtils.isHILanguage());
                //传回的单位是米，转换成公里。
                mapResult.distance = ((double) (info.getDistance().longValue())) / 1000;
                LogUtils.d(TAG, "距离：" + info.getDistance() + " " + mapResult.distance);
                // Position values are scaled integers: 13756331 / 1000000 gives 13.756331.
                mapResult.latitude = (double) info.getPosition().getLatitude() / 1000000;
                mapResult.longitude = (double) info.getPosition().getLongitude() / 1000000;

                // Matches favourites using the raw scaled integers, for example
                // "100501234/13756331". This is the same layout the save button builds from
                // doubles.
                long id = checkIsCollected(info.getPosition().getLongitude() + "/" + info.getPosition().getLatitude());
                if (id != -1) {
                    mapResult.setSave(true);
                    mapResult.setPoiFavoriteId(id);
                } else {
                    mapResult.setSave(false);
                }

                listData.add(mapResult);
            }
            // Markers are added before the adapter is updated. On the first page addIconsInMap
            // clears the marker lists first.
            addIconsInMap(listData);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The first dealer page replaces the adapter data; later pages append to it.
        if (mStartPage == 1L) {
            mRefreshLayout.setRefreshing(false);
            hiddenLoadView();
            mAdapter.replaceData(listData);
        } else {
            mAdapter.addData(listData);
        }

        // With a total of 23, the ends 10 and 20 complete normally and the end 30 stops loading.
        if (resp.getTotalNum() <= mEndPage) {
            //如果不够一页,显示没有更多数据布局
            mAdapter.loadMoreEnd();
        } else {
            //正常加载更多
            mAdapter.loadMoreComplete();
        }
        // A single result in total disables load-more entirely.
        if (resp.getTotalNum().longValue() == 1L) {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void queryMgDealerFailly() {
        // Hides the list only when a progress dialog was showing and no rows exist, then stops
        // load-more.
        if (this.isShowingProgress()) {
            if (mAdapter.getData().size() <= 0) {
                mRefreshLayout.setVisibility(View.GONE);
            }
            this.dismissLoadingProgress();
        }
        mAdapter.loadMoreEnd();
    }

    /**
     * Follows queryMgDealerSuccess, but uses only the English fields, leaves the phone unset and
     * builds a local list instead of listData.
     */
    @Override
    public void queryRescueSuccess(GetRoadAssistanceInfoResp resp) {
        if (this.isShowingProgress()) {
            this.dismissLoadingProgress();
        }
        if (resp == null || CommonUtils.isEmpty(resp.getRoadAssistanceInfoList())) {
            if (mStartPage == 1L) {
                mRefreshLayout.setVisibility(View.GONE);
            }
            return;
        }
        List<MapResult> list = new ArrayList<>();
        if (resp.getRoadAssistanceInfoList().size() == 0 && mAdapter.getData().size() <= 0) {
            mRefreshLayout.setVisibility(View.GONE);
        } else if (resp.getRoadAssistanceInfoList().size() == 1 && mAdapter.getData().size() <= 0) {
            setPOIResultHeight(1);
        } else {
            setPOIResultHeight(2);
        }

        // Same unit handling as the dealer path: distance from metres to kilometres, and
        // coordinates divided by 1000000.
        try {
            for (RoadAssistanceInfo info : resp.getRoadAssistanceInfoList()) {
                MapResult mapResult = new MapResult();
                mapResult.name = new String(info.getRoadAssistanceNameEn(), "utf-8");
                mapResult.address = new String(info.getRoadAssistanceAddressEn(), "utf-8");
                System.out.println("语言:" + LanguageUtils.isHILanguage());
                //传回的单位是米，转换成公里。
                mapResult.distance = ((double) (info.getDistance().longValue())) / 1000;
                LogUtils.d(TAG, "距离：" + info.getDistance() + " " + mapResult.distance);
                mapResult.latitude = (double) info.getPosition().getLatitude() / 1000000;
                mapResult.longitude = (double) info.getPosition().getLongitude() / 1000000;

                long id = checkIsCollected(info.getPosition().getLongitude() + "/" + info.getPosition().getLatitude());
                if (id != -1) {
                    mapResult.setSave(true);
                    mapResult.setPoiFavoriteId(id);
                } else {
                    mapResult.setSave(false);
                }
                list.add(mapResult);
            }
            addIconsInMap(list);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (mStartPage == 1L) {
            mRefreshLayout.setRefreshing(false);
            hiddenLoadView();
            mAdapter.replaceData(list);
        } else {
            mAdapter.addData(list);
        }

        if (resp.getTotalNum() <= mEndPage) {
            //如果不够一页,显示没有更多数据布局
            mAdapter.loadMoreEnd();
        } else {
            //正常加载更多
            mAdapter.loadMoreComplete();
        }
        if (resp.getTotalNum().longValue() == 1L) {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void queryRescueFailly() {
        if (this.isShowingProgress()) {
            if (mAdapter.getData().size() <= 0) {
                mRefreshLayout.setVisibility(View.GONE);
            }
            this.dismissLoadingProgress();
        }

    }

    @Override
    public void sendPoiSuccess(int position) {
        dismissLoadingProgress();
        String msg = this.getString(R.string.send_success);
        functionDialog.showSuccessMsg(titleSuccess, msg);
        // Redraws the row so that the adapter can update its send button.
        resetSendButtonStatus(position);

    }

    @Override
    public void dismissLoading() {
        dismissLoadingProgress();
    }

    @Override
    public void sendPoiFailly(String errorDesc, int errorCode, int positon) {
        dismissLoadingProgress();
        showErrorMsg(errorCode, errorDesc);
        resetSendButtonStatus(positon);

    }

    @Override
    public void addPoiSuccss(int position) {
        dismissLoadingProgress();
        // Reloads favourites so the cache gains the new favourite's ID. The row is marked saved
        // immediately, but its ID is filled in only when queryFavoriteSuccess runs.
        mvpPresenter.queryMyFavoriteList();
        String msg = this.getString(R.string.save_success_favorite);
        functionDialog.showSuccessMsg(titleSuccess, msg);
        resetSaveButtonStatus(position);

    }

    @Override
    public void queryFavoriteSuccess(Collection<PoiFavorite> resp) {
        dismissLoadingProgress();
        // The collection is stored application-wide, so checkIsCollected reads it in every result
        // callback.
        CMPApplication.setMyFavoriteList(resp);

        if (mAdapter == null || mAdapter.getData().size() <= 0) {
            return;
        }
        try{
            // Recomputes every row's saved flag and favourite ID with the same detail-ID format as
            // the save button, then redraws each row. Any exception is logged and stops the loop.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                long id = checkIsCollected(new BigDecimal(mAdapter.getData().get(i).longitude * 1000000).toPlainString() + "/" + new BigDecimal(mAdapter.getData().get(i).latitude * 1000000).toPlainString());
                if (id != -1) {
                    mAdapter.getData().get(i).setPoiFavoriteId(id);
                    mAdapter.getData().get(i).setSave(true);
                } else {
                    mAdapter.getData().get(i).setPoiFavoriteId(-1);
                    mAdapter.getData().get(i).setSave(false);
                }
                mAdapter.notifyItemChanged(i);
            }


        }catch (Exception e){
            LogUtils.d("====queryFavoriteSuccess error:"+e.getMessage());
        }

    }

    @Override
    public void delPoiSuccss(int position) {
        dismissLoadingProgress();
        // Reloads favourites, then marks the row unsaved. Its old ID stays until the reload
        // re-marks the rows.
        mvpPresenter.queryMyFavoriteList();
        String msg = this.getString(R.string.delete_success_favorite);
        functionDialog.showSuccessMsg(titleSuccess, msg);

        mAdapter.getData().get(position).setSave(false);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void delPoiFailly(String errorDesc, int errorCode, int positon) {
        dismissLoadingProgress();
        showErrorMsg(errorCode, errorDesc);
        // Redraws the row so the adapter shows its unchanged state.
        mAdapter.notifyItemChanged(positon);
    }


    /**
     * Linear scan of the cached favourites that returns the first match's ID. Returns -1 when the
     * cache is null, the ID is empty or nothing matches, so -1 means not saved.
     */
    private long checkIsCollected(String detailId) {
        Collection<PoiFavorite> favorites = CMPApplication.getMyFavoriteList();
        if (favorites != null && !TextUtils.isEmpty(detailId)){
            Iterator<PoiFavorite> it = favorites.iterator();
            while (it.hasNext()) {
                PoiFavorite poi = it.next();
                if (detailId.equals(poi.getDetailID())) {
                    return poi.getPoiFavoriteID();
                }
            }
        }
        return -1;
    }


    /**
     * Dealer mode centers on the user and asks the presenter for the current page range. Keyword
     * mode resets mStartPage to 0 as its first page and reads the category extra.
     */
    private void searchList() {
        LogUtils.d(TAG,"是MG："+isQueryMgList);
        if (isQueryMgList) {
            centerMapOnLocation(userLatLng,null);
            showLoadingProgress();
            mvpPresenter.queryMGDealerList(mStartPage, mEndPage, mUserLat, mUserLon);
        } else {
            mStartPage = 0;
            poiCategory = this.getIntent().getStringExtra("category");

            centerMapOnLocation(userLatLng,null);
            if (!TextUtils.isEmpty(poiCategory)) {
                search();
            }
        }
    }

    /**
     * Shows progress only on the first keyword page, then delegates to search(String).
     */
    public void search() {
        if (TextUtils.isEmpty(poiCategory)) {
            return;
        }
        if (mStartPage == 0) {
            showLoadingProgress();
        }
        search(poiCategory);
    }

    public void search(String category) {
        LogUtils.d("==travel query search mUserLat:" + mUserLat + ", mUserLon:" + mUserLon);
        if (TextUtils.isEmpty(category)) {
            return;
        }
        String poiKeywords = "";
        // The category is compared with localized string resources and mapped to a keyword set
        // from Config. An unmatched category returns silently.
        if (category.equals(this.getString(R.string.parking))) {
            poiKeywords = Config.PARKING_KEYWORDS;
        } else if (category.equals(this.getString(R.string.gas_station))) {
            poiKeywords = Config.GAS_KEYWORDS;
        } else if (category.equals(this.getString(R.string.food))) {
            poiKeywords = Config.FOOD_KEYWORDS;
        } else if (category.equals(this.getString(R.string.movies))) {
            poiKeywords = Config.MOVIES_KEYWORDS;
        } else if (category.equals(this.getString(R.string.bank))) {
            poiKeywords = Config.BANK_KEYWORDS;
        }
        if (TextUtils.isEmpty(poiKeywords)) {
            return;
        }

        if (mStartPage == 0) {
            showLoadingProgress();
        }
        LogUtils.d("==travel query poiKeywords:" + poiKeywords);
        // The request is sent only when both coordinates are positive; nearbySearchPage selects
        // the API page.
        if (mUserLat > 0 && mUserLon > 0) {
            MapmyIndiaNearby.builder()
                    .setLocation(mUserLat, mUserLon)
                    .page(nearbySearchPage)
                    .keyword(poiKeywords)
                    .build()
                    .enqueueCall(new Callback<NearbyAtlasResponse>() {
                @Override
                public void onResponse(Call<NearbyAtlasResponse> call, Response<NearbyAtlasResponse> response) {
                    // Only HTTP 200 with a body reaches searchData. Other codes and empty pages
                    // stop load-more.
                    if (response.code() == 200 && response.body() != null) {
                        lastSearchResult = response.body().getSuggestedLocations();
                        LogUtils.d("lastSearchResult", JsonUtil.toString(lastSearchResult));

                        if (lastSearchResult.size() > 0) {
                            searchData(lastSearchResult.size());
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        mAdapter.loadMoreEnd();
                    }

                    dismissLoadingProgress();
                }

                @Override
                public void onFailure(Call<NearbyAtlasResponse> call, Throwable t) {
                    // Ignored once the activity is finishing. Otherwise progress is dismissed and
                    // the network check runs.
                    if (TravelQueryResultsActivity.this.isFinishing()) {
                        return;
                    }
                    TravelQueryResultsActivity.this.dismissLoadingProgress();
                    NetworkUtil.isGoodNetwork(TravelQueryResultsActivity.this);
                }
            });


        }
    }

    /**
     * API page number for the nearby search. It starts at 1 and increases by one per load-more,
     * independently of mStartPage.
     */
    private int nearbySearchPage = 1;
    private void searchData(int dataSize) {

        List<MapResult> list = new ArrayList<>();
        // && binds tighter than ||, so this reads as (lastSearchResult non-null and non-empty) or
        // (adapter already has rows).
        if (lastSearchResult != null && lastSearchResult.size() != 0 || mAdapter.getData().size() > 0) {
            if (lastSearchResult.size() == 1 && mAdapter.getData().size() <= 0) {
                setPOIResultHeight(1);
            } else {
                setPOIResultHeight(2);
            }
        } else {
            mRefreshLayout.setVisibility(View.GONE);
        }

        for (NearbyAtlasResult info : lastSearchResult) {

            // A null entry returns from the whole method, skipping markers, the adapter update and
            // paging for this page.
            if (info == null) {
                return;
            }
            MapResult mapResult = new MapResult();
            mapResult.name = info.getPlaceName();
            mapResult.phone = info.getMobileNo();
            double d = (info.getDistance());
            //传回的单位是米，转换成公里。
            mapResult.distance = Double.parseDouble(FmtMicrometerUtil.format(d, "##.0")) / 1000;

            // Keyword results are matched against favourites by their eLoc value instead of a
            // coordinate-based ID.
            long id = checkIsCollected(info.geteLoc());
            if (id != -1) {
                mapResult.setSave(true);
                mapResult.setPoiFavoriteId(id);
            } else {
                mapResult.setSave(false);
            }

            mapResult.address = info.getPlaceAddress();
            mapResult.latitude = info.getLatitude();
            mapResult.longitude = info.getLongitude();
            list.add(mapResult);
        }

        //冒泡排序
        Collections.sort(list, new MapResultComparator());
        List<MapResult>listSorted =  SortUtil.bubbleSort(list);
        addIconsInMap(listSorted);
        // Keyword mode's first page is 0: that page replaces the data, and later pages append.
        if (mStartPage == 0) {
            mAdapter.replaceData(listSorted);

        } else {
            mAdapter.addData(listSorted);
        }
        LogUtils.d("====POI====", "size:" + lastSearchResult.size());
        // A page shorter than mPageSize ends paging; for example, 7 results stop load-more.
        if (lastSearchResult.size() == 0 || lastSearchResult.size() < mPageSize) {
            //如果不够一页,显示没有更多数据布局
            mAdapter.loadMoreEnd();
        } else {
            //正常加载更多
            mAdapter.loadMoreComplete();
        }

        if (lastSearchResult.size() == 1) {
            mAdapter.setEnableLoadMore(false);
        }

        // The load-more listener is registered again after every page. On a good network it adds
        // 10 to mStartPage, so later markers append rather than clear, and moves nearbySearchPage
        // forward by one.
        mAdapter.setOnLoadMoreListener(() -> {
            if (NetworkUtil.isGoodNetwork(TravelQueryResultsActivity.this)) {
                mStartPage = mStartPage + mPageSize;
                nearbySearchPage++;
                search();
            } else {
                ToastFlash.showError(R.string.network_abnormal);
                mAdapter.setEnableLoadMore(false);

                // After a network error, load-more is disabled and then re-enabled after 500 ms,
                // so the user can retry by scrolling.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setEnableLoadMore(true);
                        mAdapter.loadMoreComplete();
                    }
                }, 500);
            }
        }, recyclerView);
    }


    private void setPOIResultHeight(int size) {
        ViewGroup.LayoutParams layoutParams = mRefreshLayout.getLayoutParams();

        // Height is size * 125 dp converted to pixels: 1 gives 125 dp and 2 gives 250 dp. The
        // container is also made visible.
        layoutParams.height = DensityUtil.dip2px(this, size * 125);
        mRefreshLayout.setLayoutParams(layoutParams);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    private void addIconsInMap(List<MapResult> listData) {
        // Skipped while the activity is finishing or before the map exists; mapInitFinish covers
        // the case where the map is not ready yet.
        if (isFinishing()) {
            return;
        }
        if (mapmyIndiaMap == null) {
            return;
        }
        if (!CommonUtils.isEmpty(listData)) {
            //如果是第一页，清空数据
            if (mStartPage == 1 || mStartPage == 0) {
                mMarkList.clear();
                mLatLngList.clear();
            }

            for (MapResult info : listData) {
                LatLng latLng = new LatLng(info.latitude, info.longitude);
                mLatLngList.add(latLng);
                //在地图上添加标注图标
                Marker mark = addCustomerWindow(latLng, info.address, mIconPosition, false, R.layout.mask);
                mMarkList.add(mark);
                if (firstPoint == null) {
                    firstPoint = latLng;
                }
            }
        }

        // With two or more points the camera fits their bounds with 10-pixel padding on each side.
        // A single point gets no fit.
        if (mLatLngList.size() > 1) {
            LatLngBounds bounds = new LatLngBounds.Builder().includes(mLatLngList).build();
            mapmyIndiaMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10, 10, 10, 10));
        }

        if (mapmyIndiaMap != null) {
            mapmyIndiaMap.setOnInfoWindowClickListener(marker -> {
                marker.showInfoWindow(mapmyIndiaMap, mapView);
                currentLatLng = marker.getPosition();
                showNavMapApps();
                return false;
            });
        }


    }


    /**
     * 点击"发送POI"按钮之后的按钮状态设置
     */

    private void resetSendButtonStatus(int position) {
        // Rebinding the row lets the adapter redraw the send button.
        mAdapter.notifyItemChanged(position);
    }

    private void showErrorMsg(int errorCode, String errorDesc) {
        if (isFinishing()) {
            return;
        }
        // Error code -201 is shown as a toast; every other code opens the failure dialog with
        // errorDesc.
        if (errorCode == -201) {
            ToastFlash.showError(errorDesc);
        } else {
            functionDialog.showErrorMsg(titleFail, errorDesc);
        }
    }

    private void resetSaveButtonStatus(int position) {
        // Marks the row saved without an ID; the favourites reload fills the ID in later.
        mAdapter.getData().get(position).setSave(true);
        mAdapter.notifyItemChanged(position);
    }


    @Override
    public void OnGpsStateChange() {

    }

    @Override
    public void OnLocationError() {

    }

    @Override
    public void onLocationResult(Location location) {
        // Stores the coordinates used by later searches and load-mores. No new search starts from
        // here.
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        mUserLat = location.getLatitude();
        mUserLon = location.getLongitude();
        // Every location result replaces the previous user marker with a new one.
        if (userMarker != null) {
            userMarker = removeMarker(userMarker);
        }
        userMarker = addMark(userLatLng,"",  mMyIcon, false);
    }

    @Override
    public void OnLocationChange(Location location) {
        // Moves only the user marker. mUserLat and mUserLon are left unchanged, so searches keep
        // using the coordinates from the intent or the last onLocationResult.
        userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (userMarker != null) {
            userMarker = removeMarker(userMarker);
        }
        userMarker = addMark(userLatLng,"",  mMyIcon, false);
    }

    @Override
    public void OnGpsOpen() {

    }

    @Override
    public void OnGpsClose() {

    }
}
