/*
 * Shows an electric vehicle's charging status. Once the views are bound in createContentLayout,
 * initView fills each value with a "--" placeholder, styles the gauge and title bar, and asks the
 * presenter for data; pull-to-refresh asks again when the network check passes. The presenter
 * answers through onLoadEVVehicleStart, which turns the refresh spinner on, and
 * onLoadEVVehicleSuccess, which turns it off and renders one VehicleChargingStatusDb row (fresh,
 * cached or null). Raw integer fields are scaled, split into hours and minutes, or replaced by
 * "--". A not-charging state blanks the charging figures and shows the tips and the station search
 * row.
 */
package com.obnonex.cmp.business.home_page.charging_management;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.co2_save.ActCo2SaveActivity;
import com.obnonex.cmp.business.home_page.ev_station.ChargingStationIMMActivity;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.common.ViewUtil;
import com.obnonex.cmp.customview.ColorArcProgressBar;
import com.obnonex.cmp.customview.MGTextView;
import com.obnonex.cmp.database.DBEntity.VehicleChargingStatusDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.AppUtils;

/**
 * des:充电管理
 */
public class ChargingManagementActivity extends MVPBaseActivity<ChargingManagementContract.View, ChargingManagementPresenter>
        implements ChargingManagementContract.View {

    /**
     * The spinner is driven by presenter callbacks as well as the gesture: onLoadEVVehicleStart
     * sets it on, and onLoadEVVehicleSuccess or the offline refresh path sets it off.
     */
    @BindView(R.id.swipe_refresh_charging)
    SwipeRefreshLayout swipeRefreshCharging;
    @BindView(R.id.progress_charging)
    ColorArcProgressBar progressCharging;
    @BindView(R.id.ll_title_back)
    LinearLayout titleBarLeft;
    @BindView(R.id.title_bar_center)
    TextView titleBarCenter;
    /**
     * Hidden in initView, so the title bar shows only the back control and centre text.
     */
    @BindView(R.id.title_bar_right)
    RadioButton titleBarRight;
    @BindView(R.id.title_time)
    TextView titleTime;
    @BindView(R.id.title_bar_update_time)
    TextView titleBarUpdateTime;
    @BindView(R.id.tv_remaining_range)
    MGTextView tvRemainingRange;
    @BindView(R.id.tv_charging_time)
    MGTextView tvChargingTime;
    @BindView(R.id.tv_time_remaining)
    MGTextView tvTimeRemaining;
    @BindView(R.id.tv_voltage)
    MGTextView tvVoltage;
    @BindView(R.id.tv_current)
    MGTextView tvCurrent;
    @BindView(R.id.iv_charging_car)
    ImageView ivChargingCar;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Visible only while the car is not charging; tapping it opens the charging station screen
     * through onViewClicked.
     */
    @BindView(R.id.ll_search_charging_station)
    LinearLayout llSearchCharging;
    @BindView(R.id.tv_co2_save)
    TextView tvCo2Save;

    /**
     * Placeholder text until the first result arrives; onLoadEVVehicleSuccess reuses the same "--"
     * forms for missing values.
     */
    private void initEVData() {
        tvRemainingRange.setText("-- " + getString(R.string.lower_km));
        tvChargingTime.setText("-- " + getString(R.string.min));
        tvTimeRemaining.setText("-- " + getString(R.string.min));
        tvVoltage.setText("-- V");
        tvCurrent.setText("-- A");
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setTitleLayout(R.layout.vehicle_menu_titlebar_layout);
        setContentLayout(R.layout.act_charging_management);
        // Binding must follow both layout calls, because the binding searches the window's decor
        // view and throws if a required id is absent.
        ButterKnife.bind(this);
    }

    /**
     * Reached through the binding's debounced listeners. The CO2 row has no field of its own, only
     * this click.
     */
    @OnClick({R.id.ll_search_charging_station, R.id.ll_co2_saved})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_charging_station:
                goToActivity(ChargingStationIMMActivity.class);
                break;
            case R.id.ll_co2_saved:
                goToActivity(ActCo2SaveActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Needs the views bound in createContentLayout, so this method has to run after that call.
        initEVData();
        setRefresh();
        progressCharging.setValueTypeface(AppUtils.getCustomFont(this, "fonts/DS-DIGIB-Bold.ttf"));
        progressCharging.setSweepGradientColor(this, 1);
        titleBarRight.setVisibility(View.GONE);
        titleBarLeft.setOnClickListener(view -> finish());
        titleBarCenter.setText(getString(R.string.charging_management));
        // Starts the first load; each call also restarts the presenter's 30-second retry window.
        mvpPresenter.requestData();
    }

    /**
     * 设置刷新及样式
     */
    private void setRefresh() {
        if (swipeRefreshCharging == null) {
            return;
        }

        swipeRefreshCharging.setColorSchemeColors(getResources().getColor(R.color.red));
        swipeRefreshCharging.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No request is made without a usable network. The spinner started by the gesture
                // is stopped here because no presenter callback will arrive to stop it.
                if (!NetworkUtil.isGoodNetwork(ChargingManagementActivity.this)) {
                    swipeRefreshCharging.setRefreshing(false);
                    ToastFlash.showError(R.string.network_abnormal);
                    return;
                }
                mvpPresenter.requestData();
            }
        });
    }

    @Override
    public void onLoadEVVehicleStart() {
        swipeRefreshCharging.setRefreshing(true);
    }

    /**
     * The row may be null when nothing is cached; then every text stays "--", the update time
     * shows "---" and the car counts as not charging.
     */
    @Override
    public void onLoadEVVehicleSuccess(VehicleChargingStatusDb db) {
        swipeRefreshCharging.setRefreshing(false);
        // Defaults mean "no value": "--" for the text, -1 for the two durations (any value above
        // -1 is shown), and 0 for the gauge.
        String rangeText = "--", voltageText = "--", currentText = "--";
        int remainingEndurance = 0, chargingTime = -1, timeRemaining = -1;
        if (db != null) {
            // Null and -1 both mean missing. The raw range is divided by 10 with integer division,
            // so 2457 shows "245"; a raw value above 3200 also shows "--".
            if (db.getFuelRange() != null && db.getFuelRange() != -1 ) {
                if (db.getFuelRange()>3200){
                    rangeText = "--";
                }else {
                    rangeText = "" + db.getFuelRange() / 10;
                }
            }
            if (db.getChargingDuration() != null && db.getChargingDuration() != -1) {
                // Divided by 60 before it is treated as minutes, so raw 5430 gives 90, which is
                // later split into 1 h 30 min.
                chargingTime = db.getChargingDuration() / 60;
            }
            if (db.getChargingTimeLevelPrc() != null && db.getChargingTimeLevelPrc() != -1) {
                // Used as minutes without scaling, so 75 shows 1 h 15 min.
                timeRemaining = db.getChargingTimeLevelPrc();
            }
            if (db.getChargingVoltage() != null && db.getChargingVoltage() != -1) {
                // Integer division by 4, so raw 1522 shows "380".
                voltageText = "" + db.getChargingVoltage() / 4;
            }
            if (db.getChargingCurrent() != null && db.getChargingCurrent() != -1) {
                // Divided by 20 with integer division, offset by 1000, then made non-negative. Raw
                // 20400 gives 1020 - 1000 = 20, and raw 19600 gives |980 - 1000| = 20.
                currentText = "" + Math.abs(db.getChargingCurrent() / 20 - 1000);
            }
            if (db.getPowerLevelPrc() != null && db.getPowerLevelPrc() != -1) {
                // Value for the gauge, so raw 856 gives 85.
                remainingEndurance = db.getPowerLevelPrc() / 10;
            }
        }
        // A zero time, including the null-row case, shows "---". Any other value is multiplied by
        // 1000 before formatting.
        long time = db == null ? 0 : Verifier.existence(db.getUpdateTime());
        if (0 == time) {
            titleBarUpdateTime.setText("---");
        } else {
            titleBarUpdateTime.setText(DateFormatUtil.formatOfHomeUpdateTime(time * 1000));
        }
        // The "--" case gets plain text. A real number goes through the span helper, which takes
        // parallel arrays of text pieces, colours and the "24"/"15" entries; number pieces get
        // "24" and unit pieces get "15".
        if (rangeText.equals("--")) {
            tvRemainingRange.setText(rangeText + " " + getString(R.string.lower_km));
        } else {
            ViewUtil.initTextViewWithSpannableString(tvRemainingRange, new String[]{rangeText, " " + getString(R.string.lower_km)},
                    new String[]{String.valueOf(getResources().getColor(R.color.white)), String.valueOf(getResources().getColor(R.color.white))},
                    new String[]{"24", "15"});
        }
        // Values of 60 or more are split into hours plus the remainder. Below 60 the hours piece
        // stays 0, so 45 shows "0 h 45 min".
        int hours = 0;
        if (chargingTime >= 60) {
            hours = (int) Math.floor(chargingTime / 60);
            chargingTime %= 60;
        }
        // -1 (missing) falls through to the "--" text, while 0 is a real value and shows "0 h 0
        // min".
        if (chargingTime > -1) {
            ViewUtil.initTextViewWithSpannableString(tvChargingTime, new String[]{hours + "", " h ", chargingTime + "", " " + getString(R.string.min)},
                    new String[]{
                            String.valueOf(getResources().getColor(R.color.white)),
                            String.valueOf(getResources().getColor(R.color.white)),
                            String.valueOf(getResources().getColor(R.color.white)),
                            String.valueOf(getResources().getColor(R.color.white))},
                    new String[]{"24", "15", "24", "15"});
        } else {
            tvChargingTime.setText("-- " + getString(R.string.min));
        }

        // Same hours-and-minutes split as charging time, kept in separate variables so the two
        // results do not mix.
        int remainingHours = 0;
        if (timeRemaining >= 60) {
            remainingHours = (int) Math.floor(timeRemaining / 60);
            timeRemaining %= 60;
        }
        if (timeRemaining > -1) {
            ViewUtil.initTextViewWithSpannableString(tvTimeRemaining, new String[]{remainingHours + "", " h ", timeRemaining + "", " " + getString(R.string.min)},
                    new String[]{
                            String.valueOf(getResources().getColor(R.color.white)),
                            String.valueOf(getResources().getColor(R.color.white)),
                            String.valueOf(getResources().getColor(R.color.white)),
                            String.valueOf(getResources().getColor(R.color.white))},
                    new String[]{"24", "15", "24", "15"});

        } else {
            tvTimeRemaining.setText("-- " + getString(R.string.min));
        }

        if (voltageText.equals("--")) {
            tvVoltage.setText(voltageText + " V");
        } else {
            ViewUtil.initTextViewWithSpannableString(tvVoltage, new String[]{voltageText, " V"},
                    new String[]{String.valueOf(getResources().getColor(R.color.white)), String.valueOf(getResources().getColor(R.color.white))},
                    new String[]{"24", "15"});
        }
        if (currentText.equals("--")) {
            tvCurrent.setText(currentText + " A");
        } else {
            ViewUtil.initTextViewWithSpannableString(tvCurrent, new String[]{currentText, " A"},
                    new String[]{String.valueOf(getResources().getColor(R.color.white)), String.valueOf(getResources().getColor(R.color.white))},
                    new String[]{"24", "15"});
        }
        // A null row counts as not charging.
        boolean isCharging = db != null && db.getChargingState();
        if (isCharging) {
            ivChargingCar.setImageResource(R.mipmap.car_charging);
            tvTips.setVisibility(View.GONE);
            llSearchCharging.setVisibility(View.GONE);
        } else {
            // Not charging overwrites what was just rendered for the four charging figures, so
            // readings left in the row are not shown; range and update time are kept.
            tvChargingTime.setText("-- " + getString(R.string.min));
            tvTimeRemaining.setText("-- " + getString(R.string.min));
            tvVoltage.setText("-- V");
            tvCurrent.setText("-- A");
            ivChargingCar.setImageResource(R.mipmap.car_uncharg);
            tvTips.setVisibility(View.VISIBLE);
            llSearchCharging.setVisibility(View.VISIBLE);
        }
        // The gauge gets the charging flag and the scaled power level in both states.
        progressCharging.setCharging(isCharging);
        progressCharging.setCurrentValues(remainingEndurance);
    }

    /**
     * The presenter's failure paths shown here end in onLoadEVVehicleSuccess with the cached row,
     * so that is where the spinner stops after a failure.
     */
    @Override
    public void onLoadEVVehicleFailly() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Loading starts in initView instead.
     */
    @Override
    public void initData() {
    }
}
