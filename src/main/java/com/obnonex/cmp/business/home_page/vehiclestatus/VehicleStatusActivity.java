/*
 * Runs a vehicle check screen. On start it picks car images from the series stored in the local
 * database, loads digital fonts, prepares the scan-bar animator and asks the presenter for status
 * items when the network is good. The presenter reports back through onStartRequest,
 * onDataCallBack, onStopRequest and onFailed. onDataCallBack builds result rows, counts problem
 * items and schedules handler messages that run the scan animation, tick the progress number, then
 * either close the screen or slide to a second page listing the results. The handler, the two
 * animators, translationDistance and duration are shared across these steps, and the second page's
 * check-again button slides back and requests fresh data.
 */
package com.obnonex.cmp.business.home_page.vehiclestatus;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.BaseActivity;
import com.obnonex.cmp.business.adapter.VehicleStatusExpandAdapter;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.customview.NoConsumeScrollView;
import com.obnonex.cmp.customview.TitleLayout;
import com.obnonex.cmp.customview.VehicleScanItemView;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.ButtonUtils;
import com.obnonex.roewe.util.ListUtil;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.model.StatusTypeItem;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.text.NumberFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

/**
 * 车辆体检页面及体检动画
 */
public class VehicleStatusActivity extends BaseActivity<VehicleStatusPresenter> implements VehicleStatusView {
    /**
     * Key matched in onReceiveEvent; a MessageBinder carrying it is shown through onFailed with
     * the binder's message as the error text.
     */
    public static final String EVENT_REFRESH_VEHICLE_FAIL = "vehicle.event.refresh_fail";
    private final String TAG = getClass().getSimpleName();
    private ImageView ivTitleBack;
    /**
     * Read from the "automatic" intent extra. When true, the back icon becomes a close icon, the
     * stored key_need_automatic_scan flag is set to false, and a result with no problem items
     * finishes the screen instead of showing the results page.
     */
    private boolean automatic;//是否自动跳转到该页面
    @BindView(R.id.rl_scan_tip)
    RelativeLayout rlScanTip;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.no_consume_scroll_view)
    NoConsumeScrollView noConsumeScrollView;
    @BindView(R.id.iv_car_be_scanned)
    ImageView ivCarBeScanned;
    @BindView(R.id.tv_scan_progress)
    TextView tvScanProgress;
    @BindView(R.id.tv_scan_progress_bg)
    TextView tvScanProgressBg;
    @BindView(R.id.tv_percent_sign)
    TextView tvPercentSign;
    @BindView(R.id.image_scan_bar_top)
    ImageView ivScanBarTop;
    @BindView(R.id.tv_wait_scan_tip)
    TextView tvWaitScanTip;
    @BindView(R.id.tv_check_again)
    TextView tvCheckAgain;
    @BindView(R.id.ll_scan_result)
    LinearLayout llScanResult;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    @BindView(R.id.iv_scan_finish_car)
    ImageView ivScanFinishCar;
    @BindView(R.id.tv_finish_check_again)
    TextView tvScanFinishCheckAgain;
    @BindView(R.id.lv_scan_finish_result)
    ListView lvScanFinishResult;
    @BindView(R.id.ll_scan_finish_root)
    LinearLayout llScanFinishRoot;
    @BindView(R.id.tv_scan_result)
    TextView tvScanResult;
    /**
     * Created inside post callbacks after the car image is laid out, so it can be null early on;
     * stopAnimator checks for that.
     */
    private ObjectAnimator scanBarAnimator;
    private ObjectAnimator bottomAnimator;
    /**
     * Height of the car image in pixels, which is the distance the scan bar travels; zero means it
     * has not been measured yet, and message 1 uses that to decide whether to rebuild the
     * animator.
     */
    private int translationDistance;
    @BindView(R.id.fl_scan_result)
    FrameLayout flScanResult;
    private VehicleStatusExpandAdapter vehicleStatusExpandAdapter;
    /**
     * Milliseconds for both animators; startScan replaces the initial 1500 with 300 per item, so 5
     * items also give 1500 and 8 items give 2400.
     */
    private int duration = 1500;
    /**
     * Number of items whose status text equals either the abnormal string or the unknown string.
     */
    private int abnormalNum;
    private VehicleStatusPresenter presenter;
    /**
     * Set on each data callback and only read for the log line in onDestroy.
     */
    private long lastUpdateTime = 0;


    /**
     * Messages are posted only by startScan with delays: 1 starts the scan animations, 2 slides to
     * the results page, 3 finishes the activity and 4 writes arg1 as the progress number. The
     * no-argument Handler binds to the looper of the thread creating the activity, so these run on
     * the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Reused for every progress message; fraction digits are set to zero before each format,
        // so arg1 34 is shown as "34".
        NumberFormat numberFormat = NumberFormat.getInstance();

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://启动动画
                    LogUtils.d(TAG, "handleMessage: scroll  msg.arg1=L" + msg.arg1 + ",msg.arg2=" + msg.arg2 + ",duration =" + duration);
                    // A measured car image means the existing animator only needs the new
                    // duration; otherwise it is rebuilt after layout, starting from the car
                    // image's current translationY instead of zero.
                    if (translationDistance != 0) {
                        scanBarAnimator.setDuration(duration);
                    } else {
                        ivCarBeScanned.post(new Runnable() {
                            @Override
                            public void run() {
                                //让扫描动画的也不超过
                                translationDistance = ivCarBeScanned.getHeight();
                                float currentTranslationY = ivCarBeScanned.getTranslationY();
                                LogUtils.d("YYY", "run:currentTranslationY=" + currentTranslationY + " translationDistance=" + translationDistance + ",duration=" + duration);
                                scanBarAnimator = ObjectAnimator.ofFloat(ivScanBarTop, "translationY", currentTranslationY, translationDistance);
                                scanBarAnimator.setInterpolator(new LinearInterpolator());
                                scanBarAnimator.setDuration(duration);
                            }
                        });
                    }

                    //底部有对应的结果动画
                    llScanResult.post(new Runnable() {
                        @Override
                        public void run() {
                            llScanResult.setVisibility(View.VISIBLE);
                            LogUtils.e(TAG, "llScanResult height=" + llScanResult.getHeight() + ",scrollView height=" + noConsumeScrollView.getHeight());
                            // Only overflow is scrolled: a 900 px result list in a 600 px scroll
                            // view moves translationY from 0 to -300 over duration. When the list
                            // fits, neither animator is started, so the scan bar also stays still.
                            int drawnHeight = noConsumeScrollView.getHeight();
                            final int llScanResultHeight = llScanResult.getHeight();
                            if (llScanResultHeight > drawnHeight) {
                                //转动参数设置为0->-(llScanResultHeight-drawnHeight);
                                bottomAnimator = ObjectAnimator.ofFloat(llScanResult, "translationY", 0, -(llScanResultHeight - drawnHeight));
                                bottomAnimator.setDuration(duration);
                                bottomAnimator.setInterpolator(new LinearInterpolator());
                                bottomAnimator.start();
                                scanBarAnimator.start();
                            }
                        }
                    });
                    break;
                case 2:
                    // Sent at 300 ms per item plus 1500 ms, after the scan animation has had time
                    // to finish.
                    showSecondPage();
                    break;
                case 3://无问题，自动关闭
                    // Only scheduled when no item is abnormal or unknown and the screen was opened
                    // automatically.
                    finish();
                    break;
                case 4://动画进度
                    // Message 4 arrives in rising steps of 3 from 1 to 100, so the display climbs
                    // to 100 as the scan ends.
                    numberFormat.setMaximumFractionDigits(0);
                    String result = numberFormat.format(msg.arg1);
                    tvScanProgress.setText(result);
                    break;
            }
        }
    };


    @Override
    public void initData() {
        // Presenter is created and attached before any request is sent; every later requestData
        // call and view callback depends on this.
        presenter = new VehicleStatusPresenter();
        presenter.attachView(this);
        ivTitleBack = titleLayout.getIvBack();
        Intent intent = getIntent();
        if (intent != null) {
            automatic = intent.getBooleanExtra("automatic", false);
        }
        // Registered here and unregistered in onDestroy, so onReceiveEvent only fires while the
        // screen exists.
        EventBus.getDefault().register(this);
        if (automatic) {
            dynamicAddView(ivTitleBack, "background", R.mipmap.close_pic);
            SPUtils.getInstance().put("key_need_automatic_scan", false);
        }

        AssetManager mgr = getAssets();//得到AssetManager
        // Digital-style font for the progress number, its background digits and the percent sign.
        Typeface tf = Typeface.createFromAsset(mgr, "fonts/DS-DIGIB-Bold.ttf");//根据路径得到Typeface

        //修改字体
        tvScanProgress.getPaint().setTypeface(tf);
        tvScanProgressBg.getPaint().setTypeface(tf);
        tvPercentSign.getPaint().setTypeface(tf);
        //扫描结果字体
        Typeface scanTip = Typeface.createFromAsset(mgr, "fonts/mg_blod.ttf");
        tvScanResult.getPaint().setTypeface(scanTip);

        //设置颜色为白色
        tvScanFinishCheckAgain.setTextColor(Color.WHITE);


        //切换车型
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        // The first stored vehicle row decides the car images: the series is upper-cased and
        // mapped to an index, e.g. "zs ev" becomes "ZS EV", index 2, and gets the zs11e pair. An
        // unmatched series keeps -1 and leaves the layout's images; an empty series falls back to
        // the default pair; no row changes nothing.
        if (vehicleDb != null) {
            mSeries = vehicleDb.getSeries();
            if (!TextUtils.isEmpty(mSeries)) {
                // 更换图片
                String seriesUp = mSeries.toUpperCase();
                int seriesInt = -1;
                switch (seriesUp) {
                    case "CN202SR":
                        seriesInt = 0;
                        break;
                    case "ZS11E":
                        seriesInt = 1;
                        break;
                    case "ZS EV":
                        seriesInt = 2;
                        break;

                    case "ZS EV MY":
                        seriesInt = 3;
                        break;
                    case "GLOSTER":
                        seriesInt = 4;
                        break;
                    case "D90":
                        seriesInt = 5;
                        break;
                    case "NEW ZS":
                        seriesInt = 6;
                        break;
                }

                switch (seriesInt) {
                    case 0:
                        ivCarBeScanned.setImageResource(R.mipmap.img_car_y);
                        ivScanFinishCar.setImageResource(R.mipmap.img_car_status);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        ivCarBeScanned.setImageResource(R.mipmap.img_car_zs11e);
                        ivScanFinishCar.setImageResource(R.mipmap.img_car_status_zs11e);
                        break;
                    case 4:
                    case 5:
                        ivCarBeScanned.setImageResource(R.mipmap.vehicle_status_vertical_d90);
                        ivScanFinishCar.setImageResource(R.mipmap.vehicle_status_horizontal_car_d90);
                        break;
                    case 6:
                        ivCarBeScanned.setImageResource(R.mipmap.img_zs11mce_status_y);
                        ivScanFinishCar.setImageResource(R.mipmap.img_zs11mce_status_hor);
                        break;
                }
            } else {
                ivCarBeScanned.setImageResource(R.mipmap.img_car_y);
                ivScanFinishCar.setImageResource(R.mipmap.img_car_status);
            }
        }
        //提前初始化动画
        initScanBarAnimator();
        // The animator is prepared first so translationDistance is normally measured before the
        // first message 1. Without a good network no request is sent and the tip shows the network
        // error text; onResume repeats that check.
        if (NetworkUtil.isGoodNetwork(this)) {
            presenter.requestData();
        } else {
            tvWaitScanTip.setText(R.string.network_abnormal);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!NetworkUtil.isGoodNetwork(this)) {
            tvWaitScanTip.setText(R.string.network_abnormal);
        }
    }


    /**
     * Posting to the car image delays the work until after layout, when getHeight returns the real
     * height; the animator always starts from zero, which is the top of the car.
     */
    private void initScanBarAnimator() {
        ivCarBeScanned.post(new Runnable() {
            @Override
            public void run() {
                //让扫描动画的也不超过
                translationDistance = ivCarBeScanned.getHeight();
                //设置初始位置为汽车顶部，即Y值偏移量为0；
                scanBarAnimator = ObjectAnimator.ofFloat(ivScanBarTop, "translationY", 0, translationDistance);
                scanBarAnimator.setInterpolator(new LinearInterpolator());
            }
        });
    }

    /**
     * Switches the bottom area to the loading state: dialog shown, progress reset to "0", retry
     * hidden and the checking tip visible.
     */
    @Override
    public void onStartRequest() {
        checkOutScanningBottomView(true, false, null);
    }

    /**
     * Returns early when the activity is already destroyed, because a late callback would touch
     * dead views. A non-empty list starts the scan, an empty list shows 0 items and 0 abnormal
     * with no animation, and a null list changes no UI; in all three cases the query event is
     * posted so other modules reload from the database.
     */
    @Override
    public void onDataCallBack(List<StatusTypeItem> typeItemList) {
        if (isDestroyed())
            return;
        lastUpdateTime = System.currentTimeMillis();
        LogUtils.d(TAG, "onDataCallBack,currentThread is :" + Thread.currentThread().getName());
        if (typeItemList != null) {
            if (ListUtil.notEmpty(typeItemList)) {
                startScan(typeItemList);
            } else {
                abnormalNum = 0;
                setScanResult(0, abnormalNum);
            }
        }
        //数据更改，各模块同步更新
        EventBus.getDefault().post(new MessageBinder("control.event.query.db.data"));
    }

    /**
     * Tints the result frame, reuses or creates the adapter, adds one row view per item to the
     * scanning list, counts problem items, writes the summary and schedules every handler message
     * for this scan. Rows are appended without clearing here; showFirstPage removes the previous
     * rows before the next request.
     */
    private void startScan(List<StatusTypeItem> typeItemList) {
        //设置灰色背景
        flScanResult.setBackgroundResource(R.drawable.sp_vehicle_status_gray_3_corners10);
        final int size = typeItemList.size();
        if (vehicleStatusExpandAdapter == null) {
            vehicleStatusExpandAdapter = new VehicleStatusExpandAdapter(this, typeItemList);
        } else {
            vehicleStatusExpandAdapter.setNewList(typeItemList);
        }
        //简单加载界面
        for (StatusTypeItem item : typeItemList) {
            VehicleScanItemView itemView = new VehicleScanItemView(this);
            itemView.setData(item.getTypeName(), item.getTypeStatus());
            llScanResult.addView(itemView);
        }
        abnormalNum = 0;
        for (int i = 1; i <= size; i++) {
            // Indexes run from 1 to size and read item i - 1, so each item is checked once.
            if (TextUtils.equals(vehicleStatusExpandAdapter.getItem(i - 1).getTypeStatus(), getString(R.string.vehicleStatus_abnormal)) ||
                    TextUtils.equals(vehicleStatusExpandAdapter.getItem(i - 1).getTypeStatus(), getString(R.string.unknown))) {
                abnormalNum++;
            }
        }
        setScanResult(size, abnormalNum);
        //300ms后启动动画
        int timeDelay = size * 300;
        // Timing example with 4 items: message 1 after 300 ms, duration 1200 ms, and message 2 or
        // 3 at 1200 + 1500 = 2700 ms. The 300 ms start delay does not change with the item count.
        Message message = handler.obtainMessage(1);
        message.arg2 = size;
        handler.sendMessageDelayed(message, 300);
        duration = timeDelay;

        // Both branches add the same 1500 ms; only the message code differs, closing the screen in
        // the healthy automatic case and showing the results page otherwise.
        if (abnormalNum == 0 && automatic) {//健康状态
            timeDelay = timeDelay + 1500;
            Message msg = handler.obtainMessage(3);
            handler.sendMessageDelayed(msg, timeDelay);
        } else {
            timeDelay = timeDelay + 1500;
            Message msg = handler.obtainMessage(2);
            handler.sendMessageDelayed(msg, timeDelay);
        }

        //进度百分比按照300ms*size 动画 扫描进度按照300ms*数量进行更新
        int temp = duration / 100;
        // Progress step: duration / 100, so 1200 ms gives 12 ms per percent and values 1, 4, 7 …
        // 100 (34 messages) are posted, the last at 1200 ms. At least one item means duration is
        // at least 300, so the step is never zero.
        LogUtils.d(TAG, "startScan: numberDelay =" + (temp));
        for (int i = 1; i <= 100; i = i + 3) {
            Message progressMsg = handler.obtainMessage(4);
            progressMsg.arg1 = i;
            handler.sendMessageDelayed(progressMsg, temp * i);
        }
    }


    @Override
    public void onStopRequest() {
        checkOutScanningBottomView(false, false, null);
    }

    @Override
    public void onFailed(String errMsg) {
        checkOutScanningBottomView(false, true, errMsg);
    }

    /**
     * Joins the total, items and abnormal strings around the two counts, e.g. 5 items with 2
     * problems become total + "5" + items + "2" + abnormal.
     */
    private void setScanResult(int num, int abnormalNum) {
        String result = getResources().getString(R.string.total) + num + getResources().getString(R.string.items) + abnormalNum + getResources().getString(R.string.abnormal);
        tvScanResult.setText(result);
    }

    private String mSeries;

    /**
     * 车辆检查底部view
     *
     * @param startLoading 是否正在加载
     * @param failed       是否失败
     * @param errorMsg     失败提示信息
     */
    private void checkOutScanningBottomView(boolean startLoading, boolean failed, String errorMsg) {
        // A failure takes precedence over startLoading: it hides the dialog, shows the white retry
        // button and puts the error text in the tip. Neither flag set means loading ended
        // normally, so the dialog, retry button and tip area are hidden.
        LogUtils.d(TAG, "startLoading=" + startLoading + "failed=" + failed + "errorMsg" + errorMsg);
        if (failed) {
            hideLoadingDialog();
            tvCheckAgain.setTextColor(Color.WHITE);
            tvCheckAgain.setVisibility(View.VISIBLE);
            tvWaitScanTip.setText(Verifier.existence(errorMsg));
        } else if (startLoading) {
            isOpenFinishActivity = true;
            showLoadingDialog();
            tvScanProgress.setText("0");
            tvCheckAgain.setVisibility(View.INVISIBLE);
            rlScanTip.setVisibility(View.VISIBLE);
            tvWaitScanTip.setText(R.string.your_vehicle_is_being_checked);
        } else {
            hideLoadingDialog();
            tvCheckAgain.setVisibility(View.INVISIBLE);
            rlScanTip.setVisibility(View.GONE);
        }
    }

    //加载第二个页面
    private void showSecondPage() {
        //左移动退出动画
        AnimationSet leftCancel = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.anim_right_cancel);
        clRoot.startAnimation(leftCancel);
        leftCancel.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivScanBarTop.setTranslationY(0);
                llScanFinishRoot.setVisibility(View.VISIBLE);
                llScanResult.setVisibility(View.INVISIBLE);
                clRoot.setVisibility(View.GONE);
                AnimationSet leftIn = (AnimationSet) AnimationUtils.loadAnimation(VehicleStatusActivity.this, R.anim.anim_right_comming);
                ivScanFinishCar.startAnimation(leftIn);
                lvScanFinishResult.setAdapter(vehicleStatusExpandAdapter);
                vehicleStatusExpandAdapter.setOnExpandSubItemListener(lvScanFinishResult::smoothScrollToPosition);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Each button has its own fast double-click guard keyed by its id. The first-page retry
     * requests data only with a good network and otherwise shows the network error through
     * onFailed.
     */
    @OnClick({R.id.tv_check_again, R.id.tv_finish_check_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_again:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_check_again)) {
                    LogUtils.d(TAG, "tv_check_again is checked");
                    if (NetworkUtil.isGoodNetwork(this)) {
                        presenter.requestData();
                    } else {
                        onFailed(getString(R.string.network_abnormal));
                    }
                }
                break;
            case R.id.tv_finish_check_again:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_finish_check_again)) {
                    LogUtils.d(TAG, "tv_scan_finish_check_again is checked");
                    showFirstPage();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //从第二界面加载第一个界面
    private void showFirstPage() {
        //右动画
        AnimationSet rightCancel = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.anim_left_cancel);
        llScanFinishRoot.startAnimation(rightCancel);

        rightCancel.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                llScanResult.removeAllViews();
                flScanResult.setBackgroundResource(R.color.transparent);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llScanFinishRoot.setVisibility(View.GONE);
                clRoot.setVisibility(View.VISIBLE);
                AnimationSet rightIn = (AnimationSet) AnimationUtils.loadAnimation(VehicleStatusActivity.this, R.anim.anim_left_comming);
                clRoot.startAnimation(rightIn);
                vehicleStatusExpandAdapter.setOnExpandSubItemListener(null);
                vehicleStatusExpandAdapter.clear();
                presenter.requestData();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Only refresh-failure events are handled; every other MessageBinder key is ignored here.
     */
    @Subscribe
    public void onReceiveEvent(MessageBinder messageBinder) {
        if (messageBinder.contrastKey(EVENT_REFRESH_VEHICLE_FAIL)) {//刷新失败
            onFailed(messageBinder.getMessage());
        }
    }

    /**
     * Running animators are cancelled when the screen is hidden; queued handler messages stay
     * pending until onDestroy removes them.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopAnimator();
    }

    /**
     * Both animators are created lazily, so each is checked for null before checking whether it is
     * running.
     */
    private void stopAnimator() {
        if (scanBarAnimator != null && scanBarAnimator.isRunning()) {
            scanBarAnimator.cancel();
        }
        if (bottomAnimator != null && bottomAnimator.isRunning()) {
            bottomAnimator.cancel();
        }

    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed first so none of them calls finish, starts animators or
        // updates views after destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        long currentTimeMillis = System.currentTimeMillis();
        long lastRefreshTime = lastUpdateTime;//当前页面最次更新时间
        //数据更改，各模块同步更新
        EventBus.getDefault().post(new MessageBinder("control.event.refreshdata"));
        LogUtils.d(TAG, "currentTime:" + currentTimeMillis + " - lastUpdateTime  = " + (currentTimeMillis - lastRefreshTime));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_vehicle_state;
    }

    /**
     * Left empty; loading feedback comes from checkOutScanningBottomView.
     */
    @Override
    public void dismissLoadingProgress() {

    }

    @Override
    public void showLoadingProgress() {

    }

    /**
     * Returns the activity itself as the context for presenter-side work.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
