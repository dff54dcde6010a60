/*
 * Searches for EV charging stations by keyword around the user's location and lets the user pick
 * one to open on the map screen. Text changes go through searchWatcher, which resets paging and,
 * for keywords longer than two characters, has SearchRunnable call getEVList after a one-second
 * pause; the confirm button and the keyboard's search action call getEVList directly. getEVList
 * asks the presenter for a page only once a positive latitude and longitude are known; otherwise
 * it sets isSearch, and getLocation runs the query when the first fix arrives. Results arrive in
 * queryEVStationSuccess, are mapped to MapResult and are kept in resultList in step with the
 * adapter. The filter flags come from SPUtils keys that FilterActivity writes.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mapbox.android.core.location.LocationEngineListener;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.travel.SearchHintAdapter;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.common.GPSUtils;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStation;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStationList;
import com.obnonex.cmp.rxhttpv2.entities.TypeCount;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ChargingStationSearchActivity extends MVPBaseActivity<ChargingStationSearchContract.View, ChargingStationSearchPresenter> implements ChargingStationSearchContract.View, View.OnClickListener, LocationEngineListener, GPSUtils.OnLocationResultListener {

    private static final int PERMISSION_REQUEST_LOCATION = 0;

    /**
     * Debouncer shared by every keystroke, so a burst of typing leads to one delayed search.
     */
    private SearchRunnable searchRunnable = new SearchRunnable();
    /**
     * Indexed by the adapter's click position, so it must hold the same rows in the same order as
     * the adapter.
     */
    private ArrayList<MapResult> resultList = new ArrayList<>();
    /**
     * Only values above zero in both coordinates count as a known location, both in getEVList and
     * in getLocation.
     */
    private double mUserLat;
    private double mUserLon;
    private VehicleDb vehicleDb = null;
    /**
     * One-based page counter: 1 starts a fresh list, and higher values append; each request asks
     * for mPageSize (20) rows.
     */
    int mPageNum = 1;
    int mPageSize = 20;
    /**
     * Keyword sent with each query; getEVList trims it before use.
     */
    private String searchWord = "";

    /**
     * Defaults match FilterActivity and the SPUtils defaults in initData, which overwrites them.
     */
    private boolean isRapidCharge = false;
    private boolean isAvailable = false;
    private boolean isType2 = true;
    private boolean isCCS = true;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recommend_search)
    LinearLayout recommendSearch;
    @BindView(R.id.ll_title_back)
    LinearLayout mBack;
    @BindView(R.id.ls_clear)
    ImageView mClear;
    @BindView(R.id.ls_search)
    TextView mSearchConfirm;
    @BindView(R.id.ls_editText)
    EditText mSearchEdit;
    private SearchHintAdapter searchHintAdapter;
    /**
     * Set when a search was requested before a location was known, and consumed by getLocation.
     */
    private boolean isSearch = false;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setTitleLayout(R.layout.layout_search_new);
        setContentLayout(R.layout.activity_search_address_plus);
        // Binding runs after both the title layout and the content layout are set, so views from
        // either can be resolved.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // These keys and defaults match what FilterActivity.searchBack stores.
        isRapidCharge = SPUtils.getInstance().getBoolean("key_ev_search_is_rapid_charge", false);
        isAvailable = SPUtils.getInstance().getBoolean("key_ev_search_is_available", false);
        isType2 = SPUtils.getInstance().getBoolean("key_ev_search_is_type2", true);
        isCCS = SPUtils.getInstance().getBoolean("key_ev_search_is_ccs", true);
    }

    @Override
    public void initView() {
        recommendSearch.setVisibility(View.GONE);
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        Intent intent = getIntent();
        // A missing extra yields 0, which getEVList treats as an unknown location, so the first
        // query waits for a location callback.
        mUserLat = intent.getDoubleExtra("lat", 0f);
        mUserLon = intent.getDoubleExtra("lon", 0f);
        searchWord = intent.getStringExtra("keyword");
        if (mUserLat > 0) {
            double userLon = mUserLon;
        }
        LogUtils.d("----Query----", "mUserLat:" + mUserLat + "  mUserLon:" + mUserLon);
        mSearchEdit = (EditText) findViewById(R.id.ls_editText);
        mSearchEdit.addTextChangedListener(searchWatcher);
        mSearchEdit.setOnClickListener(this);
        // The search, done and go keyboard actions all act like tapping the confirm button;
        // returning false leaves the default editor handling in place.
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH||actionId == EditorInfo.IME_ACTION_DONE||actionId == EditorInfo.IME_ACTION_GO)
                mSearchConfirm.performClick();
            return false;
        });
        mSearchConfirm = (TextView) findViewById(R.id.ls_search);
        mSearchConfirm.setOnClickListener(this);
        // Stays disabled until afterTextChanged sees at least two trimmed characters.
        mSearchConfirm.setEnabled(false);

        mBack.setOnClickListener(this);
        mClear.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchHintAdapter = new SearchHintAdapter(this);
        searchHintAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 收起键盘
            hideSoftWindow();

            // Guards against a click on a row that resultList no longer holds, for example after a
            // text change cleared the list.
            if (position < resultList.size()) {
                MapResult mapResult = resultList.get(position);
                if (mapResult != null) {
                    Intent mapIntent = new Intent(ChargingStationSearchActivity.this, ChargingStationIMMActivity.class);
                    mapIntent.putExtra("keyWord", searchWord);
                    mapIntent.putExtra("backData", mapResult);
                    mapIntent.putExtra("lat", mUserLat);
                    mapIntent.putExtra("lon", mUserLon);
                    startActivity(mapIntent);
                    // Finishing after the launch stops Back from returning to this search screen.
                    finish();
                }
            }
        });

        searchHintAdapter.bindToRecyclerView(recyclerView);
        searchHintAdapter.disableLoadMoreIfNotFullPage();

        // Each load-more request fetches the next page for the same keyword; queryEVStationSuccess
        // appends it because mPageNum is above 1.
        searchHintAdapter.setOnLoadMoreListener(() -> {
            mPageNum += 1;
            getEVList();
        }, recyclerView);

        mSearchConfirm.setEnabled(false);
        if (!TextUtils.isEmpty(searchWord)) {
            // setText fires searchWatcher, which queues a search only for keywords longer than two
            // characters.
            mSearchEdit.setText(searchWord);
            mSearchEdit.setSelection(searchWord.length());
            // Keywords of one or two characters never reach the watcher's search, so they get a
            // direct query after one second; for example, "ab" is searched here, while "abc" is
            // left to SearchRunnable.
            if(searchWord.length()>0&&searchWord.length()<3){
                mSearchEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEVList();
                    }
                },1000);
            }
        }

        // Goes through onClick's ls_editText case, which focuses the field and opens the keyboard.
        mSearchEdit.performClick();
    }

    @Override
    public void onLocationResult(Location location) {
        // Every location callback in this class feeds getLocation, which keeps only the first
        // usable fix.
        getLocation(location);
    }

    @Override
    public void OnLocationChange(Location location) {
        getLocation(location);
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
    public void OnLocationError() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ls_clear:
                // Clearing the text fires searchWatcher, which resets the page, empties resultList
                // and hides the list.
                mSearchEdit.setText("");
                break;
            case R.id.ll_title_back:
                hideSoftWindow();
                // Back opens the map screen with an empty intent instead of only closing this one.
                startActivity(new Intent(ChargingStationSearchActivity.this, ChargingStationIMMActivity.class));
                finish();
                break;
            case R.id.ls_editText:
                // The field is made non-focusable after a search (ls_search case), so a later tap
                // restores focus and the keyboard here.
                if (!mSearchEdit.hasFocusable()) {
                    // 设置获取焦点
                    mSearchEdit.setFocusable(true);
                    mSearchEdit.setFocusableInTouchMode(true);
                    // 获取焦点
                    mSearchEdit.requestFocus();
                    AppUtils.showInputMethod(mSearchEdit);
                }
                break;
            case R.id.ls_search:
                mSearchEdit.clearFocus();
                mSearchEdit.setFocusable(false);
                // 关闭键盘
                AppUtils.closeInputMethod(this, mSearchEdit);
                searchWord = mSearchEdit.getText().toString().trim();
                // A confirmed search always restarts at page 1, so queryEVStationSuccess replaces
                // the list.
                mPageNum = 1;
                getEVList();
                break;
        }
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onLocationChanged(Location location) {
        getLocation(location);
    }

    /**
     * Sends the query for the current page, or defers it until a location is known.
     */
    private void getEVList(){
        LogUtils.d("==============搜索关键字：输入值" + searchWord + "==,去除空格后" + searchWord.trim() + "==");
        searchWord = searchWord.trim();
        // An empty or spaces-only keyword ends here with no request and no loading indicator.
        if(TextUtils.isEmpty(searchWord)){
            return;
        }
        if (mPageNum == 1) {
            // The full-screen progress appears only for the first page, so loading more keeps the
            // list visible.
            showLoadingProgress();
        }
        if (mUserLat > 0 && mUserLon > 0) {
            mvpPresenter.queryEVStationList(mPageNum, mPageSize, mUserLat, mUserLon,
                    isRapidCharge, isAvailable, isType2,isCCS, searchWord);
        } else {
            // 位置未知时，等定位成功后再搜索
            isSearch = true;
        }
    }
    @Override
    public void queryEVStationSuccess(ChargerStationList list) {
        dismissLoadingProgress();
        hiddenLoadView();
        // A response that arrives after the field has been emptied leaves the list hidden.
        if (mSearchEdit.getText().toString().trim().length() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        List<MapResult> mapResultList = new ArrayList<>();
        // The presenter calls this only when getData() is non-null, so that access does not need a
        // check here.
        for(ChargerStation chargerStation:list.getData().getStationsSummary()){
            MapResult mapResult = new MapResult();
            mapResult.name = chargerStation.getNameEn();
            mapResult.address = chargerStation.getAddressEn();
            mapResult.phone = chargerStation.getContactNumber();
            mapResult.distance = chargerStation.getDistance();
            // The position arrives as an integer scaled by one million; for example, 13756331
            // becomes 13.756331 degrees.
            mapResult.latitude = chargerStation.getPosition().getLatitude()/1000000.0;
            mapResult.longitude = chargerStation.getPosition().getLongitude()/1000000.0;
            mapResult.nostraId = chargerStation.getStationId();
            mapResult.stationConnectorTypes = chargerStation.getStationConnectorTypes();
            mapResult.stationChargerTypes = chargerStation.getStationChargerTypes();
            mapResult.stationStatusCode = chargerStation.getStationStatus();
            // Status codes 0 and 2 show "Unavailable", and 1 shows an available count; any other
            // code leaves stationStatus unset.
            switch (chargerStation.getStationStatus()){
                case 0:
                case 2:
                    mapResult.stationStatus = "Unavailable";
                    break;
                case 1:
                    String num=" x 1";
                    // The count comes from the last pile entry named "Available" and falls back to
                    // 1; for example, a pile holding {Available, 3} gives "Available x 3".
                    if(chargerStation.getCounter()!=null){
                        ArrayList<TypeCount> pile = chargerStation.getCounter().getPile();
                        if(pile!=null&&pile.size()>0){
                            for(TypeCount t:pile){
                                if("Available".equals(t.getTypeName())){
                                    num=" x "+t.getCount();
                                }
                            }
                        }
                    }
                    mapResult.stationStatus = "Available"+num;
                    break;
                default:
                    break;
            }
            // Without favourite data the station is marked as not saved, and poiFavoriteId keeps
            // its default.
            if(chargerStation.getFavoritePoi()!=null){
                if(chargerStation.getFavoritePoi().getPoiFavoriteId()!=null){
                    mapResult.poiFavoriteId = chargerStation.getFavoritePoi().getPoiFavoriteId();//收藏记录id
                }
                mapResult.isSave = chargerStation.getFavoritePoi().getFavorite();//是否已收藏
            }else{
                mapResult.isSave = false;
            }
            mapResultList.add(mapResult);
        }
        // resultList holds every page loaded for the current keyword, so click positions line up
        // with the adapter. It is cleared on each text change and when a first page arrives.
        if (mPageNum == 1) {
            resultList.clear();
        }
        resultList.addAll(mapResultList);
        // The no-results view appears only when the accumulated list is empty, so an empty later
        // page does not show it.
        if (resultList.size() <= 0) {
            showErroNoImgView(R.string.no_results_found);
        }
        // The first page replaces the adapter data and scrolls to the top; later pages append,
        // matching resultList.
        if (mPageNum == 1) {
            recyclerView.scrollToPosition(0);
            searchHintAdapter.replaceData(mapResultList);
        } else {
            searchHintAdapter.addData(mapResultList);
        }

        // An empty page after the first ends load-more; for example, if page 3 returns 0 rows no
        // more pages are requested, otherwise the adapter may trigger the next load.
        if (mPageNum > 1 && mapResultList.size() == 0) {
            searchHintAdapter.loadMoreEnd();
        } else {
            searchHintAdapter.loadMoreComplete();
        }
    }

    @Override
    public void queryEVStationFailly() {

    }

    @Override
    public void dismissLoading() {
        dismissLoadingProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for a location on every resume; the answer arrives through onLocationResult.
        GPSUtils.getInstance(this).getLocation(ChargingStationSearchActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 收起键盘
     */
    private void hideSoftWindow() {
        // 取消焦点
        mSearchEdit.clearFocus();
        // 收起键盘
        AppUtils.closeInputMethod(this, mSearchEdit);
    }

    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtils.d("============onTextChanged");
            // The replacement calls setText, which fires this watcher again, so runs of spaces
            // keep collapsing until no double space is left; the cursor goes back to where the
            // edit started.
            if (s.toString().contains("  ")) {
                String result = s.toString().replace("  ", " ");
                mSearchEdit.setText(result);
                mSearchEdit.setSelection(start);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtils.d("============afterTextChanged");
            String searchKey = s.toString().trim();
            // Confirm needs two or more trimmed characters, while the clear icon needs one.
            mSearchConfirm.setEnabled(searchKey.length() > 1);
            mClear.setVisibility(searchKey.length() > 0 ? View.VISIBLE : View.INVISIBLE);


            // Any text change starts a fresh search state: page 1, an empty resultList and the new
            // keyword.
            mPageNum = 1;
            if (resultList.size() > 0) {
                resultList.clear();
            }
            searchWord = searchKey;
            LogUtils.d("====search====", "time : " + DateFormatUtil.tempDateSecond(new Date()) + "word: " + searchKey);
            // Keywords of up to two characters hide the list and send no request; longer ones
            // check the network first and then queue the debounced search.
            if (searchKey.length() <= 2) {
                recyclerView.setVisibility(View.GONE);
                hiddenLoadView();
            } else if (searchKey.length() > 2) {
                if (!NetworkUtil.isGoodNetwork(ChargingStationSearchActivity.this)) {
                    showErroView(AbActivity.ErrorViewResId.NO_NETWORK);
                } else {
                    searchRunnable.pushKeyWord();
                }
            }
        }
    };

    /**
     * 输入停止一秒后再搜索
     */
    private class SearchRunnable implements Runnable {
        /**
         * Created with the activity, so it posts to the main thread's looper, and run can touch
         * views.
         */
        Handler handler = new Handler();

        void pushKeyWord() {
            // Cancelling the pending run means only the last change within one second searches;
            // typing "abcd" quickly gives one query, one second after the "d".
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000);
        }

        @Override
        public void run() {
            // Reads the field again because the text may have changed or shrunk below three
            // characters since the run was queued.
            String result = mSearchEdit.getText().toString().trim();
            if (result.length() > 2) {
                // 收起键盘
                hideSoftWindow();

                searchWord = result;
                getEVList();
            }

        }
    }

    /**
     * Records only the first location with positive coordinates, and later fixes do not move it;
     * if a search was deferred, it runs now with the field's current text.
     */
    private void getLocation(Location location) {
        if (location != null) {
            LogUtils.d("==travel query 当前位置====" + location.getLatitude() + "," + location.getLongitude());
            if (mUserLat <= 0 || mUserLon <= 0) {
                mUserLon = location.getLongitude();
                mUserLat = location.getLatitude();
                if (isSearch) {
                    isSearch = false;
                    searchWord = mSearchEdit.getText().toString().trim();
                    getEVList();
                }
            }
        }
    }

}
