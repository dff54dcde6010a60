/*
 * Shows the vehicle's alarm settings in a RecyclerView and lets the user toggle alarms and save
 * over-speed and engine-start settings through AlarmSettingPresenter. initData builds the adapter
 * and initView attaches it, then loads data if the network is good; otherwise an error panel
 * replaces the list. A ConnectivityManager callback registered during layout creation reloads data
 * when a network becomes available and shows the error panel when it is lost, and onDestroy
 * unregisters it. Presenter results come back through the View methods, which switch between the
 * list, the error panel and the loading indicator.
 */
package com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.myprofile.alarmsetting.AlarmSettingContract;
import com.obnonex.cmp.business.home_page.myprofile.alarmsetting.AlarmSettingPresenter;
import com.obnonex.cmp.contract_entity.AlarmSettingEntity;
import com.obnonex.cmp.contract_entity.EngineStartRequest;
import com.obnonex.cmp.contract_entity.OverSpeedAlarmRequest;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.util.NetworkUtil;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSwitch;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSwitchReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.MP_AlarmSettingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusReq;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class AlarmSettingActivity extends MVPBaseActivity<AlarmSettingContract.View, AlarmSettingPresenter> implements AlarmSettingContract.View {
    @BindView(R.id.aasn_recycle)
    RecyclerView aasnRecycle;
    @BindView(R.id.le_errorMsg)
    LinearLayout noNetworkErrorLL;
    @BindView(R.id.tv_no_data_notify)
    TextView tvNodataNotify;
    /**
     * Created in initData and used by initView, so initView depends on initData having run first.
     */
    private AlarmSettingAdapter adapter;

    //------------------------------以下用于网络网络连接判断相关----------------
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Both this and networkCallback stay null below API 21, which is why onDestroy checks them
     * before unregistering.
     */
    private ConnectivityManager connectivityManager;

    @Override
    public void initData() {
        adapter = new AlarmSettingAdapter(this);
        // Each switch toggle in the list becomes a remote alarm-switch request through
        // setCarAlarmList.
        adapter.setChangeClicklistener((button, entity, checkSwitch) -> setCarAlarmList(entity, checkSwitch));
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_alarm_setting_new);
        // Binding must follow setContentLayout so the views exist; the network callbacks
        // registered next use those bound views.
        ButterKnife.bind(this);
        networkListener();
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.alarm_setting);
        // The save button starts hidden and is shown only when getFeatureListSuccess reports true.
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        getTitleBar().getRightBtn().setText(R.string.save);
        getTitleBar().getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    // Element 0 of the adapter's request array is cast to the over-speed request
                    // and element 1 to the engine-start request.
                    mvpPresenter.enqueueOverSpeedAlarm((OverSpeedAlarmRequest) adapter.getRequest()[0],
                            (EngineStartRequest) adapter.getRequest()[1], "0");
                }
            }
        });
        OTA_RVMVehicleClassifiedStatusReq req = new OTA_RVMVehicleClassifiedStatusReq();
        aasnRecycle.setHasFixedSize(true);
        aasnRecycle.setLayoutManager(new LinearLayoutManager(this));
        aasnRecycle.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Without a good network no request is made here; the network callback starts the load
        // once a network appears.
        if (!NetworkUtil.isGoodNetwork(this)) {
            noNetworkErrorLL.setVisibility(View.VISIBLE);
            aasnRecycle.setVisibility(View.GONE);
            tvNodataNotify.setText(getString(R.string.sorry_no_network));
        } else {
            mvpPresenter.requestData();
        }
    }


    //------------------------------以下用于网络网络连接判断---------------

    /**
     * 网络状态检测,如果网络恢复的时候，需要重新刷新当前页面的数据
     */
    private void networkListener() {
        // NetworkCallback and requestNetwork need API 21, so older devices get no automatic reload
        // or no-network panel from this listener.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (null != connectivityManager) {
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        Log.e("Network", "Available++");
                        // Connectivity callbacks arrive off the main thread, so view changes are
                        // posted with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                noNetworkErrorLL.setVisibility(View.GONE);
                                // Only the error panel is hidden here; the list becomes visible
                                // again when onHttpResponse delivers data.
                                mvpPresenter.requestData();
                            }
                        });

                    }

                    @Override
                    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                        super.onLinkPropertiesChanged(network, linkProperties);
                    }

                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities);
                    }

                    @Override
                    public void onLosing(Network network, int maxMsToLive) {
                        super.onLosing(network, maxMsToLive);
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        Log.e("Network", "onLost++");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvNodataNotify.setText(getString(R.string.sorry_no_network));
                                noNetworkErrorLL.setVisibility(View.VISIBLE);
                                aasnRecycle.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();
                    }
                };
                // An empty builder asks for a default network; the callback stays registered until
                // onDestroy.
                NetworkRequest request = new NetworkRequest.Builder().build();
                connectivityManager.requestNetwork(request, networkCallback);
            }
        }

    }

    /**
     * 车辆闹钟监控
     *
     * @param entity
     * @param checkSwitch
     */
    private void setCarAlarmList(AlarmSettingEntity entity, boolean checkSwitch) {
        // Reads the vehicle row fresh on each toggle so the request carries the current VIN.
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        AlarmSwitchReq req = new AlarmSwitchReq();
        req.setPin(MPMD5Util.Md5("123456"));

        AlarmSwitch alarmSwitch = new AlarmSwitch();
        // Both flags get the inverse of checkSwitch; checkSwitch itself goes to the presenter and
        // comes back in onSetAlarmFailly to restore the row.
        alarmSwitch.setAlarmSwitch(!checkSwitch);
        alarmSwitch.setFunctionSwitch(!checkSwitch);

        MP_AlarmSettingType alarmSettingType = new MP_AlarmSettingType();
        String title = entity.getTitle();

        // valueOf throws IllegalArgumentException when the title is not an EnumType constant name,
        // so entity titles must match those names exactly.
        alarmSettingType.setValue(MP_AlarmSettingType.EnumType.valueOf(title));
        // Three titles also get an integer form: abnormal 0, speeding 6 and engineStart 3; any
        // other valid title keeps only its enum value.
        if (MP_AlarmSettingType.EnumType.abnormal.name().equals(title)) {
            alarmSettingType.setIntegerForm(0);
            alarmSettingType.setValue(MP_AlarmSettingType.EnumType.abnormal);
        }
        if (MP_AlarmSettingType.EnumType.speeding.name().equals(title)) {
            alarmSettingType.setIntegerForm(6);
            alarmSettingType.setValue(MP_AlarmSettingType.EnumType.speeding);
        }
        if ("engineStart".equals(title)) {
            alarmSettingType.setIntegerForm(3);
            alarmSettingType.setValue(MP_AlarmSettingType.EnumType.engineStart);
        }
        alarmSwitch.setAlarmSettingType(alarmSettingType);
        List<AlarmSwitch> alarmSwitches = new ArrayList<>();
        alarmSwitches.add(alarmSwitch);
        req.setAlarmSwitchList(alarmSwitches);
        // The request is sent only when the stored vehicle has a VIN.
        if (vehicleDb.getVinCode() != null) {
            mvpPresenter.alarmSwitch(req, alarmSettingType, checkSwitch, vehicleDb.getVinCode());
        }
    }

    @Override
    public void onSetAlarmFailly(MP_AlarmSettingType title, boolean checkSwitch) {
        // Rebuilds a row with the switch state passed back and puts it at the adapter position for
        // its type: abnormal at 0, speeding at 1. Other types, engineStart included, leave the
        // list unchanged.
        AlarmSettingEntity entity = new AlarmSettingEntity();
        entity.setCheckSwitch(checkSwitch);
        // The title is the enum's string form, the same text setCarAlarmList parses with valueOf.
        entity.setTitle(String.valueOf(title.getValue()));
        switch (title.getValue()) {
            case abnormal:
                adapter.setData(0, entity);
                break;
            case speeding:
                adapter.setData(1, entity);
                break;
        }
    }

    @Override
    public void getFeatureListSuccess(boolean isSuccess) {
        // Ties the save button to the feature list result: hidden on failure, visible on success.
        if (!isSuccess) {
            getTitleBar().getRightBtn().setVisibility(View.GONE);
        } else {
            getTitleBar().getRightBtn().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadAlarmFailly() {
        // Shows the load-failure message in the same panel used for the no-network case and hides
        // the list.
        dismissLoadingProgress();
        tvNodataNotify.setText(getString(R.string.get_data_failly));
        noNetworkErrorLL.setVisibility(View.VISIBLE);
        aasnRecycle.setVisibility(View.GONE);
    }

    @Override
    public void onLoadAlarmStart() {
        showLoadingProgress();
    }

    @Override
    public void onLoadAlarmFinish() {
        dismissLoadingProgress();
    }

    @Override
    public void onHttpResponse(List<AlarmSettingEntity> result) {
        // Replaces the whole list; this is the only place that makes the list visible again after
        // an error or network loss.
        adapter.setNewData(result);
        aasnRecycle.setVisibility(View.VISIBLE);
        noNetworkErrorLL.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further connectivity callbacks post work to
        // this activity after it is destroyed.
        if (null != networkCallback && null != connectivityManager) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        super.onDestroy();
    }

}
