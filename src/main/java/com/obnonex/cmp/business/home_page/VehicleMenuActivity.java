/*
 * Runs the home screen as a two-page ViewPager. Page 0 is a menu fragment built from the
 * presenter's VehicleMenuEntity, and page 1 is a control fragment chosen from the stored vehicle
 * series. initData registers a broadcast receiver and reads login and scan state.
 * createContentLayout binds views and registers with EventBus. initView wires the page listener
 * and asks the presenter for a version check and data, which come back through onFindData,
 * setMessageCount, setPhone and receiverVersion. The shared CMPApplication.mHomePage (203 status
 * page, 204 control page) is written on every page change and read to restore the page after
 * reloads.
 */
package com.obnonex.cmp.business.home_page;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.readystatesoftware.viewbadger.BadgeView;
import com.rg.function.utils.TBaseManager;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.adapter.FragmentAdapterDynamic;
import com.obnonex.cmp.business.entrance.ForceLoginDialog;
import com.obnonex.cmp.business.home_page.control.ControlD90Fragment;
import com.obnonex.cmp.business.home_page.control.ControlFragment;
import com.obnonex.cmp.business.home_page.control.ControlZS11MCEFragment;
import com.obnonex.cmp.business.home_page.control.ControlZSEFragment;
import com.obnonex.cmp.business.home_page.menu.MenuFragment;
import com.obnonex.cmp.business.home_page.vehiclemanagement.VehicleManagementActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a.RegisterVehicleAActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.business.message.MessageMenuActivity;
import com.obnonex.cmp.common.AppShortCutUtil;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.contract_entity.VehicleMenuEntity;
import com.obnonex.cmp.customview.version_update.UpdateVersionDialog;
import com.obnonex.cmp.customview.version_update.UpdateVersionInfo;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.HaveHighRankPush;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.mputil.MPRequestUtilV11;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.v1.utils.ScreenUtil;
import com.obnonex.roewe.widgets.CustomAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

/**
 * Implements the presenter's view contract. Calls to the presenter go through the inherited
 * mvpPresenter field.
 */
public class VehicleMenuActivity extends MVPBaseActivity<VehicleMenuContract.View, VehicleMenuPresenter> implements VehicleMenuContract.View {
    //菜单页检查车控
    public static final String MENU_KEY = "vma.menu_check_control";
    /**
     * When posted, onVehicleMenuReceive reloads data and returns to page 0. MYPROFILE_KEY gets the
     * same handling.
     */
    public static final String VEHICLEMANAGEMENT_KEY = "vma.vehicle_management";
    public static final String MYPROFILE_KEY = "vma.myprofile";
    //注册车辆车名字修改
    public static final String VEHICLENAMEUPADTE_KEY = "vma.vehicle_name_update";
    /**
     * When posted, onVehicleMenuReceive reloads data and shows a dialog offering to register a
     * vehicle.
     */
    public static final String CONTROLBUS_KEY = "vma.control";
    //刷新车况数据
    public static final String CONTROLREFRESHDATA = "vma.control_refreshdata";
    //token is failed
    public static final String TOKEN_FAILURE = "vma.token.failure.show.dialog";
    // 刷新车况
    public static final String VEHICLE_REFRESH_DATA = "vma.vehicle.refresh.data";

    /**
     * Stored under key_bindcar_type before vehicle management opens. refreshVehicleData reads it
     * to pick a page only when mHomePage is neither 203 nor 204.
     */
    private static final int TYPE_BIND_CAR = 202;

    @BindView(R.id.av_viewPager)
    ViewPager avViewPager;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.ll_title_back)
    LinearLayout titleBarLeft;
    @BindView(R.id.title_bar_center)
    TextView titleBarCenter;
    @BindView(R.id.title_bar_right)
    RadioButton titleBarRight;
    @BindView(R.id.ll_update_time)
    LinearLayout tlUpdateLayout;
    @BindView(R.id.title_time)
    TextView titleTime;
    @BindView(R.id.title_bar_update_time)
    TextView titleBarUpdateTime;


    private Context mContext;
    private final String TAG = getClass().getSimpleName();
    /**
     * Rebuilt by initFragments: index 0 is the menu fragment and index 1 is the control fragment.
     */
    private List<Fragment> fragments;
    private BadgeView badgeView;
    /**
     * Only used in onDestroy, where any queued callbacks are cleared.
     */
    private Handler handler;
    /**
     * Latest entity from onFindData. It stays null until the first data arrives; the page listener
     * passes it anyway, and initViewPageOne/Two then fall back to the default title.
     */
    private VehicleMenuEntity mEntity;
    /**
     * Defaults to true. It is refreshed from UserLoginDb in initData and on every title click, and
     * gates the message-count request in onResume.
     */
    private boolean isFirstLogin = true;
    /**
     * Both timestamps are set to the same value each time page 1 is selected without a pending
     * automatic scan.
     */
    private long lastChangePagerTime = 0;
    private long currentChangePagerTime = 0;
    /**
     * Loaded from key_need_automatic_scan, then narrowed by saveScanWindowStatus. The first switch
     * to page 1 while it is true clears it instead of posting a refresh.
     */
    private boolean needScanToday;
    private VehicleDb vehicleDb = null;
    /**
     * Dial target for call(). setPhone replaces it only with a value that passes
     * Verifier.isNotNUll.
     */
    private String phone = "0000000000";
    private String languageType;
    private String messageType;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Broadcast actions handled by the receiver built in initData.
     */
    public static final String  NOTIFY_ACTIVITY_ACTION="notify_Message";
    public static final String  NOTIFY_ACTIVITY_ALARM="notify_alarm";

    @Override
    public void initData() {
        mContext = this;

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A message broadcast only refreshes the badge count. An alarm broadcast reloads
                // data and restores the page from mHomePage; values other than 203 or 204 leave
                // the page as it is.
                if(intent.getAction().equals(NOTIFY_ACTIVITY_ACTION)){
                    mvpPresenter.getMessageCount();
                }else if(intent.getAction().equals(NOTIFY_ACTIVITY_ALARM)){
                    LogUtils.d(TAG,"onReceive");
                    mvpPresenter.queryData();
                    LogUtils.d(TAG, "mHomePage:" + CMPApplication.mHomePage);

                    if (CMPApplication.mHomePage == 204) {//车控页
                        avViewPager.setCurrentItem(1);
                    } else if (CMPApplication.mHomePage == 203) {//车况页面
                        avViewPager.setCurrentItem(0);
                    }
                }

            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(NOTIFY_ACTIVITY_ACTION);
        intentFilter.addAction(NOTIFY_ACTIVITY_ALARM);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(broadcastReceiver, intentFilter);
        handler = new Handler();

        Bundle bundle = getIntent().getExtras();

        // Launch extras are optional. Without them, no offline broadcast is sent and no login
        // screen opens.
        if (null != bundle) {
            messageType = bundle.getString("messageType");
            // Message types 501 and 503 are forwarded as an explicit broadcast to
            // ForceOfflineReceiver, with page_id set to the same type.
            if ("501".equals(messageType) || "503".equals(messageType)) {
                Intent intent = new Intent("com.example.broadcastbestpractice.FORCE_OFFLINE");
                intent.setComponent(new ComponentName("com.welreria.iov.india","com.obnonex.cmp.business.home_page.ForceOfflineReceiver"));
                intent.putExtra("page_id", messageType);
                sendBroadcast(intent);

            }
            // Opens the login screen on top of this one when the launcher asked for it.
            if (bundle.getBoolean("isToLogin")) {
                goToActivity(LoginActivity.class);
            }
        }

        // Capacity 2 matches the two pages.
        fragments = new ArrayList<>(2);
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        if (userLoginDb != null) {
            LogUtils.d(TAG, "userLoginDb=" + userLoginDb.toString());
            // Without a login row, isFirstLogin keeps its default of true.
            isFirstLogin = userLoginDb.getFirstLogin();
        }

        needScanToday = SPUtils.getInstance().getBoolean("key_need_automatic_scan");
        mvpPresenter.getPhone();
        // Needs a UserInfoDb row to exist, because the findFirst result is dereferenced directly.
        languageType = DataSupport.findFirst(UserInfoDb.class).getLanguageType();
        // May be null here; initFragments reads it again before choosing the control fragment.
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setTitleLayout(R.layout.vehicle_menu_titlebar_layout);
        setContentLayout(R.layout.activity_vehicle_menu);

        // Binding must follow the layout calls so the @BindView fields resolve. EventBus
        // registration is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        LogUtils.d("====================屏幕高度，dp:" + ScreenUtil.height(this).dp + ",px:" + ScreenUtil.height(this).px);
        LogUtils.d("====================屏幕宽度，dp:" + ScreenUtil.width(this).dp + ",px:" + ScreenUtil.width(this).px);

        titleTime.setText(getString(R.string.updatedTime));
        dynamicAddView(titleBarRight, "button", R.mipmap.icon_message);//右侧空显示的图片
        dynamicAddView(ivTitleBack, "background", R.mipmap.icon_menu);//左侧imageview显示的图片

        // The left title button returns to page 0. initViewPageTwo shows it and initViewPageOne
        // hides it.
        titleBarLeft.setOnClickListener(view -> avViewPager.setCurrentItem(0));

        // The badge attaches to the message button; setMessageCount sets its text and visibility.
        badgeView = new BadgeView(this, titleBarRight);
        badgeView.setPadding(8, 4, 8, 4);
        badgeView.setBackgroundResource(com.obnonex.roewe.R.drawable.sp_badge);
        badgeView.setTextColor(findColorByid(com.obnonex.roewe.R.color.white));
        badgeView.setTextSize(10);
        badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);

        // Placeholder until setUpdateTime receives a nonzero time.
        titleBarUpdateTime.setText("---");


        // Each page change records the page in mHomePage and redraws the title bar from mEntity.
        avViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    CMPApplication.mHomePage = 203;
                    initViewPageOne(mEntity);
                } else {
                    CMPApplication.mHomePage = 204;
                    initViewPageTwo(mEntity);

                    // Without a pending scan, every arrival at page 1 posts
                    // control.event.refreshdata. With one, only the first arrival is consumed by
                    // clearing the flag, and later arrivals refresh normally.
                    if (!needScanToday) {
                        currentChangePagerTime = System.currentTimeMillis();
                        LogUtils.d(TAG, "在不需要自动扫描时 触发车控自动刷新");
                        EventBus.getDefault().post(new MessageBinder("control.event.refreshdata"));
                        lastChangePagerTime = currentChangePagerTime;
                    } else {
                        needScanToday = false;
                    }

                    // Arriving at page 1 on a poor network shows an error toast, but the page
                    // stays selected.
                    if (!NetworkUtil.isGoodNetwork(VehicleMenuActivity.this)){
                        ToastFlash.showError(R.string.network_abnormal);
                    }

                }
                LogUtils.e(TAG, "mHomePage:" + CMPApplication.mHomePage);
            }
        });

        // queryData leads to onFindData; setBaderCount pushes the current BADGE_NUMBER to the
        // launcher shortcut before any new count arrives.
        mvpPresenter.checkVersion();
        mvpPresenter.queryData();//初始化，加载数据
        setBaderCount();
    }



    @Override
    public void setPhone(String phone) {
        // An invalid phone keeps the previous value in this.phone, but the raw argument is still
        // written to key_phone.
        if (Verifier.isNotNUll(phone)) {
            this.phone = phone;
        }
        SPUtils.getInstance().put("key_phone", phone);
    }

    @Override
    public void getFeatureListSuccess(String s) {
        if (TextUtils.isEmpty(s) == false) {
            // Stored per vehicle under ac_support plus the VIN, so vehicleDb must be non-null
            // here. An empty response leaves any earlier value in place.
            SPUtils.getInstance().put("ac_support" + vehicleDb.getVinCode(), s);
        }
    }



    @Override
    public void receiverVersion(UpdateVersionInfo versionInfo) {
        showUpdateDialog(versionInfo);
    }

    public void showUpdateDialog(UpdateVersionInfo versionInfo) {
        UpdateVersionDialog userDialog = UpdateVersionDialog.create(VehicleMenuActivity.this,
                versionInfo,
                new UpdateVersionDialog.VersionCallback() {


                    @Override
                    public void updateInGooglePlay() {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Tries the app-market URI first, then the web store URL, and shows a
                        // warning only when neither resolves to an activity.
                        String pacString = "market://details?id=com.welreria.iov.india";
                        intent.setData(Uri.parse(pacString));
                        if (intent.resolveActivity(getPackageManager()) != null) { // 防止没有安装的情况
                            startActivity(intent);
                        } else {
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.welreria.iov.india"));
                            if (intent.resolveActivity(getPackageManager()) != null) { // 防止没有安装的情况
                                startActivity(intent);
                            } else {
                                ToastFlash.showWarning(R.string.can_not_find_app_market_and_browser);
                            }
                        }
                    }

                    @Override
                    public void onDownCompile(String file) {
                        // File.length returns 0 for a missing file, so a missing file, like any
                        // file of 1056 bytes or less, is not installed.
                        File apkFile = new File(file);
                        long apkLength = apkFile.length();
                        if (apkLength > 1056) {
                            //下载成功则进行安装软件
                            TBaseManager.getInstance().installApk(VehicleMenuActivity.this, apkFile);
                        }
                    }

                    // Failure, skip and exit callbacks take no action here.
                    @Override
                    public void onDownFaild(boolean haveUpDateing, Throwable t) {
                    }

                    @Override
                    public void onSkipUpdate() {

                    }

                    @Override
                    public void exit() {

                    }
                });
        userDialog.show();
    }

    @Override
    public void onFindData(VehicleMenuEntity data) {
        // On first entrance both title buttons and the badge are hidden. The fragments are still
        // built either way.
        if (data.getFirstEntrance()) {
            titleBarRight.setVisibility(View.GONE);
            titleBarLeft.setVisibility(View.GONE);
            badgeView.hide();
        } else {
            titleBarRight.setVisibility(View.VISIBLE);
            titleBarLeft.setVisibility(View.VISIBLE);
        }


        initFragments(data);

    }

    private void initFragments(VehicleMenuEntity mEntity) {
        // Reloaded so the series test below uses the current vehicle row, not the one read in
        // initData.
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        LogUtils.d(TAG, "initFragment:" + mEntity.toString());
        this.mEntity=mEntity;
        // Runs before the pages are built so that type is set for the page choice at the end.
        saveScanWindowStatus(mEntity);

        // The old list is cleared and pager children are removed before the new adapter is set, so
        // the two pages are rebuilt from scratch.
        fragments.clear();
        avViewPager.removeAllViewsInLayout();
        fragments.add(MenuFragment.newInstance(mEntity));

        if (vehicleDb != null && vehicleDb.getSeries() != null) {
            String series = vehicleDb.getSeries();
            // Prefixes are compared after upper-casing, so a lowercase series still matches. Tests
            // run in order and the first match wins; a missing or unmatched series gets
            // ControlFragment.
            if (series.toUpperCase().startsWith("GLOSTER") || series.toUpperCase().startsWith("D90")) {
                fragments.add(ControlD90Fragment.newInstance());
            } else if (series.toUpperCase().startsWith("CN202SR")) {
                fragments.add(ControlFragment.newInstance());
            } else if (series.toUpperCase().startsWith("NEW ZS")) {
                fragments.add(ControlZS11MCEFragment.newInstance());
            } else if (series.toUpperCase().startsWith("ZS EV") || series.toUpperCase().startsWith("ZS11E") || series.toUpperCase().startsWith("ZS EV MY")) {
                fragments.add(ControlZSEFragment.newInstance());
            } else {
                fragments.add(ControlFragment.newInstance());
            }
        } else {
            fragments.add(ControlFragment.newInstance());
        }


        FragmentAdapterDynamic tabAdapter = new FragmentAdapterDynamic(getSupportFragmentManager(), fragments);
        avViewPager.setAdapter(tabAdapter);
        // Setting the limit to the page count (2) keeps both fragments alive while swiping.
        avViewPager.setOffscreenPageLimit(tabAdapter.getCount());
        // A remembered page wins. When mHomePage is neither value, an intent type of -201 opens
        // page 1; anything else, including the default -1, opens page 0.
        if (CMPApplication.mHomePage == 204) {
            initViewPageTwo(mEntity);
            avViewPager.setCurrentItem(1);
        } else if (CMPApplication.mHomePage == 203) {
            initViewPageOne(mEntity);
            avViewPager.setCurrentItem(0);
        } else {
            if (type == -201) {
                initViewPageTwo(mEntity);
                avViewPager.setCurrentItem(1);
            } else {
                initViewPageOne(mEntity);
                avViewPager.setCurrentItem(0);
            }
        }

    }

    /**
     * Last value of the launch intent's "type" extra, -1 when absent. It is read in
     * saveScanWindowStatus and used by initFragments.
     */
    int type = -1;

    /**
     * Automatic scan stays on only if type is -201, this is not the first entrance, a vehicle is
     * bound, and the flag was already true. For example, type -1 turns it off even for a bound
     * vehicle. The result is saved for the next initData.
     */
    private void saveScanWindowStatus(VehicleMenuEntity entity) {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", -1);
        }
        LogUtils.d(TAG, "intent type:" + type);
        LogUtils.d(TAG, "!entity.getFirstEntrance():" + !entity.getFirstEntrance());
        LogUtils.d(TAG, "entity.getBindVehicle():" + entity.getBindVechicle());
        LogUtils.d(TAG, "needScanToday:" + needScanToday);
        // 用户是首次进入app或未绑车时，needScanToday=false，不需要自动扫描
        needScanToday = type == -201 &&
                !entity.getFirstEntrance() && entity.getBindVechicle() && needScanToday;
        LogUtils.d(TAG, "是否呼叫自动扫描::" + needScanToday);
        SPUtils.getInstance().put("key_need_automatic_scan", needScanToday);
    }

    /**
     * Uses the vehicle name, or the fixed fallback title when there is none. The update-time row
     * and left button are hidden on the menu page.
     */
    private void initViewPageOne(VehicleMenuEntity mEntity) {
        if (mEntity != null && !TextUtils.isEmpty(mEntity.getVehicleName())) {

            titleBarCenter.setText(Verifier.existence(mEntity.getVehicleName()));
        } else {

            titleBarCenter.setText("GLOSTER");
        }
        tlUpdateLayout.setVisibility(View.GONE);
        titleBarLeft.setVisibility(View.GONE);
    }

    /**
     * Same title rule as page one, but a known name gets a trailing ">". The update-time row and
     * left button are shown.
     */
    private void initViewPageTwo(VehicleMenuEntity mEntity) {
        if (mEntity != null && !TextUtils.isEmpty(mEntity.getVehicleName())) {
            titleBarCenter.setText(Verifier.existence(mEntity.getVehicleName()) + ">");
        } else {
            titleBarCenter.setText("GLOSTER");
        }
        tlUpdateLayout.setVisibility(View.VISIBLE);
        titleBarLeft.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新车辆数据
     */
    private void refreshVehicleData() {
        // Reloads data, then chooses a page. A remembered mHomePage wins; otherwise bindCarType
        // 201 selects page 0, and 202, -1 or any other value selects page 1.
        mvpPresenter.queryData();

        int bindCarType = SPUtils.getInstance().getInt("key_bindcar_type", -1);
        LogUtils.d(TAG, "==============bindCarType:" + bindCarType);
        LogUtils.d(TAG, "==============mHomePage:" + CMPApplication.mHomePage);
        if(CMPApplication.mHomePage == 204) {//车控页
            avViewPager.setCurrentItem(1);
        }else if(CMPApplication.mHomePage == 203) {//车况页面
            avViewPager.setCurrentItem(0);
        } else {
            switch (bindCarType) {
                case 201:
                    avViewPager.setCurrentItem(0);
                    break;
                case TYPE_BIND_CAR:
                    avViewPager.setCurrentItem(1);
                    break;
                default:
                    avViewPager.setCurrentItem(1);
                    break;
            }
        }
        // Reset so the bind-car choice applies to one refresh only.
        SPUtils.getInstance().put("key_bindcar_type", -1);
    }


    public void setUpdateTime(Long lastRefreshTime) {

        // Zero shows "---". The server time is in seconds, so 90 becomes 90000 ms before
        // formatting. A null argument fails when unboxed in the comparison.
        if (0 == lastRefreshTime) {
            titleBarUpdateTime.setText("---");
        } else {
            //服务器返回的时间单位秒
            lastRefreshTime = lastRefreshTime * 1000;//时间单位转为毫秒
            titleBarUpdateTime.setText(DateFormatUtil.formatOfHomeUpdateTime(lastRefreshTime));
        }
    }

    @OnClick({R.id.title_bar_center, R.id.title_bar_right})
    public void onViewClicked(View view) {
        // Login state is re-read on every click. Without a UserLoginDb row it counts as first login.
        UserLoginDb clickLoginDb = DataSupport.findFirst(UserLoginDb.class);
        // The center title acts only on page 1. It goes to login when logged out; otherwise it
        // records TYPE_BIND_CAR so refreshVehicleData later returns to page 1, then opens vehicle
        // management.
        isFirstLogin = clickLoginDb == null || clickLoginDb.getFirstLogin();
        switch (view.getId()) {
            case R.id.title_bar_center:
                if (avViewPager.getCurrentItem() == 1) {
                    if (isFirstLogin) {
                        new Intent();
                        goToActivity(LoginActivity.class);
                    } else {
                        SPUtils.getInstance().put("key_bindcar_type", TYPE_BIND_CAR);
                        goToActivity(VehicleManagementActivity.class);
                    }
                }
                break;
            // The message button opens login when logged out and the message list otherwise.
            case R.id.title_bar_right:
                if (isFirstLogin) {
                    goToActivity(LoginActivity.class);
                } else {
                    goToActivity(MessageMenuActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as in saveScanWindowStatus, read the new
        // extras, including "type".
        setIntent(intent);
        mvpPresenter.queryData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(TAG, "message count onResume");
        LogUtils.d(TAG,"fcm " + FirebaseInstanceId.getInstance().getToken());
        // The badge is hidden when it has no text or no user id exists. A count is requested only
        // when isFirstLogin, as of the last initData or click, is false.
        if (TextUtils.isEmpty(badgeView.getText().toString())) {
            badgeView.hide();
        }

        if (TextUtils.isEmpty(MPRequestUtilV11.getUid())) {
            badgeView.hide();
        }

        if (!isFirstLogin) {
            mvpPresenter.getMessageCount();
        }

        //杀死进程后，Google 推送了消息，从 VehicleMenuActivity 处理推送事件
        dealWithPush();

    }

    //杀死进程后，Google 推送了消息，从 VehicleMenuActivity 处理推送事件
    private void dealWithPush() {

        // Runs only when the app was started from a push after its process was killed. The killed
        // flag is cleared first, so the same push is handled once.
        boolean clickOnPush = SPUtils.getInstance().getBoolean("click_on_the_push_started_app");
        boolean appProcessIsKilled = SPUtils.getInstance().getBoolean("app_process_is_killed");
        if (clickOnPush && appProcessIsKilled) {
            LogUtils.w("Google","点击的推送，在 VehicleMenuActivity 处理推送");
            SPUtils.getInstance().put("app_process_is_killed", false);
            // Defaults are 0 for the push id and -1 for the content type when the keys are
            // missing.
            int clickPushId = SPUtils.getInstance().getInt("click_push_id", 0);
            int clickPushContentTypeId = SPUtils.getInstance().getInt("click_push_content_id",-1);
            HaveHighRankPush haveHighRankPush = new HaveHighRankPush(mContext);
            haveHighRankPush.dealWithPushThatAppProcessKill(clickPushId, clickPushContentTypeId);
        }

    }

    @Override
    public void setMessageCount(int messageCount) {
        LogUtils.d(TAG, "setMessageCount messageCount : " + messageCount);

        // Badge text: more than 99 shows "···", 1 to 9 is padded as " 7 ", 10 to 99 shows plainly,
        // and 0 or less hides the badge. BADGE_NUMBER keeps the uncapped value, for example 150.
        int newMessages = Verifier.existence(messageCount);

        if (newMessages > 99) {
            badgeView.setText("···");
            badgeView.show();
        } else if (newMessages > 0 && newMessages < 10) {
            badgeView.setText(" " + newMessages + " ");
            badgeView.show();
        } else if (newMessages >= 10) {
            badgeView.setText(String.valueOf(newMessages));
            badgeView.show();
        } else {
            badgeView.hide();
        }
        CMPApplication.BADGE_NUMBER = newMessages;
        setBaderCount();
    }

    /**
     * 角标
     */
    private void setBaderCount() {
        AppShortCutUtil.addNumShortCut(this, CMPApplication.BADGE_NUMBER);
    }


    //获得启动Activity
    public static String getLauncherClassName(Context context) {
        // Returns null for a null context or if the query throws. Otherwise it returns the first
        // launcher activity whose package matches this app (case-insensitive), or null when none
        // matches.
        if (context == null) {
            return null;
        }
        String launcherActivityClassName = null;
        PackageManager pm = context.getPackageManager();
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(launcherIntent, 0);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context.getPackageName())) {
                    launcherActivityClassName = resolveInfo.activityInfo.name;
                    break;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return launcherActivityClassName;
    }

    /**
     * Asks for confirmation, then opens the dialer with "tel:" plus phone. ACTION_DIAL only fills
     * in the number and does not place the call.
     */
    private void call() {
        final CustomAlertDialog.Builder customBuilder = new CustomAlertDialog.Builder(this);
        customBuilder.setMessage(R.string.call_center);
        customBuilder.setPositiveButton(R.string.yes, (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            dialog.dismiss();
        });
        customBuilder.setNegativeButton(R.string.no, null);
        CustomAlertDialog customAlertDialog = customBuilder.create();
        customAlertDialog.show();
    }


    /*************重写手机返回键****************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on page 1 returns to page 0. On page 0 it sends the user to the home screen instead
        // of finishing, so the activity stays alive. Returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (avViewPager.getCurrentItem() == 1) {
                avViewPager.setCurrentItem(0);
            } else {
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in initData and createContentLayout.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * With EventBus's default thread mode this runs on whichever thread posted the event. Each key
     * is matched in order, and only the first match is handled.
     */
    @Subscribe
    public void onVehicleMenuReceive(MessageBinder binder) {
        LogUtils.d(TAG, "vma.binder:" + binder.toString());

        if (binder.contrastKey(TOKEN_FAILURE)) {

            LogUtils.d(TAG, "接收 token 超时广播");

            // key_force makes the forced-login flow start once. After it is set, later token
            // failures only hide the badge.
            boolean forceShow = SPUtils.getInstance().getBoolean("key_force");

            badgeView.hide();

            if (!forceShow) {
                SPUtils.getInstance().put("key_force", true);
                tokenFailure(binder.getMessage());
            }
        } else if (binder.contrastKey(CONTROLBUS_KEY)) {

            mvpPresenter.queryData();
            // Reloads data, then offers vehicle registration. The negative button just closes the
            // dialog.
            final CustomAlertDialog.Builder customBuilder = new CustomAlertDialog.Builder(this);
            customBuilder.setMessage(R.string.register_binding_car);
            customBuilder.setPositiveButton(R.string.yes, (dialog, which) -> {
                dialog.dismiss();
                goToActivity(RegisterVehicleAActivity.class);
            });
            customBuilder.setNegativeButton(R.string.bindind_cancle, null);
            CustomAlertDialog customAlertDialog = customBuilder.create();
            customAlertDialog.show();
        } else if (binder.contrastKey(MYPROFILE_KEY)) {
            mvpPresenter.queryData();
            avViewPager.setCurrentItem(0);
        } else if (binder.contrastKey(MENU_KEY)) {

            // Switches to the control page without reloading data.
            avViewPager.setCurrentItem(1);
        } else if (binder.contrastKey(VEHICLEMANAGEMENT_KEY)) {
            mvpPresenter.queryData();
            avViewPager.setCurrentItem(0);
        } else if (binder.contrastKey(VEHICLE_REFRESH_DATA)) {

            refreshVehicleData();
        } else if (binder.contrastKey(VEHICLENAMEUPADTE_KEY)) {//注册车辆，车名修改后，更新appbar上widget的显示
            // The new name is read from UserLoginDb, so a login row must exist. mEntity is updated
            // too, so later page redraws keep the name.
            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
            if (this.mEntity!= null && !TextUtils.isEmpty(userLoginDb.getVehicleName())) {
                this.mEntity.setVehicleName(userLoginDb.getVehicleName());
                titleBarCenter.setText(Verifier.existence(userLoginDb.getVehicleName()));
            } else {
                if (this.mEntity != null) {
                    this.mEntity.setVehicleName("GLOSTER");
                }
                titleBarCenter.setText("GLOSTER");
            }
            // Reapplies the current page's title rules, so page 1 gets ">" appended and the right
            // rows are shown.
            if (avViewPager.getCurrentItem() == 1) {
                initViewPageTwo(mEntity);
            } else if (avViewPager.getCurrentItem() == 0) {
                initViewPageOne(mEntity);
            }
        } else if (binder.contrastKey(CONTROLREFRESHDATA)) {
            refreshVehicleData();
        }
    }


    private void tokenFailure(String message) {
        // Does nothing while ForceLoginDialog is already in front. key_token lets the dialog open
        // only once; its title and body are passed through SPUtils before launch.
        boolean isForeground = CommonUtils.isForeground(this, ForceLoginDialog.class.getName());
        if (isForeground) return;

        boolean aBoolean = SPUtils.getInstance().getBoolean("key_token");
        if (!aBoolean) {
            SPUtils.getInstance().put("key_token", true);
            SPUtils.getInstance().put("data_501_title", getString(R.string.account_change));
            SPUtils.getInstance().put("data_501_body", message);
            Intent intent = new Intent(this, ForceLoginDialog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }



}
