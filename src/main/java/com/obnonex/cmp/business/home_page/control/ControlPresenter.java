package com.obnonex.cmp.business.home_page.control;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.weldazo.services.api.PlaceResponse;
import com.weldazo.services.api.reversegeocode.MapmyIndiaReverseGeoCode;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.home_page.myprofile.alarmsetting.AlarmSettingModel;
import com.obnonex.cmp.common.LocationUtil;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.contract_entity.VehicleControlEntity;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.entities.FeatureListBean;
import com.obnonex.cmp.rxhttpv2.entities.FeatureListResponse;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.model.StatusTypeItem;
import com.obnonex.roewe.v1.model.VehicleStatus;
import com.obnonex.roewe.v1.model.VehicleStatusType;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusResp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mvpView, context, getString and checkViewIsAlive are not declared here and come from
 * BasePresenterImpl. All callbacks below run later than the method that enqueued them, so they
 * re-check the view each time instead of relying on an earlier check.
 */
public class ControlPresenter extends BasePresenterImpl<ControlContract.View> implements ControlContract.Presenter {


    /**
     * Built from the runtime class name, so a subclass would log under its own name rather than
     * this one.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Copied from the first UserInfoDb row by requestData and by the flag-true branch of
     * pushLocationData. Only the exact value "en" changes behaviour: it selects fixed English
     * strings where other languages use string resources. Other methods read whatever value was
     * cached last.
     */
    private String languageType;
    /**
     * Last decoded vehicle position in degrees. Both the status response and control responses
     * overwrite these shared fields, and 0 for both is treated as "no position" by the checks that
     * follow each decode.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Holds the last address or placeholder text prepared for the view. saveControlBackDataToDb
     * stores its current value into the cached row, so its content at that moment matters.
     */
    private String addressID;


    /**
     * Marks the first attempt of any request. The onStart hooks log "开始" for it and "重试" for
     * anything else, and tboxExecuteCommandFailly never allows a retry while the id still equals
     * it.
     */
    private final String EVENT_ID_NORMAL = "0";//初始eventID

    /**
     * Start of the current 30-second polling window in milliseconds. It stays -1 until
     * requestData's bound-car branch or an accepted PIN sets it; with -1 the elapsed time computed
     * by the timeout checks is huge, so any check reports a timeout.
     */
    private long requestStatusStartTime = -1;
    /**
     * Written by both isTimedOut and tboxExecuteCommandFailly. The command failure handlers read
     * it straight after calling tboxExecuteCommandFailly, which has just refreshed it, to pick the
     * timed-out text over the server's message.
     */
    private boolean timedOut = false; //发送控车指令 超时

    /**
     * Set to true when the feature list holds feature id 7 marked as supported; it decides between
     * "1" and "0" in getFeatureListSuccess.
     */
    private boolean isSupportedAC = false;
    /**
     * Alert values pulled from the status response's alert list by position. The four tire values
     * and electricPowerSteering are later written to the cached row by saveVehicleStatusDataToDb,
     * which reads them from these fields.
     */
    private int value0, frontRightTireStatus, frontLeftTireStatus, rearLeftTireStatus, rearRightTireStatus, value5, electricPowerSteering;




    /**
     * Loads the screen in one of three ways chosen by the first UserLoginDb row. A first login or
     * an unbound account gets a placeholder entity at once and loading ends immediately; a bound
     * car opens a new polling window and requests live status, and then loading ends in that
     * request's onFinish instead.
     */
    @Override
    public void requestData() {
        Log.d(TAG, "requestData: ");
        UserInfoDb userInfo = DataSupport.findFirst(UserInfoDb.class);
        // This assignment runs before the view check, so languageType is refreshed even when the
        // view is already gone and the method returns.
        languageType = userInfo.getLanguageType();
        if (!checkViewIsAlive()) {
            return;
        }

        mvpView.onLoadVehicleStart();
        VehicleControlEntity controlEntity = new VehicleControlEntity();
        UserLoginDb userLogin = DataSupport.findFirst(UserLoginDb.class);

        // The placeholder uses -1 for every numeric value, the same "no data" marker
        // pushLocationData uses, shows the car as locked with everything closed, and passes null
        // as the row because no cached state applies. The address area gets the login prompt with
        // status 1.
        if (userLogin.getFirstLogin()) {
            controlEntity.setBindCar(false);
            controlEntity.setFuelRange(-1f);
            controlEntity.setFuelTank(-1);
            controlEntity.setFuelLevelPrc(-1);
            controlEntity.setMileage(-1L);
            controlEntity.setOpenAirCondition(false);
            controlEntity.setLocked(true);
            controlEntity.setSunRoofStatus(false);
            controlEntity.setDriverWindow(false);
            controlEntity.setPassengerWindow(false);
            controlEntity.setRearLeftWindow(false);
            controlEntity.setRearRightWindow(false);
            controlEntity.setEngineStatus(0);
            controlEntity.setTailGate(false);
            controlEntity.setBattery(-1L);
            controlEntity.setChargedState(0L);
            if ("en".equals(languageType)) {
                controlEntity.setVehicleStatus("Unknown");
            } else {
                controlEntity.setVehicleStatus(getString(R.string.unknown));
            }
            controlEntity.setUpdateTime(0L);
            mvpView.pushData(controlEntity, null);
            //显示登录地址信息
            addressID = getString(R.string.carcontroller_login);
            mvpView.updateAddress(addressID,1);
            mvpView.onLoadVehicleFinish();
        } else if (!userLogin.getBindVehicle()) {
            controlEntity.setBindCar(false);
            controlEntity.setFuelRange(-1f);
            controlEntity.setFuelTank(-1);
            controlEntity.setFuelLevelPrc(-1);
            controlEntity.setMileage(-1L);
            controlEntity.setOpenAirCondition(false);
            controlEntity.setLocked(true);
            controlEntity.setSunRoofStatus(false);
            controlEntity.setDriverWindow(false);
            controlEntity.setPassengerWindow(false);
            controlEntity.setRearLeftWindow(false);
            controlEntity.setRearRightWindow(false);
            controlEntity.setTailGate(false);
            controlEntity.setBattery(-1L);
            controlEntity.setChargedState(0L);
            controlEntity.setEngineStatus(0);
            if ("en".equals(languageType)) {
                controlEntity.setVehicleStatus("Unknown");
            } else {
                controlEntity.setVehicleStatus(getString(R.string.unknown));
            }
            controlEntity.setUpdateTime(0L);
            mvpView.pushData(controlEntity, null);
            //显示绑定车辆地址信息
            addressID = getString(R.string.carcontroller_car_bind);
            mvpView.updateAddress(addressID, 1);
            mvpView.onLoadVehicleFinish();
        } else {
            // Resetting the start time here gives the status poll, and any re-polls it triggers on
            // null bodies, a full 30 seconds from now.
            requestStatusStartTime = System.currentTimeMillis();
            getVehicleStatus(EVENT_ID_NORMAL);
        }

    }

    /**
     * 请求车辆状态信息
     */
    public void getVehicleStatus(String eventId) {
        // Each call sends one request; its callback may call this method again, so one refresh can
        // become a chain of requests that all share requestStatusStartTime and end on data, a
        // timeout or a final failure.
        new RxMPHttpAPIV21().enqueueGetVehicleStatus(eventId, new RxMpHttpCallBackImlV21<OTA_RVMVehicleStatusResp>() {
            @Override
            public void onStart() {
                super.onStart();
                // The preference flag marks a status refresh as running; it is cleared in onFinish
                // and also as soon as a null body arrives.
                SPUtils.getInstance().put("key_vehicle_status", true);//开始刷新车辆状态

            }

            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVMVehicleStatusResp vehicleStatusResp) {
                // A null body is an acknowledgement without data. The method polls again with the
                // event id the dispatcher assigned, unless 30 seconds have passed since
                // requestStatusStartTime, in which case the chain stops with only a log line and
                // the view gets no data from this response.
                if (vehicleStatusResp == null) {
                    LogUtils.d(TAG," 重新获取车辆状态信息 eventId="+eventId);
                    SPUtils.getInstance().put("key_vehicle_status", false);//停止刷新车辆状态
                    if (isTimedOut(System.currentTimeMillis())) {
                        LogUtils.d(TAG, " 获取车辆状态信息超时 eventId=" + eventId);
                    } else {
                        getVehicleStatus("" + request.getDispatcherBody().getEventID());
                    }
                } else {
                    Log.d(TAG, "onSuccess: vehicleStatusResp======= " + JsonUtil.toString(vehicleStatusResp));

                    VehicleStatus vehicleStatus;
                    VehicleStatusType vehicleStatusType;
                    // The response is serialised to JSON and parsed into two local models:
                    // VehicleStatus feeds the alert values and the database write, and
                    // VehicleStatusType builds the per-item status list used for the normal or
                    // abnormal verdict.
                    vehicleStatus = JsonUtil.toObject(JsonUtil.toString(vehicleStatusResp), VehicleStatus.class);
                    vehicleStatusType = JsonUtil.toObject(JsonUtil.toString(vehicleStatusResp), VehicleStatusType.class);

                    VehicleControlEntity controlEntity = new VehicleControlEntity();
                    controlEntity.setBindCar(true);//绑定车辆
                    //空调状态
                    controlEntity.setOpenAirCondition(0 != vehicleStatusResp.getBasicVehicleStatus().getRemoteClimateStatus());

                    //车门锁状态
                    controlEntity.setLocked(vehicleStatusResp.getBasicVehicleStatus().getLockStatus());

                    //车窗状态
                    controlEntity.setDriverWindow(vehicleStatusResp.getBasicVehicleStatus().getDriverWindow());
                    controlEntity.setPassengerWindow(vehicleStatusResp.getBasicVehicleStatus().getPassengerWindow());
                    controlEntity.setRearRightWindow(vehicleStatusResp.getBasicVehicleStatus().getRearRightWindow());
                    controlEntity.setRearLeftWindow(vehicleStatusResp.getBasicVehicleStatus().getRearLeftWindow());

                    //天窗状态
                    controlEntity.setSunRoofStatus(vehicleStatusResp.getBasicVehicleStatus().getSunroofStatus());
                    //发动机状态
                    controlEntity.setEngineStatus(vehicleStatusResp.getBasicVehicleStatus().getEngineStatus());
                    //尾门状态
                    controlEntity.setTailGate(vehicleStatusResp.getBasicVehicleStatus().getBootStatus());
                    //电池百分比
                    controlEntity.setFuelLevelPrc(vehicleStatusResp.getBasicVehicleStatus().getFuelLevelPrc());
                    //里程数
                    controlEntity.setMileage(vehicleStatusResp.getBasicVehicleStatus().getMileage());
                    //BASIC_EXTENDED_DATA_1(电量)
                    controlEntity.setBattery(vehicleStatusResp.getBasicVehicleStatus().getExtendedData1());
                    //BASIC_EXTENDED_DATA_2(车辆充电状态)
                    controlEntity.setChargedState(vehicleStatusResp.getBasicVehicleStatus().getExtendedData2());

                    //剩余公里数 --- 保留一位小数
                    if (vehicleStatusResp.getBasicVehicleStatus().getFuelRange() != null) {
                        // The raw range is in tenths. For example 1235 becomes 123.5 and is kept
                        // as a float, while 1230 becomes 123.0, whose text ends in "0", so only
                        // the integer part 123 is stored. 1200 gives "120.0" and is stored as 120.
                        // When the raw value is null the entity's range is not set at all.
                        Double doubleFuelRange = (double) vehicleStatusResp.getBasicVehicleStatus().getFuelRange() / 10;
                        String strDouble = String.valueOf(doubleFuelRange);
                        if (!TextUtils.isEmpty(strDouble)) {
                            int index = strDouble.lastIndexOf("0");
                            if (index == strDouble.length() - 1) {
                                controlEntity.setFuelRange((float) doubleFuelRange.intValue());
                            } else {
                                controlEntity.setFuelRange(doubleFuelRange.floatValue());
                            }
                        }

                    }

                    //剩余油量格数
                    if (vehicleStatusResp.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt() != null) {
                        controlEntity.setFuelTank(vehicleStatusResp.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt());
                    }
                    //查询时间刷新时间
                    controlEntity.setUpdateTime(vehicleStatusResp.getStatusTime());

                    // The address is resolved only when fine location permission is granted and
                    // LocationUtil.LocationGPS returns true. Missing permission sets the
                    // GPS-unable text; permission granted but LocationGPS false leaves the address
                    // unset and skips the lookup, and the shared coordinates keep their previous
                    // values.
                    if (ContextCompat.checkSelfPermission(CMPApplication.getContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (LocationUtil.LocationGPS(CMPApplication.getContext())) {
                            // Coordinates arrive as integers scaled by one million, so 31230000
                            // becomes 31.23 degrees. The decoded values overwrite the shared
                            // latitude and longitude fields as well.
                            latitude = vehicleStatusResp.getGpsPosition().getWayPoint().getPosition().getLatitude() / 1E06;
                            longitude = vehicleStatusResp.getGpsPosition().getWayPoint().getPosition().getLongitude() / 1E06;
                            LogUtils.e(TAG, "----------latitude=" + latitude + ",longitude:" + longitude);
                            // Only when both coordinates are exactly 0 is the position treated as
                            // unknown and the placeholder set; otherwise the view is asked to
                            // search the point, with longitude passed first.
                            if ((latitude == 0 || latitude == 0) && (longitude == 0 || longitude == 0)) {
                                if ("en".equals(languageType)) {
                                    addressID = "Unable to get the GPS location of vehicle.";
                                } else {
                                    addressID = getString(R.string.gps_unable);
                                }
                                controlEntity.setLocationAddress(addressID);
                            } else {
                                //经纬度转换为地址
                                if (checkViewIsAlive())
                                    mvpView.searchPoi(longitude, latitude);
                            }

                        }
                    } else {
                        if ("en".equals(languageType)) {
                            addressID = "Unable to get the GPS location of vehicle.";
                        } else {
                            addressID = getString(R.string.gps_unable);
                        }
                        controlEntity.setLocationAddress(addressID);
                    }

                    LogUtils.e(TAG, "222----------latitude=" + latitude + ",longitude:" + longitude);


                    // The first VehicleDb row supplies the model name and series used for the tire
                    // handling and the status list below.
                    VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
                    // The four tire values are reset to 0 for each response, but value5 and
                    // electricPowerSteering are not, so a null or empty alert list leaves them as
                    // an earlier response set them.
                    value0 = 0;
                    frontRightTireStatus = 0;
                    frontLeftTireStatus = 0;
                    rearLeftTireStatus = 0;
                    rearRightTireStatus = 0;
                    // When the list is non-empty the alerts are read by position (1 to 4, 20, 25
                    // and 28), so such a list must hold at least 29 entries or get throws
                    // IndexOutOfBoundsException.
                    if (vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts() != null && vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().size() > 0) {
                        value0 = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(28).getValue();
                        // For this one model name the four tire values stay 0 whatever the alert
                        // list holds; every other model takes them from positions 1 to 4.
                        if (TextUtils.equals(vehicleDb.getModelName(), "MG ZS 1.5 D")) {
                            frontRightTireStatus = 0;
                            frontLeftTireStatus = 0;
                            rearLeftTireStatus = 0;
                            rearRightTireStatus = 0;
                        } else {
                            frontRightTireStatus = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(1).getValue();
                            frontLeftTireStatus = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(2).getValue();
                            rearLeftTireStatus = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(3).getValue();
                            rearRightTireStatus = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(4).getValue();
                        }
                        value5 = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(20).getValue();
                        electricPowerSteering = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts().get(25).getValue();

                    }

                    //车辆状态
                    if(!checkViewIsAlive()) return;
                    // A single abnormal item is enough. For example three items where one
                    // typeStatus equals the localized abnormal string give abnormal = 1 and an
                    // overall abnormal status; a null or empty list gives 0 and a normal status.
                    // The match uses the current string resource, so it depends on the app
                    // language.
                    List<StatusTypeItem> statusTypeItemList = vehicleStatusType.getStatusType(vehicleDb.getSeries(), vehicleDb.getModelName(), context);
                    int abnormal = 0;
                    if (null != statusTypeItemList && statusTypeItemList.size() > 0) {
                        for (int i = 0; i < statusTypeItemList.size(); i++) {
                            if (TextUtils.equals(statusTypeItemList.get(i).getTypeStatus(), getString(R.string.vehicleStatus_abnormal))) {
                                abnormal++;
                            }
                        }
                    }

                    if (abnormal > 0) {
                        controlEntity.setVehicleStatus(getString(R.string.vehicleStatus_abnormal));
                    } else {
                        controlEntity.setVehicleStatus(getString(R.string.vehicleStatus_normal));
                    }

                    LogUtils.d(TAG, "getVehicleStatus:" + controlEntity.toString());

                    // The row is updated before pushData so the view receives the stored row
                    // together with the entity built from the same response.
                    VehicleStatusDb db = saveVehicleStatusDataToDb(controlEntity, vehicleStatus);

                    mvpView.pushData(controlEntity, db);


                }
            }

            // Runs when the request ends, after success or failure: the in-flight flag is cleared
            // and, while the view lives, the loading state ends. This is where the bound-car
            // branch of requestData finishes loading.
            @Override
            public void onFinish() {
                super.onFinish();
                LogUtils.d(TAG, "current thread is" + Thread.currentThread().getName());
                if(checkViewIsAlive())
                    mvpView.onLoadVehicleFinish();
                SPUtils.getInstance().put("key_vehicle_status", false);//停止刷新车辆状态
            }

            @Override
            public void onFailed(Throwable t, int requestCode) {
                if (CommonUtils.check237(requestCode)) {
                    if(!checkViewIsAlive()) return;
                    super.onFailed(t, requestCode);
                    // This text is the English literal whatever languageType holds, unlike the
                    // success path which uses the string resource for other languages.
                    addressID = "Unable to get the GPS location of vehicle.";
                    mvpView.updateAddress(addressID, 1);
                    pushLocationData(true);
                } else {

                    if (tboxExecuteCommandFailly(eventId, requestCode, System.currentTimeMillis())) {
                        LogUtils.d(TAG, "请求车态信息- code = 4 重新获取状态  本次 eventId:" + eventId);
                        //Tbox反馈 code=4 重新获取车辆信息
                        getVehicleStatus(eventId);
                    } else {
                        if(checkViewIsAlive()) {
                            addressID = "Unable to get the GPS location of vehicle.";
                            mvpView.updateAddress(addressID, 1);
                            String message;
                            // -201 selects the network message; every other code gets the generic
                            // status-failure message.
                            if (requestCode == -201) { //网络异常
                                message = getString(R.string.network_abnormal);
                            } else {  //车辆状态获取失败
                                message = getString(R.string.fail_vehicle_status);
                            }
                            // The failure message reaches listeners through EventBus, not through
                            // the view interface, tagged with the refresh-fail action string.
                            MessageBinder binder = new MessageBinder("vehicle.event.refresh_fail");
                            binder.setMessage(message);
                            EventBus.getDefault().post(binder);
                        }
                        // Runs even when the view is gone; pushLocationData checks the view itself
                        // before each call it makes to it.
                        pushLocationData(true);
                    }
                }
            }
        });
    }



    /**
     * 在获取网络数据失败的情况下，向界面推送数据库缓存的数据
     * flag 为true时按缓存的经纬度查询地址
     */
    private void pushLocationData(boolean flag) {

        // Every path sets bindCar true. With flag true the first VehicleStatusDb row is read
        // without a null check and handed to pushData; with flag false a missing row yields the
        // full placeholder and the view gets null as the row argument.
        VehicleControlEntity controlEntity = new VehicleControlEntity();
        controlEntity.setBindCar(true);
        if (flag) {
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);

            // The address comes from the cached coordinates through the view's searchPoi, so this
            // branch sets no address text itself.
            if(checkViewIsAlive())
                mvpView.searchPoi(vehicleStatusDb.getLongitude(), vehicleStatusDb.getLatitude());


            //剩余公里数
            if (vehicleStatusDb.getFuelRange() != null) {
                controlEntity.setFuelRange(vehicleStatusDb.getFuelRange());
            } else {
                controlEntity.setFuelRange(-1f);
            }

            //剩余油量格数
            if (vehicleStatusDb.getFuelTank() != null) {
                controlEntity.setFuelTank(vehicleStatusDb.getFuelTank());
            } else {
                controlEntity.setFuelTank(-1);
            }

            //电池百分比
            if (vehicleStatusDb.getFuelLevelPrc() != null) {
                controlEntity.setFuelLevelPrc(vehicleStatusDb.getFuelLevelPrc());
            } else {
                controlEntity.setFuelLevelPrc(-1);
            }


            //当前里程数
            if (vehicleStatusDb.getMileage() != null) {
                controlEntity.setMileage(vehicleStatusDb.getMileage());
            } else {
                controlEntity.setMileage(-1L);
            }


            //当前电量
            if (vehicleStatusDb.getBattery() != null) {
                controlEntity.setBattery(vehicleStatusDb.getBattery());
            } else {
                controlEntity.setBattery(-1L);
            }


            //车辆充电状态
            if (vehicleStatusDb.getChargedState() != null) {
                controlEntity.setChargedState(vehicleStatusDb.getChargedState());
            } else {
                controlEntity.setChargedState(0L);
            }
            
            controlEntity.setOpenAirCondition(vehicleStatusDb.getOpenAirCondition());
            controlEntity.setLocked(vehicleStatusDb.getLocked());
            controlEntity.setDriverWindow(vehicleStatusDb.getDriverWindow());
            controlEntity.setPassengerWindow(vehicleStatusDb.getPassengerWindow());
            controlEntity.setRearLeftWindow(vehicleStatusDb.getRearLeftWindow());
            controlEntity.setRearRightWindow(vehicleStatusDb.getRearRightWindow());
            controlEntity.setSunRoofStatus(vehicleStatusDb.getSunRoofStatus());
            controlEntity.setTailGate(vehicleStatusDb.getBootStatus());
            controlEntity.setEngineStatus(vehicleStatusDb.getEngineStatus());
            // The language is re-read here because the stored status text must be matched against
            // the current language below.
            UserInfoDb userInfo = DataSupport.findFirst(UserInfoDb.class);
            languageType = userInfo.getLanguageType();

            //车辆状态
            if (vehicleStatusDb.getVehicleStatus() != null) {
                if ("en".equals(languageType)) {
                    controlEntity.setVehicleStatus(vehicleStatusDb.getVehicleStatus());
                } else {
                    if ("ผิดปกติ".equals(vehicleStatusDb.getVehicleStatus())) {
                        controlEntity.setVehicleStatus(getString(R.string.vehicleStatus_abnormal));
                    } else if ("ปกติ".equals(vehicleStatusDb.getVehicleStatus())) {
                        controlEntity.setVehicleStatus(getString(R.string.vehicleStatus_normal));
                    }
                }
            } else {
                if ("en".equals(languageType)) {
                    controlEntity.setVehicleStatus("Unknown");
                } else {
                    controlEntity.setVehicleStatus(getString(R.string.unknown));
                }
            }


            if (vehicleStatusDb.getUpdateTime() != 0) {
                controlEntity.setUpdateTime(vehicleStatusDb.getUpdateTime());
            } else {
                controlEntity.setUpdateTime(0L);
            }
            if(checkViewIsAlive())
                mvpView.pushData(controlEntity, vehicleStatusDb);

        } else {
            //无缓存时: 车辆状态默认关闭, 地址"gps无法定位", 剩余里程,油量,续航: --, 更新时间为0
            VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);

            // No cached row at all: the view gets the GPS-unable address, -1 numbers, a locked car
            // with everything closed, unknown status and update time 0.
            if (vehicleStatusDb == null) {
                if ("en".equals(languageType)) {
                    addressID = "Unable to get the GPS location of vehicle.";
                } else {
                    addressID = getString(R.string.gps_unable);
                }
                controlEntity.setLocationAddress(addressID);
                controlEntity.setFuelRange(-1f);
                controlEntity.setFuelTank(-1);
                controlEntity.setMileage(-1L);
                controlEntity.setFuelLevelPrc(-1);
                controlEntity.setOpenAirCondition(false);
                controlEntity.setLocked(true);
                controlEntity.setDriverWindow(false);
                controlEntity.setPassengerWindow(false);
                controlEntity.setRearRightWindow(false);
                controlEntity.setRearLeftWindow(false);
                controlEntity.setSunRoofStatus(false);
                controlEntity.setTailGate(false);
                controlEntity.setBattery(-1L);
                controlEntity.setChargedState(0L);
                if ("en".equals(languageType)) {
                    controlEntity.setVehicleStatus("Unknown");
                } else {
                    controlEntity.setVehicleStatus(getString(R.string.unknown));
                }
                controlEntity.setUpdateTime(0L);
            } else {

                if ("en".equals(languageType)) {
                    addressID = "Unable to get the GPS location of vehicle.";
                } else {
                    addressID = getString(R.string.gps_unable);
                }

                controlEntity.setLocationAddress(addressID);
                // An existing row is copied field by field without the null-to -1 mapping used in
                // the flag-true branch, and the address is always the GPS-unable text because no
                // lookup is made here.
                controlEntity.setFuelRange(vehicleStatusDb.getFuelRange());
                controlEntity.setFuelTank(vehicleStatusDb.getFuelTank());
                controlEntity.setFuelLevelPrc(vehicleStatusDb.getFuelLevelPrc());
                controlEntity.setMileage(vehicleStatusDb.getMileage());
                controlEntity.setBattery(vehicleStatusDb.getBattery());
                controlEntity.setChargedState(vehicleStatusDb.getChargedState());
                controlEntity.setOpenAirCondition(vehicleStatusDb.getOpenAirCondition());
                controlEntity.setLocked(vehicleStatusDb.getLocked());
                controlEntity.setDriverWindow(vehicleStatusDb.getDriverWindow());
                controlEntity.setPassengerWindow(vehicleStatusDb.getPassengerWindow());
                controlEntity.setRearLeftWindow(vehicleStatusDb.getRearLeftWindow());
                controlEntity.setRearRightWindow(vehicleStatusDb.getRearRightWindow());
                controlEntity.setSunRoofStatus(vehicleStatusDb.getSunRoofStatus());
                controlEntity.setTailGate(vehicleStatusDb.getBootStatus());
                controlEntity.setEngineStatus(vehicleStatusDb.getEngineStatus());

                // Both language branches copy the stored status text unchanged.
                if ("en".equals(languageType)) {
                    controlEntity.setVehicleStatus(vehicleStatusDb.getVehicleStatus());
                } else {
                    controlEntity.setVehicleStatus(vehicleStatusDb.getVehicleStatus());
                }
                controlEntity.setUpdateTime(vehicleStatusDb.getUpdateTime());
            }
            if(checkViewIsAlive())
                mvpView.pushData(controlEntity, null);
        }
    }

    /**
     * 获取车辆状态成功,更新数据库,保存车辆状态
     */
    private VehicleStatusDb saveVehicleStatusDataToDb(VehicleControlEntity controlEntity, VehicleStatus vehicleStatus) {
        // Overwrites the first VehicleStatusDb row, which must already exist, and saves it by its
        // id. Values shown on screen (status, fuel range, fuel tank, lock, climate) come from the
        // entity so the row matches what the view shows; the rest come straight from the
        // VehicleStatus model.
        VehicleStatusDb db = DataSupport.findFirst(VehicleStatusDb.class);
        db.setVehicleStatus(controlEntity.getVehicleStatus());

        db.setUpdateTime(Verifier.existence(vehicleStatus.getStatusTime()));

        db.setFuelRange(controlEntity.getFuelRange());
        db.setFuelTank(controlEntity.getFuelTank());

        // Decoded again from the model with the same scaling by one million, independent of
        // whether the location branch ran.
        db.setLatitude(vehicleStatus.getGpsPosition().getWayPoint().getPosition().getLatitude() / 1E06);
        db.setLongitude(vehicleStatus.getGpsPosition().getWayPoint().getPosition().getLongitude() / 1E06);

        db.setLocked(controlEntity.getLocked());

        db.setOpenAirCondition(controlEntity.getOpenAirCondition());

        db.setSideLightStatus(vehicleStatus.getBasicVehicleStatus().isSideLightStatus());

        db.setFuelLevelPrc(vehicleStatus.getBasicVehicleStatus().getFuelLevelPrc());

        db.setMileage(vehicleStatus.getBasicVehicleStatus().getMileage());


        db.setDriverWindow(vehicleStatus.getBasicVehicleStatus().isDriverWindow());
        db.setPassengerWindow(vehicleStatus.getBasicVehicleStatus().isPassengerWindow());
        db.setRearLeftWindow(vehicleStatus.getBasicVehicleStatus().isRearLeftWindow());
        db.setRearRightWindow(vehicleStatus.getBasicVehicleStatus().isRearRightWindow());

        db.setHandBrake(vehicleStatus.getBasicVehicleStatus().isHandBrake());
        db.setEngineStatus(controlEntity.getEngineStatus());
        db.setDriverDoor(vehicleStatus.getBasicVehicleStatus().isDriverDoor());
        db.setPassengerDoor(vehicleStatus.getBasicVehicleStatus().isPassengerDoor());
        db.setRearLeftDoor(vehicleStatus.getBasicVehicleStatus().isRearLeftDoor());
        db.setRearRightDoor(vehicleStatus.getBasicVehicleStatus().isRearRightDoor());
        db.setBootStatus(vehicleStatus.getBasicVehicleStatus().isBootStatus());
        db.setBonnetStatus(vehicleStatus.getBasicVehicleStatus().isBonnetStatus());
        db.setSunRoofStatus(vehicleStatus.getBasicVehicleStatus().isSunroofStatus());
        // The tire values come from the shared fields filled during parsing just before this call,
        // so this method must run after that parsing for the same response.
        db.setFRTireSts(frontRightTireStatus);
        db.setFLTireSts(frontLeftTireStatus);
        db.setRLTireSts(rearLeftTireStatus);
        db.setRRTireSts(rearRightTireStatus);
        // This second engine-status write replaces the entity value set above with the model's own
        // value.
        db.setEngineStatus(vehicleStatus.getBasicVehicleStatus().getEngineStatus());
        db.setPowerMode(vehicleStatus.getBasicVehicleStatus().getPowerMode());
        db.setBatteryVoltage(vehicleStatus.getBasicVehicleStatus().getBatteryVoltage());
        db.setBattery(vehicleStatus.getBasicVehicleStatus().getExtendedData1());
        db.setChargedState(vehicleStatus.getBasicVehicleStatus().getExtendedData2());
        db.setLastKeySeen(vehicleStatus.getBasicVehicleStatus().getLastKeySeen());
        db.setInteriorTemperature(vehicleStatus.getBasicVehicleStatus().getInteriorTemperature());
        db.setExteriorTemperature(vehicleStatus.getBasicVehicleStatus().getExteriorTemperature());
        db.setFrontLeftSeatHeaTLevel(vehicleStatus.getBasicVehicleStatus().getFrontLeftSeatHeatLevel());
        db.setFrontRightSeatHEatLevel(vehicleStatus.getBasicVehicleStatus().getFrontRightSeatHeatLevel());


        // Unlike the tire values, the airbag value is found by alert id 29 rather than by list
        // position. It stays -1 when the list is null, empty or has no such id, and the first
        // matching entry wins.
        List<VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean> vehicleAlertsBeanList = vehicleStatus.getExtendedVehicleStatus().getVehicleAlerts();
        db.setAirbag(-1);
        if (vehicleAlertsBeanList != null && vehicleAlertsBeanList.size() > 0) {
            for (VehicleStatus.ExtendedVehicleStatusBean.VehicleAlertsBean vehicleAlertsBean : vehicleAlertsBeanList) {
                if (vehicleAlertsBean.getId() == 29) {
                    db.setAirbag(vehicleAlertsBean.getValue());
                    break;
                }
            }
        }
        // Written from the shared field, so it carries a value over from an earlier response when
        // this one had no alerts.
        db.setElectricPowerSteering(electricPowerSteering);
        // LitePal's update(id) writes the changed fields to the row with that id.
        db.update(db.getId());

        LogUtils.d(TAG, "saveVehicleStatusDataToDb = " + db.toString());

        return db;

    }


    /**
     * 距离开始请求是否已超过30秒
     */
    private boolean isTimedOut(long nowTimestamp) {
        // Elapsed time is measured from requestStatusStartTime against 30000 ms. Started at 1000
        // and checked at 30999 gives 29999 ms, not timed out; at 31000 the difference is exactly
        // 30000 and counts as timed out. The result is also stored in timedOut.
        timedOut = nowTimestamp - requestStatusStartTime >= 30000L;
        return timedOut;
    }


    /**
     * 指令执行失败，判断是否需要重新获取状态
     * @param eventId 第一次请求成功的eventId
     * @param code 指令反馈code
     * @param nowTimestamp 当前时间戳
     * @return true 重新获取状态
     */
    private boolean tboxExecuteCommandFailly(String eventId,int code,long nowTimestamp) {
        // Records every poll attempt in LogBuffer, then allows a retry only when all three hold:
        // the event id is not the initial "0", the code is 4, and fewer than 30 seconds have
        // passed. A first attempt failing with 4 is therefore not retried, while a later attempt
        // with a server event id failing with 4 after 12 seconds is.
        long timeOffset =nowTimestamp-requestStatusStartTime;
        LogUtils.d(TAG, "车控 车态 重新获取执行间隔:timeOutOffset" + timeOffset);
        timedOut = timeOffset >= 30000L;

        LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
        logBufferBuild.eventId = eventId;
        logBufferBuild.commandType = "轮询指令";
        logBufferBuild.description = "间隔时间："+timeOffset;
        logBufferBuild.resultCode = ""+code;
        logBufferBuild.status = "轮询";
        LogBuffer.saveSendLog(logBufferBuild);
        return ((!EVENT_ID_NORMAL.equals(eventId)) && (code == 4) && (!timedOut));
    }


    /**
     * Each send first checks the shared window: once it has passed, the view gets a failure with
     * code 4 and the timed-out text and nothing is sent. Otherwise the request is enqueued and its
     * callback may call this method again with a new event id. All results here are reported under
     * 1011.
     */
    private void sendVehicleUnLock(final String eventId) {
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(1011, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueVehicleUnLock(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    super.onStart();
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开中控";
                    if(EVENT_ID_NORMAL.equals(eventId)) {
                        logBufferBuild.status = "开始";
                    }else{
                        logBufferBuild.status = "重试";
                    }
                    LogBuffer.saveSendLog(logBufferBuild);
                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if(checkViewIsAlive())
                            mvpView.onChangeGif();
                        FunctionDialog.goMethod = false;
                    }

                }

                @Override
                public void onFailed(Throwable t, int requestCode) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开中控";
                    logBufferBuild.resultCode = requestCode + "," + t.getMessage();
                    if (CommonUtils.check237(requestCode)) {
                        super.onFailed(t, requestCode);
                        logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                        if(checkViewIsAlive())
                            mvpView.onSendCommandFailly(1011, requestCode, t.getMessage());
                    } else {
                        LogUtils.d(TAG, "开锁失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + requestCode);

                        if (tboxExecuteCommandFailly(eventId,requestCode,System.currentTimeMillis())) {
                            LogUtils.d(TAG, "开锁  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            // The retry branch sets no status, so the record saved below for this
                            // attempt carries only the code and message.
                            sendVehicleUnLock(eventId);
                        } else {
                            logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                            if (timedOut && checkViewIsAlive()) {
                                logBufferBuild.resultCode = requestCode+", 轮询 超时";
                                mvpView.onSendCommandFailly(1011, requestCode, getString(R.string.timed_out));
                            } else {
                                if(checkViewIsAlive())
                                    mvpView.onSendCommandFailly(1011, requestCode, t.getMessage());
                            }
                        }

                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus vehicleControlBackResp) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.resultCode = ""+request.getDispatcherBody().getResult();
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开中控";
                    logBufferBuild.messageId = request.getDispatcherBody().getMessageID()+"";
                    logBufferBuild.vinCode = request.getDispatcherBody().getVin();
                    if (vehicleControlBackResp != null) {
                        LogUtils.d(TAG, "开锁 回执结果 正确  直接通知成功 ");
                        boolean lockStatus = vehicleControlBackResp.getBasicVehicleStatus().getLockStatus();
                        LogUtils.d(TAG, "开锁 指令执行成功后 返回的 最终 是否锁住:" + lockStatus);
                        if(checkViewIsAlive())
                            mvpView.onTboxReturnSuccess(1011, lockStatus);

                        logBufferBuild.resultCode = request.getDispatcherBody().getResult()+", 返回中控状态:"+lockStatus;
                        logBufferBuild.status = "成功, mvpView is not null ? "+checkViewIsAlive();
                        logBufferBuild.finish = "----";
                    } else {
                        LogUtils.d(TAG, "开锁 提示指令发送成功，并重新获取 状态 ");
                        // This local variable shadows the parameter so the re-send carries the
                        // server-assigned event id rather than the one this attempt used.
                        String eventId = "" + request.getDispatcherBody().getEventID();
                        logBufferBuild.status = "ACK";
                        sendVehicleUnLock(eventId);
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                }
            });
        }


    }


    /**
     * Polls exactly like sendVehicleUnLock but reports every result under the caller's checkType,
     * because sendPin routes more than one check type here.
     */
    private void sendVehicleLock(final String eventId, final int checkType) {
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(checkType, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueVehicleLock(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {

                // Unlike the unlock callback, this onStart does not call super.onStart(); it only
                // logs and handles the animation flag.
                @Override
                public void onStart() {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关中控";
                    if(EVENT_ID_NORMAL.equals(eventId)) {
                        logBufferBuild.status = "开始";
                    }else{
                        logBufferBuild.status = "重试";
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if(checkViewIsAlive())
                            mvpView.onChangeGif();
                        FunctionDialog.goMethod = false;
                    }
                }

                @Override
                public void onFailed(Throwable t, int requestCode) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关中控";
                    logBufferBuild.resultCode = requestCode + "," + t.getMessage();
                    if (CommonUtils.check237(requestCode)) {
                        super.onFailed(t, requestCode);
                        logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                        if(checkViewIsAlive())
                            mvpView.onSendCommandFailly(1012, requestCode, t.getMessage());
                    } else {
                        LogUtils.d(TAG, "关锁  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + requestCode);

                        if (tboxExecuteCommandFailly(eventId,requestCode,System.currentTimeMillis())) {
                            LogUtils.d(TAG, "关锁  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendVehicleLock(eventId,checkType);
                        } else {
                            logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                            if (timedOut && checkViewIsAlive()) {
                                logBufferBuild.resultCode = requestCode+", 轮询 超时";
                                mvpView.onSendCommandFailly(checkType, requestCode, getString(R.string.timed_out));
                            } else {
                                if(checkViewIsAlive())
                                    mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                            }
                        }
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus vehicleControlBackResp) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.resultCode = ""+request.getDispatcherBody().getResult();
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关中控";
                    logBufferBuild.messageId = request.getDispatcherBody().getMessageID()+"";
                    logBufferBuild.vinCode = request.getDispatcherBody().getVin();
                    if (vehicleControlBackResp != null) {
                        LogUtils.d(TAG, "关锁 回执结果 正确  直接通知成功 ");
                        boolean lockStatus = vehicleControlBackResp.getBasicVehicleStatus().getLockStatus();
                        LogUtils.d(TAG, "关锁 指令执行成功后 返回的 最终 是否锁住:" + lockStatus);
                        if (checkViewIsAlive())
                            mvpView.onTboxReturnSuccess(checkType, lockStatus);
                        logBufferBuild.resultCode = request.getDispatcherBody().getResult()+", 返回中控状态:"+lockStatus;
                        logBufferBuild.status = "成功, mvpView is not null ? "+checkViewIsAlive();
                        logBufferBuild.finish = "----";

                    } else {
                        LogUtils.d(TAG, "关锁 提示指令发送成功，并重新获取 状态 ");
                        String eventId = "" + request.getDispatcherBody().getEventID();
                        logBufferBuild.status = "ACK";
                        sendVehicleLock(eventId, checkType);
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                }
            });
        }

    }

    /**
     * 开尾门 --- 直接反馈状态
     */

    private void sendVehicleTailGateOpen(final String eventId) {
        // Polls like the lock commands; timeouts and failures are always reported under
        // CHECK_TAIL_GATE_ON.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(ControlContract.CHECK_TAIL_GATE_ON, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueVehicleTailGateOpen(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {

                @Override
                public void onStart() {
                    super.onStart();
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开尾门";
                    if(EVENT_ID_NORMAL.equals(eventId)) {
                        logBufferBuild.status = "开始";
                    }else{
                        logBufferBuild.status = "重试";
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if(checkViewIsAlive())
                            mvpView.onChangeGif();
                        FunctionDialog.goMethod = false;
                    }
                }

                @Override
                public void onFailed(Throwable t, int requestCode) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开尾门";
                    logBufferBuild.resultCode = requestCode + "," + t.getMessage();
                    if (CommonUtils.check237(requestCode)) {
                        super.onFailed(t, requestCode);
                        logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                        if(checkViewIsAlive())
                            mvpView.onSendCommandFailly(ControlContract.CHECK_TAIL_GATE_ON, requestCode, t.getMessage());
                    } else {
                        LogUtils.d(TAG, "开尾门失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + requestCode);
                        if (tboxExecuteCommandFailly(eventId,requestCode,System.currentTimeMillis())) {
                            LogUtils.d(TAG, "开尾门  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendVehicleTailGateOpen(eventId);
                        } else {
                            logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                            if (timedOut && checkViewIsAlive()) {
                                logBufferBuild.resultCode = requestCode+", 轮询 超时";
                                mvpView.onSendCommandFailly(ControlContract.CHECK_TAIL_GATE_ON, requestCode, getString(R.string.timed_out));
                            } else {
                                if(checkViewIsAlive())
                                    mvpView.onSendCommandFailly(ControlContract.CHECK_TAIL_GATE_ON, requestCode, t.getMessage());
                            }
                        }
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus vehicleControlBackResp) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.resultCode = ""+request.getDispatcherBody().getResult();
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开尾门";
                    logBufferBuild.messageId = request.getDispatcherBody().getMessageID()+"";
                    logBufferBuild.vinCode = request.getDispatcherBody().getVin();
                    if (vehicleControlBackResp != null) {
                        LogUtils.d(TAG, "开尾门 回执结果 正确  直接通知成功 ");
                        // On a final state the key_auto_turn_off_tail_gate preference is set true
                        // before the boot status goes to the view; acknowledgement-only replies
                        // leave the preference untouched.
                        boolean bootStatus = vehicleControlBackResp.getBasicVehicleStatus().getBootStatus();
                        LogUtils.d(TAG, "开尾门 指令执行成功后 返回的 最终 是否打开:" + bootStatus);
                        /*开关尾门功能**/
                        SPUtils.getInstance().put("key_auto_turn_off_tail_gate", true);
                        if (checkViewIsAlive())
                            mvpView.onTboxReturnSuccess(ControlContract.CHECK_TAIL_GATE_ON, bootStatus);

                        logBufferBuild.resultCode = request.getDispatcherBody().getResult()+", 返回尾门状态:"+bootStatus;
                        logBufferBuild.status = "成功, mvpView is not null ? "+checkViewIsAlive();
                        logBufferBuild.finish = "----";
                    } else {
                        LogUtils.d(TAG, "开尾门 提示指令发送成功，并重新获取 状态 ");
                        String eventId = "" + request.getDispatcherBody().getEventID();
                        logBufferBuild.status = "ACK";
                        sendVehicleTailGateOpen(eventId);
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                }

            });
        }


    }

    /**
     * setNowNavigationOper and temp are the pinType and operate bytes from sendPin and are
     * forwarded unchanged on every re-send, so retries repeat the same settings.
     */
    private void sendVehicleAcOn(final String eventId, final byte setNowNavigationOper, final byte temp) {
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_ON, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueVehicleAcOn(eventId, setNowNavigationOper, temp, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开空调";
                    if(EVENT_ID_NORMAL.equals(eventId)) {
                        logBufferBuild.status = "开始";
                    }else{
                        logBufferBuild.status = "重试";
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if(checkViewIsAlive())
                            mvpView.onChangeGif();
                        FunctionDialog.goMethod = false;
                    }
                }

                @Override
                public void onFailed(Throwable t, int requestCode) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开空调";
                    logBufferBuild.resultCode = requestCode + "," + t.getMessage();
                    if (CommonUtils.check237(requestCode)) {
                        super.onFailed(t, requestCode);
                        logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                        if(checkViewIsAlive())
                            mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_ON, requestCode, t.getMessage());
                    } else {
                        LogUtils.d(TAG, "开空调  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + requestCode);

                        if (tboxExecuteCommandFailly(eventId,requestCode,System.currentTimeMillis())) {
                            LogUtils.d(TAG, "开空调  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendVehicleAcOn(eventId, setNowNavigationOper, temp);
                        } else {
                            logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                            if (timedOut && checkViewIsAlive()) {
                                logBufferBuild.resultCode = requestCode+", 轮询 超时";
                                mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_ON, requestCode, getString(R.string.timed_out));
                            } else {
                                if(checkViewIsAlive())
                                    mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_ON, requestCode, t.getMessage());
                            }
                        }
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus vehicleControlBackResp) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.resultCode = ""+request.getDispatcherBody().getResult();
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开空调";
                    logBufferBuild.messageId = request.getDispatcherBody().getMessageID()+"";
                    logBufferBuild.vinCode = request.getDispatcherBody().getVin();

                    if (vehicleControlBackResp != null) {
                        boolean isAirOff;
                        // The view receives whether the climate is off: a remote climate status of
                        // 0 gives true and any other value false, even though this is the
                        // switch-on command.
                        if (0 == vehicleControlBackResp.getBasicVehicleStatus().getRemoteClimateStatus()) {
                            isAirOff = true;
                        } else {
                            isAirOff = false;
                        }
                        LogUtils.d(TAG, "开空调 指令执行成功后 返回的 最终 空调是否关闭  airOff=" + isAirOff);
                        LogUtils.d(TAG, "sendVehicleAcOn checkType = 1021");
                        /*开关空调功能**/
                        SPUtils.getInstance().put("key_auto_turn_off_acc", true);
                        if (checkViewIsAlive()) {
                            mvpView.onTboxReturnSuccess(ControlContract.CHECK_AIR_ON, isAirOff);
                        }

                        logBufferBuild.resultCode = request.getDispatcherBody().getResult()+", 返回空调状态:"+isAirOff;
                        logBufferBuild.status = "成功, mvpView is not null ? "+checkViewIsAlive();
                        logBufferBuild.finish = "----";

                    } else {

                        String eventId = "" + request.getDispatcherBody().getEventID();
                        logBufferBuild.status = "ACK";
                        sendVehicleAcOn(eventId, setNowNavigationOper, temp);
                    }
                    LogBuffer.saveSendLog(logBufferBuild);
                }

            });
        }

    }


    /**
     * Polls like the other commands and reports every result under CHECK_AIR_OFF; it takes no
     * settings bytes, so each re-send needs only the event id.
     */
    private void sendVehicleAcOff(final String eventId) {
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_OFF, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueVehicleAcOff(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关空调";
                    if(EVENT_ID_NORMAL.equals(eventId)) {
                        logBufferBuild.status = "开始";
                    }else{
                        logBufferBuild.status = "重试";
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if(checkViewIsAlive())
                            mvpView.onChangeGif();
                        FunctionDialog.goMethod = false;
                    }
                }

                @Override
                public void onFailed(Throwable t, int requestCode) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关空调";
                    logBufferBuild.resultCode = requestCode + "," + t.getMessage();
                    if (CommonUtils.check237(requestCode)) {
                        super.onFailed(t, requestCode);
                        logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = 1022");
                            mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_OFF, requestCode, t.getMessage());
                        }
                    } else {
                        LogUtils.d(TAG, "关空调  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + requestCode);

                        if (tboxExecuteCommandFailly(eventId,requestCode,System.currentTimeMillis())) {
                            LogUtils.d(TAG, "关空调  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendVehicleAcOff(eventId);
                        } else {
                            logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                            if (timedOut && checkViewIsAlive()) {
                                logBufferBuild.resultCode = requestCode+", 轮询 超时";
                                mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_OFF, requestCode, getString(R.string.timed_out));
                            } else {
                                if (checkViewIsAlive()) {
                                    LogUtils.printDebug("onSendCommandFailly checkType = 1022");
                                    mvpView.onSendCommandFailly(ControlContract.CHECK_AIR_OFF, requestCode, t.getMessage());
                                }
                            }
                        }
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus vehicleControlBackResp) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.resultCode = ""+request.getDispatcherBody().getResult();
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关空调";
                    logBufferBuild.messageId = request.getDispatcherBody().getMessageID()+"";
                    logBufferBuild.vinCode = request.getDispatcherBody().getVin();

                    if (vehicleControlBackResp != null) {
                        boolean isAirOff;
                        // Same off test as the switch-on path; unlike that path, no preference is
                        // set on success.
                        if (0 == vehicleControlBackResp.getBasicVehicleStatus().getRemoteClimateStatus()) {
                            isAirOff = true;
                        } else {
                            isAirOff = false;
                        }
                        LogUtils.d(TAG, "关空调 指令执行成功后 返回的 最终 空调是否关闭:" + isAirOff);
                        if (checkViewIsAlive())
                            mvpView.onTboxReturnSuccess(ControlContract.CHECK_AIR_OFF, isAirOff);

                        logBufferBuild.resultCode = request.getDispatcherBody().getResult()+", 返回空调状态:"+isAirOff;
                        logBufferBuild.status = "成功, mvpView is not null ? "+checkViewIsAlive();
                        logBufferBuild.finish = "----";

                    } else {

                        String eventId = "" + request.getDispatcherBody().getEventID();
                        logBufferBuild.status = "ACK";
                        sendVehicleAcOff(eventId);
                    }
                    LogBuffer.saveSendLog(logBufferBuild);
                }

            });
        }


    }

    /**
     * 开关驾驶车窗
     */
    private void sendVehicleDriverWindow(final String eventId, final int checkType) {
        // Unlike the lock, climate, tail gate and sunroof commands, the window commands write no
        // LogBuffer records. A final state is reported and also refreshes the screen and the
        // cached row through pushVehicleStatus.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(checkType, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueVehicleDriverWindow(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {

                @Override
                public void onStart() {
                    LogUtils.d(TAG, "sendVehicleDriverWindow checkType = " + checkType);
                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if(checkViewIsAlive())
                            mvpView.onChangeGif();
                        FunctionDialog.goMethod = false;
                    }
                }

                @Override
                public void onFailed(Throwable t, int requestCode) {
                    if (CommonUtils.check237(requestCode)) {
                        super.onFailed(t, requestCode);
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = " + checkType);
                            mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                        }
                    } else {
                        LogUtils.d(TAG, "开关驾驶车窗  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + requestCode);

                        if (tboxExecuteCommandFailly(eventId,requestCode,System.currentTimeMillis())) {
                            LogUtils.d(TAG, "开关驾驶车窗  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendVehicleDriverWindow(eventId, checkType);
                        } else if (timedOut && checkViewIsAlive()) {
                            mvpView.onSendCommandFailly(checkType, requestCode, getString(R.string.timed_out));
                        } else if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = " + checkType);
                            mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                        }
                    }
                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus vehicleControlBackResp) {
                    LogUtils.d(TAG, "sendVehicleDriverWindow onSuccess checkType = " + checkType);
                    if (vehicleControlBackResp != null) {
                        // The driver window flag is reported as is for both the open and close
                        // check types.
                        boolean driverWindow = vehicleControlBackResp.getBasicVehicleStatus().getDriverWindow();
                        LogUtils.d(TAG, "开关驾驶车窗 指令执行成功后 返回的 最终 车窗是否关闭:" + driverWindow);
                        if (checkViewIsAlive())
                            mvpView.onTboxReturnSuccess(checkType, driverWindow);
                        pushVehicleStatus(vehicleControlBackResp);
                    } else {
                        String eventId = "" + request.getDispatcherBody().getEventID();
                        sendVehicleDriverWindow(eventId, checkType);
                    }
                }

            });
        }


    }

    /**
     * 开所有车窗
     */
    private void sendVehicleAllWindowsOpen(final String eventId, final int checkType) {
        // Polls like the driver window command; acknowledgements re-send with the dispatcher's
        // event id and the same checkType.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(checkType, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueVehicleOpenAllWindow(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    LogUtils.d(TAG, "sendVehicleAllWindowSOpen checkType = " + checkType);
                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if(checkViewIsAlive())
                            mvpView.onChangeGif();
                        FunctionDialog.goMethod = false;
                    }
                }

                @Override
                public void onFailed(Throwable t, int requestCode) {
                    if (CommonUtils.check237(requestCode)) {
                        super.onFailed(t, requestCode);
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = " + checkType);
                            mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                        }
                    } else {
                        LogUtils.d(TAG, "开车窗  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + requestCode);

                        if (tboxExecuteCommandFailly(eventId,requestCode,System.currentTimeMillis())) {
                            LogUtils.d(TAG, "开车窗  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendVehicleAllWindowsOpen(eventId, checkType);
                        } else if (timedOut && checkViewIsAlive()) {
                            mvpView.onSendCommandFailly(checkType, requestCode, getString(R.string.timed_out));
                        } else if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = " + checkType);
                            mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                        }
                    }
                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus vehicleControlBackResp) {
                    LogUtils.d(TAG, "sendVehicleAllWindowSOpen onSuccess checkType = " + checkType);
                    if (vehicleControlBackResp != null) {
                        boolean isAllWindowOpen;
                        // The reported flag is true only when all four window getters return
                        // false; one window returning true makes it false.
                        if (!vehicleControlBackResp.getBasicVehicleStatus().getDriverWindow() && !vehicleControlBackResp.getBasicVehicleStatus().getPassengerWindow() && !vehicleControlBackResp.getBasicVehicleStatus().getRearLeftWindow() && !vehicleControlBackResp.getBasicVehicleStatus().getRearRightWindow()) {
                            isAllWindowOpen = true;
                        } else {
                            isAllWindowOpen = false;
                        }
                        LogUtils.d(TAG, "sendVehicleAllWindowSOpen onSuccess Json : " + JsonUtil.toString(vehicleControlBackResp));
                        LogUtils.d(TAG, "开车窗 指令执行成功后 返回的 最终 车窗是否关闭:" + isAllWindowOpen);
                        if(checkViewIsAlive())
                            mvpView.onTboxReturnSuccess(checkType, isAllWindowOpen);
                        pushVehicleStatus(vehicleControlBackResp);
                    } else {
                        String eventId = "" + request.getDispatcherBody().getEventID();
                        sendVehicleAllWindowsOpen(eventId, checkType);
                    }
                }

            });
        }

    }

    /**
     * 关闭所有车窗
     */
    private void sendVehicleAllWindowSClose(final String eventId, final int checkType) {
        // Polls like the other window commands, again without LogBuffer records.
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(checkType, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueVehicleCloseAllWindow(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    LogUtils.d(TAG, "sendVehicleAllWindowSClose checkType = " + checkType);
                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if(checkViewIsAlive())
                            mvpView.onChangeGif();
                        FunctionDialog.goMethod = false;
                    }
                }

                @Override
                public void onFailed(Throwable t, int requestCode) {
                    if (CommonUtils.check237(requestCode)) {
                        super.onFailed(t, requestCode);
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = " + checkType);
                            mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                        }
                    } else {
                        LogUtils.d(TAG, "关车窗  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + requestCode);

                        if (tboxExecuteCommandFailly(eventId,requestCode,System.currentTimeMillis())) {
                            LogUtils.d(TAG, "关车窗  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendVehicleAllWindowSClose(eventId, checkType);
                        } else if (timedOut && checkViewIsAlive()) {
                            mvpView.onSendCommandFailly(checkType, requestCode, getString(R.string.timed_out));
                        } else if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = " + checkType);
                            mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                        }
                    }
                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus vehicleControlBackResp) {
                    LogUtils.d(TAG, "sendVehicleAllWindowSClose onSuccess checkType = " + checkType);
                    if (vehicleControlBackResp != null) {
                        boolean isAllWindowClose;
                        if (!vehicleControlBackResp.getBasicVehicleStatus().getDriverWindow() && !vehicleControlBackResp.getBasicVehicleStatus().getPassengerWindow() && !vehicleControlBackResp.getBasicVehicleStatus().getRearLeftWindow() && !vehicleControlBackResp.getBasicVehicleStatus().getRearRightWindow()) {
                            isAllWindowClose = true;
                        } else {
                            isAllWindowClose = false;
                        }
                        LogUtils.d(TAG, "sendVehicleAllWindowSClose onSuccess Json : " + JsonUtil.toString(vehicleControlBackResp));
                        LogUtils.d(TAG, "关车窗 指令执行成功后 返回的 最终 车窗是否关闭:" + isAllWindowClose);
                        // This success path reports the result without calling pushVehicleStatus,
                        // so neither the screen data nor the cached row is refreshed here.
                        if (checkViewIsAlive())
                            mvpView.onTboxReturnSuccess(checkType, isAllWindowClose);
                    } else {
                        String eventID = "" + request.getDispatcherBody().getEventID();
                        sendVehicleAllWindowSClose(eventID, checkType);
                    }
                }

            });
        }

    }

    /**
     * Polls like the other commands and logs each attempt, failure and result to LogBuffer under
     * the checkType it was given.
     */
    private void sendVehicleSunroofOpen(final String eventId, final int checkType) {
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(checkType, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueVehicleSunroofOpen(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开天窗";
                    if(EVENT_ID_NORMAL.equals(eventId)) {
                        logBufferBuild.status = "开始";
                    }else{
                        logBufferBuild.status = "重试";
                    }
                    LogBuffer.saveSendLog(logBufferBuild);
                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if(checkViewIsAlive())
                            mvpView.onChangeGif();
                        FunctionDialog.goMethod = false;
                    }
                }

                @Override
                public void onFailed(Throwable t, int requestCode) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开天窗";
                    logBufferBuild.resultCode = requestCode + "," + t.getMessage();
                    if (CommonUtils.check237(requestCode)) {
                        super.onFailed(t, requestCode);
                        logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = " + checkType);
                            mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                        }
                    } else {
                        LogUtils.d(TAG, "开天窗  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + requestCode);

                        if (tboxExecuteCommandFailly(eventId,requestCode,System.currentTimeMillis())) {
                            LogUtils.d(TAG, "开天窗  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendVehicleSunroofOpen(eventId, checkType);
                        } else {
                            logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                            if (timedOut && checkViewIsAlive()) {
                                logBufferBuild.resultCode = requestCode+", 轮询 超时";
                                mvpView.onSendCommandFailly(checkType, requestCode, getString(R.string.timed_out));
                            } else {
                                if (checkViewIsAlive()) {
                                    LogUtils.printDebug("onSendCommandFailly checkType = " + checkType);
                                    mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                                }
                            }
                        }
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus vehicleControlBackResp) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.resultCode = ""+request.getDispatcherBody().getResult();
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "开天窗";
                    logBufferBuild.messageId = request.getDispatcherBody().getMessageID()+"";
                    logBufferBuild.vinCode = request.getDispatcherBody().getVin();
                    // A final state reports the sunroof flag, marks the log finished and refreshes
                    // the screen and cached row through pushVehicleStatus.
                    if (vehicleControlBackResp != null) {
                        boolean sunroofStatus = vehicleControlBackResp.getBasicVehicleStatus().getSunroofStatus();
                        LogUtils.d(TAG, "开天窗 指令执行成功后 返回的 最终 车窗是否关闭:" + sunroofStatus);
                        if (checkViewIsAlive())
                            mvpView.onTboxReturnSuccess(checkType, sunroofStatus);

                        logBufferBuild.resultCode = request.getDispatcherBody().getResult()+", 返回天窗状态:"+sunroofStatus;
                        logBufferBuild.status = "成功, mvpView is not null ? "+checkViewIsAlive();
                        logBufferBuild.finish = "----";

                        pushVehicleStatus(vehicleControlBackResp);
                    } else {
                        String eventId = "" + request.getDispatcherBody().getEventID();
                        logBufferBuild.status = "ACK";
                        sendVehicleSunroofOpen(eventId, checkType);
                    }
                    LogBuffer.saveSendLog(logBufferBuild);



                }
            });
        }

    }

    /**
     * Mirror of the sunroof-open flow with its own request and log labels; it also refreshes
     * through pushVehicleStatus on a final state.
     */
    private void sendVehicleSunroofClose(final String eventId, final int checkType) {
        if (isTimedOut(System.currentTimeMillis())) {
            if (checkViewIsAlive()) {
                mvpView.onSendCommandFailly(checkType, 4, getString(R.string.timed_out));
            }
        } else {
            new RxMPHttpAPIV21().enqueueVehicleSunroofClose(eventId, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
                @Override
                public void onStart() {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关天窗";
                    if(EVENT_ID_NORMAL.equals(eventId)) {
                        logBufferBuild.status = "开始";
                    }else{
                        logBufferBuild.status = "重试";
                    }
                    LogBuffer.saveSendLog(logBufferBuild);
                    if (!TextUtils.isEmpty(eventId) && !eventId.equals("0") && FunctionDialog.goMethod) {
                        if(checkViewIsAlive())
                            mvpView.onChangeGif();
                        FunctionDialog.goMethod = false;
                    }
                }

                @Override
                public void onFailed(Throwable t, int requestCode) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.applicationId = "510";
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关天窗";
                    logBufferBuild.resultCode = requestCode + "," + t.getMessage();
                    if (CommonUtils.check237(requestCode)) {
                        super.onFailed(t, requestCode);
                        logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                        if (checkViewIsAlive()) {
                            LogUtils.printDebug("onSendCommandFailly checkType = " + checkType);
                            mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                        }
                    } else {
                        LogUtils.d(TAG, "关天窗  失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + requestCode);

                        if (tboxExecuteCommandFailly(eventId,requestCode,System.currentTimeMillis())) {
                            LogUtils.d(TAG, "关天窗  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                            sendVehicleSunroofClose(eventId, checkType);
                        } else {
                            logBufferBuild.status = "失败,"+" mvpView is not null ? "+checkViewIsAlive();
                            if (timedOut && checkViewIsAlive()) {
                                logBufferBuild.resultCode = requestCode+", 轮询 超时";
                                mvpView.onSendCommandFailly(checkType, requestCode, getString(R.string.timed_out));
                            } else {
                                if (checkViewIsAlive()) {
                                    LogUtils.printDebug("onSendCommandFailly checkType = " + checkType);
                                    mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                                }
                            }
                        }
                    }
                    LogBuffer.saveSendLog(logBufferBuild);

                }

                @Override
                public void onSuccess(MP_OTARequest request, OTA_RVCStatus vehicleControlBackResp) {
                    LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                    logBufferBuild.resultCode = ""+request.getDispatcherBody().getResult();
                    logBufferBuild.eventId = eventId;
                    logBufferBuild.commandType = "关天窗";
                    logBufferBuild.messageId = request.getDispatcherBody().getMessageID()+"";
                    logBufferBuild.vinCode = request.getDispatcherBody().getVin();
                    if (vehicleControlBackResp != null) {
                        boolean sunroofStatus = vehicleControlBackResp.getBasicVehicleStatus().getSunroofStatus();
                        LogUtils.d(TAG, "关天窗 指令执行成功后 返回的 最终 车窗是否关闭:" + sunroofStatus);
                        if(checkViewIsAlive())
                            mvpView.onTboxReturnSuccess(checkType, sunroofStatus);

                        logBufferBuild.resultCode = request.getDispatcherBody().getResult()+", 返回天窗状态:"+sunroofStatus;
                        logBufferBuild.status = "成功, mvpView is not null ? "+checkViewIsAlive();
                        logBufferBuild.finish = "----";
                        pushVehicleStatus(vehicleControlBackResp);
                    } else {
                        String eventId = "" + request.getDispatcherBody().getEventID();
                        logBufferBuild.status = "ACK";
                        sendVehicleSunroofClose(eventId, checkType);
                    }
                    LogBuffer.saveSendLog(logBufferBuild);



                }
            });
        }

    }

    /**
     * 发送pin
     */
    public void sendPinVerificationD90(final String pin, final byte opearte, final int checkType) {
        // Uses pin type 0b00000010 with the caller's operate byte. Only the climate-on path
        // forwards these bytes; every other check type ignores them.
        sendPin(pin, (byte) 0b00000010, opearte, checkType);
    }

    /**
     * 发送pin
     */
    @Override
    public void sendPinVerification(final String pin, final byte operate, final int checkType) {
        // Same as the variant above but with pin type 0b00000011.
        sendPin(pin, (byte) 0b00000011, operate, checkType);

    }

    /**
     * 发送pin
     */
    @Override
    public void sendPinVerification(final String pin, final int checkType) {
        // Fixes both bytes: pin type 0b00000010 and operate 0b00000011.
        sendPin(pin, (byte) 0b00000010, (byte) 0b00000011, checkType);
    }

    private void sendPin(final String pin, final byte pinType, final byte operate, final int checkType) {
        // Tells the view the command has started, then sends the PIN as an MD5 digest through the
        // older v1.1 API. Only an accepted PIN opens a new 30-second window and dispatches the
        // command with event id "0".
        if(checkViewIsAlive())
            mvpView.onCommandStart(checkType);

        LogUtils.d(TAG, "sendPinVerification 开关类型 checkType code= " + checkType);
        new RxMPHttpAPI().enqueuePinVerification(MPMD5Util.Md5(pin), new RxMpHttpCallBackIml<String>() {

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest request) {
                // The window starts when the PIN is accepted, not when the PIN request is sent, so
                // verification time does not count against the command's 30 seconds.
                requestStatusStartTime = System.currentTimeMillis();

                LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                // The application id field here carries the check-type table as plain text for the
                // log.
                logBufferBuild.applicationId = "CHECK_LOCK_ON = 1011;\n" +
                        " CHECK_LOCK_OFF = 1012;\n" +
                        " CHECK_AIR_ON = 1021;\n" +
                        " CHECK_AIR_OFF = 1022;\n" +
                        " CHECK_DRIVE_SIDE_W_ON = 1031;\n" +
                        " CHECK_DRIVE_SIDE_W_OFF = 1032;\n" +
                        " CHECK_SUNROOF_ON = 1041;\n" +
                        " CHECK_SUNROOF_OFF = 1042;\n" +
                        " CHECK_TAIL_GATE_ON = 1051;\n" +
                        " CHECK_TAIL_GATE_OFF = 1052;";
                logBufferBuild.commandType = "准备轮询指令====check type:"+checkType;
                logBufferBuild.description = "开始时间戳："+requestStatusStartTime;
                logBufferBuild.status = "开始";
                LogBuffer.saveSendLog(logBufferBuild);


                LogUtils.d(TAG, "发送指令 checkType code= " + checkType + ',' + "Pin 码校验成功");
                // Routing: 1011 unlocks, while 1012 and CHECK_TAIL_GATE_OFF both go to the lock
                // command; a check type matching no case sends nothing and reports nothing further
                // to the view.
                switch (checkType) {
                    case 1011:
                        sendVehicleUnLock(EVENT_ID_NORMAL);
                        break;
                    case 1012:
                    case ControlContract.CHECK_TAIL_GATE_OFF:
                        sendVehicleLock(EVENT_ID_NORMAL, checkType);
                        break;
                    case ControlContract.CHECK_AIR_ON:
                        sendVehicleAcOn(EVENT_ID_NORMAL, pinType, operate);
                        break;
                    case ControlContract.CHECK_AIR_OFF:
                        sendVehicleAcOff(EVENT_ID_NORMAL);
                        break;
                    case ControlContract.CHECK_DRIVE_SIDE_W_ON:
                    case ControlContract.CHECK_DRIVE_SIDE_W_OFF:
                        sendVehicleDriverWindow(EVENT_ID_NORMAL, checkType);
                        break;
                    case ControlContract.CHECK_TAIL_GATE_ON:
                        sendVehicleTailGateOpen(EVENT_ID_NORMAL);
                        break;
                    case ControlContract.CHECK_ALL_WINDOWS_ON:
                        sendVehicleAllWindowsOpen(EVENT_ID_NORMAL, checkType);
                        break;
                    case ControlContract.CHECK_ALL_WINDOWS_OFF:
                        sendVehicleAllWindowSClose(EVENT_ID_NORMAL, checkType);
                        break;
                    case ControlContract.CHECK_SUNROOF_ON:
                        sendVehicleSunroofOpen(EVENT_ID_NORMAL, checkType);
                        break;
                    case ControlContract.CHECK_SUNROOF_OFF:
                        sendVehicleSunroofClose(EVENT_ID_NORMAL, checkType);
                        break;
                }

            }

            @Override
            public void onFailly(Throwable t, int requestCode) {
                LogUtils.d(TAG, "Pin 校验接口失败");
                if (CommonUtils.check237(requestCode)) {
                    super.onFailly(t, requestCode);
                    if(checkViewIsAlive()) {
                        mvpView.onPinCodeVerifierWrong(checkType, false);
                        mvpView.onSendCommandFailly(checkType, requestCode, t.getMessage());
                    }
                } else {
                    if(checkViewIsAlive())
                        mvpView.onPinCodeVerifierWrong(checkType, true);
                }
            }
        });


    }



    @Override
    public void requestDbData(boolean flag) {
        // Lets the view show cached data directly; flag chooses between the two branches of
        // pushLocationData.
        pushLocationData(flag);
    }



    /**
     * 根据控车返回结果重新设置经纬度和车辆状态
     */
    private void pushVehicleStatus(OTA_RVCStatus vehicleControlBackResp) {
        // Builds the screen entity from a control response, taking the status text from the cached
        // row, which must exist. Saving and pushing happen only while the view lives, so a
        // response arriving after the screen closes updates nothing.
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        VehicleControlEntity controlEntity = new VehicleControlEntity();
        controlEntity.setBindCar(true);
        boolean isOpenAir = 0 != vehicleControlBackResp.getBasicVehicleStatus().getRemoteClimateStatus();
        controlEntity.setOpenAirCondition(isOpenAir);
        controlEntity.setLocked(vehicleControlBackResp.getBasicVehicleStatus().getLockStatus());
        controlEntity.setDriverWindow(vehicleControlBackResp.getBasicVehicleStatus().getDriverWindow());
        controlEntity.setPassengerWindow(vehicleControlBackResp.getBasicVehicleStatus().getPassengerWindow());
        controlEntity.setRearLeftWindow(vehicleControlBackResp.getBasicVehicleStatus().getRearLeftWindow());
        controlEntity.setRearRightWindow(vehicleControlBackResp.getBasicVehicleStatus().getRearRightWindow());
        controlEntity.setSunRoofStatus(vehicleControlBackResp.getBasicVehicleStatus().getSunroofStatus());
        controlEntity.setTailGate(vehicleControlBackResp.getBasicVehicleStatus().getBootStatus());
        // Mileage and fuel percent are copied directly; battery and charged state are not set on
        // this entity at all.
        controlEntity.setMileage(vehicleControlBackResp.getBasicVehicleStatus().getMileage());
        controlEntity.setFuelLevelPrc(vehicleControlBackResp.getBasicVehicleStatus().getFuelLevelPrc());
        controlEntity.setEngineStatus(vehicleControlBackResp.getBasicVehicleStatus().getEngineStatus());

        //剩余公里数 --- 保留一位小数
        if (vehicleControlBackResp.getBasicVehicleStatus().getFuelRange() != null) {
            // Same tenths rule as the status response: 1235 gives 123.5 and 1230 gives 123.
            Double doubleFuelRange = (double) vehicleControlBackResp.getBasicVehicleStatus().getFuelRange() / 10;
            String strDouble = String.valueOf(doubleFuelRange);
            if (!TextUtils.isEmpty(strDouble)) {
                int index = strDouble.lastIndexOf("0");
                if (index == strDouble.length() - 1) {
                    controlEntity.setFuelRange((float) doubleFuelRange.intValue());
                } else {
                    controlEntity.setFuelRange(doubleFuelRange.floatValue());
                }
            }

        }


        //车辆状态
        controlEntity.setVehicleStatus(vehicleStatusDb.getVehicleStatus());

        //剩余油量格数
        if (vehicleControlBackResp.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt() != null) {
            controlEntity.setFuelTank(vehicleControlBackResp.getBasicVehicleStatus().getClstrDspdFuelLvlSgmt());
        }
        //查询时间刷新时间
        controlEntity.setUpdateTime(System.currentTimeMillis() / 1000);

        //纬度
        latitude = vehicleControlBackResp.getGpsPosition().getWayPoint().getPosition().getLatitude() / 1E06;
        //经度
        longitude = vehicleControlBackResp.getGpsPosition().getWayPoint().getPosition().getLongitude() / 1E06;
        // Both coordinates at exactly 0 set the placeholder in addressID, which
        // saveControlBackDataToDb then stores; otherwise the view is asked to search the point.
        if ((latitude == 0 || latitude == 0) && (longitude == 0 || longitude == 0)) {
            if ("en".equals(languageType)) {
                addressID = "Unable to get the GPS location of vehicle.";
            } else {
                addressID = getString(R.string.gps_unable);
            }
            controlEntity.setLocationAddress(addressID);
        } else {
            //经纬度转换为地址
            if(checkViewIsAlive())
                mvpView.searchPoi(longitude, latitude);
        }

        if(checkViewIsAlive()) {
            LogUtils.d(TAG, "getVehicleStatus:" + controlEntity.toString());
            // The row is updated before pushData so the view gets the stored row built from the
            // same response.
            VehicleStatusDb db = saveControlBackDataToDb(controlEntity, vehicleControlBackResp);
            mvpView.pushData(controlEntity, db);
        }
    }

    /**
     * 保存控车返回的车辆状态到数据库
     */
    private VehicleStatusDb saveControlBackDataToDb(VehicleControlEntity entity, OTA_RVCStatus vehicleControlBackResp) {
        // Updates only fields a control response carries; tire, airbag, battery, charged state,
        // status text and temperatures keep their stored values. Unlike saveVehicleStatusDataToDb
        // it also stores addressID as it stands: the placeholder when the position was zero,
        // otherwise whatever was last assigned.
        VehicleStatusDb db = DataSupport.findFirst(VehicleStatusDb.class);

        long id = db.getId();

        // Seconds from the entity, as set by pushVehicleStatus.
        db.setUpdateTime(entity.getUpdateTime());
        db.setFuelRange(entity.getFuelRange());
        db.setFuelTank(entity.getFuelTank());
        db.setMileage(entity.getMileage());
        db.setLatitude(vehicleControlBackResp.getGpsPosition().getWayPoint().getPosition().getLatitude() / 1E06);
        db.setLongitude(vehicleControlBackResp.getGpsPosition().getWayPoint().getPosition().getLongitude() / 1E06);

        db.setLocked(entity.getLocked());

        db.setOpenAirCondition(entity.getOpenAirCondition());

        db.setSideLightStatus(vehicleControlBackResp.getBasicVehicleStatus().getSideLightStatus());
        db.setAddress(addressID);
        db.setDriverWindow(vehicleControlBackResp.getBasicVehicleStatus().getDriverWindow());
        db.setPassengerWindow(vehicleControlBackResp.getBasicVehicleStatus().getPassengerWindow());
        db.setRearLeftWindow(vehicleControlBackResp.getBasicVehicleStatus().getRearLeftWindow());
        db.setRearRightWindow(vehicleControlBackResp.getBasicVehicleStatus().getRearRightWindow());
        db.setHandBrake(vehicleControlBackResp.getBasicVehicleStatus().getHandBrake());
        db.setDriverDoor(vehicleControlBackResp.getBasicVehicleStatus().getDriverDoor());
        db.setPassengerDoor(vehicleControlBackResp.getBasicVehicleStatus().getPassengerDoor());
        db.setRearLeftDoor(vehicleControlBackResp.getBasicVehicleStatus().getRearLeftDoor());
        db.setRearRightDoor(vehicleControlBackResp.getBasicVehicleStatus().getRearRightDoor());
        db.setBootStatus(vehicleControlBackResp.getBasicVehicleStatus().getBootStatus());
        db.setBonnetStatus(vehicleControlBackResp.getBasicVehicleStatus().getBonnetStatus());
        db.setSunRoofStatus(vehicleControlBackResp.getBasicVehicleStatus().getSunroofStatus());
        db.setEngineStatus(vehicleControlBackResp.getBasicVehicleStatus().getEngineStatus());
        db.setPowerMode(vehicleControlBackResp.getBasicVehicleStatus().getPowerMode());
        db.setBatteryVoltage(vehicleControlBackResp.getBasicVehicleStatus().getBatteryVoltage());
        db.setFrontRightSeatHEatLevel(vehicleControlBackResp.getBasicVehicleStatus().getFrontRightSeatHeatLevel());
        db.setFrontLeftSeatHeaTLevel(vehicleControlBackResp.getBasicVehicleStatus().getFrontLeftSeatHeatLevel());


        db.update(id);

        LogUtils.d(TAG, "saveControlBackDataToDb 车态=" + db.toString());

        return db;


    }



    @Override
    public void reverseGeoCode(double longitude, double latitude) {
        //根据经纬度获取地址相关
        MapmyIndiaReverseGeoCode apiRequest = MapmyIndiaReverseGeoCode.builder()
                .setLocation(latitude, longitude)
                .build();
        // The builder receives latitude first although this method takes longitude first. Results
        // come back through Retrofit's Callback, and a found address is shown with status 0, while
        // the placeholder texts elsewhere use 1.
        apiRequest.enqueueCall(new Callback<PlaceResponse>() {
            @Override
            public void onResponse(Call<PlaceResponse> call, Response<PlaceResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // Only the first place is used; an empty places list gives null, which
                        // like an empty address clears the address line.
                        String address = response.body().getPlaces().isEmpty() ? null : response.body().getPlaces().get(0).getFormattedAddress();
                        if(checkViewIsAlive()) {
                            if (TextUtils.isEmpty(address)) {
                                mvpView.updateAddress("", 0);
                            } else {
                                if (!TextUtils.isEmpty(address)) {
                                    // Every "Unnamed Road," occurrence is removed, so "Unnamed
                                    // Road, Sector 5" is shown as " Sector 5" with its leading
                                    // space.
                                    if (address.contains("Unnamed Road,")) {
                                        //去掉address中的Unnamed Road,
                                        address = address.replace("Unnamed Road,", "");
                                    }
                                }
                                //地图service查询地址成功
                                mvpView.updateAddress(address, 0);
                            }
                        }
                    } else {
                        // A 200 reply with no body shows the error toast and leaves the address
                        // unchanged.
                        ToastFlash.showError("Not able to get value, Try again.");
                    }

                } else if (!TextUtils.isEmpty(response.message())) {
                    //获取地理位置错误
                    ToastFlash.showError("Not able to get value, Try again.");
                    // A non-200 reply with an empty message shows nothing at all.
                    LogUtils.d(TAG, " 地理位置反编码 " + response.message());

                }
            }

            @Override
            public void onFailure(Call<PlaceResponse> call, Throwable t) {
                //获取地理位置失败
                ToastFlash.showError("Not able to get value, Try again.");
                // Transport failures show the same toast and leave the address line unchanged.
                LogUtils.d(TAG, " 地理位置反编码失败 " + t.toString());
            }
        });
    }


    @Override
    public void getVehicleFeatureList() {

        // The request goes through AlarmSettingModel. The view gets "1" when feature id 7 is
        // marked supported, "0" otherwise, and an empty string when the request fails; a null
        // response reports nothing.
        AlarmSettingModel alarmSettingModel = new AlarmSettingModel();
        alarmSettingModel.getVehicleFeatureList(new RxHttpCallBackImpl<FeatureListResponse>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(FeatureListResponse response) {
                if (response != null) {
                    List<FeatureListBean.FeatureBean> featureBeanList = response.getData().getFeatureList();
                    // Every entry is scanned; extra entries with id 7 do no harm because the flag
                    // is only ever raised here.
                    for (FeatureListBean.FeatureBean featureBean : featureBeanList) {
                        if (featureBean.getFeatureId() == 7) {
                            if (featureBean.isIsSupported()) {
                                isSupportedAC = true;
                            }
                        }
                    }
                    if(checkViewIsAlive())
                        mvpView.getFeatureListSuccess(isSupportedAC ? "1" : "0");
                }
            }

            @Override
            public void Failure(Throwable t, int requestCode) {
                super.Failure(t, requestCode);
                if(checkViewIsAlive())
                    mvpView.getFeatureListSuccess("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                checkViewIsAlive();
            }
        });
    }



}
