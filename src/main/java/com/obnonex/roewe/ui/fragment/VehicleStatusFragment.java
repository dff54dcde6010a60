/*
 * Shows the current vehicle's status text, range, battery or fuel level, lock icon and a warning
 * marker inside a pull-to-refresh layout, with data requested through VehicleStatusPresenter. A
 * load starts in three ways: initData on the first call after setCanLoad(true), becoming visible
 * to the user at most once per five seconds, and a pull-down. Each of these calls
 * getVehicleStatus("0"), and updataVehicle renders a returned result. showLoading and hideLoading
 * also lock and unlock paging of MainActivity's view pager. Event type 1011 redraws the lock icon
 * from shared VehicleDataFactory state.
 */
package com.obnonex.roewe.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.obnonex.roewe.v1.utils.LogUtils;
import com.rg.function.utils.Verifier;
import com.obnonex.roewe.MainActivity;
import com.obnonex.roewe.R;
import com.obnonex.roewe.base.BaseFragment;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.bean.VehicleDb;
import com.obnonex.roewe.bean.VehicleStatus;
import com.obnonex.roewe.contract.VehicleStatusContract;
import com.obnonex.roewe.entity.VehicleControlEntity;
import com.obnonex.roewe.event.EventMessage;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.presenter.VehicleStatusPresenter;
import com.obnonex.roewe.ui.VehicleControlActivity;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.roewe.weight.ArcView;
import com.obnonex.roewe.weight.MyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class VehicleStatusFragment extends BaseFragment<VehicleStatusContract.View, VehicleStatusPresenter> implements VehicleStatusContract.View {
    @BindView(R.id.main_group)
    ConstraintLayout mainGroup;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.vehicle_status)
    MyTextView tvVehicleStatus;
    @BindView(R.id.vehicle_range)
    MyTextView tvVehicleRange;
    @BindView(R.id.vehicle_range_unit)
    MyTextView tvVehicleRangeUnit;
    @BindView(R.id.vehicle_battery)
    MyTextView tvVehicleBattery;
    @BindView(R.id.vehicle_battery_pecent)
    MyTextView tvVehicleBatteryPecent;
    @BindView(R.id.lock)
    ImageView lock;
    private UserLoginDb userLoginDb;
    private VehicleDb vehicleDb;
    private String isEV = "0";
    private final String OIL_TRUCK = "0";   //油车
    /**
     * These values are compared with VehicleDataFactory.mVehicleDb.getIsEV(); only ELECTRIC_CAR is
     * tested, so any other value takes the fuel branch in updataVehicle.
     */
    private final String ELECTRIC_CAR = "1";  //电车
    private final int FUEL_TANK_MAX = 0;  //燃料箱容量
    @BindView(R.id.rv_bg_warning)
    ArcView rvBgWarning;
    @BindView(R.id.iv_warning)
    ImageView ivWarning;
    /**
     * Time in milliseconds of the last load started automatically; 0 means none yet, and
     * setUserVisibleHint reads it to throttle loads.
     */
    private long lastTime;

    public VehicleStatusFragment() {
    }

    public static VehicleStatusFragment getInstance() {
        return new VehicleStatusFragment();
    }

    /**
     * The vehicle and login records reach the presenter only when initData or a pull starts a
     * load, so they should be set before those run.
     */
    public void setVehicleDb(VehicleDb vehicleDb) {
        this.vehicleDb = vehicleDb;
    }

    public void setUserLoginDb(UserLoginDb userLoginDb) {
        this.userLoginDb = userLoginDb;
    }

    @Override
    protected VehicleStatusPresenter createPresenter() {
        return new VehicleStatusPresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vahicle_status;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible can load. The check below skips loading while the layout is
        // unbound or a refresh is already running.
        if (isVisibleToUser) {
            Log.e(TAG, "setUserVisibleHint: canLoad = " + canLoad);
            /**
             * 当前页获取用户是否可见
             */
            if (smartrefreshlayout != null && smartrefreshlayout.getState() != RefreshState.Refreshing) {
                long nowTime = System.currentTimeMillis();
                // If the clock went back so lastTime lies in the future, it is reset to now so the
                // throttle cannot block loading for a long span.
                if (lastTime > nowTime) {
                    lastTime = nowTime;
                }
                // Example: with lastTime 10000 and now 14000 the gap is 4000, not above
                // TIME_DELAYED of 5000, so nothing loads; at 15001 it loads and lastTime becomes
                // 15001.
                if (lastTime == 0 || nowTime - lastTime > TIME_DELAYED) {
                    lastTime = nowTime;
                    showLoading();
                    // The presenter is not given the login and vehicle records here; it keeps
                    // those last set by initData or a pull.
                    mPresenter.getVehicleStatus("0");
                }

            }
        }
    }

    /**
     * Minimum gap in milliseconds between loads triggered by becoming visible.
     */
    private final int TIME_DELAYED = 5000;

    /**
     * One-shot flag: initData clears it when it starts the first load, so a later initData does
     * not load again unless setCanLoad(true) is called first.
     */
    private boolean canLoad = false;

    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    @Override
    protected void initData() {
        if (canLoad) {
            canLoad = false;
            showLoading();
            mPresenter.setUserLoginDb(userLoginDb);
            mPresenter.setVehicleDb(vehicleDb);
            // Recording the start time keeps a visibility change within the next five seconds from
            // starting a second load.
            lastTime = System.currentTimeMillis();
            mPresenter.getVehicleStatus("0");
        }
        if (VehicleDataFactory.checkVehicleDb()) {
            VehicleDataFactory.mVehicleDb.getIsEV();
        }

        /**
         * 下拉刷新
         */
        smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            // 请求车辆状态
            if (userLoginDb != null) {
                // A pull locks paging of the view pager as well, the same as showLoading does for
                // other loads.
                MainActivity mainActivity = (MainActivity) getActivity();
                if (null != mainActivity)
                    mainActivity.setViewPagerCanScroll(false);
                mPresenter.setUserLoginDb(userLoginDb);
                mPresenter.setVehicleDb(vehicleDb);
                mPresenter.getVehicleStatus("0");
            } else {
                // Without a login record no request is sent, so the refresh indicator is closed at
                // once.
                hideLoading();
            }
        });
        // A long press on the main group opens VehicleControlActivity unless a refresh is running;
        // returning false leaves the press unconsumed.
        mainGroup.setOnLongClickListener(view -> {
            if (smartrefreshlayout.getState() != RefreshState.Refreshing) {
                Log.e(TAG, "initData: " + smartrefreshlayout.getState());
                startActivity(new Intent(getContext(), VehicleControlActivity.class));
            }
            return false;
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(TAG, "onHiddenChanged: " + hidden);
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        if (1011 == message.getType()) {
            // Nothing changes when no status record is stored or its locked value is null.
            // Otherwise an engine status of 1 shows the engine icon ahead of the lock state, and
            // the locked value picks the lock or unlock icon.
            if (VehicleDataFactory.checkVehicleStatusDb() && VehicleDataFactory.mVehicleStatusDb.getLocked() != null) {
                Boolean isLocked = VehicleDataFactory.mVehicleStatusDb.getLocked();
                if (VehicleDataFactory.mVehicleStatusDb.getEngineStatus() == 1) {
                    lock.setImageResource(R.mipmap.icon_engine);
                } else if (isLocked) {
                    lock.setImageResource(R.mipmap.icon_lock);
                } else {
                    lock.setImageResource(R.mipmap.icon_unlock);
                }
            }
        }
    }


    String TAG = this.getClass().getSimpleName();

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void updataVehicle(VehicleControlEntity result, VehicleStatus vehicleStatus) {
        //=================车辆状态查询============
        if (null != result) {
            //续航里程
            Float mileage = result.getFuelRange();
            String mileageStr;
            // Ranges above 2000 are shown as "---". Otherwise Verifier converts the value, and a
            // value of 0 or more is then formatted by FmtMicrometerUtil; for example 2500 gives
            // "---", while 350.5 goes through FmtMicrometerUtil.format.
            if (mileage != null && mileage > 2000) {
                mileageStr = "---";
            } else {
                mileageStr = Verifier.existenceToString(mileage);
            }

            // The latest status is stored in static state on VehicleDataFactory.
            VehicleDataFactory.mVehicleStatus = vehicleStatus;

            //车辆电量
            Long battery = result.getBattery();
            if (!mileageStr.equals("---") && mileage != null && mileage.floatValue() >= 0) {
                mileageStr = FmtMicrometerUtil.format(mileage.floatValue());
            }

            tvVehicleRange.setText(mileageStr + "");
            // Battery or fuel values and colours are updated only when a vehicle record exists; an
            // isEV of "1" picks the electric branch and anything else the fuel branch.
            if (VehicleDataFactory.checkVehicleDb()) {
                if (ELECTRIC_CAR.equals(VehicleDataFactory.mVehicleDb.getIsEV())) { //电车
                    battery = result.getBattery();
                    // At 30 or less both the value and the percent sign turn red; for example 30
                    // is red and 31 uses the normal colours.
                    if (battery <= 30) {
                        tvVehicleBattery.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                        tvVehicleBatteryPecent.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                    } else {
                        tvVehicleBattery.setTextColor(ContextCompat.getColor(getActivity(), R.color.status_battery));
                        tvVehicleBatteryPecent.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    }
                    Log.e("info", "updataVehicle: " + battery);
                    tvVehicleBattery.setText(battery + "");
                    // Only the electric branch passes the status on to MainActivity.tyreInfo.
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (null != mainActivity)
                        mainActivity.tyreInfo(vehicleStatus);
                } else { //燃油车
                    String mile = getString(R.string.normal_null);
                    if (result.getFuelLevelPrc() != null) {
                        LogUtils.d("===========油：" + result.getFuelLevelPrc());
                        if (result.getFuelLevelPrc() > 0) {
                            if (result.getFuelLevelPrc() != 6)
                                mile = FmtMicrometerUtil.roundInteger(result.getFuelLevelPrc() * 8.0d / 100.0d) + "";
                            mile = result.getFuelLevelPrc() + "";
                        }
                        int fuelLevelPrc = result.getFuelLevelPrc();
                        // A fuel level of 20 or less turns both texts red; the text shown is the
                        // raw level, such as 20 for a level of 20.
                        if (fuelLevelPrc <= 20) {
                            tvVehicleBattery.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                            tvVehicleBatteryPecent.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                        } else {
                            tvVehicleBattery.setTextColor(ContextCompat.getColor(getActivity(), R.color.status_battery));
                            tvVehicleBatteryPecent.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        }
                        tvVehicleBattery.setText(fuelLevelPrc + "");
                    } else {
                        // When no fuel level is reported a placeholder text is shown and the
                        // colours stay as they were.
                        tvVehicleBattery.setText(R.string.nullbattery);
                    }
                }
            }
            //车门锁状态
            Boolean isLocked = result.getLocked();
            // Same order as for event 1011: a running engine is shown ahead of the locked or
            // unlocked state.
            if (result.getEngineStatus() == 1) {
                lock.setImageResource(R.mipmap.icon_engine);
            } else if (isLocked) {
                lock.setImageResource(R.mipmap.icon_lock);
            } else {
                lock.setImageResource(R.mipmap.icon_unlock);
            }
            String text = result.getVehicleStatus();
            // The status text and warning marker stay unchanged when the text is empty or null;
            // the arc and icon are shown only when the text equals the abnormal-status string
            // resource.
            if (CommonUtils.isNotNULL(text)) {
                tvVehicleStatus.setText(text);
                if (getString(R.string.vehicleStatus_abnormal).equals(text)) {
                    rvBgWarning.setVisibility(View.VISIBLE);
                    ivWarning.setVisibility(View.VISIBLE);
                } else {
                    rvBgWarning.setVisibility(View.INVISIBLE);
                    ivWarning.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // Paging is locked and the refresh animation started; hideLoading reverses both. The null
        // check skips the pager when the fragment has no activity.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (null != mainActivity)
            mainActivity.setViewPagerCanScroll(false);
        smartrefreshlayout.autoRefresh();
    }

    @Override
    public void hideLoading() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (null != mainActivity)
            mainActivity.setViewPagerCanScroll(true);
        smartrefreshlayout.finishRefresh();
    }
}
