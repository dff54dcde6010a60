/*
 * Shows a fixed two-column grid of vehicle control tiles and turns a tap into a launch of
 * PinActivity carrying a control-type extra. onCreate builds the tile list before wiring the
 * RecyclerView, so the adapter receives a filled list. On a tap, the shared status record in
 * VehicleDataFactory chooses between paired commands (lock or unlock, sunroof close or open), and
 * the activity then finishes unless the status check failed first. Event callbacks whose message
 * is "success" redraw the grid and move the static lastTime, which gates the find-car tile across
 * instances of this activity.
 */
package com.obnonex.roewe.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obnonex.roewe.R;
import com.obnonex.roewe.adapter.VehicleControlAdapter;
import com.obnonex.roewe.base.BaseActivity;
import com.obnonex.roewe.contract.ControlType;
import com.obnonex.roewe.decoration.SpaceItemDecoration;
import com.obnonex.roewe.entity.VehicleControlEntity;
import com.obnonex.roewe.event.EventMessage;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.presenter.BasePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class VehicleControlActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Number of grid columns; three or four tiles fill two rows.
     */
    private final int SPANCOUNT = 2;
    private VehicleControlAdapter mControlAdapter;
    /**
     * Filled once by createData before init hands this same list to the adapter; the order of adds
     * is the display order.
     */
    private List<VehicleControlEntity> controlEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_control);
        // createData must run before init, because the adapter is built over controlEntities and
        // no items are added afterwards.
        createData();
        init();
    }
    /**
     * Builds lock, optional sunroof, find car and stop in that order, so the grid holds three or
     * four tiles.
     */
    private void createData(){
        VehicleControlEntity lockItem = new VehicleControlEntity(R.drawable.bg_control_lock_on_or_off, R.string.lock);
        VehicleControlEntity sunroofItem = new VehicleControlEntity(R.drawable.bg_control_sunroof, R.string.sunroof);
        VehicleControlEntity findCarItem = new VehicleControlEntity(R.mipmap.icon_control_findcar, R.string.find_car);
        VehicleControlEntity stopItem = new VehicleControlEntity(R.mipmap.icon_control_stop, R.string.stop);
        controlEntities.add(lockItem);
        //添加条件，为1 或2 添加，其余条件不添加
        if(VehicleDataFactory.checkVehicleDb()){
            // Comparing with "1".equals(...) means a null sunroof value just drops the tile
            // instead of throwing, and any other value such as "0" drops it too.
            String sunRoof = VehicleDataFactory.mVehicleDb.getSunRoofValue();
            if("1".equals(sunRoof) || "2".equals(sunRoof)){
                controlEntities.add(sunroofItem);
            }
        }
        controlEntities.add(findCarItem);
        controlEntities.add(stopItem);
    }
    /**
     * 默认上次没有点击过查找爱车
     */
    private static long lastTime = 0;
    /**
     * 间隔时间15毫秒
     */
    private final long TIME_INTERVAL = 15;
    /**
     * Allows find-car only when the clock is strictly past lastTime and more than TIME_INTERVAL ms
     * have passed; with lastTime 0 any real clock passes, while with lastTime 1000 a tap at 1010
     * is refused and one at 1016 allowed; a clock at or before lastTime is refused.
     */
    private boolean canFindCarByTime(){
        long time = System.currentTimeMillis();
        if(time>lastTime && (time-lastTime)>TIME_INTERVAL){
            return true;
        }
        return false;
    }
    private void init() {
        // Both scroll directions are disabled, so the grid stays fixed at its laid-out size.
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPANCOUNT){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerview.setLayoutManager(layoutManager);
        mControlAdapter = new VehicleControlAdapter(controlEntities,this);
        // Does nothing when the status record check fails; otherwise the decision runs under the
        // monitor of mVehicleStatusDb, so any code synchronizing on that object cannot interleave
        // with it.
        mControlAdapter.setOnItemClickInteface((entity, position) -> {
            if(!VehicleDataFactory.checkVehicleStatusDb()){
                return;
            }
            synchronized (VehicleDataFactory.mVehicleStatusDb) {
                if (entity != null) {
                    // Tiles are matched by the title string resource they were built with in
                    // createData, not by position.
                    int name = entity.getTitle();
                    if (name == R.string.lock) {
                        // The current state selects the opposite command: locked true sends the
                        // unlock request, false sends lock.
                        if (VehicleDataFactory.mVehicleStatusDb.getLocked()) {
                            sendUnLock();
                        } else {
                            sendLock();
                        }
                    } else if (name == R.string.sunroof) {
                        if (VehicleDataFactory.mVehicleStatusDb.getSunRoofStatus()) {
                            sendSunroofClose();
                        } else {
                            sendSunroofOpen();
                        }
                    } else if (name == R.string.find_car) {
                        // A find-car tap inside the interval is dropped without a message, yet the
                        // activity still finishes below.
                        if (canFindCarByTime())
                            sendFindMyCar();
                    } else if (name == R.string.stop) {
                        sendStopHonking();
                    }
                }
                // Runs for every tap that passed the status check, including a null entity or a
                // gated find-car tap.
                finish();
            }
        });
        recyclerview.addItemDecoration(new SpaceItemDecoration());
        recyclerview.setAdapter(mControlAdapter);
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }
    /**
     * Each send method starts PinActivity with only the key_controltype extra; lock and unlock
     * pass the raw ints 1012 and 1011, the others ControlType constants.
     */
    private void sendLock() {
        Intent intent = new Intent(this, PinActivity.class);
        intent.putExtra("key_controltype", 1012);
        startActivity(intent);
    }

    private void sendUnLock() {
        Intent intent = new Intent(this, PinActivity.class);
        intent.putExtra("key_controltype", 1011);
        startActivity(intent);
    }

    private void sendFindMyCar() {
        Intent intent = new Intent(this, PinActivity.class);
        intent.putExtra("key_controltype", ControlType.CHECK_FIND_CAR);
        startActivity(intent);
    }

    private void sendStopHonking() {
        Intent intent = new Intent(this, PinActivity.class);
        intent.putExtra("key_controltype", ControlType.CHECK_STOP_HONKING);
        startActivity(intent);
    }

    private void sendSunroofOpen() {
        Intent intent = new Intent(this, PinActivity.class);
        intent.putExtra("key_controltype", ControlType.CHECK_SUNROOF_ON);
        startActivity(intent);
    }

    private void sendSunroofClose() {
        Intent intent = new Intent(this, PinActivity.class);
        intent.putExtra("key_controltype", ControlType.CHECK_SUNROOF_OFF);
        startActivity(intent);
    }
    /**
     * Only a message equal to "success" has any effect; the grid is redrawn for every such type,
     * and because lastTime is static the value set here also gates find-car the next time this
     * screen opens.
     */
    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        int type = eventMessage.getType();
        String message = eventMessage.getMessage();
        if("success".equals(message)){
            mControlAdapter.notifyDataSetChanged();
            switch (type){
                case 2061:
                    //查找爱车时间
                    lastTime = System.currentTimeMillis();
                    break;
                case 2062:
                    //停止鸣笛后将最后查找爱车时间设置为0,这样一进入界面查找爱车就可以点击
                    lastTime = 0;
                    break;
            }
        }
    }
}
