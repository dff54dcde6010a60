/*
 * Shows the user's stored vehicles as swipeable cards and lets the user rename one or make it the
 * current vehicle. initViewData loads the vehicle rows asynchronously, keeps those with a VIN,
 * appends one blank trailing card and passes the list to initBanner, which rebuilds the pager
 * adapter and its listeners. Tapping a non-current card's bottom button asks the presenter to
 * update that vehicle; the presenter then calls onStopRequest and onSingleTop, and the static flag
 * set there makes onResume reload the cards. A rename comes back through onActivityResult, which
 * saves the row and broadcasts NOTIFY_VEHICLE_MANAGEMENT_REFRESH, and this activity's own receiver
 * answers that broadcast by reloading.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a.RegisterVehicleAActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.resetvehiclename.ResetVehicleNameActivity;
import com.obnonex.cmp.common.DensityUtil;
import com.obnonex.cmp.common.NetworkConnectStatus;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.contract_entity.VehicleManagementEntity;
import com.obnonex.cmp.customview.slidercard.CardPagerAdapter;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.WearUtil;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindMultiCallback;

public class VehicleManagementActivity extends MVPBaseActivity<VehicleManagementContract.View, VehicleManagementPresenter> implements VehicleManagementContract.View,SwipeRefreshLayout.OnRefreshListener {

    /**
     * Broadcast action used both to send and to receive the reload request, so the sender in
     * onActivityResult and the filter in initData must use this same string.
     */
    public static final String NOTIFY_VEHICLE_MANAGEMENT_REFRESH = "notify_vehicle_management_refresh";

    @BindView(R.id.avmn_viewPager)
    ViewPager viewPager;

    private CardPagerAdapter cardPagerAdapter;
    /**
     * Static so that it is set on one launch and read by onResume; onSingleTop sets it and
     * onResume clears it before reloading, so each setting triggers only one reload.
     */
    public static boolean isSetCurrentCar = false;
    /**
     * Card data handed to the adapter; it always holds one more entry than the VIN-bearing
     * vehicles because initViewData appends a blank entity.
     */
    private List<VehicleManagementEntity> datas;
    private List<VehicleDb> vehicleDbs;
    private String vehicleName;
    /**
     * Index of the card whose name was last opened for editing; initBanner reselects it after a
     * rebuild and onActivityResult uses it to pick the row to rename.
     */
    private int position = 0;

    private BroadcastReceiver broadcastReceiver;
    private ViewPager.OnPageChangeListener pageChangeListener;
    @Override
    public void initData() {
        // The receiver lives from here until onDestroy unregisters it, so a refresh broadcast sent
        // while the activity exists reloads the cards.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(NOTIFY_VEHICLE_MANAGEMENT_REFRESH)) {
                    initViewData();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFY_VEHICLE_MANAGEMENT_REFRESH);
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void createContentLayout(Bundle bundle) {
        setContentLayout(R.layout.act_vehicle_mangement_new);
        ButterKnife.bind(this);
    }



    @SuppressLint("ResourceAsColor")
    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.vehicle_management);
        getTitleBar().getRightBtn().setButtonDrawable(R.mipmap.icon_add);
        // Adds a 5dp left margin to the back button; margin does nothing if that button's layout
        // params carry no margins.
        margin(getTitleBar().getLeftBtn(), DensityUtil.dip2px(this, 5), 0, 0, 0);
        RelativeLayout.LayoutParams rightbtnParams = (RelativeLayout.LayoutParams) getTitleBar().getRightBtn().getLayoutParams();
        //设置右边距离体现在宽上，当当这个控件在相对布局中时
        rightbtnParams.width = DensityUtil.dip2px(this, 30);
        // Fixed 30dp width with wrapped height for the add button, which opens vehicle
        // registration.
        rightbtnParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        getTitleBar().getRightBtn().setLayoutParams(rightbtnParams);
        getTitleBar().getRightBtn().setOnClickListener(view -> goToActivity(RegisterVehicleAActivity.class));
        initViewData();
    }

    /**
     * Applies the margins only when the view's params are MarginLayoutParams, then requests layout
     * so the change takes effect; other param types leave the view untouched.
     */
    public void margin(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading so a later resume without a new vehicle switch does
        // not query the database again.
        if (isSetCurrentCar) {
            isSetCurrentCar = false;
            initViewData();
        }
    }

    private void initViewData() {
        // LitePal runs the query off the calling thread and delivers the rows to onFinish; the
        // pager is rebuilt only from that callback.
        DataSupport.findAllAsync(VehicleDb.class).listen(new FindMultiCallback() {
            @Override
            public <T> void onFinish(List<T> list) {
                vehicleDbs = (List<VehicleDb>) list;
                //查询车辆信息列表
                if ((vehicleDbs != null && vehicleDbs.size() > 0)) {
                    // Only rows with a VIN are formatted; the list is left empty if none has one.
                    List<VehicleDb> validDbs = new ArrayList<>();
                    for (int i = 0; i < vehicleDbs.size(); i++) {
                        if (Verifier.isNotNUll(vehicleDbs.get(i).getVinCode())) {
                            validDbs.add(vehicleDbs.get(i));
                        }
                    }
                    // Kept in pager order, so onActivityResult renames the row of the card shown.
                    vehicleDbs = validDbs;
                    datas = VehicleManagementEntity.formatOfDb(validDbs);
                }else{
                    datas = new ArrayList<>();
                }
                // A blank entity becomes the trailing card, e.g. two vehicles with VINs give three
                // cards, and no vehicles give a single card.
                VehicleManagementEntity entity=new VehicleManagementEntity();
                datas.add(entity);
                LogUtils.printHttp("VehicleManagementPresenter:getDatas ="+datas.toString());
                initBanner(datas);
            }
        });

    }

    /***
     * 初始化轮播
     */
    private void initBanner(List<VehicleManagementEntity> datas) {
        // Clears the pages left by the previous adapter before a fresh adapter is attached, since
        // this runs on every reload.
        viewPager.removeAllViewsInLayout();
        // 设置适配器
        cardPagerAdapter = new CardPagerAdapter(this);
        cardPagerAdapter.setmDatas(datas);
        cardPagerAdapter.showBottomButton(0);
        viewPager.setAdapter(cardPagerAdapter);
        // Returns to the card that was being renamed; position stays 0 until a name is edited.
        viewPager.setCurrentItem(position);
        // The limit equals the card count, so every card stays attached while swiping.
        viewPager.setOffscreenPageLimit(cardPagerAdapter.getCount());  // 缓存item的数量.
        cardPagerAdapter.setOnItemChildClickListener((view, entity) -> {
            //设置监听
            int index = view.getId();
            switch (index) {
                case R.id.ivman_bottomBtn:
                    // The blank trailing card's button leads to registration instead of a vehicle
                    // update.
                    if (entity.getLastPostion()) {
                        goToActivity(RegisterVehicleAActivity.class);
                    }else{
                        // Only a card that is not already current sends a request; without a
                        // network connection the user gets a toast and nothing is sent.
                        if(entity.getIsCurrentVehicle()!=1) {
                            if(!NetworkConnectStatus.isNetworkConnected(VehicleManagementActivity.this)) {
                                ToastFlash.showSuccess(R.string.network_switch_fail);
                                return;
                            }
                            mvpPresenter.updateCarInfo(entity.getVinCode(),entity.getVehicleName(),1);
                        }
                    }

                    break;
                case R.id.ivman_vehicle_name:
                    // Saved before leaving so onActivityResult knows which row to rename and
                    // initBanner can reopen this card.
                    position=viewPager.getCurrentItem();
                    Intent intent=new Intent(this, ResetVehicleNameActivity.class);
                    intent.putExtra("vehiclename",entity.getVehicleName());
                    intent.putExtra("vincode",entity.getVinCode());
                    // Request code 0 is the one onActivityResult checks for.
                    startActivityForResult(intent,0);
                    break;
            }
        });

        // initBanner runs on every reload, so the old listener is removed first; otherwise each
        // reload would add another listener pointing at a discarded adapter.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tells the adapter which card is selected so it shows the bottom button for that
                // card.
                cardPagerAdapter.showBottomButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onRefresh() {
        initViewData();
    }

    @Override
    public void onStartRequest() {
        showLoadingProgress();
    }

    @Override
    public void onStopRequest() {
        // Signals "notify_alarm" once the presenter has finished rewriting vehicle data; the
        // loading dialog is dismissed separately in onloginRequest.
        Intent intent = new Intent();
        intent.setAction("notify_alarm");
        this.sendBroadcast(intent);
    }

    @Override
    public void onloginRequest() {
        // Called on both failure and finish of the presenter's request, so the dialog opened in
        // onStartRequest is closed either way.
        dismissLoadingProgress();

    }

    @Override
    public void onSingleTop() {
        Intent intent=new Intent(this,VehicleManagementActivity.class);
        // The flag is set before starting this activity so that the following onResume reloads the
        // cards with the new current vehicle.
        isSetCurrentCar=true;
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            vehicleName = data.getStringExtra("vehiclename");
            // vehicleDbs is in pager order, so position picks the renamed card's row; e.g.
            // renaming the second card updates vehicleDbs.get(1).
            vehicleDbs.get(position).setVehicleName(vehicleName);
            DataSupport.saveAll(vehicleDbs);
            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
            // Only the first card updates the login record's name; the presenter saves the current
            // vehicle as the first row.
            if (position==0) {
                userLoginDb.setVehicleName(vehicleName);
            }
           userLoginDb.update(userLoginDb.getId());
            Intent refreshIntent = new Intent();
            refreshIntent.setAction(NOTIFY_VEHICLE_MANAGEMENT_REFRESH);
            // This broadcast is caught by the receiver registered in initData, which reloads the
            // cards with the new name.
            sendBroadcast(refreshIntent);
            EventBus.getDefault().post(new MessageBinder("vma.vehicle_name_update"));
            //数据同步Wear
            String userloginString= JsonUtil.toString(userLoginDb);
            // Sends the updated vehicle list and login record to the watch with mode 2; the
            // presenter sends the same data with mode 1 after a vehicle switch.
            WearUtil.sendVehicleInfoAndLoginInfoWatch(JsonUtil.toString(vehicleDbs), userloginString, this,2);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(broadcastReceiver);
    }
}
