/*
 * Shows the user's travel plans as a paged list fetched from the server, with pull-to-refresh,
 * loading of further pages on scroll, and deletion of single plans. Every path shares one
 * one-based inclusive window of item numbers, mStartNo to mEndNo. Refresh resets the window,
 * load-more advances it by one page, a failed later page rolls it back, and a deletion shifts it
 * down by one. queryPlanList sends the window, replaces the list for the first page or appends for
 * later ones, and then tells the adapter whether more items remain. When there is nothing to show,
 * a full-screen empty view takes the list's place.
 */
package com.obnonex.cmp.business.home_page.myprofile.mytravelplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.empty.EmptyViewLayout;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMPHttpFactory;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.DownloadType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.OutingPlanBatchReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.OutingPlanBatchResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.OutingPlanDeleteReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.PlanItem;

public class TravelPlanListActivityPlus extends MVPBaseActivity<TravelPlanContract.View, TravelPlanPresenter>
        implements TravelPlanContract.View, View.OnClickListener {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view_layout)
    EmptyViewLayout emptyViewLayout;

    private TravelPlanAdapter mAdapter;
    /**
     * Kept so that refresh can cancel a delayed page load that has not run yet.
     */
    private Runnable mLoadMoreTask;
    /**
     * The first page asks for items 1 to 20 and the second for 21 to 40, since both ends move by
     * mPageSize.
     */
    long mStartNo = 1, mPageSize = 20, mEndNo = 20;


    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_travel_plan);
        // Binding must follow setContentLayout, because the bound views are looked up in the
        // layout it installs.
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.my_travel_plan);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        mRefreshLayout.setColorSchemeResources(R.color.red);

        mAdapter = new TravelPlanAdapter(this,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        View rootView = LayoutInflater.from(this).inflate(R.layout.layout_null_head, null);
        mAdapter.addHeaderView(rootView);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });


        // Each load-more trigger waits three seconds, then advances both window ends by one page
        // and queries.
        mAdapter.setOnLoadMoreListener(() -> {
            recyclerView.postDelayed(mLoadMoreTask = new Runnable() {
                @Override
                public void run() {
                    mStartNo = mStartNo + mPageSize;
                    mEndNo = mEndNo + mPageSize;
                    queryPlanList();
                }
            }, 3000);
        }, recyclerView);
        // With no usable network, the empty view shows its no-network state and no request is
        // sent; otherwise a loading indicator covers the first query.
        if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
            noNetwork();
        } else {
            showLoadingProgress();
            queryPlanList();
        }
    }


    private void refresh() {
        // Cancels any pending load-more first, so it cannot advance the window again after it has
        // been reset to the first page.
        recyclerView.removeCallbacks(mLoadMoreTask);
        mStartNo = 1;
        mEndNo = mPageSize;
        queryPlanList();
    }



    final void queryPlanList() {
        OutingPlanBatchReq req = new OutingPlanBatchReq();
        DownloadType downloadType = new DownloadType();
        downloadType.setValue(DownloadType.EnumType.all);
        req.setDownloadType(downloadType);
        StartEndNumber startEndNumber = new StartEndNumber();
        startEndNumber.setStartNumber(mStartNo);
        startEndNumber.setEndNumber(mEndNo);
        req.setStartEndNumber(startEndNumber);
        RxMPHttpAPI.enqueueMyTravelPlanList(req, new RxMpHttpCallBackIml<OutingPlanBatchResp>() {

            @Override
            public void onSuccess(MP_OTARequest otaRequest, OutingPlanBatchResp data) {
                super.onSuccess(otaRequest, data);
                dismissLoadingProgress();
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                // Only a reply for the first page replaces the list. An empty first page shows the
                // no-data state and returns before any load-more state is set.
                if (mStartNo == 1) {
                    if (CommonUtils.isEmpty(data.getPlanItems())) {
                        noData();
                        return;
                    }
                    showData();
                    hiddenLoadView();
                    mAdapter.replaceData(data.getPlanItems());
                } else {
                    if (!CommonUtils.isEmpty(data.getPlanItems())) {
                        mAdapter.addData(data.getPlanItems());
                    }
                }
                // A total below the window end means this page was the last. With 35 items and
                // window 21..40, 35 < 40 ends loading; with exactly 40, one more request for
                // 41..60 is made before loading ends.
                if (data.getTotalNumber() < mEndNo) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                dismissLoadingProgress();
                // The toast depends on the code, but the empty view state below is updated on
                // every first-page failure.
                if (CommonUtils.needToastExceptService(code)) {
                    super.onFailly(e, code);
                }
                // A failed later page undoes the window advance, so a retry asks for the same
                // items: 21..40 falls back to 1..20, and the adapter marks load-more as failed.
                if (mStartNo > 1) {
                    mStartNo = mStartNo - mPageSize;
                    mEndNo = mEndNo - mPageSize;
                    mAdapter.loadMoreFail();
                } else if (code == RxMPHttpFactory.CODE_NETWORK_OFF) {
                    noNetwork();
                } else {
                    getDataFailly();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Reads the plan and its position from the view's tags. The position is reduced by one
        // before it is used as an index into the data list, and initView adds one header view
        // ahead of the items.
        final PlanItem item = (PlanItem) view.getTag(R.string.tag1);
        final int pos = (int) view.getTag(R.string.tag2);
        if (item != null && pos >= 0) {
            deletePlanItem(item,pos - 1);
        }
    }



    private void deletePlanItem(final PlanItem item,final int  pos) {
        OutingPlanDeleteReq req = new OutingPlanDeleteReq();
        // Only the plan id is sent, and the local list changes only after the server reports
        // success.
        req.setPlanId(item.getPlanId());
        RxMPHttpAPI.enqueueDeletePlan(req, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingProgress();
            }

            @Override
            public void onSuccess(MP_OTARequest otaRequest) {
                super.onSuccess(otaRequest);
                // Removes the entry at the data index computed in onClick and redraws the whole
                // list.
                mAdapter.getData().remove(pos);
                mAdapter.notifyDataSetChanged();
                // The server list shifts down by one, so the window shifts with it.
                mStartNo--;
                mEndNo--;
                // Removing the last remaining item switches to the no-data state.
                if (mAdapter.getData().size() <= 0){
                    noData();
                }
                ToastFlash.showSuccess(R.string.delete_success);
            }

            @Override
            public void onFailly(Throwable e, int code) {
                super.onFailly(e, code);
            }

            @Override
            public void onFinish() {
                // Hides the loading indicator that onStart showed.
                super.onFinish();
                dismissLoadingProgress();
            }
        });
    }



    /**
     * These helpers switch between the list and the empty view; each one except showData hides the
     * list and sets a single empty-view state.
     */
    private void showData() {
        emptyViewLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }


    private void noData() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyViewLayout.setState(EmptyViewLayout.state_no_data, getResources().getString(R.string.there_is_no_upcoming_travel_plan));
    }

    private void noNetwork() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyViewLayout.setState(EmptyViewLayout.state_no_network);
    }

    private void getDataFailly() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyViewLayout.setState(EmptyViewLayout.state_load_fail);

    }






}
