/*
 * Shows a driving-behaviour report for one trip at a time, for a vehicle picked from the local
 * vehicle database, and lets the user page through that vehicle's trips. createContentLayout picks
 * the layout and binds views, initData reads the last chosen VIN, and initView asks
 * setVehicleDatas to load vehicles asynchronously and then request the first page of trips from
 * the presenter. onSuccess appends each page to saveList and renders one trip via setContent; the
 * arrow handlers move saveNum through saveList and request the next page when the end is reached.
 * saveList, saveNum, leftNum and isLastNum are shared by these paths, and the vehicle dialog
 * resets them all when the VIN changes.
 */
package com.obnonex.cmp.business.driverbehavior;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rg.function.utils.Verifier;
import com.rg.ui.basetitle.TBaseTitleBar;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.adapter.DriverBehaviorBottomAdapter;
import com.obnonex.cmp.business.driverbehavior.map.DriverBehaviorMapActivity;
import com.obnonex.cmp.business.driverbehavior.share.DriverBehaviorShareIMMActivity;
import com.obnonex.cmp.business.driverbehavior.view.ColorArcProgressBar;
import com.obnonex.cmp.common.DensityUtil;
import com.obnonex.cmp.common.TimeUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.VehicleManagementEntity;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.rxhttpv2.entities.TripDetail;
import com.obnonex.cmp.rxhttpv2.entities.TripList;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.util.SharedPreferencesUtil;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindMultiCallback;

/**
 * 驾驶行为
 */

public class DriverBehaviorActivity extends MVPBaseActivity<DriverBehaviorContract.View, DriverBehaviorPresenter>
        implements DriverBehaviorContract.View {


    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.average_tv)
    TextView averageTv;

    @BindView(R.id.track)
    TextView track;
    @BindView(R.id.not_tv)
    TextView noTv;

    @BindView(R.id.progress_fl)
    FrameLayout progressFl;
    @BindView(R.id.frist_one_fl)
    FrameLayout fristOneFl;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.left_iv)
    ImageView leftIv;


    /**
     * Offset passed to the presenter for the next page; onSuccess only appends a page when
     * saveList.size() equals this value, and then displays the trip at this index.
     */
    private int leftNum = 0;
    /**
     * Passed unchanged as the second getList argument; it stays 10, matching the "fewer than ten
     * trips" check in onSuccess.
     */
    private int rightNum = 10;
    /**
     * Id of the trip on screen, set by setContent and handed to the share and map screens.
     */
    private String TripId = "";
    private String TAG = "DriverBehaviorActivity";
    /**
     * VIN sent with every trip request; setVehicleDatas only sets it when the saved VIN matches a
     * stored vehicle, otherwise it keeps its empty start value.
     */
    private String vinCode = "";
    private List<VehicleDb> vehicleDbs;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    //最大速度
    @BindView(R.id.max_speed)
    TextView maxSpeed;
    // 存数据的集合
    private ArrayList<TripDetail> saveList;
    //结果集合
    private ArrayList<TripDetail> list;
    // 80-100
    @BindView(R.id.eighty_speed)
    TextView eightySpeed;
    //100+
    @BindView(R.id.one_hundred_speed)
    TextView oneHundredSpeed;
    @BindView(R.id.no_data_iv)
    ImageView noDataIv;
    //持续时长
    @BindView(R.id.duration)
    TextView duration;
    //平均速度
    @BindView(R.id.average)
    TextView average;
    @BindView(R.id.max_speed_ll)
    LinearLayout maxSpeedLl;
    //80-100的提示语
    @BindView(R.id.eighty_speed_ll)
    LinearLayout eightySpeedLl;
    //100+的提示语
    @BindView(R.id.one_hundred_speed_ll)
    LinearLayout oneHundredSpeedLl;
    @BindView(R.id.duration_ll)
    LinearLayout durationLl;
    //时间
    @BindView(com.rg.ui.R.id.time)
    TextView time;
    @BindView(R.id.no_data_fm)
    LinearLayout no_data_fm;
    @BindView(R.id.second_rl)
    RelativeLayout secondRl;
    @BindView(R.id.three_rl)
    RelativeLayout threeRl;

    //行程中的里程
    @BindView(R.id.odometer)
    TextView odometer;
    //行程中的里程的提示语
    @BindView(R.id.odometer_ll)
    LinearLayout odometerLl;
    //油耗、能耗
    @BindView(R.id.fuelEfficiency)
    TextView fuelEfficiency;
    @BindView(R.id.fuelEfficiency_tv)
    TextView fuelEfficiencyTv;
    //平均速度的提示
    @BindView(R.id.average_ll)
    LinearLayout averageLl;
    //加速的提示
    @BindView(R.id.acceleration_ll)
    LinearLayout accelerationLl;
    //急减速的提示
    @BindView(R.id.harsh_ll)
    LinearLayout harshLl;
    //急转弯的提示
    @BindView(R.id.suddenturn_ll)
    LinearLayout suddenturnLl;
    //超速的提示
    @BindView(R.id.overspeed_ll)
    LinearLayout overspeedLl;
    //能量效率的提示
    @BindView(R.id.fuelEfficiency_ll)
    LinearLayout fuelEfficiencyLl;
    //能量效率的单位
    @BindView(R.id.tv_efficiency_unit)
    TextView efficiencyUnit;

    @BindView(R.id.odometer_tv)
    TextView odometerTv;
    @BindView(R.id.duration_tv)
    TextView durationTv;
    private List<VehicleManagementEntity> datas;
    private BottomSheetDialog mBottomSheet;
    private SharedPreferencesUtil sp;
    /**
     * VIN remembered in preferences from the last dialog selection, read once in initData.
     */
    private String saveVinCode = "";
    @BindView(R.id.submit_not_tv)
    TextView submitNotTv;
    private ImageButton imageRightButton;
    /**
     * True once no more pages should be fetched, so the forward arrow stops requesting data and
     * hides at the last stored trip.
     */
    private boolean isLastNum = false;
    @BindView(R.id.myProgress02)
    ColorArcProgressBar myProgress02;


    @BindView(R.id.acceleration)
    TextView acceleration;
    @BindView(R.id.harsh)
    TextView harsh;
    @BindView(R.id.suddenturn)
    TextView suddenturn;
    @BindView(R.id.overspeed)
    TextView overspeed;

    @BindView(R.id.acceleration_iv)
    ImageView accelerationIv;
    @BindView(R.id.harsh_iv)
    ImageView harshIv;
    @BindView(R.id.suddenturn_iv)
    ImageView suddenturnIv;
    @BindView(R.id.overspeed_iv)
    ImageView overspeedIv;
    private boolean isSelectOk = true;
    // 存储当前条数
    private int saveNum = 0;

    @Override
    public void initData() {

        // saveVinCode must be read here because the async vehicle callback in setVehicleDatas
        // compares each vehicle's VIN against it.
        sp = new SharedPreferencesUtil(getContext());
        saveVinCode = sp.getStringValue("vinCode");

    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {

        // The first stored vehicle's series chooses between two layouts: one for two specific
        // model markers, the default otherwise, including when no vehicle is stored.
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vehicleDb != null) {
            if (vehicleDb.getSeries().toUpperCase().contains("GLOSTER") || vehicleDb.getSeries().toUpperCase().contains("D90")) {
                setContentLayout(R.layout.d90_driver_behavior_activity);
            } else {
                setContentLayout(R.layout.driver_behavior_activity);
            }
        } else {
            setContentLayout(R.layout.driver_behavior_activity);
        }
        //下方ButterKnife.bind()方法必须调用，不能省略。
        ButterKnife.bind(this);
        // The flag is set true while the screen opens, cleared by the first successful response in
        // onSuccess and again in onDestroy.
        DriverConstant.isFristCome = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DriverConstant.isFristCome = false;
    }

    // 停止滚动
    private void stopRoll() {
        // Returning true consumes every touch event, so the scroll view never receives drags and
        // cannot scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    @Override
    public void initView() {

        saveList = new ArrayList<>();
        getTitleBar().setTitleText(R.string.smart_drive);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        imageRightButton = getTitleBar().getTbaseTitleLayoutImgright();
        imageRightButton.setVisibility(View.VISIBLE);
        imageRightButton.setImageResource(R.mipmap.share);
        //监听TitleBar上的分享按钮
        getTitleBar().setRightImgBtnOnClickListener(new TBaseTitleBar.OnTbaseTitleRightImgBtnViewClickListener() {
            @Override
            public void onClick(View v) {

                // The screenshot of the whole report is stored in a static field of the share
                // screen before it starts, and the current TripId goes with it as the "id" extra.
                DriverBehaviorShareIMMActivity.bitmap = ScreenShot.getBitmapByView(scrollView);
                Intent intent = new Intent(DriverBehaviorActivity.this, DriverBehaviorShareIMMActivity.class);
                intent.putExtra("id", TripId);
                startActivity(intent);

            }
        });


        // The vehicle switch is shown through submitNotTv instead; setVehicleDatas makes that
        // visible only when at least two vehicles exist.
        submitTv.setVisibility(View.GONE);

        // 加载圈
        showLoadingProgress();
        setVehicleDatas();

    }

    //获取VehicleDb的数据
    private void setVehicleDatas() {

        // Runs on the async LitePal query, so vinCode and datas are only ready inside this
        // callback, which is also where the first trip request is made.
        DataSupport.findAllAsync(VehicleDb.class).listen(new FindMultiCallback() {
            @Override
            public <T> void onFinish(List<T> t) {
                vehicleDbs = (List<VehicleDb>) t;
                if (vehicleDbs != null && vehicleDbs.size() > 0) {
                    for (int i = 0; i < vehicleDbs.size(); i++) {
                        // datas is rebuilt from the whole vehicle list for each vehicle that has a
                        // VIN, so the activation flags below are applied to the newest copy.
                        if (Verifier.isNotNUll(vehicleDbs.get(i).getVinCode())) {
                            datas = VehicleManagementEntity.formatOfDb(vehicleDbs);
                            // With a remembered VIN, the matching entry is highlighted and becomes
                            // the request VIN; with none, the first database vehicle is only
                            // highlighted and vinCode stays empty.
                            if (saveVinCode.length() != 0) {
                                for (int j = 0; j < datas.size(); j++) {
                                    if (datas.get(j).getVinCode().equals(saveVinCode)) {
                                        datas.get(j).setCurrentActivated(true);
                                        vinCode = saveVinCode;
                                    }
                                }
                            } else {
                                // 从VehicleDb里拿到vincode用来设置高亮显示
                                String vinStr = DataSupport.findFirst(VehicleDb.class).getVinCode();
                                for (int j = 0; j < datas.size(); j++) {
                                    if (datas.get(j).getVinCode().equals(vinStr)) {
                                        datas.get(j).setCurrentActivated(true);
                                    }
                                }
                            }
                        } else if (datas == null) {
                            datas = new ArrayList<>();
                        }
                    }
                } else {
                    datas = new ArrayList<>();
                }

                // The vehicle switch only makes sense with two or more vehicles; the click handler
                // enforces the same limit.
                if (datas.size() < 2) {
                    submitNotTv.setVisibility(View.GONE);

                } else {
                    submitNotTv.setVisibility(View.VISIBLE);

                }
                // Without a usable network the empty-state view is shown at once and no request is
                // made, so the loading spinner must be dismissed here too.
                if (!NetworkUtil.isGoodNetwork(DriverBehaviorActivity.this)) {
                    noNetWorkData();
                    dismissLoadingProgress();
                } else {
                    mvpPresenter.getList(leftNum, rightNum, vinCode);
                }
            }
        });

    }

    private void showDriverDialog(List<VehicleManagementEntity> datas) {

        mBottomSheet = new BottomSheetDialog(this);
        View contentView = getLayoutInflater().inflate(R.layout.driver_behavior_bottom_dialog, null);

        mBottomSheet.setContentView(contentView);
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheet != null) {
                    mBottomSheet.dismiss();
                }

            }
        });
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        DriverBehaviorBottomAdapter madapter = new DriverBehaviorBottomAdapter();
        recyclerView.setAdapter(madapter);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Each row gets 50dp, capped at 250dp for more than five vehicles; three vehicles give
        // 150dp, eight give 250dp with scrolling.
        if (datas.size() > 5) {
            layoutParams.height = DensityUtil.dip2px(getContext(), 250);
        } else {
            layoutParams.height = DensityUtil.dip2px(getContext(), datas.size() * 50);
        }
        recyclerView.setLayoutParams(layoutParams);
        madapter.setNewData(datas);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one entry stays activated: all flags are cleared before the tapped one
                // is set, then the adapter redraws.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setCurrentActivated(false);
                }
                datas.get(position).setCurrentActivated(true);
                adapter.notifyDataSetChanged();
                if (mBottomSheet != null) {
                    vinCode = datas.get(position).getVinCode();

                    // The choice is saved so the next initData starts from this vehicle.
                    sp.putValue("vinCode", vinCode);
                    // Paging state is reset to the first page of the new vehicle; without clearing
                    // saveList, onSuccess would compare leftNum 0 against the old list size and
                    // drop the new page.
                    saveList.clear();
                    DriverConstant.isFristCome = true;
                    isSelectOk = true;
                    leftNum = 0;
                    rightNum = 10;
                    if (!NetworkUtil.isGoodNetwork(DriverBehaviorActivity.this)) {
                        noNetWorkData();
                        mBottomSheet.dismiss();
                    } else {
                        showLoadingProgress();
                        mvpPresenter.getList(leftNum, rightNum, vinCode);
                        mBottomSheet.dismiss();
                    }
                }

            }
        });
        mBottomSheet.show();
    }

    //没有数据时
    private void noData() {

        // Only switches to the empty view when nothing has been loaded, so trips already shown
        // stay visible after a failed or empty later page.
        if (saveList.size() == 0) {
            if (imageRightButton != null) {
                imageRightButton.setVisibility(View.INVISIBLE);

            }
            no_data_fm.setVisibility(View.VISIBLE);
            noDataIv.setBackgroundResource(R.mipmap.no_date);
            noTv.setText(R.string.no_record);
            scrollView.setVisibility(View.GONE);
        }

    }

    private void successData() {
        scrollView.setVisibility(View.VISIBLE);
        no_data_fm.setVisibility(View.GONE);
        noDataIv.setBackgroundResource(R.mipmap.no_date);
        noTv.setText(R.string.no_record);

    }

    //没有网络时
    private void noNetWorkData() {
        // With trips already loaded only a toast is shown; the full no-network view replaces the
        // report only when saveList is empty.
        if (saveList.size() == 0) {
            if (imageRightButton != null) {
                imageRightButton.setVisibility(View.INVISIBLE);
            }
            no_data_fm.setVisibility(View.VISIBLE);
            noDataIv.setBackgroundResource(R.mipmap.img_no_network);
            noTv.setText(R.string.sorry_no_network);
            scrollView.setVisibility(View.GONE);
        } else {
            ToastFlash.showSuccess(R.string.network_abnormal);
        }
    }

    @Override
    public void onStartList() {
        LogUtils.d(TAG, " onStartList：");
    }

    @Override
    public void onSuccess(TripList tripList) {
        int totalNum = tripList.getData().getTotalNum();
        DriverConstant.isFristCome = false;

        leftIv.setVisibility(View.VISIBLE);
        // At offset 0 there is no earlier trip, so the backward arrow is hidden; the forward arrow
        // is shown until the checks below decide otherwise.
        if (leftNum == 0) {
            rightIv.setVisibility(View.INVISIBLE);
        } else {
            rightIv.setVisibility(View.VISIBLE);
        }

        //行程总数
        if (totalNum != 0) {
            list = tripList.getData().getTrips();
            LogUtils.d(TAG, " onSuccess：" + JsonUtil.toString(list));
            //这次请求的行程数
            if (list != null && list.size() != 0) {
                // Guards against appending a page twice or out of order: the page is kept only if
                // it starts exactly where saveList ends.
                if (saveList.size() == leftNum) {
                    saveList.addAll(list);
                }
                if (imageRightButton != null) {
                    imageRightButton.setVisibility(View.VISIBLE);

                }
                // i is the last index of this page; a single trip on the first page hides both
                // arrows.
                int i = (list.size() - 1);
                //i==0说明只有一条数据
                if (i == 0 && leftNum == 0) {

                    leftIv.setVisibility(View.INVISIBLE);
                    rightIv.setVisibility(View.INVISIBLE);
                    isLastNum = true;
                } else if (i < 9) {
                    isLastNum = true;
                } else if (saveList.size() == (totalNum)) {
                    isLastNum = true;
                } else {
                    isLastNum = false;
                }

                // After a page loads, the first trip of that page (index leftNum) becomes the one
                // shown.
                saveNum = leftNum;

                successData();
                setContent(saveList.get(leftNum));

            } else {
                if (saveList.size() == 0) {
                    noData();
                }
            }
            dismissLoadingProgress();
        } else {
            if (imageRightButton != null) {
                imageRightButton.setVisibility(View.INVISIBLE);
            }
            noData();
            dismissLoadingProgress();
        }

    }

    private boolean checkIsEv(String vin) {
        boolean isEv = false;
        List<VehicleDb> all = DataSupport.findAll(VehicleDb.class);
        if (all != null && all.size() > 0) {

            VehicleDb vehicleDb = null;
            // The loop stops at the first vehicle whose VIN equals vin; if none matches, the last
            // stored vehicle is the one whose series is tested.
            for (int i = 0; i < all.size(); i++) {
                vehicleDb = all.get(i);

                if (vin.equals(vehicleDb.getVinCode())) {
                    break;
                }

            }

            // The series is upper-cased and searched for electric-model markers, which switches
            // the efficiency label and unit to the battery variant.
            if (vehicleDb != null && (vehicleDb.getSeries().toUpperCase().contains("ZS11E") || vehicleDb.getSeries().toUpperCase().contains("ZS EV")|| vehicleDb.getSeries().toUpperCase().contains("ZS EV MY"))) {

                isEv = true;
            }

        }

        return isEv;
    }

    private void setContent(TripDetail tripDetail) {

        if (checkIsEv(tripDetail.getVin())) {
            fuelEfficiencyTv.setText(R.string.battery_efficiency);
            efficiencyUnit.setText("km/kWh");
        } else {
            fuelEfficiencyTv.setText(R.string.driver_hehavior_fuel);
            efficiencyUnit.setText("km/L");
        }

        //油耗
        fuelEfficiency.setText("" + rvZeroAndDot(tripDetail.getFuelEfficiency()));
        odometer.setText("" + rvZeroAndDot(tripDetail.getOdometer()));
        //平均速度
        average.setText("" + rvZeroAndDot(tripDetail.getAverageSpeed()));
        myProgress02.setIsNeedDial(true);
        // The score picks the dial's colour band: at most 49 gives 1, above 49 up to 89 gives 2,
        // above 89 gives 3, e.g. a score of 72 uses band 2.
        if (tripDetail.getDriveScore() <= 49) {
            myProgress02.setSweepGradientColor(this, 1);
        } else if (tripDetail.getDriveScore() > 49 && tripDetail.getDriveScore() <= 89) {
            myProgress02.setSweepGradientColor(this, 2);
        } else if (tripDetail.getDriveScore() > 89) {
            myProgress02.setSweepGradientColor(this, 3);
        }
        myProgress02.setCurrentValues(tripDetail.getDriveScore());
        // The trip length is the end minus start timestamp, passed as a string to TimeUtil for
        // formatting.
        String s = TimeUtil.stampToDateChian(tripDetail.getEndTime() - tripDetail.getStartTime() + "");
        //持续时长
        duration.setText(s + "");
        //加速
        acceleration.setText("" + rvZeroAndDot(tripDetail.getAccelerationNum()));
        // 急减速
        harsh.setText("" + rvZeroAndDot(tripDetail.getHarshBreakingNum()));
        //急转弯
        suddenturn.setText("" + rvZeroAndDot(tripDetail.getSuddenTurnNum()));
        //超速
        overspeed.setText("" + rvZeroAndDot(tripDetail.getOverSpeedNum()));
        String startTime = TimeUtil.stampToDate(tripDetail.getStartTime() + "");
        // Only the part of the formatted start time before the first "/" is kept and shown in
        // front of the full formatted end time.
        String[] split = startTime.split("/");
        String startYear = split[0];
        String endTime = TimeUtil.stampToDate(tripDetail.getEndTime() + "");
        time.setText(startYear + " - " + endTime);

        maxSpeed.setText(rvZeroAndDot(tripDetail.getMaxSpeed()) + "km/h");
        eightySpeed.setText(rvZeroAndDot(tripDetail.getOverSpeed80()) + "km");
        oneHundredSpeed.setText(rvZeroAndDot(tripDetail.getOverSpeed120()) + "km");
        // Updating TripId here keeps the share and map screens pointed at the trip currently on
        // screen.
        TripId = tripDetail.getTripId();

    }

    @Override
    public void Failure() {
        LogUtils.d(TAG, " Failure：");
        // Keeps already loaded trips on screen; the empty view appears only when nothing has
        // loaded yet.
        if (saveList.size() == 0) {
            noData();
        }
        dismissLoadingProgress();
    }

    //去掉小数点后面多余的0和小数点

    @Override
    public String rvZeroAndDot(String num) {
        // An empty input is returned as it is.
        if (num.isEmpty()) {
            return num;
        }
        // Trailing zeros are only stripped when a dot exists after the first character, so
        // integers like "100" keep their zeros.
        if (num.indexOf(".") > 0) {
            //正则表达
            num = num.replaceAll("0+?$", "");//去掉后面无用的零
            num = num.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }

        String[] str = num.split("\\.");
        if (str.length > 1) {
            // More than two decimals are rounded to two via String.format, e.g. "1.23456" becomes
            // "1.23"; one or two decimals are left as they are.
            if (str[1].length() > 2) {
                //保留两位小数
                num = String.format("%.2f", Double.valueOf(num));
            }
        }

        num = num.trim();
        return num;
    }


    @OnClick({  R.id.right_iv, R.id.left_iv,
            R.id.submit_tv, R.id.track, R.id.submit_not_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_iv:

                // The right arrow steps back toward index 0; at 0 it does nothing, and reaching 0
                // hides itself.
                if (saveNum > 0) {

                    saveNum--;
                    if (saveNum >= 0) {

                        if (saveNum <= 0) {

                            setContent(saveList.get(saveNum));
                            leftIv.setVisibility(View.VISIBLE);
                            rightIv.setVisibility(View.INVISIBLE);
                        } else {
                            leftIv.setVisibility(View.VISIBLE);
                            rightIv.setVisibility(View.VISIBLE);
                            setContent(saveList.get(saveNum));
                        }
                    }

                }

                break;
            case R.id.left_iv:
                // At the last stored trip, with more pages available, the next page is requested
                // at offset saveList.size(); the response later moves saveNum to that offset via
                // onSuccess.
                if (saveNum == (saveList.size() - 1) && !isLastNum) {
                    leftNum = saveList.size();
                    //获取最新的数据
                    if (!NetworkUtil.isGoodNetwork(DriverBehaviorActivity.this)) {
                        noNetWorkData();
                        return;
                    } else {
                        showLoadingProgress();
                        mvpPresenter.getList(leftNum, rightNum, vinCode);
                    }
                }

                // Advances only within saveList; when a page was just requested, saveNum stays on
                // the last stored trip until the response arrives.
                if (saveNum < saveList.size() - 1) {
                    saveNum++;
                }

                if (saveNum < saveList.size()) {
                    // On the last stored trip the forward arrow is hidden only if no further page
                    // exists, so the user can still trigger a fetch.
                    if (saveNum == saveList.size() - 1) {
                        setContent(saveList.get(saveNum));
                        rightIv.setVisibility(View.VISIBLE);
                        if (isLastNum) {
                            leftIv.setVisibility(View.INVISIBLE);
                        }

                    } else {

                        rightIv.setVisibility(View.VISIBLE);
                        leftIv.setVisibility(View.VISIBLE);
                        setContent(saveList.get(saveNum));
                    }
                } else {
                    rightIv.setVisibility(View.INVISIBLE);
                }

                break;

            case R.id.submit_not_tv:
                //选择车辆
                if (datas != null && datas.size() >= 2) {
                    showDriverDialog(datas);
                }

                break;
            case R.id.submit_tv:
                //选择车辆
                if (datas != null && datas.size() >= 2) {
                    showDriverDialog(datas);
                }

                break;
            case R.id.track:
                // The map screen gets the id of the trip on screen through the "id" extra.
                Intent intent = new Intent(this, DriverBehaviorMapActivity.class);
                intent.putExtra("id", TripId);
                startActivity(intent);
                break;
        }
    }
}
