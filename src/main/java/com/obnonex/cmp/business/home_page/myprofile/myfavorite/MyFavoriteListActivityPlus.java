/*
 * Lists favorite POIs in a paged RecyclerView and lets the user filter them by type, delete one,
 * send one to the car, or mark one as home, work or school. Every list load goes through
 * queryPoiList, which asks the server for the item range held in mStartPage and mEndPage and
 * replaces the adapter data when the range starts at 1, or appends it otherwise. Item buttons and
 * bottom-sheet options all arrive in onClick, which stores the item being acted on in poiFavorite
 * and poiFavoritePos for the request callbacks to read when they finish. taskType decides whether
 * the bottom sheet filters the list or assigns a type. The per-type totals that gate the bottom
 * sheet are reloaded from each query response and adjusted locally after deletes and type changes.
 */
package com.obnonex.cmp.business.home_page.myprofile.myfavorite;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.DensityUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.empty.EmptyViewLayout;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMPHttpFactory;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.rg.ui.basetitle.TBaseTitleBar;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.DeleteFavoritePOIReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.FavoritePOIQueryReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POISendToCarReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavoriteId;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiSend;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.UpdatePOIStickReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.FavoritePOIQueryResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1.PoiTypeNum;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteListActivityPlus extends MVPBaseActivity<FavoriteContract.View, FavoritePresenter> implements FavoriteContract.View, View.OnClickListener {

    private final String TAG = this.getClass().getSimpleName();
    FavoriteAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.empty_view_layout)
    EmptyViewLayout emptyViewLayout;
    /**
     * mStartPage and mEndPage are 1-based item numbers sent as the query's start and end, not page
     * indexes: the first load asks for 1..20, the next for 21..40.
     */
    long mStartPage = 1;
    long mPageSize = 20;
    long mEndPage = 20;

    /**
     * Favorite counts per type, used by initBottomView to disable a type option once it holds 10
     * entries.
     */
    private int mHomeTotal, mSchoolTotal, mWorkTotal;


    /**
     * Besides 1, the set button stores 2, meaning the bottom sheet assigns a type to poiFavorite;
     * the initial 0 also takes the assign branch.
     */
    private int taskType = 0;//1为搜索

    BottomSheetDialog mBottomSheet;


    private List<PoiTypeNum> typeNumList = new ArrayList<>();//搜索到的各种类型收藏地址的统计


    /**
     * Item currently being deleted, sent or retyped; the network callbacks read this field rather
     * than a captured copy, so it holds whichever item was tapped last.
     */
    PoiFavorite poiFavorite;

    /**
     * A POIType whose value is null stands for all types: queryPoiList then leaves the type out of
     * the request.
     */
    POIType searchPoiType;//搜索的类型  选择全部Home Work School


    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_favorite);
        // Binding must come after setContentLayout so the three @BindView views exist when they
        // are looked up.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.my_favorite);
        setRightLabel(R.string.all);
        getTitleBar().getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskType = 1;
                initBottomView();
            }
        });
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new FavoriteAdapter(this, this);
        recyclerView.setHasFixedSize(true);
        adapter.bindToRecyclerView(recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        View header = LayoutInflater.from(this).inflate(R.layout.favorite_head, null);
        adapter.addHeaderView(header);


        // Pull-to-refresh restarts at item 1 with a full page range of 1..20 for whatever type is
        // currently selected.
        mRefreshLayout.setOnRefreshListener(() -> {
            adapter.setEnableLoadMore(true);
            mStartPage = 1;
            mEndPage = mPageSize;
            // searchPoiType is assigned only further down in initView, so this guard keeps a
            // refresh from calling queryPoiList with null.
            if (searchPoiType != null)
                queryPoiList(searchPoiType);//查询列表
        });

        adapter.setOnLoadMoreListener(() -> {
            // After a 3000 ms delay the range moves forward one page, e.g. 1..20 becomes 21..40;
            // queryPoiList rolls it back if that load fails.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mStartPage = mStartPage + mPageSize;
                    mEndPage = mEndPage + mPageSize;
                    queryPoiList(searchPoiType);//查询列表
                }
            }, 3000);
        }, recyclerView);
        // Starting with an empty type means the first load covers all types.
        searchPoiType = new POIType();
        // Without a usable network the first query is skipped and the no-network state is shown; a
        // later pull-to-refresh can still load.
        if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
            noNetwork();
            ToastFlash.showError(R.string.network_abnormal);
            return;
        }
        showLoadingProgress();
        queryPoiList(searchPoiType);//查询列表
    }


    /**
     * A new sheet is built on every call, so the enabled states below reflect the totals at the
     * moment it opens.
     */
    private void initBottomView() {
        mBottomSheet = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.poi_edit_layout, null);
        mBottomSheet.setContentView(view);
        view.findViewById(com.rg.ui.R.id.home).setOnClickListener(this);
        view.findViewById(R.id.work).setOnClickListener(this);
        view.findViewById(R.id.school).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        // In filter mode the sheet offers the extra all option; in assign mode each type is
        // disabled once its total reaches 10, so a type with 10 favorites cannot receive another.
        if (taskType == 1) {
            view.findViewById(com.rg.ui.R.id.all).setVisibility(View.VISIBLE);
            view.findViewById(com.rg.ui.R.id.all).setOnClickListener(this);
        } else {
            if (mHomeTotal >= 10) {
                view.findViewById(com.rg.ui.R.id.home).setEnabled(false);
            } else {
                view.findViewById(com.rg.ui.R.id.home).setEnabled(true);
            }
            if (mSchoolTotal >= 10) {
                view.findViewById(R.id.school).setEnabled(false);
            } else {
                view.findViewById(R.id.school).setEnabled(true);
            }
            if (mWorkTotal >= 10) {
                view.findViewById(R.id.work).setEnabled(false);
            } else {
                view.findViewById(R.id.work).setEnabled(true);
            }
        }
        mBottomSheet.show();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The type options serve two purposes: when taskType is 1 they restart the list at items
        // 1..10 filtered by that type, otherwise they retype the stored favorite.
        switch (v.getId()) {
            case com.rg.ui.R.id.all:
                mBottomSheet.dismiss();
                mStartPage = 1;
                mEndPage = mPageSize;
                setRightLabel(R.string.all);
                searchPoiType = new POIType();//搜索全部类型
                queryPoiList(searchPoiType);//查询列表
                break;
            case com.rg.ui.R.id.home:
                mBottomSheet.dismiss();
                if (taskType == 1) {
                    mStartPage = 1;
                    mEndPage = 10;
                    searchPoiType = new POIType();
                    setRightLabel(R.string.home);
                    // Filter indexes 1, 2, 3 map to home, work, school; updatePoi receives 0, 1, 2
                    // and adds one, so both paths resolve the same POIType values.
                    searchPoiType.setValue(CommonUtils.getPoiTyeByIndex(1));//搜索home类型
                    queryPoiList(searchPoiType);//查询列表
                } else {
                    updatePoi(0);
                }
                break;
            case R.id.work:
                mBottomSheet.dismiss();
                if (taskType == 1) {
                    mStartPage = 1;
                    mEndPage = 10;
                    searchPoiType = new POIType();
                    setRightLabel(R.string.work);
                    searchPoiType.setValue(CommonUtils.getPoiTyeByIndex(2));//搜索work类型
                    queryPoiList(searchPoiType);//查询列表
                } else {
                    updatePoi(1);
                }
                break;
            case R.id.school:
                mBottomSheet.dismiss();
                if (taskType == 1) {
                    mStartPage = 1;
                    mEndPage = 10;
                    searchPoiType = new POIType();
                    setRightLabel(R.string.school);
                    searchPoiType.setValue(CommonUtils.getPoiTyeByIndex(3));//搜索school类型
                    queryPoiList(searchPoiType);//查询列表

                } else {
                    updatePoi(2);
                }
                break;
            case R.id.cancel:
                mBottomSheet.dismiss();
                break;
            // The delete button carries its PoiFavorite as the plain view tag.
            case R.id.ll_delete:
                poiFavorite = (PoiFavorite) v.getTag();
                if (poiFavorite != null) {
                    deletePoi();
                }
                break;
            case R.id.send:
                // The send and set buttons carry the item under tag2 and its list position under
                // tag1; position -1 is treated as no selection.
                poiFavorite = (PoiFavorite) v.getTag(R.string.tag2);
                poiFavoritePos = (int) v.getTag(R.string.tag1);
                if (poiFavorite != null && poiFavoritePos > -1) {
                    postPOItoCar(poiFavorite);

                }
                break;
            case R.id.set:
                poiFavoritePos = (int) v.getTag(R.string.tag1);
                poiFavorite = (PoiFavorite) v.getTag(R.string.tag2);
                if (poiFavorite != null && poiFavoritePos > -1) {
                    taskType = 2;
                    initBottomView();
                }
                break;

        }
    }

    /**
     * Last item position taken from a send or set button, or -1 if none has been chosen yet.
     */
    int poiFavoritePos = -1;

    /**
     * Deletes only the single favorite held in poiFavorite, wrapping its id in a one-element list.
     */
    private void deletePoi() {
        showLoadingProgress();
        DeleteFavoritePOIReq deleteFavoritePOIReq = new DeleteFavoritePOIReq();
        List<PoiFavoriteId> deletelist = new ArrayList<>();
        PoiFavoriteId po = new PoiFavoriteId();
        po.setPoiFavoriteId(poiFavorite.getPoiFavoriteID());
        deletelist.add(po);
        deleteFavoritePOIReq.setPoiFavoriteIdList(deletelist);
        RxMPHttpAPI.enqueueDeletePOI(deleteFavoritePOIReq, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest mpotaRequest) {
                super.onSuccess(mpotaRequest);
                dismissLoadingProgress();
                // The adapter entry is removed by object identity, so the list is updated without
                // waiting for a reload.
                adapter.getData().remove(poiFavorite);//选择删除某个item的时候 应该适配删除的那个执行直接调用poiFavorite
                adapter.notifyDataSetChanged();
                // Removing the last item switches to the empty state.
                if (adapter.getData().size() <= 0) {
                    noData();
                }
                ToastFlash.showSuccess(R.string.delete_success);
                // The deleted item's type is subtracted from the local totals so the bottom
                // sheet's 10-per-type limit stays right until the next query refreshes them.
                updataTotal(poiFavorite, false);
            }

            @Override
            public void onFailly(Throwable throwable, int errorCode) {
                dismissLoadingProgress();
                if (CommonUtils.needToastMessage(errorCode)) {
                    super.onFailly(throwable, errorCode);
                } else {
                    ToastFlash.showError(R.string.failure);
                }
            }
        });
    }


    /**
     * Marks the selected favorite as stuck with the chosen type. The local item is given the new
     * type once the request succeeds.
     */
    private void updatePoi(int poiTypeIndex) {
        showLoadingProgress();
        LogUtils.e("------getPoiFavoriteID--------", poiFavorite.getPoiFavoriteID() + "");
        UpdatePOIStickReq updatePOIStickReq = new UpdatePOIStickReq();
        updatePOIStickReq.setIsStick(true);//是否标记</br>
        updatePOIStickReq.setPoiFavoriteId(poiFavorite.getPoiFavoriteID());//POI收藏id</br>
        POIType type = new POIType();
        type.setValue(CommonUtils.getPoiTyeByIndex(poiTypeIndex + 1));
        updatePOIStickReq.setPoiType(type);//更新的类型</br>
        RxMPHttpAPI.enqueueUpdatePOI(updatePOIStickReq, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest mpotaRequest) {
                super.onSuccess(mpotaRequest);
                //更新收藏 适配器中的数据
                if (poiFavorite.getPoiType() != null && poiFavorite.getPoiType().getValue() != null) {
                    // The previous type's count is decremented only when the favorite already had
                    // a type; updataTotal dereferences the type value itself.
                    updataTotal(poiFavorite, false);
                }
                // The new type is set before the increment so updataTotal counts it under the new
                // type name.
                poiFavorite.setPoiType(type);
                updataTotal(poiFavorite, true);
                dismissLoadingProgress();
                if (poiFavoritePos > -1) {
                    // The stored position is reduced by one before it is used as the data index,
                    // e.g. position 3 replaces data entry 2; the list has one header view added in
                    // initView.
                    adapter.setData(poiFavoritePos - 1, poiFavorite);
                    ToastFlash.showSuccess(R.string.success);
                }
            }

            @Override
            public void onFailly(Throwable throwable, int errorCode) {
                dismissLoadingProgress();
                if (CommonUtils.needToastMessage(errorCode)) {
                    super.onFailly(throwable, errorCode);
                } else {
                    ToastFlash.showError(R.string.failure);
                }
            }
        });
    }

    private void postPOItoCar(PoiFavorite poiSend) {
        showLoadingProgress();
        POISendToCarReq pOISendToCarReq = new POISendToCarReq();
        List<PoiSend> poiSendList = new ArrayList<>();
        PoiSend data = new PoiSend();
        data.setPoiSendID(poiSend.getPoiFavoriteID());
        data.setPoi(poiSend.getPoi());
        poiSendList.add(data);
        pOISendToCarReq.setPoiSendList(poiSendList);// 发送Poi列表</br>
        RxMPHttpAPI.enqueueSendPOI(pOISendToCarReq, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest mpotaRequest) {
                super.onSuccess(mpotaRequest);
                dismissLoadingProgress();
                ToastFlash.showSuccess(R.string.send_success);
                // The sent position is added to the adapter's sendList only for this one item
                // change and then cleared.
                adapter.sendList.add(poiFavoritePos);
                adapter.notifyItemChanged(poiFavoritePos);
                adapter.sendList.clear();
            }

            @Override
            public void onFailly(Throwable throwable, int errorCode) {
                dismissLoadingProgress();
                if (CommonUtils.needToastMessage(errorCode)) {
                    super.onFailly(throwable, errorCode);
                } else {
                    ToastFlash.showError(R.string.failure);
                }
            }
        });
    }


    /**
     * 查询收藏列表
     */
    final void queryPoiList(POIType type) {
        FavoritePOIQueryReq mReq = new FavoritePOIQueryReq();
        // A type with a null value sends no type, so the server returns every category.
        if (type.getValue() != null) {
            mReq.setPoiType(type);
            LogUtils.e("---poi name--", type.getValue().name());
        }
        StartEndNumber startEndNumber = new StartEndNumber();
        startEndNumber.setStartNumber(mStartPage);
        startEndNumber.setEndNumber(mEndPage);
        mReq.setStartEndNumber(startEndNumber);
        RxMPHttpAPI.enqueueMyFavoriteList(mReq, new RxMpHttpCallBackIml<FavoritePOIQueryResp>() {
            @Override
            public void onSuccess(MP_OTARequest mpotaRequest, FavoritePOIQueryResp response) {
                super.onSuccess(mpotaRequest, response);
                dismissLoadingProgress();
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                // A range starting at 1 replaces the list; an empty first range shows the no-data
                // state and returns before the per-type counts and load-more state are updated.
                if (mStartPage == 1) {
                    if (CommonUtils.isEmpty(response.getPoiFavoriteList())) {
                        noData();
                        return;
                    }
                    hiddenLoadView();
                    showData();
                    adapter.replaceData(response.getPoiFavoriteList());
                } else if (!CommonUtils.isEmpty(response.getPoiFavoriteList())) {
                    adapter.addData(response.getPoiFavoriteList());
                }

                //统计  根据typeNumList 最快多少算出来
                typeNumList.clear();
                // Totals are reloaded from the server's per-type counts on every successful query,
                // replacing any local adjustments made after deletes or type changes.
                typeNumList.addAll(response.getPoiTypeNumList());
                mHomeTotal = getTotalByName("home");
                mSchoolTotal = getTotalByName("school");
                mWorkTotal = getTotalByName("work");
                if (mReq.getPoiType() != null) {//查询某个类型 代表不可再查下一页
                    adapter.loadMoreEnd();
                } else {
                    LogUtils.e("---poi name--", "All");
                    //比较查询总数和需要的总数返回
                    if (response.getTotalNum() <= mEndPage) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailly(Throwable throwable, int errorCode) {
                LogUtils.e(TAG, "onFailed:     e=" + throwable.getMessage() + ",code=" + errorCode);
                dismissLoadingProgress();
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                // A failed later range keeps the loaded list, steps the range back and marks
                // load-more as failed.
                if (mStartPage > 1) {
                    // For example, a failed 21..40 load steps back to 1..20, so the next load-more
                    // retries the same range.
                    mStartPage = mStartPage - mPageSize;
                    mEndPage = mEndPage - mPageSize;
                    adapter.loadMoreFail();
                    return;
                }
                // For the first range, CODE_NETWORK_OFF is shown as the no-network state. Any other
                // failure shows the generic failure state.
                if (errorCode == RxMPHttpFactory.CODE_NETWORK_OFF) {
                    noNetwork();
                    ToastFlash.showError(R.string.network_abnormal);
                } else {
                    getDataFailly();
                }
            }

        });
    }


    /**
     * 根据tpyeName 获取对应的统计数据
     */
    private int getTotalByName(String typeName) {
        // Matching ignores case and returns the first entry with that name; names absent from the
        // response count as 0.
        if (typeNumList.size() == 0) {
            return 0;
        }
        for (PoiTypeNum numData : typeNumList) {
            if (typeName.equalsIgnoreCase(numData.getPoiType())) {
                System.out.println("tpyeName" + typeName + ":" + numData.getPoiNum());
                return numData.getPoiNum();
            }
        }
        return 0;
    }


    private void setRightLabel(int label) {
        // Labels are compared by resolved text. The all label shows the filter icon in a 30 dp
        // wide button with no text; any other label shows its text in a wrap-content button
        // without the icon.
        if (getString(label).equals(getString(R.string.all))) {
            getTitleBar().setText("", TBaseTitleBar.RIGHT);
            getTitleBar().getRightBtn().setButtonDrawable(R.mipmap.icon_filter);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getTitleBar().getRightBtn().getLayoutParams();
            layoutParams.width = DensityUtil.dip2px(this, 30);
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            getTitleBar().getRightBtn().setLayoutParams(layoutParams);
        } else {
            getTitleBar().getRightBtn().setButtonDrawable(null);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getTitleBar().getRightBtn().getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            getTitleBar().getRightBtn().setLayoutParams(layoutParams);
            getTitleBar().setText(label, TBaseTitleBar.RIGHT);
            getTitleBar().getRightBtn().setTextColor(getResources().getColor(R.color.color_dbdbdb));
        }
    }

    private void updataTotal(PoiFavorite poiFavorite, boolean isAdded) {
        // The type value's toString is lowercased and matched against home, work and school; any
        // other name leaves all three totals unchanged.
        String tpyeName = poiFavorite.getPoiType().getValue().toString();
        System.out.println("tpyeName  :" + tpyeName + " : " + isAdded);
        System.out.println("tpyeName  :" + mHomeTotal);
        if (!TextUtils.isEmpty(tpyeName)) {
            tpyeName = tpyeName.toLowerCase();
            switch (tpyeName) {
                case "home":
                    if (isAdded) {
                        mHomeTotal++;
                    } else {
                        mHomeTotal--;
                    }
                    System.out.println("tpyeName  :" + tpyeName + ":" + mHomeTotal);

                    break;
                case "work":
                    if (isAdded) {
                        mWorkTotal++;
                    } else {
                        mWorkTotal--;
                    }
                    System.out.println("tpyeName  :" + tpyeName + ":" + mWorkTotal);
                    break;
                case "school":
                    if (isAdded) {
                        mSchoolTotal++;
                    } else {
                        mSchoolTotal--;
                    }
                    System.out.println("tpyeName  :" + tpyeName + ":" + mSchoolTotal);

                    break;
            }
            System.out.println(tpyeName + ":");
        }
    }

    /**
     * showData, noData, noNetwork and getDataFailly toggle between the list and the empty view;
     * the last three differ only in the state shown by EmptyViewLayout.
     */
    private void showData() {
        emptyViewLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void noData() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        //修改提示
        emptyViewLayout.setState(EmptyViewLayout.state_no_data, getResources().getString(R.string.there_are_no_favorites_saved));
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
