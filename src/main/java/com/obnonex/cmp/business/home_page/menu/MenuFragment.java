/*
 * Builds and drives the home-page menu, a RecyclerView of MenuEntity rows whose login, charging
 * and security states come from the fragment arguments, LitePal tables and SPUtils. The
 * VehicleMenuEntity given to newInstance decides, in initView and again in onResume, whether only
 * the login row shows or the EV charging row and alarm check run. Alarms fetched through
 * RxMPHttpAPIV21 are stored via AppUtils, then checkoutSecurityAlarm tells MenuFragmentAdapter
 * whether to show the warning card. EventBus messages re-run those steps while the fragment is
 * registered between initView and onDestroy. The dialog methods share the static
 * CustomAlertDialog.isShow guard.
 */
package com.obnonex.cmp.business.home_page.menu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rg.function.utils.LanguageUtils;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseFragment;
import com.obnonex.cmp.business.home_page.vehiclemanagement.VehicleManagementActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a.RegisterVehicleAActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.contract_entity.VehicleMenuEntity;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleChargingStatusDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.util.SharedPreferencesUtil;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.alarm.MP_SecurityAlarmResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.alarm.SecurityAlarm;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

import xander.elasticity.ElasticityHelper;
import xander.elasticity.IElasticity;
import xander.elasticity.IElasticityStateListener;
import xander.elasticity.ORIENTATION;

public class MenuFragment extends MVPBaseFragment<MenuContract.View, MenuPresenter> implements MenuContract.View {
    private final String TAG = getClass().getSimpleName();
    /**
     * Set from the fragment arguments in initData; initView and onResume dereference it, so the
     * fragment must be created through newInstance with a non-null entity.
     */
    private VehicleMenuEntity menuContractEntity;
    /**
     * Rows given to MenuFragmentAdapter; positions matter because setEVMenu inserts the charging
     * row at index 6.
     */
    private ArrayList<MenuEntity> mMenuList;

    /**
     * Event keys matched in refreshSecurityAlarm: the first refetches alarms from the server, the
     * second clears stored alarms locally and re-evaluates the card.
     */
    public static final String EVENT_REFRESH_SECURITY_ALARM = "event.refresh.security.alarm";
    public static final String EVENT_HIDE_SECURITY_CARD = "event.hide.security.card";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    private MenuFragmentAdapter menuAdapter;

    /**
     * Stores the entity under the "entity" argument key that initData reads back; fragment
     * arguments are kept by Android when the fragment is re-created.
     */
    public static MenuFragment newInstance(VehicleMenuEntity contractEntity) {
        MenuFragment menuFragment = new MenuFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", contractEntity);
        menuFragment.setArguments(bundle);
        return menuFragment;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments the field stays null, while initView and onResume both require it.
        if (bundle != null) {
            menuContractEntity = (VehicleMenuEntity) bundle.getSerializable("entity");
        }
    }

    @Override
    public void dismissLoadingProgress() {

    }

    @Override
    public void showLoadingProgress() {


    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.frag_vehicle_menu_new);
    }

    /**
     * Creates the list and adapter, so it must run before setEVMenu, checkoutSecurityAlarm or
     * doesItShowSecurityCard, which all use menuAdapter or mMenuList.
     */
    private void initAdapterData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getTBaseActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        mMenuList = new ArrayList<>();

        MenuEntity entityTop = new MenuEntity();
        entityTop.setType(4);
        MenuEntity entityLogin = new MenuEntity();
        entityLogin.setType(1);
        MenuEntity entityRemon = new MenuEntity();
        entityRemon.setType(3);
        entityRemon.setImageRes(R.mipmap.icon_remote_control);
        entityRemon.setName(getResources().getString(R.string.remote_control));
        MenuEntity entityTravel = new MenuEntity();
        entityTravel.setType(3);
        entityTravel.setImageRes(R.mipmap.icon_travel);
        entityTravel.setName(getResources().getString(R.string.travel));
        MenuEntity entityFense = new MenuEntity();
        entityFense.setType(3);
        entityFense.setImageRes(R.mipmap.icon_electornic_fence);
        entityFense.setName(getResources().getString(R.string.electronic_fence));
        MenuEntity entityVehicle = new MenuEntity();
        entityVehicle.setType(3);
        entityVehicle.setImageRes(R.mipmap.icon_vehicle_management);
        entityVehicle.setName(getResources().getString(R.string.vehicle_management));
        MenuEntity entityMineInfo = new MenuEntity();
        entityMineInfo.setType(3);
        entityMineInfo.setImageRes(R.mipmap.icon_my_profile);
        entityMineInfo.setName(getResources().getString(R.string.my_profile));
        MenuEntity entityMic = new MenuEntity();
        entityMic.setType(3);
        entityMic.setImageRes(R.mipmap.icon_mic);
        entityMic.setName(getResources().getString(R.string.voice_control));

        MenuEntity entityDrive = new MenuEntity();
        entityDrive.setType(3);
        entityDrive.setImageRes(R.mipmap.icon_smart_drive);
        entityDrive.setName(getResources().getString(R.string.smart_drive));

        // Held in a field rather than a local so the same instance can be inserted by setEVMenu
        // and removed again by initView and onResume.
        entityCharging = new MenuEntity();
        entityCharging.setType(3);
        entityCharging.setImageRes(R.mipmap.icon_charging_management);
        entityCharging.setName(getResources().getString(R.string.charging_management));

        // Seven base rows in this order: top, login, remote control, travel, fence, smart drive,
        // my profile; index 6 is my profile, so a later insert at 6 places charging just ahead of
        // it.
        mMenuList.add(entityTop);
        mMenuList.add(entityLogin);
        mMenuList.add(entityRemon);
        mMenuList.add(entityTravel);
        mMenuList.add(entityFense);
        mMenuList.add(entityDrive);
        mMenuList.add(entityMineInfo);
        menuAdapter = new MenuFragmentAdapter(mMenuList);

        rv.setAdapter(menuAdapter);
        ElasticityHelper.setUpOverScroll(rv, ORIENTATION.VERTICAL)
                .setOverScrollStateListener(new IElasticityStateListener() {
                    @Override
                    public void onOverScrollStateChange(IElasticity elasticity, int oldState, int newState) {
                        switch (newState) {
                        }
                    }
                });
        menuAdapter.setFragment(this);
        menuAdapter.setActivity(getActivity());
        menuAdapter.notifyDataSetChanged();
    }


    /**
     * Adds the charging row when any stored vehicle's series contains an EV marker. The loop stops
     * once such a vehicle and the current vehicle have both been seen. isEV reflects only the
     * vehicle flagged as current.
     */
    private void setEVMenu() {
        // add MenuEntity
        String series = "CN202SR";
        boolean isEV = false;
        boolean evFound = false;
        boolean currentSeen = false;
        // Scans every stored VehicleDb row in database order; an empty table leaves evFound false
        // and no charging row is added.
        List<VehicleDb> allVehicle = DataSupport.findAll(VehicleDb.class);
        if (allVehicle != null && allVehicle.size() > 0) {
            for (int i = 0; i < allVehicle.size(); i++) {
                // A null row ends the method at once, so no charging row is added even if an EV
                // row was already seen.
                if (allVehicle.get(i) == null) {
                    return;
                }
                series = allVehicle.get(i).getSeries();
                // 删除空数据
                if (TextUtils.isEmpty(series)) {
                    if (AppUtils.isFastClick()) {
                        new SharedPreferencesUtil(getContext()).putValue("vinCode", "");
                        DataSupport.deleteAll(UserLoginDb.class);
                        DataSupport.deleteAll(UserInfoDb.class);
                        DataSupport.deleteAll(VehicleDb.class);
                        DataSupport.deleteAll(VehicleStatusDb.class);
                        DataSupport.deleteAll(VehicleChargingStatusDb.class);
                        DbUtils.init();
                        SPUtils.getInstance().remove("content");
                        SPUtils.getInstance().put("key_b", true);SPUtils.getInstance().put("key_vehicle_status", false);
                        SPUtils.getInstance().put("key_ac_temp_value", -1);
                        onDataClear();
                        NotificationManagerCompat.from(getActivity()).cancelAll();
                        SPUtils.getInstance().remove("key_need_show_security_alarm");
                        AppUtils.removeAllSecurityAlarm();
                        AppUtils.removeAllVinSecurityAlarm();
                    }

                    return;
                }
                // The current vehicle also sets the adapter's series, whether or not it is an EV.
                if (allVehicle.get(i).getIsCurrentVehicle() == 1) {
                    currentSeen = true;
                    menuAdapter.setSeries(allVehicle.get(i).getSeries());
                    isEV = series.contains("ZS11E") || series.contains("ZS EV") || series.contains("ZS EV MY");
                }
                if (series.contains("ZS11E") || series.contains("ZS EV") || series.contains("ZS EV MY")) {
                    evFound = true;
                }
                // Example: rows [A current with no EV marker, B containing "ZS EV"] stop at B with
                // evFound true and isEV false, so the row is added with setIsEV(false); if no row
                // is current the loop runs to the end.
                if (evFound && currentSeen) {
                    break;
                }
            }
        }
        if (evFound) {
            // Every caller in this class removes entityCharging right before calling setEVMenu, so
            // the row appears in the list at most once.
            mMenuList.add(6, entityCharging);
            menuAdapter.setIsEV(isEV);
        }
    }

    /**
     * Posts the profile event, re-enables automatic scanning with its scan time reset to -1,
     * forces English and opens LoginActivity; setEVMenu calls it after wiping local data.
     */
    public void onDataClear() {
        EventBus.getDefault().post(new MessageBinder("vma.myprofile"));
        SPUtils.getInstance().put("key_need_automatic_scan", true);
        SPUtils.getInstance().put("key_scan_time", -1L);
        LanguageUtils.setLanguageConfiguration(getActivity(), "en");
        goToActivity(LoginActivity.class);
    }

    @Override
    public void initView() {

        LogUtils.d(TAG, "initView menuContractEntity.getFirstEntrance()=" + menuContractEntity.getFirstEntrance());
        // Paired with the unregister in onDestroy; refreshSecurityAlarm receives events only
        // between the two.
        EventBus.getDefault().register(this);

        // Must precede the removal and setEVMenu below, since both use the list and adapter
        // created here.
        initAdapterData();

        // On the fresh list this removes nothing, but it guarantees no charging row exists before
        // setEVMenu may insert one.
        mMenuList.remove(entityCharging);
        // On first entrance only the login row is switched on; no EV check or alarm fetch happens.
        if (menuContractEntity.getFirstEntrance()) {
            LogUtils.d(TAG, "menuFragment= 第一次登陆显示登陆");
            menuAdapter.showLogin(true);
        } else {
            setEVMenu();
            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
            // Alarms are fetched only when the first login record has a bound vehicle; otherwise
            // the card is hidden and the close-security event is posted.
            if (userLoginDb != null && userLoginDb.getBindVehicle()) {
                getSecurityAlarm();
            } else {
                doesItShowSecurityCard(false);
            }
        }
    }

    /**
     * 获取服务端安防的数据
     */
    private void getSecurityAlarm() {
        new RxMPHttpAPIV21().enqueueGetVehicleSecurityAlarm(new RxMpHttpCallBackImlV21<MP_SecurityAlarmResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MP_SecurityAlarmResp mp_securityAlarmResp) {
                // Each outcome, including onFailed, calls removeSecurityData before
                // checkoutSecurityAlarm, so the card is decided only from this response.
                if (mp_securityAlarmResp != null) {
                    Collection<SecurityAlarm> securityAlarms = mp_securityAlarmResp.getSecurityAlarms();
                    removeSecurityData();
                    if (securityAlarms != null && securityAlarms.size() > 0) {
                        for (SecurityAlarm securityAlarm : securityAlarms) {
                            String vin = securityAlarm.getVin();
                            String contentId = "" + securityAlarm.getAlertId();
                            Integer latitude = securityAlarm.getLatitude();
                            Integer longitude = securityAlarm.getLongitude();

                            // Alarms are matched against the first stored VehicleDb row, not the
                            // one flagged current, and that lookup repeats for every alarm.
                            VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
                            String vinCode = vehicleDb == null ? "" : vehicleDb.getVinCode();

                            // Case-insensitive match, so an alarm vin "ab12" equals a stored
                            // "AB12"; only matching alarms are recorded, once by alertId and once
                            // by vin plus alertId.
                            if (vinCode != null && vinCode.toUpperCase().equals(vin.toUpperCase())) {
                                AppUtils.addSecurityAlarm(contentId);
                                AppUtils.addVinSecurityAlarm(vin + contentId, vin);
                                LogUtils.w("Google", "保存的数据：" + "contentId = " + contentId + " ,vin = " + vin);
                            }

                            // Written for every alarm, matched or not, so after the loop these
                            // keys hold the last alarm's coordinates; String.valueOf turns a null
                            // coordinate into "null".
                            SPUtils.getInstance().put("key_latitude", String.valueOf(latitude));
                            SPUtils.getInstance().put("key_longitude", String.valueOf(longitude));

                            LogUtils.i("Google", "所有的数据：" + "contentId = " + contentId + " ,vin = " + vin);
                        }
                        checkoutSecurityAlarm();
                    } else {
                        removeSecurityData();
                        checkoutSecurityAlarm();
                        LogUtils.i("Google", "securityAlarms == null");
                    }
                } else {
                    removeSecurityData();
                    checkoutSecurityAlarm();
                    LogUtils.i("Google", "mp_securityAlarmResp == null");
                }
            }

            @Override
            public void onFailed(Throwable e, int errorCode) {
                removeSecurityData();
                checkoutSecurityAlarm();
                LogUtils.d(TAG, "getSecurityAlarm error:" + e.getMessage() + ",code=" + errorCode);
            }
        });

    }

    /**
     * Clears both AppUtils alarm records that getSecurityAlarm fills, so checkoutSecurityAlarm
     * starts from nothing.
     */
    private void removeSecurityData() {
        LogUtils.i("Google", "清除了 getSecurityAlarm 的数据");
        AppUtils.removeAllSecurityAlarm();
        AppUtils.removeAllVinSecurityAlarm();
    }

    /**
     * Always turns the login row off, then shows the card and warning animation only when the
     * first VehicleDb row has a non-empty vin, the stored alarms pass Verifier.isNotNUll and
     * AppUtils reports an alarm for that vin; every other case hides the card.
     */
    private void checkoutSecurityAlarm() {
        LogUtils.d(TAG, "checkoutSecurityAlarm");
        menuAdapter.showLogin(false);
        LogUtils.d(TAG, JsonUtil.toString(AppUtils.getSecurityAlarm()));
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vehicleDb == null) {
            doesItShowSecurityCard(false);
            LogUtils.i("Google", "vehicleDb null doesItShowSecurityCard(false)");
        } else {
            String vinCode = vehicleDb.getVinCode();
            if (TextUtils.isEmpty(vinCode)) {
                doesItShowSecurityCard(false);
                LogUtils.i("Google", "vin null doesItShowSecurityCard(false)");
                return;
            }
            if (Verifier.isNotNUll(AppUtils.getSecurityAlarm()) && AppUtils.getVinSecurityAlarm(vinCode)) {
                LogUtils.i("Google", "doesItShowSecurityCard(true)");
                doesItShowSecurityCard(true);
                playWarningAnimation();
            } else {
                LogUtils.i("Google", "doesItShowSecurityCard(false)");
                doesItShowSecurityCard(false);
            }
        }
    }

    /**
     * Showing the card also turns the login row off; hiding it also posts the close-security event
     * on EventBus.
     */
    private void doesItShowSecurityCard(boolean flag) {
        if (flag) {
            menuAdapter.showLogin(false);
            menuAdapter.showSecurity(true);
        } else {
            LogUtils.d(TAG, "doesItShowSecurityCard");
            menuAdapter.showSecurity(false);
            EventBus.getDefault().post(new MessageBinder("control.event.close.security"));
        }
    }

    private void playWarningAnimation() {
        menuAdapter.showAnimation(true);
    }

    private void stopWarningAnimation() {
        menuAdapter.showAnimation(false);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Flags are re-read from the argument entity on every resume, so values written to it by
        // refreshSecurityAlarm or by the block below take effect here.
        mFirstEntrance = menuContractEntity.getFirstEntrance();
        mBindVehicle = menuContractEntity.getBindVechicle();

        // menuAdapter is null until initView has run; once it exists the charging row is rebuilt
        // from current database rows and the login and bind flags are pushed to the adapter.
        if (menuAdapter != null) {
            mMenuList.remove(entityCharging);
            if (mFirstEntrance) {
                mMenuList.remove(entityCharging);
            } else {
                setEVMenu();
            }
            menuAdapter.showLogin(mFirstEntrance);
            menuAdapter.setBindVehicle(mBindVehicle);
        }

        // Runs after the adapter update, so a bind state read here reaches the adapter only at the
        // next onResume, through mBindVehicle.
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        if (userLoginDb != null) {
            menuContractEntity.setBindVechicle(userLoginDb.getBindVehicle());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers every posted MessageBinder here, including the close-security and profile
     * events this fragment posts itself; only the three matched keys act, all others are ignored.
     */
    @Subscribe
    public void refreshSecurityAlarm(MessageBinder contractEntity) {

        if (contractEntity.contrastKey(EVENT_REFRESH_SECURITY_ALARM)) {
            getSecurityAlarm();
            LogUtils.w("Google", "HomeList刷新安防的数据");
        } else if (contractEntity.contrastKey(EVENT_HIDE_SECURITY_CARD)) {
            removeSecurityData();
            checkoutSecurityAlarm();
        }else if(contractEntity.contrastKey("vma.control_refreshdata")){
            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
            if (userLoginDb != null) {
                menuContractEntity.setBindVechicle(userLoginDb.getBindVehicle());
            }
        }
    }

    /**
     * Shows a not-an-EV prompt whose negative button opens VehicleManagementActivity; the static
     * isShow flag blocks a second dialog, and either button resets it.
     */
    public void goToVehicle() {
        if (!CustomAlertDialog.isShow) {
            final MenuFragment menuFragment = this;
            new CustomAlertDialog.Builder(getTBaseActivity())
                    .setTitle(R.string.tips)
                    .setMessage(R.string.the_current_vehicle_is_not_an_electric_vehicle)
                    .setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CustomAlertDialog.isShow = false;
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.btn_switch, (dialog, which) -> {
                        menuFragment.goToActivity(VehicleManagementActivity.class);
                        dialog.dismiss();
                        CustomAlertDialog.isShow = false;
                    })
                    .create()
                    .show();
            // Set after show(), so a repeat call while this dialog is open returns without
            // building another.
            CustomAlertDialog.isShow = true;
        }
    }

    /**
     * Records the bind-car type on every call, even when a dialog is already open, then offers
     * RegisterVehicleAActivity through the confirm button behind the same isShow guard.
     */
    public void goToTheBindCar() {
        SPUtils.getInstance().put("key_bindcar_type", TYPE_BIND_CAR);
        if (!CustomAlertDialog.isShow) {
            final MenuFragment menuFragment = this;
            new CustomAlertDialog.Builder(getTBaseActivity())
                    .setMessage(R.string.binding_car)
                    .setNegativeButton(R.string.bindind_cancle,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CustomAlertDialog.isShow = false;
                                    dialog.dismiss();
                                }
                            })
                    .setPositiveButton(R.string.binding_confirm, (dialog, which) -> {
                        menuFragment.goToActivity(RegisterVehicleAActivity.class);
                        dialog.dismiss();
                        CustomAlertDialog.isShow = false;
                    })
                    .create()
                    .show();
            CustomAlertDialog.isShow = true;
        }
    }


    /**
     * Value stored under key_bindcar_type by goToTheBindCar.
     */
    private static final int TYPE_BIND_CAR = 201;
    /**
     * Copies of the argument entity's flags, refreshed at each onResume before they are pushed to
     * the adapter.
     */
    private boolean mBindVehicle;
    private boolean mFirstEntrance;
    private MenuEntity entityCharging;


    /**
     * Public pass-through to the inherited goToActivity.
     */
    public void gotoActivity(Class activity) {
        goToActivity(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
