/*
 * Lists the accessory functions the vehicle record enables, air conditioning and seat heating, and
 * routes taps to the climate settings or seat heat screens. initData copies the remote climate
 * status from VehicleDataFactory into a field before initRecycleView builds the entries, so the AC
 * entry starts with that value. The event types the code marks as climate on and off rewrite the
 * AC entry's status and redraw the list; the "on" event also opens climate settings when the
 * stored temperature-control value allows it.
 */
package com.obnonex.roewe.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.R;
import com.obnonex.roewe.adapter.AccessibilityAdapter;
import com.obnonex.roewe.base.BaseFragment;
import com.obnonex.roewe.decoration.AccessItemDecoration;
import com.obnonex.roewe.entity.AccessibilityEntity;
import com.obnonex.roewe.event.EventMessage;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.presenter.BasePresenterImpl;
import com.obnonex.roewe.ui.HVACSettings;
import com.obnonex.roewe.ui.SeatHeatActivity;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityListFragment extends BaseFragment {

    @BindView(R.id.wearablerecyclerview)
    RecyclerView recyclerview;


    private List<AccessibilityEntity> entityList = new ArrayList<>();
    private AccessibilityAdapter accessibilityAdapter;

    public static AccessibilityListFragment getInstance() {
        return new AccessibilityListFragment();
    }

    @Override
    protected void initData() {
        int seatHeatLeft = -1;
        int seatHeatRight = -1;
        // Both the status and vehicle records must be present; otherwise remoteClimateStatus keeps
        // its default -1 and the AC entry starts with status -1.
        if (VehicleDataFactory.mVehicleStatus != null && VehicleDataFactory.mVehicleDb != null) {
            remoteClimateStatus = VehicleDataFactory.mVehicleStatus.getBasicVehicleStatus().getRemoteClimateStatus();
            LogUtils.i("remoteClimateStatus = " + remoteClimateStatus);
            seatHeatLeft = VehicleDataFactory.mVehicleStatus.getBasicVehicleStatus().getFrontLeftSeatHeatLevel();
            seatHeatRight = VehicleDataFactory.mVehicleStatus.getBasicVehicleStatus().getFrontRightSeatHeatLevel();
            boolean isD90 = "D90".equals(VehicleDataFactory.mVehicleDb.getSeries());
        }
        // Runs whether or not the records were present, so the list is always built.
        initRecycleView();
    }

    /**
     * Stays -1 when initData found no records; copied into the AC entry when the list is built.
     */
    int remoteClimateStatus = -1;
    /**
     * Status values written into the AC entry by climate events; a tap opens settings for any
     * nonzero status, so the initial -1 behaves like open.
     */
    int REMOTECLIMATE_OPEN = 1;
    int REMOTECLIMATE_CLOSW = 0;

    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        int type = eventMessage.getType();
        // 1021: 空调打开
        if (1021 == type) {
            boolean success = "yes".equals(eventMessage.getMessage());
            // Finds the AC entry by its localized name and stops at the first match; if no AC
            // entry was added, the event changes nothing.
            for (int i = 0; i < entityList.size(); i++) {
                AccessibilityEntity entity = entityList.get(i);
                if (getString(R.string.ac).equals(entity.getName())) {
                    entity.setStatus(REMOTECLIMATE_OPEN);
                    if (accessibilityAdapter != null) {
                        accessibilityAdapter.notifyDataSetChanged();
                    }
                    // The per-vehicle preference key is "TemperatureControl" plus the VIN with
                    // default -1, so a blank VIN or no stored value passes -1 to
                    // canAdjustTemperature.
                    if (VehicleDataFactory.checkVehicleDb()) {
                        int tempsetStatus = -1;
                        String vinCode = VehicleDataFactory.getmVehicleDb().getVinCode();
                        if (CommonUtils.isNotNULL(vinCode)) {
                            tempsetStatus = SPUtils.getInstance().getInt("TemperatureControl" + vinCode, -1);
                        }
                        if (CommonUtils.canAdjustTemperature(tempsetStatus)) {
                            Intent intent = new Intent(getActivity(), HVACSettings.class);
                            getActivity().startActivity(intent);
                        } else {
                            LogUtils.i("没有温度控制权限");
                        }
                    }
                    break;
                }

            }
        }

        // 1022: 空调关闭
        if (1022 == type) {
            for (int i = 0; i < entityList.size(); i++) {
                AccessibilityEntity entity = entityList.get(i);
                if (getString(R.string.ac).equals(entity.getName())) {
                    entity.setStatus(REMOTECLIMATE_CLOSW);
                    if (accessibilityAdapter != null) {
                        accessibilityAdapter.notifyDataSetChanged();
                    }
                    // Ends onEvent at the first AC entry found.
                    return;
                }

            }
        }

    }

    /**
     * Clearing the list before adding keeps a second call from duplicating entries.
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        entityList.clear();
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new AccessItemDecoration());
        // The seat heat entry always starts with status 1.
        int setSelect = 1;
        int sunroofSelect = 1;
        AccessibilityEntity acItem = new AccessibilityEntity(getString(R.string.ac), R.mipmap.icon_ac, remoteClimateStatus);
        AccessibilityEntity setItem = new AccessibilityEntity(getString(R.string.seat_heat), R.mipmap.icon_seat_heat, setSelect);
        AccessibilityEntity sunroof = new AccessibilityEntity(getString(R.string.sunroof), R.mipmap.icon_control_sunroof_off, sunroofSelect);
        // Entries appear only when the vehicle record exists and the value is exactly "1"; the
        // list can therefore be empty, and when both apply AC comes before seat heat.
        if (VehicleDataFactory.checkVehicleDb()) {
            String airConditioning = VehicleDataFactory.mVehicleDb.getAirConditioningValue();
            String heatSeat = VehicleDataFactory.mVehicleDb.getHeatSeat();
            if ("1".equals(airConditioning)) {
                entityList.add(acItem);
            }
            if ("1".equals(heatSeat)) {
                entityList.add(setItem);
            }
        }

        accessibilityAdapter = new AccessibilityAdapter(getActivity(), entityList);
        // An AC tap acts only for a nonzero status and then runs the same temperature-control
        // check as the event path; a seat heat tap always opens SeatHeatActivity. Both match the
        // entry by its localized name.
        accessibilityAdapter.setOnItemClickListen((entity, position) -> {
            if (getString(R.string.ac).equals(entity.getName())) {
                if (entity.getStatus() != 0) {
                    if (VehicleDataFactory.checkVehicleDb()) {
                        int tempsetStatus = -1;
                        String vinCode = VehicleDataFactory.getmVehicleDb().getVinCode();
                        if (CommonUtils.isNotNULL(vinCode)) {
                            tempsetStatus = SPUtils.getInstance().getInt("TemperatureControl" + vinCode, -1);
                        }
                        if (CommonUtils.canAdjustTemperature(tempsetStatus)) {
                            Intent intent = new Intent(getActivity(), HVACSettings.class);
                            getActivity().startActivity(intent);
                        } else {
                            LogUtils.i("没有温度控制权限");
                        }
                    }
                }
            } else if (getString(R.string.seat_heat).equals(entity.getName())) {
                Intent intent = new Intent(getActivity(), SeatHeatActivity.class);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(accessibilityAdapter);
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accessibility_list;
    }
}
