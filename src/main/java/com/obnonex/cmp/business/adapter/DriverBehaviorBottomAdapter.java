/*
 * Shows vehicles as rows with a display name, a masked VIN and an activation marker, and draws the
 * activated vehicle in red. convert takes the display name from the vehicle name or, when that is
 * absent, from the series. The class also holds a login request whose success callback rewrites
 * the stored login record and replaces the stored vehicle table with the vehicles in the response.
 */
package com.obnonex.cmp.business.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.contract_entity.VehicleManagementEntity;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.crud.DataSupport;

public class DriverBehaviorBottomAdapter extends BaseQuickAdapter<VehicleManagementEntity, BaseViewHolder> {

    private String vinCode = "";

    public DriverBehaviorBottomAdapter() {
        super(R.layout.item_driver_behavior);
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleManagementEntity data) {
        ImageView statusIv = helper.getView(R.id.status_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView vinTv = helper.getView(R.id.vin_tv);
        ScreenAdapterTools.getInstance().loadView(nameTv);
        ScreenAdapterTools.getInstance().loadView(vinTv);
        // When Verifier.isNull accepts the vehicle name, the series stands in for it: series
        // CN202SR is shown as HECTOR, and any other series is shown in upper case, so cn301
        // becomes CN301.
        if (Verifier.isNull(data.getVehicleName())) {
            String series = data.getSeries();
            if (series.equals("CN202SR")) {
                nameTv.setText("HECTOR");
            } else {
                nameTv.setText(data.getSeries().toUpperCase());
            }
        } else {
            nameTv.setText(data.getVehicleName());
        }
        // The VIN is shown only after AppUtils.getThreeStarsStr has masked it.
        vinTv.setText(AppUtils.getThreeStarsStr(data.getVinCode()));
        // Activated vehicle is marked and shown in red, others in black
        if (data.getCurrentActivated()) {
            statusIv.setVisibility(View.VISIBLE);
            nameTv.setTextColor(Color.RED);
            vinTv.setTextColor(Color.RED);
        } else {
            statusIv.setVisibility(View.INVISIBLE);
            nameTv.setTextColor(Color.BLACK);
            vinTv.setTextColor(Color.BLACK);
        }
    }

    /**
     * Sends the credentials through RxMPHttpAPI. On a non-null response it saves the result
     * together with the uid and event time taken from the request's dispatcher body.
     */
    private void login(String sourceName, String password) {
        RxMPHttpAPI httpAPI = new RxMPHttpAPI();
        httpAPI.enqueueLogin(sourceName, password, new RxMpHttpCallBackIml<MP_UserLoggingInResp>() {

            @Override
            public void onSuccess(MP_OTARequest otaRequest, MP_UserLoggingInResp response) {
                if (response != null) {
                    saveUserDataToDb(response, otaRequest.getDispatcherBody().getUid(), otaRequest.getDispatcherBody().getEventCreationTime());
                }
            }
        });
    }

    /**
     * Updates the first stored UserLoginDb row in place and mirrors the uid, token and user name
     * into SPUtils. It expects a login row to exist already: the row's id is read first, and the
     * row is written back under that id only after every field is set.
     */
    private void saveUserDataToDb(MP_UserLoggingInResp response, String uid, Long eventCreationTime) {
        if (response != null) {
            UserLoginDb db = DataSupport.findFirst(UserLoginDb.class);
            long id = db.getId();
            db.setToken(response.getToken());
            db.setUid(uid);
            SPUtils.getInstance().put("key_uid", uid);
            SPUtils.getInstance().put("token", response.getToken());
            db.setUserName(response.getUserName());
            SPUtils.getInstance().put("username", response.getUserName());
            db.setUpdateTime(eventCreationTime);
            db.setFirstLogin(false);
            db.setLogined(true);
            db.setUserPhoto(response.getUserPhoto());
            Collection<VinInfo> vinInfoList = response.getVinList();
            // With at least one VIN, every stored vehicle is deleted before the new list is saved,
            // so the table matches the response. A null or empty list only marks the user as
            // having no bound vehicle and leaves the stored vehicles untouched.
            if (vinInfoList != null && vinInfoList.size() > 0) {
                db.setBindVehicle(true);
                DataSupport.deleteAll(VehicleDb.class);
                List<VehicleDb> dbVinList = new ArrayList<>();
                for (VinInfo vinInfo : vinInfoList) {
                    VehicleDb info = new VehicleDb();
                    String simNumber = vinInfo.getTboxSimNo();
                    if (Verifier.isNotNUll(simNumber)) {
                        // The first nine characters of the SIM number are dropped, so a
                        // 20-character value keeps its last 11.
                        info.setSimNumber(simNumber.substring(9, simNumber.length()));
                    } else {
                        info.setSimNumber(simNumber);
                    }
                    info.setCurrentActivated(vinInfo.getIsAcivate());
                    info.setIsCurrentVehicle(vinInfo.getIsCurrentVehicle());
                    info.setVinCode(vinInfo.getVin());
                    info.setSeries(vinInfo.getSeries());
                    info.setVchiclePhoeUrl(vinInfo.getVehiclePhoto());
                    info.setModeYear(vinInfo.getModelYear());
                    //车配置
                    info.setModelConfigurationJsonStr(vinInfo.getModelConfigurationJsonStr());
                    //品牌
                    String brandName = "";
                    //车型
                    String modelName = "";
                    String vehicleName = "";
                    //颜色
                    String colorName = "";
                    // Brand, model, name and colour arrive as byte arrays and are decoded as
                    // UTF-8; any that is missing stays an empty string. UTF-8 is a standard Java
                    // charset, so the catch is not expected to run.
                    try {
                        if (vinInfo.getBrandName() != null) {
                            brandName = new String(vinInfo.getBrandName(), "utf-8");
                        }
                        if (vinInfo.getModelName() != null) {
                            modelName = new String(vinInfo.getModelName(), "utf-8");
                        }
                        if (vinInfo.getName() != null) {
                            vehicleName = new String(vinInfo.getName(), "utf-8");
                        }
                        if (vinInfo.getColorName() != null) {
                            colorName = new String(vinInfo.getColorName(), "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    info.setBrandName(brandName);
                    info.setModelName(modelName);
                    info.setVehicleName(vehicleName);
                    info.setVehicleColor(colorName);
                    // The current vehicle (isCurrentVehicle equal to 1) goes to the front of the
                    // list, and its default name is copied into the login record; the others keep
                    // response order. For VINs A, B (current) and C, the saved order is B, A, C.
                    if (vinInfo.getIsCurrentVehicle() == 1) {
                        dbVinList.add(0, info);
                        db.setVehicleName(DbUtils.getDefaultVehicleName(info));
                    } else {
                        dbVinList.add(info);
                    }

                }
                DataSupport.saveAll(dbVinList);
            } else {
                db.setBindVehicle(false);
            }
            db.update(id);
        }
    }
}
