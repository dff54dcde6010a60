/*
 * Shows EV charging stations on a Mapbox map with a horizontally paged card list, or shows one
 * station that arrives in the intent as "backData". On start it checks GPS and asks GPSUtils for a
 * location. Once both the map and a positive location are available, getEVList reads filter flags
 * and asks the presenter for a page. queryEVStationSuccess then turns the stations into MapResult
 * cards and markers. Markers are added in the same order as the cards, so the code treats a
 * marker's index in mMarkList as its card position. Card buttons go through onClick to navigation
 * apps, details, search, filter and the presenter's send, save and delete calls, whose callbacks
 * redraw the affected card.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.weldazo.services.api.Place;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.baseui.mvp.MVPMapBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.GPSUtils;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.EVMessageBinder;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.customview.MGCheckBox;
import com.obnonex.cmp.customview.MGTextView;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStation;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStationList;
import com.obnonex.cmp.rxhttpv2.entities.TypeCount;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.model.AddPoi;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.v1.utils.ScreenUtil;
import com.obnonex.roewe.widgets.CustomAlertDialog;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.AddToFavoritePOIResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own contract view, so the presenter's query, send, save and delete results come back
 * to the callbacks below. It is also the click listener for every card button and the GPSUtils
 * location listener.
 */
public class ChargingStationIMMActivity extends MVPMapBaseActivity<ChargingStationContract.View, ChargingStationPresenter>
        implements ChargingStationContract.View, View.OnClickListener, GPSUtils.OnLocationResultListener {
    private Icon mIconPosition;
    /**
     * Number of stations in the last successful page, reset to 0 at the start of each success
     * callback. After page 1, a value of 0 stops further load-more requests.
     */
    private long totalResponseNum = 0;
    /**
     * Width of the list, captured in each scroll state change and reused for the idle-position
     * arithmetic.
     */
    private int recycleViewWidth;
    private Icon mMyIcon;
    private boolean isLoadMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ChargingStationQueryResultsAdapter mAdapter;
    private BottomSheetDialog mBottomSheet;
    private LatLng userlatLng;
    private FunctionDialog functionDialog;
    private String titleFail;
    private String titleSuccess;
    private Marker myMarker;
    private boolean isMyMarkerClick = false;//判断是否点击的是自己的当前位置
    /**
     * One-based page index sent to the presenter. It is reset to 1 for each fresh search, raised
     * by load-more and lowered again when a query fails.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * Filter flags passed to the presenter. They are overwritten from SPUtils by
     * getSearchCondition before every query, so these initial values are only what FilterActivity
     * receives if no query has run yet.
     */
    private boolean isRapidCharge = false, isAvailable = false, isType2 = true, isCCS = true;
    /**
     * User position, set only by locationChange. Queries start only when both values are positive;
     * load-more refuses to run while either is exactly 0.
     */
    private double mUserLon;
    private double mUserLat;
    @BindView(R.id.singeCharg)
    View singeCharg;//单个图钉详情
    private MapResult backItem = null;//返回的数据
    private String evKeyword = "";

    /**
     * Returns true, after showing a network toast, when NetworkUtil reports no good network, so
     * callers can simply return.
     */
    private boolean showNetWorkErrorToast() {
        if (!NetworkUtil.isGoodNetwork(this)) {//没有网络
            ToastFlash.showInfo(getString(R.string.network_abnormal));
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void setAddress(String address, Place place) {
    }

    /**
     * Runs once the map exists. It wires marker and info-window clicks, then either draws the
     * single-station view or starts the first query if a location has already arrived. The same
     * branch also runs in locationChange, so the query starts on whichever of the two arrives
     * second.
     */
    @Override
    protected void mapInitFinish() {
        // 设置图钉点击监听
        mapmyIndiaMap.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(@NonNull Marker mark) {
                // Any marker other than the user's own marker is looked up in mMarkList, and its
                // index is used as the card position.
                if (myMarker != mark) {
                    //marker点击
                    int pos = mMarkList.indexOf(mark);
                    LogUtils.d("HttpRXV2 ", " marker pos " + pos + " markList.size " + mMarkList.size());
                    // The index is checked against the adapter size, because mMarkList can hold
                    // markers that no card matches, for example while the next page is loading.
                    if (pos >= 0 && pos < mAdapter.getData().size()) {
                        recyclerView.smoothScrollToPosition(pos);
                    }
                } else {
                    // Tapping the user marker only sets a flag. The next idle scroll then clears
                    // every selection before it reselects the card's marker.
                    isMyMarkerClick = true;
                }
                // Returning false leaves the click unconsumed, so the map still selects the marker
                // and opens its info window.
                return false;
            }
        });
        // A non-null backItem means single-station mode: the card list is hidden and no paged
        // query is made.
        if (backItem != null) {//单个图钉
            showSingleChargView(backItem);
        } else {
            singeCharg.setVisibility(View.GONE);
            // Both coordinates must be positive, so a position with a negative latitude or
            // longitude never starts a query here.
            if (mUserLat > 0 && mUserLon > 0) {
                //获取指定地图上的充电地偿
                getEVList();
            }
        }
        mapmyIndiaMap.setOnInfoWindowClickListener(new MapboxMap.OnInfoWindowClickListener() {
            @Override
            public boolean onInfoWindowClick(@NonNull Marker marker) {
                // Tapping an info window makes that marker's position the navigation target before
                // the app chooser opens.
                currentLatLng = marker.getPosition();
                showNavMapApps();
                return false;
            }
        });

    }

    /**
     * Reads the filter flags and shows a loading indicator, then queries the page mPageNum of size
     * mPageSize around the user. The presenter answers through queryEVStationSuccess or
     * queryEVStationFailly, and both of those dismiss the indicator.
     */
    private void getEVList() {
        getSearchCondition();
        showLoadingProgress();
        mvpPresenter.queryEVStationList(mPageNum, mPageSize,
                mUserLat, mUserLon,
                isRapidCharge, isAvailable, isType2, isCCS, evKeyword);
    }

    /**
     * 获取过滤条件
     */
    private void getSearchCondition() {
        // Defaults are false, false, true, true, so with nothing stored the query asks for Type2
        // and CCS connectors and no rapid-charge or availability restriction.
        isRapidCharge = SPUtils.getInstance().getBoolean("key_ev_search_is_rapid_charge", false);
        isAvailable = SPUtils.getInstance().getBoolean("key_ev_search_is_available", false);
        isType2 = SPUtils.getInstance().getBoolean("key_ev_search_is_type2", true);
        isCCS = SPUtils.getInstance().getBoolean("key_ev_search_is_ccs", true);
    }


    /**
     * Scroll bookkeeping for load-more. isSlidingToLeft records whether the last onScrolled dx was
     * positive; isSlidingEnd records whether the list was already at its end when the drag began.
     */
    private boolean isSlidingToLeft = false;
    private boolean isSlidingEnd = false;
    private LatLng firstPoint;
    /**
     * When true, both scroll callbacks return at once.
     */
    private boolean isFinishOut = false;

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Either extra may be absent. A null backData selects list mode, and a keyword is only
        // echoed into the search box when it is non-empty.
        backItem = intent.getParcelableExtra("backData");
        evKeyword = intent.getStringExtra("keyWord");
        functionDialog = FunctionDialog.create(this);
        functionDialog.setCancelable(false);
        titleSuccess = getString(R.string.success);
        titleFail = getString(R.string.failure);
        // Registration for onReceiveEvent; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        // The map content layout must be set before ButterKnife.bind, because the bound views such
        // as recycler_view and singeCharg live inside it.
        setTitleLayout(R.layout.layout_search_new);
        setContentLayoutMap(R.layout.act_find_charging_station_imm, R.id.ll_data);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setShowGO(true);
        mMyIcon = iconFactory.fromResource(R.mipmap.location_user);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The newLayout extra defaults to false and is only forwarded to the adapter.
        boolean newLayout = getIntent().getBooleanExtra("newLayout", false);
        mAdapter = new ChargingStationQueryResultsAdapter(this, this, newLayout);
        if (!TextUtils.isEmpty(evKeyword)) {
            mSearchEdit.setText(evKeyword);
        }
        tvFilter.setOnClickListener(this);
        mSearchEdit.setOnClickListener(this);
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionid, KeyEvent keyEvent) {
                // Search, Done and Go on the keyboard all act like tapping the search button. That
                // button opens the search screen instead of querying here.
                if (actionid == EditorInfo.IME_ACTION_SEARCH || actionid == EditorInfo.IME_ACTION_DONE || actionid == EditorInfo.IME_ACTION_GO) {
                    mSearchConfirm.performClick();
                }
                // Returning false lets the editor still run its default handling of the action.
                return false;
            }
        });
        imvCurrentLocation.setOnClickListener(this);
        mSearchConfirm.setOnClickListener(this);
        mBack.setOnClickListener(this);
        AppUtils.closeInputMethod(this, mSearchEdit);
        // Snaps the horizontal list so one card settles at a time, which lets the idle branch
        // treat the scroll offset as a card index.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isFinishOut) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                recycleViewWidth = recyclerView.getWidth();
                int recycleViewLeft = recyclerView.getLeft();
                // 获取条目间的间隙距离
                int itemMargin = ScreenUtil.dip2px(getContext(), 15) * 2;
                int itemGap = ScreenUtil.dip2px(getContext(), 3);
                int padding = ScreenUtil.dip2px(getContext(), 15);
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                // Example at density 1 with a 360px list: itemMargin is 30 and itemGap is 3, so
                // itemWidth is 360 - 30 + 3 = 333.
                int itemWidth = recycleViewWidth - itemMargin + itemGap;
                // 获取最后一个条目的位置
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                recyclerView.setVisibility(View.VISIBLE);
                // 水平方向可见区域的宽度
                int scrollExtent = recyclerView.computeHorizontalScrollExtent();
                // 沿着水平方向，已经偏移的像素的数值
                int scrollOffset = recyclerView.computeHorizontalScrollOffset();
                // 水平内容的长度
                int scrollRange = recyclerView.computeHorizontalScrollRange();
                // When a drag starts, this records whether the list was already scrolled fully to
                // the right (extent plus offset equal to range).
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (scrollExtent + scrollOffset == scrollRange) {
                        isSlidingEnd = true;
                    } else {
                        isSlidingEnd = false;
                    }
                }
                // Load-more fires only when a fling settles at the end, the last movement went
                // right, and the drag also began at the end. A single swipe that merely reaches
                // the last card does not load.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING && (scrollExtent + scrollOffset == scrollRange)
                        && isSlidingToLeft && isSlidingEnd) {
                    isLoadMore = true;
                    // After page 1, an empty previous page means there is no more data, so the end
                    // toast is shown and nothing is requested.
                    if (mPageNum != 1 && totalResponseNum == 0) {
                        ToastFlash.showSuccess(getString(R.string.load_end));
                        return;
                    }
                    if (showNetWorkErrorToast()) {
                        return;
                    }
                    // Load-more needs the map and a non-zero user position; otherwise the GPS
                    // toast is shown and the page number stays unchanged.
                    if (mapmyIndiaMap == null || mUserLat == 0 || mUserLon == 0) {
                        ToastFlash.showSuccess(getString(R.string.gps_unable));
                        return;
                    }
                    // The page number is raised before the request, and queryEVStationFailly
                    // lowers it again, so a failed page can be retried by the next swipe.
                    mPageNum++;
                    getEVList();
                } else {
                    isLoadMore = false;
                }

                // When scrolling stops, the offset is converted to the card now in view. That
                // card's marker is selected and the map is centred on it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int last = recyclerView.computeHorizontalScrollOffset();
                    int pos;
                    if (last == 0) {
                        pos = 0;
                    } else if (last == recyclerView.computeHorizontalScrollRange() - recycleViewWidth) {
                        pos = mAdapter.getItemCount() - 1;
                    } else {
                        // Adding half the leftover width rounds to the nearest card. With
                        // itemWidth 333 and a 360px list, offset 666 gives (666 + 13) / 333 = 2.
                        // Offsets 0 and the maximum map to the first and last card directly.
                        pos = (last + (recycleViewWidth - itemWidth) / 2) / itemWidth;
                    }
                    if (lastVisiblePosition == mAdapter.getItemCount() - 1) {
                        recyclerView.setNestedScrollingEnabled(true);
                    }
                    MapResult item = mAdapter.getItem(pos);
                    if (item != null) {
                        double latitude = item.latitude;
                        double longitude = item.longitude;
                        currentLatLng = new LatLng(latitude, longitude);
                        // With no markers there is nothing to select, but currentLatLng has
                        // already been moved to this card for navigation.
                        if (mMarkList == null || mMarkList.size() <= 0) {
                            return;
                        }
                        // Only the previously selected marker is deselected, so prePosition must
                        // stay a valid index into mMarkList.
                        if (prePosition != pos) {
                            mapmyIndiaMap.deselectMarker(mMarkList.get(prePosition));
                        }
                        mapmyIndiaMap.selectMarker(mMarkList.get(pos));
                        // After the user's own marker was tapped, several markers can be selected
                        // at once; all are cleared and only the card's marker is selected again.
                        if (isMyMarkerClick) {
                            List<Marker> selectedMarkers = mapmyIndiaMap.getSelectedMarkers();
                            for (Marker marker : selectedMarkers) {
                                mapmyIndiaMap.deselectMarker(marker);
                            }
                            mapmyIndiaMap.selectMarker(mMarkList.get(pos));
                            isMyMarkerClick = false;
                        }
                        // Remembers the selected marker for the next deselect.
                        // queryEVStationSuccess resets it to 0 on page 1.
                        prePosition = pos;
                        // 中心点移动到当前的item位置
                        if (mapmyIndiaMap == null || latitude == 0 || longitude == 0) {
                            return;
                        }
                        LatLng newLatlng = new LatLng(latitude, longitude);
                        centerMapOnLocation(newLatlng, mMapZoom);
                    }
                    // Set after every idle state, so the next settle-at-end check treats the last
                    // movement as rightward until onScrolled says otherwise.
                    isSlidingToLeft = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (isFinishOut) {
                    return;
                }
                // A positive dx means the content moved toward later cards; zero or negative
                // counts as not sliding left.
                if (dx > 0) {
                    isSlidingToLeft = true;
                } else {
                    isSlidingToLeft = false;
                }
            }
        });
        tvFilter.setVisibility(View.VISIBLE);

    }

    /**
     * Index in mMarkList of the marker selected for the current card.
     */
    private int prePosition;
    /**
     * Navigation target read by the map-app buttons in onClick. It is set by the Go button, an
     * info-window tap or the card shown after scrolling stops.
     */
    private LatLng currentLatLng;
    @BindView(R.id.ls_clear)
    ImageView mClear;
    @BindView(R.id.ls_editText)
    EditText mSearchEdit;
    @BindView(R.id.ll_title_back)
    LinearLayout mBack;
    @BindView(R.id.ls_search)
    TextView mSearchConfirm;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so each return to this screen checks GPS again and requests a fresh
        // location.
        checkPermission();
    }

    private void checkPermission() {
        // The location request is made before the checkGPS result is examined, so it runs whatever
        // the result is. Locations arrive in onLocationResult.
        int ret = GPSUtils.getInstance(this).checkGPS();
        GPSUtils.getInstance(this).getLocation(this);
        // Result 0 continues without a dialog. A pending refresh is cleared only when the network
        // is good; otherwise the error view is shown and isRefreshData stays true.
        if (ret == 0) {
            if (isRefreshData) {
                if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                    showRefreshLayout(true);
                    ToastFlash.showError(R.string.network_abnormal);
                    return;
                }
                isRefreshData = false;
            }
        } else if (ret == 2) {
            // Result 2 offers requestPermission; cancelling finishes the activity. The permission
            // answer comes back in onRequestPermissionsResult.
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                isRefreshData = true;
                GPSUtils.getInstance(this).requestPermission();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                this.finish();
            });
            builder.create().show();
            // The network check runs right after the dialog is shown, so the error view can appear
            // behind the GPS dialog.
            if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                showRefreshLayout(true);
                ToastFlash.showError(R.string.network_abnormal);
                return;
            }
        } else if (ret == 1) {
            // Result 1 offers openGPS instead of a permission request; otherwise it is handled the
            // same way as result 2.
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setMessage(R.string.need_gps);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                dialog.dismiss();
                isRefreshData = true;
                GPSUtils.getInstance(this).openGPS();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
                this.finish();
            });
            builder.create().show();
            if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                showRefreshLayout(true);
                ToastFlash.showError(R.string.network_abnormal);
                return;
            }

        }
    }


    /**
     * Converts a page of stations to MapResult items in response order. It adds their markers
     * first, then replaces the adapter data on page 1 or appends it on later pages.
     */
    @Override
    public void queryEVStationSuccess(ChargerStationList _bean) {
        dismissLoadingProgress();
        List<MapResult> mapResults = new ArrayList<>();
        // Cleared first so that an early return leaves 0. After a later empty page this is what
        // stops load-more.
        totalResponseNum = 0;
        // Only page 1 treats an empty list or a total of 0 as "no data". An empty later page falls
        // through, adds nothing and leaves the existing cards.
        if (mPageNum == 1 && (CommonUtils.isEmpty(_bean.getData().getStationsSummary()) || _bean.getData().getTotal() == 0)) {
            ToastFlash.showSuccess(getString(R.string.search_poi_no_data));
            recyclerView.setVisibility(View.GONE);
            if (mapmyIndiaMap != null) {
                for (Marker marker : mMarkList) {
                    removeMarker(marker);
                }
            }
            dismissLoadingProgress();
            return;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        for (ChargerStation station : _bean.getData().getStationsSummary()) {
            MapResult mapResult = new MapResult();
            mapResult.name = station.getNameEn();
            mapResult.address = station.getAddressEn();
            mapResult.phone = station.getContactNumber();
            mapResult.distance = station.getDistance();
            // Coordinates arrive as integers scaled by one million. For example, 13756331 becomes
            // 13.756331.
            mapResult.latitude = station.getPosition().getLatitude() / 1000000d;
            mapResult.longitude = station.getPosition().getLongitude() / 1000000d;
            mapResult.nostraId = station.getStationId();
            mapResult.stationConnectorTypes = station.getStationConnectorTypes();
            mapResult.stationChargerTypes = station.getStationChargerTypes();
            mapResult.stationStatusCode = station.getStationStatus();
            // Codes 0 and 2 both read "Unavailable" on the card, although addMarkChoose gives them
            // different icons. Any other code leaves stationStatus as it was.
            switch (station.getStationStatus()) {
                case 0:
                case 2:
                    mapResult.stationStatus = "Unavailable";
                    break;
                case 1:
                    // The count defaults to " x 1". If several pile entries are named "Available",
                    // the last one's count wins.
                    String availableGunNum = " x 1";
                    if (station.getCounter() != null) {
                        ArrayList<TypeCount> pile = station.getCounter().getPile();
                        if (pile != null && pile.size() > 0) {
                            for (TypeCount tempType : pile) {
                                if ("Available".equals(tempType.getTypeName())) {
                                    // 可用充电桩数量
                                    availableGunNum = " x " + tempType.getCount();
                                }
                            }
                        }
                    }
                    mapResult.stationStatus = "Available" + availableGunNum;
                    break;
            }

            // A null favorite record marks the item as not saved. A record with a null favorite id
            // keeps whatever poiFavoriteId the new MapResult had.
            if (station.getFavoritePoi() != null) {
                if (station.getFavoritePoi().getPoiFavoriteId() != null) {
                    mapResult.poiFavoriteId = station.getFavoritePoi().getPoiFavoriteId();
                }
                mapResult.isSave = station.getFavoritePoi().getFavorite();
            } else {
                mapResult.isSave = false;
            }

            mapResults.add(mapResult);
        }
        // Markers are added before the adapter changes, so mMarkList already matches the cards
        // when the first marker is selected below.
        addIconsInMap(mapResults);
        // On page 1, after addIconsInMap fits the camera to all points, the map is recentred on
        // the first marker, which is also selected.
        if (mPageNum == 1) {
            recyclerView.smoothScrollToPosition(0);
            if (mMarkList != null && mMarkList.size() > 0) {
                mapmyIndiaMap.selectMarker(mMarkList.get(0));
                centerMapOnLocation(new LatLng(mMarkList.get(0).getPosition().getLatitude(), mMarkList.get(0).getPosition().getLongitude()), mMapZoom);
            }
            mAdapter.setNewData(mapResults);
            prePosition = 0;
        } else {
            int positionStart = mAdapter.getItemCount();
            // Later pages are appended after the existing cards, matching the markers appended to
            // mMarkList.
            mAdapter.addData(mapResults);
        }
        mAdapter.notifyDataSetChanged();
        // Only the size of this page is stored. For example, a 10-item page sets 10 and allows
        // another load-more.
        totalResponseNum = mapResults.size();
    }

    @Override
    public void queryEVStationFailly() {
        dismissLoadingProgress();
        if (mPageNum > 1) {
            mPageNum--;
        }
    }

    @Override
    public void sendPoiSuccess(int pos) {
        dismissLoadingProgress();
        String successMsg = getString(R.string.send_success);
        functionDialog.showSuccessMsg(titleSuccess, successMsg);
        mAdapter.notifyItemChanged(pos);
    }


    @Override
    public void dismissLoading() {
        dismissLoadingProgress();
    }

    @Override
    public void sendPoiFailly(String message, int code, int pos) {
        dismissLoadingProgress();
        showErrorMsg(code, message);
        mAdapter.notifyItemChanged(pos);

    }

    /**
     * Does nothing once the activity is finishing. Code -201 is shown as a toast; every other code
     * opens the failure dialog with the server message.
     */
    private void showErrorMsg(int code, String message) {
        if (ChargingStationIMMActivity.this.isFinishing()) {
            return;
        }
        if (code == -201) {
            ToastFlash.showError(message);
        } else {
            functionDialog.showErrorMsg(titleFail, message);
        }
    }

    @Override
    public void savePoiSuccss(int pos, AddToFavoritePOIResp _bean) {
        dismissLoadingProgress();
        String successMsg = getString(R.string.save_success_favorite);
        functionDialog.showSuccessMsg(titleSuccess, successMsg);
        // The list-size check guards an empty adapter, as in single-station mode, where the button
        // passes pos 0 but no cards exist.
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().get(pos).setPoiFavoriteId(_bean.getPoiFavoriteID());
            mAdapter.getData().get(pos).setSave(true);
            mAdapter.notifyItemChanged(pos);
        }
        if (backItem != null) {
            backItem.setSave(true);
            backItem.setPoiFavoriteId(_bean.getPoiFavoriteID());
            showSingleChargView(backItem);
        }

    }

    @Override
    public void savePoiFailly(String message, int code, int pos) {
        dismissLoadingProgress();
        showErrorMsg(code, message);
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    public void delPoiSuccss(int pos) {
        dismissLoadingProgress();
        functionDialog.showSuccessMsg(titleSuccess, getString(R.string.delete_success_favorite));
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().get(pos).setPoiFavoriteId(0L);
            mAdapter.getData().get(pos).setSave(false);
            mAdapter.notifyItemChanged(pos);
        }
        if (backItem != null) {
            backItem.setSave(false);
            backItem.setPoiFavoriteId(0L);
            showSingleChargView(backItem);

        }
    }

    @Override
    public void delPoiFailly(String message, int code, int pos) {
        dismissLoadingProgress();
        showErrorMsg(code, message);
        mAdapter.notifyItemChanged(pos);
    }

    /**
     * Starts true. It is set again by the retry button and the GPS dialogs' settings buttons, and
     * cleared in checkPermission once GPS is usable and the network is good.
     */
    private boolean isRefreshData = true;

    /**
     * Retry action for the location error view: flags a refresh and repeats the network and GPS
     * checks.
     */
    View.OnClickListener listener = v -> {
        isRefreshData = true;
        refresh();
    };

    @Override
    public void refresh() {
        if (NetworkUtil.isGoodNetwork(this)) {
            hiddenLoadView();
            checkPermission();
        } else {
            ToastFlash.showError(R.string.network_abnormal);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1315 must report at least two results, and both must be granted, before GPS
        // is checked again; any other outcome does nothing here.
        if (requestCode == 1315 && grantResults.length >= 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                checkPermission();
            }
        }
    }

    /**
     * Always shows the location error view with the retry listener. It adds its own network toast
     * only when hasNetNoGPS is false; every call here passes true.
     */
    private void showRefreshLayout(boolean hasNetNoGPS) {
        showErroClickView(AbActivity.ErrorViewResId.LOCATION_FAILY, listener);
        if (!hasNetNoGPS) {
            ToastFlash.showError(R.string.network_abnormal);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData so the bus drops this activity when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * mMarkList holds the station markers in card order. mLatlngList holds every point added since
     * the last page-1 reset and is used to fit the camera.
     */
    private List<Marker> mMarkList = new ArrayList<>();
    private List<LatLng> mLatlngList = new ArrayList<>();

    /**
     * 添加多个动态的图钉
     *
     * @param wayPoints 充电站数据的集合
     */
    private void addIconsInMap(List<MapResult> wayPoints) {
        // Returns without changes when finishing, when the map is missing or when the list is
        // empty. An empty later page therefore leaves the markers and camera as they were.
        if (isFinishing()) {
            return;
        }
        if (mapmyIndiaMap == null) {
            return;
        }
        if (CommonUtils.isEmpty(wayPoints)) {
            return;
        }
        // Only page 1 removes the old markers and points; later pages add to them, so the camera
        // bounds grow with each page.
        if (mPageNum == 1) { //上拉加载不删除
            if (mapmyIndiaMap != null) {
                for (Marker marker : mMarkList) {
                    removeMarker(marker);
                }
            }
            mMarkList.clear();
            mLatlngList.clear();
        }
        for (MapResult wayPoint : wayPoints) {
            LatLng latLng = new LatLng(wayPoint.latitude, wayPoint.longitude);
            mLatlngList.add(latLng);
            addMarkChoose(latLng, wayPoint.address, wayPoint.stationStatusCode);
            // firstPoint is taken from the first point ever added and is not reset by later page-1
            // loads.
            if (firstPoint == null) {
                firstPoint = latLng;
            }
        }
        // 处理在同一屏幕的所有点
        LatLngBounds bounds = new LatLngBounds.Builder().includes(mLatlngList).build();
        // 根据点的集合移动相机
        mapmyIndiaMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10, 10, 10, 10));
    }

    /**
     * Draws one station marker with an icon chosen by status and appends it to mMarkList. A null
     * location, or one with both coordinates at or below 0, adds nothing.
     */
    private void addMarkChoose(LatLng location, String markName, int status) {
        if (location == null) {
            return;
        }
        if (location.getLongitude() <= 0 && location.getLatitude() <= 0) {
            return;
        }
        try {
            // Codes 0, 1 and 2 choose the unavailable, available and occupied icons. Because
            // mIconPosition is a field, any other code reuses the icon from the previous call, or
            // null before the first.
            switch (status) {
                case 0:// Unavailable
                    mIconPosition = iconFactory.fromResource(R.mipmap.icon_marker_unavailable);
                    break;
                case 1:// Available
                    mIconPosition = iconFactory.fromResource(R.mipmap.icon_marker_available);
                    break;
                case 2:// Occupied
                    mIconPosition = iconFactory.fromResource(R.mipmap.icon_marker_occupied);
                    break;
            }
            // Any exception while adding the marker is swallowed, so that station gets no marker
            // in mMarkList.
            Marker marker = addCustomerWindow(location, markName, mIconPosition, false, R.layout.mask);
            mMarkList.add(marker);
        } catch (Exception e) {
        }
    }


    /**
     * Builds a new bottom sheet of map-app choices on each call. Its buttons report to onClick,
     * which reads currentLatLng.
     */
    private void showNavMapApps() {
        mBottomSheet = new BottomSheetDialog(this);
        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(R.layout.map_items_layout, null);
        contentView.findViewById(R.id.google).setOnClickListener(this);
        contentView.findViewById(R.id.nostra).setOnClickListener(this);
        contentView.findViewById(R.id.here).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
        contentView.findViewById(R.id.mmi_map).setOnClickListener(this);
        mBottomSheet.setContentView(contentView);
        mBottomSheet.show();
    }

    /**
     * Shows an install prompt for the chosen map app. Codes 1 to 4 pick their message, and any
     * other value falls back to the same message as 1.
     */
    private void showMapDialog(int pos) {
        String message;
        switch (pos) {
            case 1:
                message = getString(R.string.install_google);
                break;
            case 2:
                message = getString(R.string.install_nostra);
                break;
            case 3:
                message = getString(R.string.install_tomtom);
                break;
            case 4:
                message = getString(R.string.install_map_myindia);
                break;
            default:
                message = getString(R.string.install_google);
                break;
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Handles both the list cards and the single-station card, which carry their MapResult in tag1
     * and their card position in tag2. The single card always uses position 0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.google:
                mBottomSheet.dismiss();
                // Checks that the app package is installed. If it is not, a dialog asks for it to
                // be installed instead of launching.
                if (CommonUtils.isAvilible(ChargingStationIMMActivity.this, "com.google.android.apps.maps")) {
                    // Both navigation intents use currentLatLng, which is set by the Go button, by
                    // the tapped info window's marker or by the card centred at the last idle state.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + this.currentLatLng.getLatitude() + ","
                            + this.currentLatLng.getLongitude());
                    Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Setting the package sends the navigation intent only to that app, not to a
                    // chooser.
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                } else {
                    showMapDialog(1);
                }
                break;
            case R.id.mmi_map:
                mBottomSheet.dismiss();
                if (CommonUtils.isAvilible(ChargingStationIMMActivity.this, "com.weldazo.maps")) {
                    Uri mmiIntentUri = Uri.parse("mapmyindia://navigation?lat=" + this.currentLatLng.getLatitude() + "&lng="
                            + this.currentLatLng.getLongitude());
                    Intent mmiIntent = new Intent(Intent.ACTION_VIEW, mmiIntentUri);
                    mmiIntent.setPackage("com.weldazo.maps");
                    startActivity(mmiIntent);
                } else {
                    showMapDialog(4);
                }
                break;
            case R.id.cancel:
                if (null != mBottomSheet && mBottomSheet.isShowing()) {
                    mBottomSheet.dismiss();
                }
                break;
            case R.id.go:
                // Go only sets the target and opens the chooser; navigation starts only when an
                // app button is tapped.
                MapResult objGo = (MapResult) v.getTag(R.string.tag1);
                if (null != objGo) {
                    currentLatLng = new LatLng(objGo.latitude, objGo.longitude);
                    showNavMapApps();
                }
                break;
            case R.id.ll_ev_item://go item to detail
                MapResult item = (MapResult) v.getTag(R.string.tag1);
                if (item != null) {
                    // Opens the detail screen with the station id, the user position and the card
                    // index, so the index can come back with an EVMessageBinder event.
                    int pos = (int) v.getTag(R.string.tag2);
                    Intent intent = new Intent(ChargingStationIMMActivity.this, ChargingStationInfoActivity.class);
                    intent.putExtra("stationId", item.nostraId);
                    intent.putExtra("latitude", mUserLat);
                    intent.putExtra("longitude", mUserLon);
                    intent.putExtra("pos", pos);
                    startActivity(intent);
                }
                break;
            case R.id.send:
                MapResult preSend = (MapResult) v.getTag(R.string.tag1);
                if (preSend != null) {
                    int pos = (int) v.getTag(R.string.tag2);
                    // The card is redrawn before the request, then redrawn again by sendPoiSuccess
                    // or sendPoiFailly.
                    mAdapter.notifyItemChanged(pos);
                    showLoadingProgress();
                    mvpPresenter.sendPoi(preSend, pos);
                }
                break;
            case R.id.save:
                MapResult preSave = (MapResult) v.getTag(R.string.tag1);
                if (preSave != null) {
                    int pos = (int) v.getTag(R.string.tag2);
                    // The save button toggles: a saved item is deleted by its favorite id,
                    // otherwise a new favorite is built by addPoi. Both paths show loading until
                    // the presenter callback arrives.
                    if (preSave.isSave) {
                        showLoadingProgress();
                        mvpPresenter.delPoi(preSave.getPoiFavoriteId(), pos);
                    } else {
                        showLoadingProgress();
                        addPoi(preSave, pos);
                    }
                }
                break;
            case R.id.ll_title_back:
                finish();
                break;
            case R.id.ls_editText:
            case R.id.ls_search: {
                // The search box and the search button both hand the position and current keyword
                // to the search screen, then close this screen.
                Intent intent = new Intent(ChargingStationIMMActivity.this, ChargingStationSearchActivity.class);
                intent.putExtra("lon", mUserLon);
                intent.putExtra("lat", mUserLat);
                if (!TextUtils.isEmpty(evKeyword)) {
                    intent.putExtra("keyword", evKeyword);
                }
                startActivity(intent);
                finish();
                break;
            }
            case R.id.tv_filter: {
                Intent intent1 = new Intent(ChargingStationIMMActivity.this, FilterActivity.class);
                intent1.putExtra("isRapidCharge", isRapidCharge);
                intent1.putExtra("isAvailable", isAvailable);
                intent1.putExtra("isType2", isType2);
                intent1.putExtra("isCCS", isCCS);
                // Request code 1 is what onActivityResult checks. The current flags are passed
                // only as the filter screen's starting values.
                startActivityForResult(intent1, 1);
                break;
            }
            case R.id.imvCurrentLocation:
                // Recentres on the last reported user position.
                centerMapOnLocation(userlatLng, mMapZoom);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the card's address, coordinates, station id, phone, post code and name into an AddPoi
     * of the default type. The presenter answers through savePoiSuccss or savePoiFailly with the
     * same pos.
     */
    private void addPoi(MapResult mapResult, int pos) {
        AddPoi poi = new AddPoi();
        poi.poiType = POIType.EnumType.def;
        poi.address = mapResult.address;
        poi.latitude = mapResult.latitude;
        poi.longitude = mapResult.longitude;
        poi.nostraId = mapResult.nostraId;
        poi.phone = mapResult.phone;
        poi.postCode = mapResult.postCode;
        poi.name = mapResult.name;
        mvpPresenter.savePoi(poi, pos);
    }

    /**
     * These GPSUtils callbacks are left empty; positions arrive through onLocationResult.
     */
    @Override
    public void OnLocationChange(Location myCurrentLocation) {
    }

    @Override
    public void OnLocationError() {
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

    /**
     * Logs the fix and hands it to locationChange, which redraws the user marker and may start a
     * page-1 query.
     */
    @Override
    public void onLocationResult(Location location) {
        LogUtils.d("当前位置", location.getLatitude() + " / " + location.getLongitude());
        locationChange(location);
    }

    //刷新单个充电地图页面
    @Subscribe
    public void onReceiveEvent(EVMessageBinder messageBinder) {
        // Applies favorite changes made on another screen, either to the list card at the event's
        // position or to the single-station item.
        if (messageBinder != null) {
            // In list mode the event's position indexes the adapter data directly.
            if (backItem == null) {
                mAdapter.getData().get(messageBinder.getPos()).setPoiFavoriteId(messageBinder.getPoiFavoriteId());
                mAdapter.getData().get(messageBinder.getPos()).setSave(messageBinder.isFavorite());
                mAdapter.notifyItemChanged(messageBinder.getPos());
            } else {
                backItem.setPoiFavoriteId(messageBinder.getPoiFavoriteId());
                backItem.setSave(messageBinder.isFavorite());
                showSingleChargView(backItem);
            }

        }
    }

    private void locationChange(Location myCurrentLocation) {
        // A null location is ignored. Otherwise it stores the user position, adds the user marker
        // and centres the map before deciding whether to query.
        if (myCurrentLocation != null) {
            LogUtils.d("当前位置====" + myCurrentLocation.getLatitude() + "," + myCurrentLocation.getLongitude());
            mUserLon = myCurrentLocation.getLongitude();
            mUserLat = myCurrentLocation.getLatitude();
            userlatLng = new LatLng(mUserLat, mUserLon);
            // 移动相机
            myMarker = addMark(userlatLng, "", mMyIcon, true);
            centerMapOnLocation(userlatLng, mMapZoom);
            if (mapmyIndiaMap != null) {
                if (backItem != null) {
                    showSingleChargView(backItem);
                } else {
                    singeCharg.setVisibility(View.GONE);
                    // Each new positive fix resets to page 1 and queries again, replacing the
                    // cards and the markers.
                    if (mUserLat > 0 && mUserLon > 0) {
                        //获取指定地图上的充电地偿
                        mPageNum = 1;
                        getEVList();
                    }
                }
            }
        }
    }

    /**
     * 展示单个图钉详情
     *
     * @param bean 单个图钉数据
     */
    private void showSingleChargView(MapResult bean) {
        // Switches to single-station mode: the list is hidden, old markers are removed and one
        // marker for bean is added, centred and selected.
        recyclerView.setVisibility(View.GONE);
        singeCharg.setVisibility(View.VISIBLE);
        singeCharg.setOnClickListener(this);
        // The removed markers are cleared from mMarkList even if the map is missing, so only the
        // new marker remains in the list.
        if (mapmyIndiaMap != null) {
            for (Marker marker : mMarkList) {
                removeMarker(marker);
            }
        }
        mMarkList.clear();
        LatLng location = new LatLng(bean.latitude, bean.longitude);
        addMarkChoose(location, bean.address, bean.stationStatusCode);
        centerMapOnLocation(location, mMapZoom);
        // 选中第一个图钉
        if (mMarkList != null && mMarkList.size() > 0) {
            mapmyIndiaMap.selectMarker(mMarkList.get(0));
        }
        LinearLayout mItemView = (LinearLayout) singeCharg.findViewById(R.id.ll_ev_item);
        TextView mGo = (TextView) singeCharg.findViewById(R.id.go);
        MGCheckBox mSave = (MGCheckBox) singeCharg.findViewById(R.id.save);
        MGTextView mAvailable = (MGTextView) singeCharg.findViewById(R.id.available);
        TextView mSend = (TextView) singeCharg.findViewById(R.id.send);
        TextView mName = (TextView) singeCharg.findViewById(R.id.name);
        TextView mDistance = (TextView) singeCharg.findViewById(R.id.distance);
        TextView mAddress = (TextView) singeCharg.findViewById(R.id.address);
        TextView mType = (TextView) singeCharg.findViewById(R.id.type);
        TextView mDc = (TextView) singeCharg.findViewById(R.id.dc);

        // The buttons are tagged like list cards with position 0, so onClick and the presenter
        // callbacks handle them the same way.
        mItemView.setTag(R.string.tag1, bean);
        mItemView.setTag(R.string.tag2, 0);
        mItemView.setOnClickListener(this);
        mGo.setOnClickListener(this);
        mGo.setTag(R.string.tag1, bean);
        mSave.setTag(R.string.tag1, bean);
        mSave.setTag(R.string.tag2, 0);
        mSave.setOnClickListener(this);
        mSave.setChecked(bean.isSave);
        mSend.setTag(R.string.tag1, bean);
        mSend.setTag(R.string.tag2, 0);
        mSend.setOnClickListener(this);
        mName.setText(bean.name);
        mAvailable.setText(bean.stationStatus);
        mType.setText(bean.stationConnectorTypes);
        mDc.setText(bean.stationChargerTypes);
        mAddress.setText("Address: " + bean.address);
        // A distance of 0 shows nothing. From 1 up it is formatted with pattern "##.0" and the
        // scope_km text; below 1 it is multiplied by 1000 and shown with the scope_m text.
        if (bean.distance != 0) {
            if (bean.distance >= 1) {
                double distanceKm = 0;
                // The formatted value is parsed back into a double, so 12.34 shows as 12.3. Commas
                // are then removed from the combined text.
                String disString = FmtMicrometerUtil.format(bean.distance, "##.0");
                distanceKm = Double.parseDouble(disString);
                disString = distanceKm + getString(R.string.scope_km).replace(",", "");
                mDistance.setText(disString);
            } else {
                // For example, 0.45 becomes 450 before formatDouble0, and commas are removed from
                // the result.
                String s = CommonUtils.formatDouble0(bean.distance * 1000).concat(getString(R.string.scope_m)).replace(",", "");
                mDistance.setText(s);
            }
        } else {
            mDistance.setText("");
        }

    }

    //过滤回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 3 reloads. It leaves single-station mode, hides the single
        // card and queries page 1, taking the new filter flags from SPUtils rather than from the
        // returned intent.
        if (requestCode == 1 && resultCode == 3) {
            backItem = null;
            singeCharg.setVisibility(View.GONE);
            mPageNum = 1;
            //重新加载
            getEVList();
        }
    }
}
