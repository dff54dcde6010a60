/*
 * Searches places near a position handed in by the caller. Typing feeds a watcher that resets
 * paging and, for trimmed queries over two characters, starts a 1.3 s debounced SearchRunnable.
 * search sends the query and position to the autosuggest service, and its callback passes the
 * suggestions to searchData, which builds MapResult rows in resultList and the adapter. Category
 * buttons open result or charging-station screens with the same position. Picking a row or going
 * back starts TravelActivity with the chosen or carried-over result. Searches need both
 * coordinates, read in initData, to be above zero.
 */
package com.obnonex.cmp.business.home_page.travel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.weldazo.services.api.autosuggest.MapmyIndiaAutoSuggest;
import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.weldazo.services.api.autosuggest.model.ELocation;
import com.weldazo.services.api.nearby.model.NearbyAtlasResult;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.ev_station.ChargingStationIMMActivity;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.common.SortUtil;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts both as the contract View for TravelQueryPresenter and as the single click listener for
 * every view registered in initView.
 */
public class TravelQueryMMIActivity extends MVPBaseActivity<TravelQueryContract.View, TravelQueryPresenter>
        implements TravelQueryContract.View, View.OnClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Panel shown in place of the result list while the trimmed query is two characters or fewer.
     */
    @BindView(R.id.recommend_search)
    View recommendSearch;

    @BindView(R.id.mg)
    Button btnMg;
    @BindView(R.id.parking)
    Button btnPark;
    @BindView(R.id.btn_fuel_station)
    Button btnFuelStation;
    @BindView(R.id.btn_ev_station)
    Button btnEVStation;
    @BindView(R.id.food)
    Button btnFood;
    @BindView(R.id.movies)
    Button btnMovies;
    @BindView(R.id.bank)
    Button btnBank;

    @BindView(R.id.ll_title_back)
    LinearLayout mBack;
    @BindView(R.id.ls_clear)
    ImageView mClear;
    @BindView(R.id.ls_editText)
    EditText mSearchEdit;
    @BindView(R.id.ls_search)
    TextView mSearchConfirm;

    private SearchHintAdapter searchHintAdapter;

    /**
     * Coordinates from the starting intent. They are 0.0 when absent, and a value that is not
     * above zero makes search skip the request.
     */
    private double mUserLat;
    private double mUserLon;
    private LatLng userLatLng;
    private VehicleDb vehicleDb = null;
    private MapResult longPosition = null; // 长距离导航
    private MapResult oldBackItem = null; // 行前功课搜索结果
    private Date nowDateTime = null;
    /**
     * Offset of the current page. Each text change resets it to 0, and each load-more raises it by
     * mPageSize. The request does not carry it, so it only decides whether search shows the
     * progress and whether searchData replaces or appends rows.
     */
    private int mStartPage = 0;
    private int mPageSize = 20;
    /**
     * Rows collected for the current query across pages. Item clicks index into it, so it has to
     * follow the adapter's row order.
     */
    private ArrayList<MapResult> resultList = new ArrayList<>();
    /**
     * Query reused by load-more and by the delayed initial search. The watcher sets it to the
     * trimmed text, and SearchRunnable sets it to the raw text.
     */
    private String searchWord;
    private SearchRunnable searchRunnable = new SearchRunnable();

    private boolean isSearch = false;

    private ArrayList<NearbyAtlasResult> lastSearchResult;
    /**
     * Latest suggestion list from the service. searchData iterates it, so it must be set before
     * that call.
     */
    private ArrayList<ELocation> lastSuggestResult;

    /**
     * Dispatches by view id. Any id not named here falls to default, which casts the view to
     * Button, so only buttons may be registered besides the back, clear, search and edit views.
     */
    @Override
    public void onClick(View v) {
        String title;
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_title_back:
                hideSoftWindow();
                intent = new Intent(this, TravelActivity.class);
                // Extras are added only when present, and the search text travels only together
                // with a carried-over result.
                if (longPosition != null) {
                    intent.putExtra("longPosition", longPosition);
                }
                if (oldBackItem != null) {
                    intent.putExtra("backData", oldBackItem);
                    if (!TextUtils.isEmpty(mSearchEdit.getText().toString())) {
                        intent.putExtra("keyWord", mSearchEdit.getText().toString()); // 返回到主页时， 搜索框还保留上次的搜索结果
                    }
                }
                startActivity(intent);
                finish();
                break;
            case R.id.ls_clear:
                mSearchEdit.setText("");
                break;
            case R.id.ls_search:
                // Making the field unfocusable lets the next tap reach onClick as a click, where
                // the ls_editText case restores focus and the keyboard.
                mSearchEdit.clearFocus();
                mSearchEdit.setFocusable(false);
                AppUtils.closeInputMethod(this, mSearchEdit);
                searchWord = mSearchEdit.getText().toString();
                // An empty word makes search return at once.
                search(TextUtils.isEmpty(searchWord) ? "" : searchWord);
                break;
            case R.id.ls_editText:
                if (!mSearchEdit.hasFocusable()) {
                    mSearchEdit.setFocusable(true);
                    mSearchEdit.setFocusableInTouchMode(true);
                    mSearchEdit.requestFocus();

                    AppUtils.showInputMethod(mSearchEdit);
                }
                break;

            // The charging screen gets the button text as title and the raw coordinates, even when
            // they are 0.0.
            case R.id.btn_ev_station:
                hideSoftWindow();
                intent = new Intent(this, ChargingStationIMMActivity.class);
                intent.putExtra("title", ((Button) v).getText().toString());
                intent.putExtra("lon", mUserLon);
                intent.putExtra("lat", mUserLat);
                startActivity(intent);
                break;

            case R.id.mg:
                hideSoftWindow();
                intent = new Intent(this, TravelQueryResultsActivity.class);
                // The mgList flag takes the place of the category extra that the other buttons
                // send.
                intent.putExtra("mgList", true);
                intent.putExtra("title", ((Button) v).getText().toString());
                intent.putExtra("lon", mUserLon);
                intent.putExtra("lat", mUserLat);
                startActivity(intent);
                break;
            default:
                hideSoftWindow();
                // Parking, fuel, food, movies and bank land here, and the button text serves as
                // both title and category.
                title = ((Button) v).getText().toString();
                if (!TextUtils.isEmpty(title)) {
                    intent = new Intent(this, TravelQueryResultsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("category", title);
                    intent.putExtra("lon", mUserLon);
                    intent.putExtra("lat", mUserLat);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Reads the start position and any carried-over state from the intent. A missing lat or lon
     * reads as 0.0, and userLatLng stays null unless both are above zero; for example, lat 12.9
     * with lon -0.5 leaves it null.
     */
    @Override
    public void initData() {
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        Intent intent = getIntent();
        mUserLat = intent.getDoubleExtra("lat", 0.0);
        mUserLon = intent.getDoubleExtra("lon", 0.0);
        longPosition = intent.getParcelableExtra("longPosition");
        // The incoming key is keyword, while the intents this screen starts use keyWord, and
        // backData in place of oldBackData.
        searchWord = intent.getStringExtra("keyword");
        oldBackItem = intent.getParcelableExtra("oldBackData");
        if (mUserLat > 0 && mUserLon > 0) {
            userLatLng = new LatLng(mUserLat, mUserLon);
        }
    }

    /**
     * Both layouts must be inflated before ButterKnife.bind, or the required views would not be
     * found.
     */
    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setTitleLayout(R.layout.layout_search_new);
        setContentLayout(R.layout.activity_search_address_plus);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        LogUtils.d("----Query----", "mUserLat:" + mUserLat + "  mUserLon:" + mUserLon);

        mSearchEdit = findViewById(R.id.ls_editText);
        mSearchEdit.addTextChangedListener(searchWatcher);
        mSearchEdit.setOnClickListener(this);
        // Done, go or search on the keyboard acts like tapping the search button. Returning false
        // keeps the keyboard's own handling.
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearchConfirm.performClick();
            }
            return false;
        });
        mSearchConfirm = findViewById(R.id.ls_search);
        mSearchConfirm.setOnClickListener(this);
        // Stays disabled until the watcher sees a trimmed query of two or more characters.
        mSearchConfirm.setEnabled(false);

        mBack.setOnClickListener(this);
        mClear.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchHintAdapter = new SearchHintAdapter(this);
        searchHintAdapter.setOnItemClickListener((adapter, view, position) -> {
            hideSoftWindow();
            // The bound check covers the case where the watcher has cleared resultList while the
            // adapter still shows older rows.
            if (position < resultList.size()) {
                MapResult mapResult = resultList.get(position);
                if (mapResult != null) {
                    String editText = mSearchEdit.getText().toString();

                    Intent intent = new Intent(TravelQueryMMIActivity.this, TravelActivity.class); // 点击搜索结果后， 跳转到主页
                    intent.putExtra("keyWord", editText); // 搜索框还保留上次的搜索结果
                    intent.putExtra("backData", mapResult);
                    startActivity(intent);
                    finish();
                }
            }
        });
        searchHintAdapter.bindToRecyclerView(recyclerView);
        searchHintAdapter.disableLoadMoreIfNotFullPage();
        // Load-more advances the offset by one page (0, 20, 40…) and repeats the current query.
        searchHintAdapter.setOnLoadMoreListener(() -> {
            mStartPage += mPageSize;
            search(searchWord);
        }, recyclerView);
        mSearchConfirm.setEnabled(false);

        btnMg.setOnClickListener(this);
        btnPark.setOnClickListener(this);
        btnFuelStation.setOnClickListener(this);
        btnFood.setOnClickListener(this);
        btnMovies.setOnClickListener(this);
        btnBank.setOnClickListener(this);
        btnEVStation.setOnClickListener(this);

        // Setting the text fires the watcher, which already schedules a search for more than two
        // characters. One or two characters only show the recommend panel there, so they get their
        // own search after 1300 ms; keyword ab, for example, is searched once after the delay.
        if (!TextUtils.isEmpty(searchWord)) {
            mSearchEdit.setText(searchWord);
            mSearchEdit.setSelection(searchWord.length());
            if (searchWord.length() > 0 && searchWord.length() < 3) {
                mSearchEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        search(searchWord);
                    }
                }, 1300);
            }
        }

        // A null series, a series starting with ZS11E or one containing ZS EV shows the
        // charging-station button instead of the fuel-station one.
        if (vehicleDb.getSeries() == null
                || vehicleDb.getSeries().startsWith("ZS11E") || vehicleDb.getSeries().contains("ZS EV")) {// 珺[zS11E]）|C级电动车(卓[zSEV]）
            btnEVStation.setVisibility(View.VISIBLE);
            btnFuelStation.setVisibility(View.GONE);
        } else {
            btnEVStation.setVisibility(View.GONE);
            btnFuelStation.setVisibility(View.VISIBLE);
        }
    }

    private void hideSoftWindow() {
        mSearchEdit.clearFocus();
        AppUtils.closeInputMethod(this, mSearchEdit);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending debounced search so it cannot run against the views of a destroyed
        // activity.
        searchRunnable.handler.removeCallbacks(searchRunnable);
        super.onDestroy();
    }

    /**
     * Debouncer: each pushKeyWord cancels the pending run and reposts it, so the search fires only
     * 1300 ms after the last keystroke. Typing a, b and c 500 ms apart leads to one run, 1300 ms
     * after c.
     */
    private class SearchRunnable implements Runnable {
        /**
         * Created during field setup of the activity, so it posts to that thread's looper.
         */
        Handler handler = new Handler();

        void pushKeyWord() {
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1300);
        }

        @Override
        public void run() {
            // Re-reads the field instead of using the text at posting time, and checks the
            // untrimmed length, so text that shrank to two characters during the delay is not
            // searched.
            String keyWord = mSearchEdit.getText().toString();
            if (keyWord.length() > 2) {
                hideSoftWindow();
                searchWord = keyWord;
                search(searchWord);
            }
        }
    }

    /**
     * Sends one autosuggest request for keyWord around the user position. Nothing is sent for an
     * empty word, and without a positive position only isSearch is set. The progress shows only
     * for the first page.
     */
    public void search(String keyWord) {
        LogUtils.d("==travel query search word:" + keyWord);
        LogUtils.d("==travel query search mUserLat:" + mUserLat + ", mUserLon:" + mUserLon);

        if (TextUtils.isEmpty(keyWord)) {
            return;
        }

        if (mStartPage == 0 && mUserLat > 0 && mUserLon > 0) {
            showLoadingProgress();
        }

        if (mUserLat > 0 && mUserLon > 0) {

            MapmyIndiaAutoSuggest.builder()
                    .setLocation(mUserLat, mUserLon)
                    .query(keyWord)
                    .build()
                    .enqueueCall(new Callback<AutoSuggestAtlasResponse>() {
                        @Override
                        public void onResponse(Call<AutoSuggestAtlasResponse> call, final Response<AutoSuggestAtlasResponse> response) {

                            // Only a 200 with a body counts as success, and an empty suggestion
                            // list then leaves the list and adapter as they were. Other codes or a
                            // null body clear resultList and show the no-results view.
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    lastSuggestResult = response.body().getSuggestedLocations();

                                    LogUtils.d("ELocation", "suggestResult size: " + " " + lastSuggestResult.size()
                                            + " suggestResult " + JsonUtil.toString(lastSuggestResult));

                                    if (lastSuggestResult.size() > 0) {
                                        searchData(lastSuggestResult.size());
                                    }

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
                            // A finishing activity gets no UI updates.
                            if (isFinishing()) return;

                            dismissLoadingProgress();
                            // The network check chooses between the no-results view and the
                            // no-network view.
                            if (NetworkUtil.isGoodNetwork(TravelQueryMMIActivity.this)) {
                                resultList.clear();
                                showErroNoImgView(R.string.no_results_found);
                            } else {
                                showErroView(AbActivity.ErrorViewResId.NO_NETWORK);
                            }
                        }
                    });

        } else {
            isSearch = true;
        }
    }

    /**
     * Builds rows from lastSuggestResult and appends them to resultList. It replaces the adapter
     * data on the first page and appends to it on later pages. totalCount starts as the suggestion
     * count and drops for each skipped entry; 10 suggestions with 2 bad coordinates give 8 rows,
     * and loading ends once resultList reaches 8.
     */
    private void searchData(int totalCount) {

        dismissLoadingProgress();
        hiddenLoadView();
        // The list replaces the recommend panel only if the field still holds text.
        if (mSearchEdit.getText().toString().trim().length() > 0) {
            recommendSearch.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        ArrayList<MapResult> pageDatas = new ArrayList<>();

        MapResult map;

        for (ELocation resultData : lastSuggestResult) {

            map = new MapResult();
            map.name = resultData.placeName;
            map.phone = "";
            // Distance is derived from a fixed 0.0, not from anything in the suggestion.
            double distance = 0.0;
            distance = Double.parseDouble(FmtMicrometerUtil.format(distance, "##.0"));
            distance = distance / 1000;
            map.distance = distance;
            map.address = resultData.placeAddress;
            // The coordinates arrive as strings. A suggestion with a missing or non-numeric value
            // is skipped and not counted.
            try {
                map.latitude = Double.parseDouble(resultData.latitude);
                map.longitude = Double.parseDouble(resultData.longitude);
            } catch (NumberFormatException | NullPointerException e) {
                totalCount--;
                continue;
            }

            pageDatas.add(map);
        }
        // Rows are ordered by SortUtil before they reach resultList and the adapter, so click
        // positions refer to the sorted order.
        List<MapResult> list = SortUtil.bubbleSort(pageDatas);
        resultList.addAll(list);
        // resultList spans all pages, so the no-results view appears only when no page has
        // produced a row.
        if (resultList.size() <= 0) {
            showErroNoImgView(R.string.no_results_found);
        }

        if (mStartPage == 0) {
            recyclerView.scrollToPosition(0);
            searchHintAdapter.replaceData(list);
        } else {
            searchHintAdapter.addData(list);
        }

        if (resultList.size() >= totalCount) {
            searchHintAdapter.loadMoreEnd();
        } else {
            searchHintAdapter.loadMoreComplete();
        }
    }

    /**
     * Each edit resets paging and the collected rows, then chooses between the recommend panel, a
     * no-network view and a debounced search.
     */
    TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LogUtils.d("============before");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtils.d("============onTextChanged");
            // 过滤空格
            if (s.toString().contains("  ")) {
                s = s.toString().replace("  ", " ");
                mSearchEdit.setText(s);
                mSearchEdit.setSelection(start);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtils.d("============afterTextChanged");
            nowDateTime = new Date();
            String query = s.toString().trim();
            // The button is enabled from two trimmed characters, while automatic search needs
            // three, so a two-character query can still be searched with the button.
            mSearchConfirm.setEnabled(query.length() > 1);
            mClear.setVisibility(query.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            mStartPage = 0;
            if (resultList.size() > 0) {
                resultList.clear();
            }
            searchWord = query;
            LogUtils.d("====search====", "time : " + DateFormatUtil.tempDateSecond(new Date()) + "word: " + query);

            if (query.length() <= 2) {
                recyclerView.setVisibility(View.GONE);
                hiddenLoadView();
                recommendSearch.setVisibility(View.VISIBLE);
            } else if (query.length() > 2) {
                // Without a good network the error view shows and no search is queued.
                if (!NetworkUtil.isGoodNetwork(TravelQueryMMIActivity.this)) {
                    showErroView(AbActivity.ErrorViewResId.NO_NETWORK);
                } else {
                    searchRunnable.pushKeyWord();
                }
            }
        }
    };

    /**
     * Calls super first, then starts TravelActivity with the same extras as the back control, but
     * without that control's explicit finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, TravelActivity.class);
        if (longPosition != null) {
            intent.putExtra("longPosition", longPosition);
        }
        if (oldBackItem != null) {
            intent.putExtra("backData", oldBackItem);
            if (!TextUtils.isEmpty(mSearchEdit.getText().toString())) {
                intent.putExtra("keyWord", mSearchEdit.getText().toString()); // 返回到主页时， 搜索框还保留上次的搜索结果
            }
        }
        startActivity(intent);
    }

}
