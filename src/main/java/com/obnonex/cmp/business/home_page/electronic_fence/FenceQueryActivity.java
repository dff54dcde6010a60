/*
 * Lets the user pick a place either by typing a query, which is debounced and sent to a place
 * auto-suggest service, or by tapping home, work or school to fetch saved favourite points of that
 * type. Typed text flows from searchWatcher through SearchRunnable, search and
 * performSearchWithoutBlockingUI into searchData, which turns suggestions into MapResult rows held
 * in resultList and shown by searchHintAdapter. Tapping a row returns that one row with resultType
 * 1, while a favourites query returns the whole list with resultType 2; both set RESULT_OK and
 * finish. The lat and lon from the launching intent anchor the suggestion search and the
 * favourites distances.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.weldazo.services.api.autosuggest.MapmyIndiaAutoSuggest;
import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.weldazo.services.api.autosuggest.model.ELocation;
import com.weldazo.services.api.nearby.model.NearbyAtlasResult;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.travel.SearchHintAdapter;
import com.obnonex.cmp.common.MapUtils;
import com.obnonex.cmp.common.SortUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.FavoritePOIQueryReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.FavoritePOIQueryResp;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * initView uses the bound school, work, home, mClear and mBack fields, so the binding in
 * createContentLayout must already have run when initView is called.
 */
public class FenceQueryActivity extends MVPBaseActivity<FenceQueryContract.View, FenceQueryPresenter> implements FenceQueryContract.View, View.OnClickListener {

    private String TAG = getClass().getSimpleName();

    /**
     * Rows behind both the adapter and the returned result. It is cleared on every text change, on
     * failed lookups and before favourites are loaded, so item click indexes only ever point into
     * the current search.
     */
    private ArrayList<MapResult> resultList = new ArrayList<>();
    /**
     * Row offset that grows by mPageSize on each load-more (0, 20, 40 and so on). It is not sent
     * with the suggestion request; it only decides whether the spinner shows and whether
     * searchData replaces or appends adapter rows.
     */
    private int mStartPage = 0;
    private int mPageSize = 20;
    /**
     * Last trimmed query, reused by load-more so that later pages repeat the same search.
     */
    private String searchWord;
    private ArrayList<NearbyAtlasResult> lastSearchResult;

    @BindView(R.id.ll_title_back)        LinearLayout mBack;
    @BindView(R.id.ls_clear)             ImageView mClear;
    @BindView(R.id.recycler_view)        RecyclerView recyclerView;
    @BindView(R.id.favorite_search)      View favoriteSearch;
    @BindView(com.rg.ui.R.id.home)       Button home;
    @BindView(R.id.work)                 Button work;
    @BindView(R.id.school)               Button school;
    /**
     * Filled from the intent in initData and 0.0 when the extras are missing.
     */
    private double lon;
    private double lat;
    private LatLng userLatLng;

    private TextView mSearchConfirm;
    private SearchHintAdapter searchHintAdapter;
    private EditText mInputEdit;
    /**
     * A single shared instance, so pushKeyWord can cancel a pending run before posting a new one.
     */
    private SearchRunnable searchRunnable = new SearchRunnable();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_title_back:
                hideSoftWindow();
                finish();
                break;
            // The search button path turns focusability off, so a tap on the field restores focus
            // and reopens the keyboard before the user can type again.
            case R.id.ls_editText:
                if (!mInputEdit.hasFocusable()) {
                    mInputEdit.setFocusable(true);
                    mInputEdit.setFocusableInTouchMode(true);
                    mInputEdit.requestFocus();
                    AppUtils.showInputMethod(mInputEdit);
                }
                break;
            case R.id.ls_clear:
                mInputEdit.setText("");
                break;
            // Explicit search skips the debounce and the three-character minimum, and runs for any
            // non-empty trimmed text.
            case R.id.ls_search:
                mInputEdit.clearFocus();
                mInputEdit.setFocusable(false);
                AppUtils.closeInputMethod(this, mInputEdit);
                searchWord = mInputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(searchWord)) {
                    search(searchWord);
                }
                break;
            // Each favourite button builds a POIType for its category and queries it; the activity
            // finishes when the answer arrives, whether it succeeds or fails.
            case com.rg.ui.R.id.home: {
                hideSoftWindow();
                POIType tmp = new POIType();
                tmp.setValue(POIType.EnumType.home);
                queryPoiList(tmp);
                break;
            }
            case R.id.work: {
                hideSoftWindow();
                POIType tmp = new POIType();
                tmp.setValue(POIType.EnumType.work);
                queryPoiList(tmp);
                break;
            }
            case R.id.school: {
                hideSoftWindow();
                POIType tmp = new POIType();
                tmp.setValue(POIType.EnumType.school);
                queryPoiList(tmp);
                break;
            }
        }
    }

    @Override
    public void initData() {
        //Map传值
        lat = getIntent().getDoubleExtra("lat", 0.0);
        // getDoubleExtra falls back to 0.0, so a launch without extras anchors searches and
        // distances at (0, 0).
        lon = getIntent().getDoubleExtra("lon", 0.0);
        userLatLng = new LatLng(lat, lon);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setTitleLayout(R.layout.layout_search_new);
        setContentLayout(R.layout.activity_wallsearch);
        // Binding has to follow both layout calls, because the bound ids live in the title and
        // content layouts they inflate.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mSearchConfirm = findViewById(R.id.ls_search);
        // Stays disabled until afterTextChanged sees more than one trimmed character.
        mSearchConfirm.setEnabled(false);
        mSearchConfirm.setOnClickListener(this);
        school.setOnClickListener(this);
        work.setOnClickListener(this);
        home.setOnClickListener(this);
        mClear.setOnClickListener(this);
        mBack.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchHintAdapter = new SearchHintAdapter(this);
        //搜索结果点击
        searchHintAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            hideSoftWindow();
            // The size check skips taps on adapter rows that resultList no longer holds, for
            // example right after typing has cleared it.
            if (i < resultList.size()) {
                MapResult item = resultList.get(i);
                if (item != null) {
                    Intent intent = new Intent();
                    intent.putExtra("resultType", 1);
                    intent.putExtra("resultItem", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        searchHintAdapter.bindToRecyclerView(recyclerView);
        searchHintAdapter.disableLoadMoreIfNotFullPage();
        //上拉加载结果
        searchHintAdapter.setOnLoadMoreListener(() -> {
            // Moves the offset forward one page and repeats the same searchWord. Because the
            // offset only steers how searchData merges rows, the second load-more leaves
            // mStartPage at 40 with the rows appended.
            mStartPage += mPageSize;
            search(searchWord);
        }, recyclerView);
        mInputEdit = findViewById(R.id.ls_editText);
        mInputEdit.addTextChangedListener(searchWatcher);
        mInputEdit.setOnClickListener(this);
        mInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, Done and Go keys all go through the search button's click handler, so
                // keyboard submit and button tap share one path. Returning false lets the editor's
                // own action run as well.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    mSearchConfirm.performClick();
                }
                return false;
            }
        });
    }

    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Replaces each double space with one and writes the text back, which runs the watcher
            // again. For example "a  b" becomes "a b", and the cursor is put at start, where the
            // change began.
            if (s.toString().contains("  ")) {
                String newSearchStr = s.toString().replace("  ", " ");
                mInputEdit.setText(newSearchStr);
                mInputEdit.setSelection(start);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            //数据初始化
            String searchStr = s.toString().trim();
            searchWord = searchStr;
            // The button needs two characters but the automatic search needs three, so a
            // two-letter query such as "ab" runs only by button or keyboard.
            mSearchConfirm.setEnabled(searchStr.length() > 1);
            mClear.setVisibility(searchStr.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            // Any edit restarts paging from the first page and drops the old rows before a new
            // search can fill them.
            mStartPage = 0;
            if (resultList.size() > 0) {
                resultList.clear();
            }

            // Up to two characters the suggestion list is hidden and the favourite buttons are
            // shown instead.
            if (searchStr.length() <= 2) {
                recyclerView.setVisibility(View.GONE);
                hiddenLoadView();//隐藏加载界面
                favoriteSearch.setVisibility(View.VISIBLE);
            } else if (searchStr.length() > 2) {
                //无网络查询
                if (!NetworkUtil.isGoodNetwork(FenceQueryActivity.this)) {
                    // With a poor network an error view is shown and no new debounced search is
                    // scheduled.
                    showErroView(AbActivity.ErrorViewResId.NO_NETWORK);
                    return;
                }

                //推送关键词
                searchRunnable.pushKeyWord();
            }
        }
    };

    //搜索任务
    private class SearchRunnable implements Runnable {
        /**
         * Created while the activity is constructed, so its callbacks run on the main thread and
         * may touch views.
         */
        Handler handler = new Handler();

        public void pushKeyWord() {
            // Removing and then reposting restarts the 1300 ms window. Typing "abc" and then
            // "abcd" within that window yields one search, 1300 ms after the last keystroke.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1300);
        }

        @Override
        public void run() {
            //隐藏软键盘
            hideSoftWindow();
            // Reads the field when the delay ends rather than the text that scheduled it, and
            // checks the three-character minimum again because the text may have been shortened
            // meanwhile.
            String searchStr = mInputEdit.getText().toString().trim();
            if (searchStr.length() > 2) {
                searchWord = searchStr;
                search(searchStr);
            }
        }
    }

    public void search(String searchString) {
        if (TextUtils.isEmpty(searchString)) {
            return;
        }


        // The spinner appears only for a first page, so load-more does not cover the list.
        if (mStartPage == 0) {
            showLoadingProgress();
        }
        performSearch(searchString);
    }

    private void hideSoftWindow() {
        mInputEdit.clearFocus();
        AppUtils.closeInputMethod(this, mInputEdit);
    }

    private ArrayList<ELocation> lastSuggestResult;

    /**
     * Requests favourite points of the given type, entries 1 through 10. Every outcome ends with a
     * resultType 2 result and finish, so the caller always receives a list, which may be empty.
     */
    private void queryPoiList(POIType searchName) {
        LogUtils.e("----searchName----", searchName.getValue().name());
        showLoadingProgress();
        FavoritePOIQueryReq favoritePOIQueryReq = new FavoritePOIQueryReq();
        if (searchName.getValue() != null) favoritePOIQueryReq.setPoiType(searchName);
        StartEndNumber number = new StartEndNumber();
        number.setStartNumber(1l);
        number.setEndNumber(10l);
        favoritePOIQueryReq.setStartEndNumber(number);
        RxMPHttpAPI.enqueueMyFavoriteList(favoritePOIQueryReq, new RxMpHttpCallBackIml<FavoritePOIQueryResp>() {
            @Override
            public void onSuccess(MP_OTARequest otaRequest, FavoritePOIQueryResp favoritePOIQueryResp) {
                super.onSuccess(otaRequest, favoritePOIQueryResp);
                // Once the activity is finishing, a late response is ignored.
                if(isFinishing()){
                    return;
                }
                LogUtils.e("-------getPoiFavoriteList-------", new Gson().toJson(favoritePOIQueryResp != null ? favoritePOIQueryResp.getPoiFavoriteList() : null));
                //解析
                dismissLoadingProgress();
                // Defaults to home and is overwritten by each favourite, so it ends up as the type
                // of the last item that was parsed.
                POIType.EnumType markerType = POIType.EnumType.home;
                if (favoritePOIQueryResp != null && !CommonUtils.isEmpty(favoritePOIQueryResp.getPoiFavoriteList())) {
                    try {
                        resultList.clear();
                        for (PoiFavorite favorite : favoritePOIQueryResp.getPoiFavoriteList()) {
                            MapResult map = new MapResult();
                            // Positions arrive as integers in millionths of a degree, so 31230416
                            // becomes 31.230416.
                            map.latitude = favorite.getPoi().getBasicPosition().getLatitude().intValue() / 1E06;
                            map.longitude = favorite.getPoi().getBasicPosition().getLongitude().intValue() / 1E06;
                            // Names and addresses arrive as UTF-8 byte arrays and are decoded into
                            // strings.
                            map.name = new String(favorite.getPoi().getAddressName(), "utf-8");
                            map.nostraId = String.valueOf(favorite.getPoi().getPoiID());
                            map.address = new String(favorite.getPoi().getAddress(), "utf-8");
                            // GetDistance takes longitude before latitude. The value is formatted
                            // to one decimal and divided by 1000, so if format returns "1234.6",
                            // distance becomes 1.2346.
                            double GetDistance = MapUtils.GetDistance(lon, lat, map.longitude, map.latitude);
                            map.distance = Double.parseDouble(FmtMicrometerUtil.format(GetDistance, "##.0")) / 1000;
                            resultList.add(map);
                            markerType = favorite.getPoiType().getValue();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An empty result still finishes and returns the empty list, after the toast.
                if (resultList.size() == 0) {
                    ToastFlash.showInfo(getString(R.string.there_is_no_data_under_tag));
                }
                Intent intent = new Intent();
                intent.putExtra("resultType", 2);
                intent.putExtra("markerType", markerType);
                intent.putExtra("resultList", resultList);
                intent.putExtra("response", true);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailly(Throwable e, int code) {
                dismissLoadingProgress();
                // Returns an empty list with response false, so the caller can tell a failed
                // request apart from a successful one that found nothing.
                super.onFailly(e, code);
                resultList.clear();
                Intent intent = new Intent();
                intent.putExtra("resultType", 2);
                intent.putExtra("resultList", resultList);
                intent.putExtra("response", false);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void performSearch(String searchText) {
        performSearchWithoutBlockingUI(searchText);
    }

    protected void performSearchWithoutBlockingUI(String searchText) {
        lastSearchResult = null;
        MapmyIndiaAutoSuggest.builder()
                .setLocation(TextUtils.equals(Config.BuildEnv, "buildTest") ? 28.701202 : lat, TextUtils.equals(Config.BuildEnv, "buildTest") ? 77.109002 : lon)
                .query(searchText)
                .build()
                .enqueueCall(new Callback<AutoSuggestAtlasResponse>() {

                    @Override
                    public void onResponse(Call<AutoSuggestAtlasResponse> call, Response<AutoSuggestAtlasResponse> response) {

                        // Only HTTP 200 with a body counts as results. An empty suggestion list
                        // still goes to searchData, which clears the rows and shows no results.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                lastSuggestResult = response.body().getSuggestedLocations();
                                LogUtils.d("ELocation", "suggestResult size:  " + lastSuggestResult.size() + " suggestResult " + JsonUtil.toString(lastSuggestResult));
                                // The suggestion count is passed on as listSize, and searchData
                                // compares it with resultList to decide whether load-more should
                                // end.
                                searchData(lastSuggestResult.size());
                            } else {
                                resultList.clear();
                                showErroNoImgView(R.string.no_results_found);
                            }
                        } else {
                            resultList.clear();
                            showErroNoImgView(R.string.no_results_found);
                        }
                        dismissLoadingProgress();
                    }

                    @Override
                    public void onFailure(Call<AutoSuggestAtlasResponse> call, Throwable t) {
                        // A failure after finish is ignored. Otherwise the network check tells "no
                        // results" apart from "no network".
                        if(isFinishing()){
                            return;
                        }
                        dismissLoadingProgress();
                        if (NetworkUtil.isGoodNetwork(FenceQueryActivity.this)) {
                            resultList.clear();
                            showErroNoImgView(R.string.no_results_found);
                        } else {
                            showErroView(AbActivity.ErrorViewResId.NO_NETWORK);
                        }
                    }
                });


    }

    //搜索请求查询后的结果

    private void searchData(int listSize) {
        //查询数据后的后续动作
        dismissLoadingProgress();	//解除网络加载，出现正常数据界面
        // Turns lastSuggestResult into MapResult rows, sorts them, merges them into resultList and
        // the adapter, and then sets the load-more state.
        hiddenLoadView();
        //先控制收藏地址的隐藏
        if (mInputEdit.getText().toString().trim().length() > 0) {
            favoriteSearch.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Only this batch is built here; rows from earlier pages are already in resultList.
        List<MapResult> list = new ArrayList<>();

        LogUtils.e(TAG, "查询结果 ---lastSearchResult=" + lastSearchResult);
        for (ELocation result : lastSuggestResult) {
            MapResult entry = new MapResult();
            if (result != null) {
                entry.name = result.placeName;
                entry.phone = "";
            }
            // Suggestions bring no distance, so the value is derived from 0.0 instead of a
            // measured distance.
            entry.distance = Double.parseDouble(FmtMicrometerUtil.format(0.0, "##.0")) / 1000;
            String address = result.placeAddress;
            if (address != null) {
                entry.address = address;
            }
            // Coordinates come as strings, and a non-numeric value throws NumberFormatException
            // out of the callback.
            entry.latitude = Double.parseDouble(result.latitude);
            entry.longitude = Double.parseDouble(result.longitude);
            list.add(entry);
        }
        //排序
        list = SortUtil.bubbleSort(list);

        resultList.addAll(list);

        if (resultList.size() <= 0) {
            showErroNoImgView(R.string.no_results_found);
        }

        // The first page replaces the adapter rows and later pages append to them, matching how
        // resultList grows.
        if (mStartPage == 0) {
            searchHintAdapter.replaceData(list);
        } else {
            searchHintAdapter.addData(list);
        }
        // Load-more ends once resultList holds at least listSize rows. For example, a first page
        // of 8 suggestions gives 8 >= 8, so no further page is offered.
        if (resultList.size() >= listSize) {
            searchHintAdapter.loadMoreEnd();
        } else {
            searchHintAdapter.loadMoreComplete();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumes reach this method, and each press of that kind
        // hides the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {  //Touch触摸按下 皆给隐藏键盘
            // peekDecorView returns null before the window has a decor view, and in that case
            // nothing is hidden.
            View v = getWindow().peekDecorView();
            if (null != v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }
}
