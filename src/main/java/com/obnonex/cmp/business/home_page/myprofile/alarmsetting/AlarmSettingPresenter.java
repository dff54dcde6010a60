/*
 * Drives the alarm-setting screen by first asking for the vehicle's feature list. When feature 1
 * or 3 is supported, it reads the vehicle's alarm parameters into alarmSettingBean and only then
 * fetches the alarm-setting list; otherwise it fetches the list at once. saveAlarmSettingData
 * merges that list with the bean and the support flags into AlarmSettingEntity rows for the view,
 * and caches switch states in SPUtils, which initAlarmSetting reads back when the list fetch
 * fails. Over-speed and engine-start changes are sent as a chain, each polling by resubmission,
 * and the two share requestStatusStartTime and timedOut to stop after 30 seconds.
 */
package com.obnonex.cmp.business.home_page.myprofile.alarmsetting;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view.AlarmSettingBean;
import com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view.AlarmUtils;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.AlarmSettingEntity;
import com.obnonex.cmp.contract_entity.EngineStartRequest;
import com.obnonex.cmp.contract_entity.OverSpeedAlarmRequest;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.entities.FeatureListBean;
import com.obnonex.cmp.rxhttpv2.entities.FeatureListResponse;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSetting;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSettingResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSwitchReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.MP_AlarmSettingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_ConfigSettingResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusResp;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Callbacks check checkViewIsAlive before touching mvpView, because responses can arrive after the
 * view is gone; several failure paths still show their toast when it is gone.
 */
public class AlarmSettingPresenter extends BasePresenterImpl<AlarmSettingContract.View>
        implements AlarmSettingContract.Presenter {

    /**
     * Holds the data of the last successful feature-list response; only its feature list is read,
     * inside getVehicleFeatureList.
     */
    private FeatureListBean featureListBean;
    /**
     * The support flags are set from feature ids 3, 2 and 1 and are only ever switched to true in
     * this class, so a feature once reported as supported stays supported for this presenter's
     * life, even across later requestData calls.
     */
    private boolean isSupportedEngine = false;
    private boolean isSupportedClimate = false;
    private boolean isSupportedSpeeding = false;
    /**
     * Filled by getAlarmParameters from parameter ids 501 to 510 and read by saveAlarmSettingData
     * for the speeding and engine-start rows; when the parameter request has not run, those rows
     * get whatever a new AlarmSettingBean holds.
     */
    AlarmSettingBean alarmSettingBean = new AlarmSettingBean();
    /**
     * Set to the current time at the start of each fresh (event id "0") over-speed or engine-start
     * submission; resubmissions keep it. The 30 s
     * window in isTimedOut and tboxExecuteCommandFailly is measured from here.
     */
    private long requestStatusStartTime = -1L;
    /**
     * Result of the latest 30 s check, written by both isTimedOut and tboxExecuteCommandFailly;
     * the over-speed failure handler reads it right after calling tboxExecuteCommandFailly to
     * choose the timeout toast.
     */
    private boolean timedOut = false;
    /**
     * An event id equal to this marks a fresh submission and resets requestStatusStartTime; any
     * other id counts as a resubmission of a command already sent.
     */
    private final String EVENT_ID_NORMAL = "0";

    private AlarmSettingModel alarmSettingModel;

    public AlarmSettingPresenter() {
        alarmSettingModel = new AlarmSettingModel();
    }

    @Override
    public void requestData() {
        // Nothing is fetched once the view is gone; otherwise loading starts with the feature
        // list, whose result decides the rest of the chain.
        if (checkViewIsAlive()) {
            getVehicleFeatureList();
        }
    }


    @Override
    public void alarmSwitch(AlarmSwitchReq alarmSwitchReq, MP_AlarmSettingType alarmSettingType, boolean isCheck, String vinCode) {
        // Sends one switch change for vinCode. Success only ends the loading state; failure also
        // hands the view back the type and the isCheck value that was requested, through
        // onSetAlarmFailly, so it knows which switch and which state did not take.
        new RxMPHttpAPI().enqueueAlarmSwitchSet(alarmSwitchReq, vinCode, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmStart();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest response) {
                super.onSuccess(response);
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmFinish();
                }
            }

            @Override
            public void onFailly(Throwable pThrowable, int pCode) {
                if (checkViewIsAlive()) {
                    super.onFailly(pThrowable, pCode);
                    mvpView.onLoadAlarmFinish();
                    mvpView.onSetAlarmFailly(alarmSettingType, isCheck);
                }
            }
        });
    }

    /**
     * A non-null response is turned into rows by saveAlarmSettingData; a failure falls back to the
     * cached switch states through initAlarmSetting. onFinish also ends the loading state.
     */
    private void getAlarmSetting() {
        new RxMPHttpAPI().enqueueGetAlarmSetting(new RxMpHttpCallBackIml<AlarmSettingResp>() {
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmStart();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest request, AlarmSettingResp response) {
                super.onSuccess(request, response);
                LogUtils.printHttp("AlarmSettingPresenter:getAlarmSettingInfo =" + new Gson().toJson(response));
                // With a null response this callback hands the view no rows.
                if (response != null) {
                    saveAlarmSettingData(response);
                }
            }

            @Override
            public void onFailly(Throwable pThrowable, int pCode) {
                if (checkViewIsAlive()) {
                    super.onFailly(pThrowable, pCode);
                    initAlarmSetting();
                    mvpView.onLoadAlarmFinish();
                }
            }

            @Override
            public void onFinish() {
                if (checkViewIsAlive()) {
                    super.onFinish();
                    mvpView.onLoadAlarmFinish();
                }
            }
        });
    }

    /**
     * Builds rows only from the states cached under key_abnormal, key_speeding and
     * key_engine_start, with no description text. The order is abnormal, speeding, then engine
     * start, and the engine row appears only when feature 3 was reported supported; unlike
     * saveAlarmSettingData, no reordering is applied.
     */
    @Override
    public void initAlarmSetting() {
        List<AlarmSettingEntity> datas = new ArrayList<>();
        AlarmSettingEntity entityAbnormal = new AlarmSettingEntity();
        entityAbnormal.setCheckSwitch(SPUtils.getInstance().getBoolean("key_abnormal"));
        entityAbnormal.setTitle("abnormal");
        entityAbnormal.setContent(null);
        datas.add(entityAbnormal);

        AlarmSettingEntity entitySpeeding = new AlarmSettingEntity();
        entitySpeeding.setCheckSwitch(SPUtils.getInstance().getBoolean("key_speeding"));
        entitySpeeding.setTitle("speeding");
        entitySpeeding.setContent(null);
        datas.add(entitySpeeding);

        if (isSupportedEngine) {
            AlarmSettingEntity entityEngineStart = new AlarmSettingEntity();
            entityEngineStart.setCheckSwitch(SPUtils.getInstance().getBoolean("key_engine_start"));
            entityEngineStart.setTitle("engine");
            entityEngineStart.setContent(null);
            datas.add(entityEngineStart);
        }
        if (checkViewIsAlive()) {
            mvpView.onHttpResponse(datas);
        }
    }

    @Override
    public void setAlarmSetting() {
        // Enqueues the same fetch as getAlarmSetting but with a plain RxMpHttpCallBackIml, so
        // whatever follows is up to that base callback; no presenter state or view changes here.
        new RxMPHttpAPI().enqueueGetAlarmSetting(new RxMpHttpCallBackIml<AlarmSettingResp>());
    }

    /**
     * Validates and sends the over-speed settings, then, once accepted, the engine-start settings.
     * A "0" id restarts the 30 s window even when a range check below then rejects the input.
     */
    @Override
    public void enqueueOverSpeedAlarm(OverSpeedAlarmRequest overSpeedAlarmRequest, EngineStartRequest engineStartRequest, String eventId) {
        if (EVENT_ID_NORMAL.equals(eventId)) {
            requestStatusStartTime = System.currentTimeMillis();
        }
        // When checkTimeRange returns true for the over-speed period, an error toast is shown and
        // nothing is sent. The engine-start period is checked the same way here, because a
        // successful over-speed submission goes on to send it.
        if (AlarmUtils.checkTimeRange(AlarmUtils.getTimeString(overSpeedAlarmRequest.getPeriodStart()),
                AlarmUtils.getTimeString(overSpeedAlarmRequest.getPeriodEnd()), "HH:mm")) {
            ToastFlash.showError(R.string.overspeed_setting_should_not);
            return;
        }
        if (AlarmUtils.checkTimeRange(AlarmUtils.getTimeString(engineStartRequest.getPeriodStart()),
                AlarmUtils.getTimeString(engineStartRequest.getPeriodEnd()), "HH:mm")) {
            ToastFlash.showError(R.string.engine_setting_must_not);
            return;
        }
        // Example: a fresh call at t = 0 passes; a resubmission at 29.9 s is still sent, one at 30
        // s or later stops here with the timeout toast. If a non-"0" id arrives before any "0"
        // call, the start time is still -1, so the call counts as timed out.
        if (isTimedOut(System.currentTimeMillis())) {
            ToastFlash.showError(R.string.timed_out);
            return;
        }
        // The callback may call this method again. That resubmission keeps requestStatusStartTime
        // and repeats both range checks.
        alarmSettingModel.enqueueOverSpeedAlarm(overSpeedAlarmRequest, eventId, new RxMpHttpCallBackImlV21<OTA_ConfigSettingResp>() {
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmStart();
                }
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request,
                    OTA_ConfigSettingResp response) {
                super.onSuccess(request, response);
                if (response == null) {
                    // An empty response means no result yet, so both requests are resubmitted
                    // under the event id the dispatcher assigned. If that id is not "0", the 30 s
                    // window keeps running from the first submission.
                    enqueueOverSpeedAlarm(overSpeedAlarmRequest, engineStartRequest, "" + request.getDispatcherBody().getEventID());
                } else {
                    // Only a first status value of 1 counts as accepted, and it triggers a fresh
                    // engine-start submission with id "0", which restarts the window. A null or
                    // empty status array, or any other first value, ends with the try-again toast.
                    if (response.getRvcReqSts() != null && response.getRvcReqSts().length > 0 && response.getRvcReqSts()[0] == 1) {//成功
                        enqueueEngineStartAlarm(engineStartRequest, "0");
                    } else {
                        ToastFlash.showError(R.string.the_remote_instruction_is_being_executed_please_try_again_later);
                    }
                }
            }

            @Override
            public void onFailed(Throwable pThrowable, int pCode) {
                super.onFailed(pThrowable, pCode);
                // One log entry is saved at the end, whatever branch runs. Status is filled in the
                // non-retry branches, and resultCode is overwritten when the poll ran out of time.
                LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
                logBufferBuild.applicationId = "512";
                logBufferBuild.eventId = eventId;
                logBufferBuild.commandType = "开中控";
                logBufferBuild.resultCode = pCode + "," + pThrowable.getMessage();
                // When CommonUtils.check237 accepts pCode, the failure is final: there is no
                // retry, only the message toast and, with a live view, the end of loading.
                if (CommonUtils.check237(pCode)) {
                    logBufferBuild.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                    if (checkViewIsAlive()) {
                        ToastFlash.showError(pThrowable.getMessage());
                        mvpView.onLoadAlarmFinish();
                    } else {
                        ToastFlash.showError(pThrowable.getMessage());
                    }
                } else {
                    LogUtils.d(TAG, "开锁失败返回 发送 车控指令 eventId:" + eventId + " 结果返回Code：" + pCode);
                    // Otherwise this may be a retry case, and the call also refreshes timedOut.
                    // Example: a resubmission with id "57" failing with pCode 4 twelve seconds
                    // after the fresh submission returns true, so the same eventId is sent again.
                    // The same failure at 31 s returns false, and so does pCode 4 on the fresh id
                    // "0".
                    if (tboxExecuteCommandFailly(eventId, pCode, System.currentTimeMillis())) {
                        LogUtils.d(TAG, "开锁  失败返回 车控指令- code = 4 重新获取状态  本次 eventId:" + eventId);
                        enqueueOverSpeedAlarm(overSpeedAlarmRequest, engineStartRequest, eventId);
                    } else {
                        logBufferBuild.status = "失败, mvpView is not null ? " + checkViewIsAlive();
                        // timedOut was just set by tboxExecuteCommandFailly, so this tells a poll
                        // that ran out of time apart from any other failure.
                        if (timedOut && checkViewIsAlive()) {
                            mvpView.onLoadAlarmFinish();
                            logBufferBuild.resultCode = pCode + ", 轮询 超时";
                            ToastFlash.showError(R.string.timed_out);
                        } else {
                            if (checkViewIsAlive()) {
                                mvpView.onLoadAlarmFinish();
                                ToastFlash.showError(pThrowable.getMessage());
                            } else {
                                ToastFlash.showError(pThrowable.getMessage());
                            }
                        }
                    }
                }
                LogBuffer.saveSendLog(logBufferBuild);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmFinish();
                }
            }
        });
    }

    /**
     * Sends the engine-start settings alone, with no period check in this method. An id of "0"
     * restarts the 30 s window, and resubmissions keep it. Unlike the over-speed path, a failure
     * is never retried: it shows the message and, with a live view, ends loading.
     */
    @Override
    public void enqueueEngineStartAlarm(EngineStartRequest engineStartRequest, String eventId) {
        if (EVENT_ID_NORMAL.equals(eventId)) {
            requestStatusStartTime = System.currentTimeMillis();
        }
        if (isTimedOut(System.currentTimeMillis())) {
            ToastFlash.showError(R.string.timed_out);
            return;
        }
        alarmSettingModel.enqueueEngineStartAlarm(engineStartRequest, eventId, new RxMpHttpCallBackImlV21<OTA_ConfigSettingResp>() {
            @Override
            public void onStart() {
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmStart();
                }
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request,
                    OTA_ConfigSettingResp response) {
                super.onSuccess(request, response);
                if (response == null) {
                    // An empty response means no result yet, so this resubmits under the
                    // dispatcher's event id; isTimedOut stops the polling 30 s after the last "0"
                    // submission.
                    enqueueEngineStartAlarm(engineStartRequest, "" + request.getDispatcherBody().getEventID());
                } else {
                    // A first status value of 1 shows the success text, and any other outcome
                    // shows the try-again text; both go through ToastFlash.showError and the
                    // context's strings.
                    if (response.getRvcReqSts() != null && response.getRvcReqSts().length > 0 && response.getRvcReqSts()[0] == 1) {//成功
                        ToastFlash.showError(context.getString(R.string.success));
                    } else {
                        ToastFlash.showError(context.getString(R.string.the_remote_instruction_is_being_executed_please_try_again_later));
                    }
                }
            }

            @Override
            public void onFailed(Throwable pThrowable, int pCode) {
                if (checkViewIsAlive()) {
                    ToastFlash.showError(pThrowable.getMessage());
                    mvpView.onLoadAlarmFinish();
                } else {
                    ToastFlash.showError(pThrowable.getMessage());
                }
            }

            @Override
            public void onFinish() {
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmFinish();
                }
            }
        });
    }

    @Override
    public void getVehicleFeatureList() {
        // Starts the whole load chain. A null response returns at once, leaving the view in
        // whatever state onStart put it.
        alarmSettingModel.getVehicleFeatureList(new RxHttpCallBackImpl<FeatureListResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmStart();
                }
            }

            @Override
            public void onSuccess(FeatureListResponse data) {
                if (data == null) {
                    return;
                }
                featureListBean = data.getData();

                // Feature ids 1, 2 and 3 set the speeding, climate and engine flags when marked
                // supported; other ids and unsupported entries change nothing.
                for (FeatureListBean.FeatureBean featureBean : featureListBean.getFeatureList()) {
                    if (featureBean.getFeatureId() == 1 && featureBean.isIsSupported()) {
                        isSupportedSpeeding = true;
                    }
                    if (featureBean.getFeatureId() == 2 && featureBean.isIsSupported()) {
                        isSupportedClimate = true;
                    }
                    if (featureBean.getFeatureId() == 3 && featureBean.isIsSupported()) {
                        isSupportedEngine = true;
                    }
                }
                // Feature 1 or 3 means the rows need the vehicle's parameters, so they are read
                // first as a fresh request with id "0", and the alarm list follows from their
                // callback. With neither feature, the list is fetched straight away and its rows
                // use only the list's own switch states.
                if (isSupportedSpeeding || isSupportedEngine) {
                    if (checkViewIsAlive()) {
                        mvpView.getFeatureListSuccess(true);
                    }
                    getAlarmParameters(EVENT_ID_NORMAL);
                } else {
                    getAlarmSetting();
                }
            }

            @Override
            public void Failure(Throwable pThrowable, int pCode) {
                // The error toast is shown even if the view is gone; a live view is told through
                // onLoadAlarmFailly, and no alarm data is fetched.
                super.Failure(pThrowable, pCode);
                ToastFlash.showError(pThrowable.getMessage());
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmFailly();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                checkViewIsAlive();
            }
        });
    }

    /**
     * Turns each AlarmSetting of type abnormal, speeding or engineStart into one row and skips
     * other types. The abnormal row takes the list's status. The speeding row takes the bean's OS
     * cancel flag when feature 1 is supported, else the list status, plus the bean's speed, period
     * and frequency. The engine row is added only with feature 3 and takes the bean's ES flag,
     * period and frequency.
     */
    private void saveAlarmSettingData(AlarmSettingResp alarmSettingResp) {
        Collection<AlarmSetting> list = alarmSettingResp.getAlarmSettingList();
        List<AlarmSettingEntity> datas = new ArrayList<>();

        for (AlarmSetting alarmSetting : list) {
            AlarmSettingEntity entity = new AlarmSettingEntity();
            if (MP_AlarmSettingType.EnumType.abnormal.equals(alarmSetting.getAlarmSettingType().getValue())) {
                entity.setCheckSwitch(alarmSetting.getAlarmStatus());
                entity.setTitle(String.valueOf(alarmSetting.getAlarmSettingType().getValue()));
                try {
                    if (alarmSetting.getDescription() != null) {
                        // Descriptions arrive as bytes and are decoded as UTF-8; a null
                        // description leaves the row's content unset.
                        entity.setContent(new String(alarmSetting.getDescription(), "utf-8"));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                datas.add(entity);
                if (MP_AlarmSettingType.EnumType.abnormal.equals(alarmSetting.getAlarmSettingType().getValue())) {
                    // The list's own status is cached for each row added, even when the shown
                    // switch comes from the bean; initAlarmSetting reads these caches after a
                    // failed fetch.
                    SPUtils.getInstance().put("key_abnormal", alarmSetting.getAlarmStatus());
                }
            }
            if (MP_AlarmSettingType.EnumType.speeding.equals(alarmSetting.getAlarmSettingType().getValue())) {
                if (isSupportedSpeeding) {
                    entity.setCheckSwitch(alarmSettingBean.isOSCancelFlag());
                } else {
                    entity.setCheckSwitch(alarmSetting.getAlarmStatus());
                }
                entity.setTitle(String.valueOf(alarmSetting.getAlarmSettingType().getValue()));
                entity.setFrequency(alarmSettingBean.getSpeedFrequency());
                entity.setOSSpeed(alarmSettingBean.getOSSpeed());
                entity.setPeriodStart(alarmSettingBean.getSpeedPeriodStart());
                entity.setPeriodEnd(alarmSettingBean.getSpeedPeriodEnd());
                entity.setSupportedNew(isSupportedSpeeding);
                try {
                    if (alarmSetting.getDescription() != null) {
                        entity.setContent(new String(alarmSetting.getDescription(), "utf-8"));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                datas.add(entity);
                if (MP_AlarmSettingType.EnumType.speeding.equals(alarmSetting.getAlarmSettingType().getValue())) {
                    SPUtils.getInstance().put("key_speeding", alarmSetting.getAlarmStatus());
                }
            }
            if (MP_AlarmSettingType.EnumType.engineStart.equals(alarmSetting.getAlarmSettingType().getValue())) {
                if (isSupportedEngine) {
                    entity.setCheckSwitch(alarmSettingBean.isESCancelFlag());
                    entity.setTitle(String.valueOf(alarmSetting.getAlarmSettingType().getValue()));
                    entity.setPeriodStart(alarmSettingBean.getPeriodStart());
                    entity.setPeriodEnd(alarmSettingBean.getPeriodEnd());
                    entity.setFrequency(alarmSettingBean.getFrequency());
                    entity.setSupportedNew(isSupportedEngine);
                    try {
                        if (alarmSetting.getDescription() != null) {
                            entity.setContent(new String(alarmSetting.getDescription(), "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    datas.add(entity);
                    if (MP_AlarmSettingType.EnumType.engineStart.equals(alarmSetting.getAlarmSettingType().getValue())) {
                        // Engine-start status is cached only when feature 3 is supported, since
                        // the whole block is skipped otherwise.
                        SPUtils.getInstance().put("key_engine_start", alarmSetting.getAlarmStatus());
                    }
                }
            }
        }

        // With three entries, swap the second and third before handing them to the view
        List<AlarmSettingEntity> reorderedDatas = new ArrayList<>();
        // The swap follows the list order: a server list of abnormal, speeding, engineStart is
        // shown as abnormal, engineStart, speeding. With fewer than three rows, the rows keep
        // their list order.
        if (checkViewIsAlive() && datas.size() == 3) {
            reorderedDatas.add(datas.get(0));
            reorderedDatas.add(datas.get(2));
            reorderedDatas.add(datas.get(1));
            mvpView.onHttpResponse(reorderedDatas);
        } else if (checkViewIsAlive()) {
            mvpView.onHttpResponse(datas);
        }
    }

    public void getAlarmParameters(String eventId) {

        // Called in this class only from getVehicleFeatureList, with id "0". Parameters are copied
        // only while the view is alive, and the alarm list is fetched after the loop, so
        // saveAlarmSettingData sees the new bean values.
        alarmSettingModel.enqueueGetAlarmParameters(eventId, new RxMpHttpCallBackImlV21<OTA_RVMVehicleClassifiedStatusResp>() {
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmStart();
                }
            }

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request,
                    OTA_RVMVehicleClassifiedStatusResp response) {
                super.onSuccess(request, response);
                // A null response ends the chain: the alarm list is not fetched, and a live view
                // gets an error toast and the end of loading.
                if (response == null) {
                    if (checkViewIsAlive()) {
                        mvpView.onLoadAlarmFinish();
                        ToastFlash.showError(R.string.get_data_failly);
                    }
                } else {
                    if (checkViewIsAlive()) {
                        for (RvsStatusParam rvsStatusParam : response.getRvmParams()) {
                            // Each id from 501 to 510 goes to the bean setter beside it; ids
                            // outside that range are ignored, and a repeated id overwrites the
                            // earlier value.
                            if (rvsStatusParam.getParamId() == 501) {
                                alarmSettingBean.setOSSpeed(rvsStatusParam.getParamValue());
                            }
                            if (rvsStatusParam.getParamId() == 502) {
                                alarmSettingBean.setSpeedPeriodStart(rvsStatusParam.getParamValue());
                            }
                            if (rvsStatusParam.getParamId() == 503) {
                                alarmSettingBean.setSpeedPeriodEnd(rvsStatusParam.getParamValue());
                            }
                            if (rvsStatusParam.getParamId() == 504) {
                                alarmSettingBean.setSpeedFrequency(rvsStatusParam.getParamValue());
                            }
                            if (rvsStatusParam.getParamId() == 505) {
                                // For 505 and 509, a first byte of 0 sets the cancel flag to true;
                                // for 510, a first byte of 1 does. Only byte 0 is read, so a value
                                // of {0, 1} for 505 gives true.
                                alarmSettingBean.setOSCancelFlag(rvsStatusParam.getParamValue()[0] == 0);
                            }
                            if (rvsStatusParam.getParamId() == 506) {
                                alarmSettingBean.setPeriodStart(rvsStatusParam.getParamValue());
                            }
                            if (rvsStatusParam.getParamId() == 507) {
                                alarmSettingBean.setPeriodEnd(rvsStatusParam.getParamValue());
                            }
                            if (rvsStatusParam.getParamId() == 508) {
                                alarmSettingBean.setFrequency(rvsStatusParam.getParamValue());
                            }
                            if (rvsStatusParam.getParamId() == 509) {
                                alarmSettingBean.setESCancelFlag(rvsStatusParam.getParamValue()[0] == 0);
                            }
                            if (rvsStatusParam.getParamId() == 510) {
                                alarmSettingBean.setAACancelFlag(rvsStatusParam.getParamValue()[0] == 1);
                            }
                        }
                        getAlarmSetting();
                    }
                }
            }

            @Override
            public void onFailed(Throwable pThrowable, int pCode) {
                // On failure the chain stops here: the alarm list is not fetched, so the view
                // keeps whatever rows it had.
                super.onFailed(pThrowable, pCode);
                if (checkViewIsAlive()) {
                    mvpView.onLoadAlarmFinish();
                    ToastFlash.showError(pThrowable.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * Also stores the result in timedOut. Example: start 10 000 ms and now 40 000 ms give 30 000 ≥
     * 30 000, so timed out; now 39 999 ms is not. While the start is still -1, the difference is
     * about the current epoch time, so this returns true.
     */
    private boolean isTimedOut(long currentTime) {
        timedOut = (currentTime - requestStatusStartTime) >= 1000 * 30;
        return timedOut;
    }

    /**
     * Recomputes timedOut the same way as isTimedOut and saves a polling log entry with the
     * elapsed time. It then allows a retry only for a resubmission (id not "0") that failed with
     * pCode 4 inside the 30 s window; any other code ends polling.
     */
    private boolean tboxExecuteCommandFailly(String eventId, int pCode, long currentTime) {
        long timeOffset = currentTime - requestStatusStartTime;
        LogUtils.d(TAG, "车控 车态 重新获取执行间隔:timeOutOffset" + timeOffset);
        timedOut = timeOffset >= 1000 * 30;

        LogBuffer.LogBufferBuild logBufferBuild = new LogBuffer.LogBufferBuild();
        logBufferBuild.eventId = eventId;
        logBufferBuild.commandType = "轮询指令";
        logBufferBuild.description = "间隔时间：" + timeOffset;
        logBufferBuild.resultCode = "" + pCode;
        logBufferBuild.status = "轮询";
        LogBuffer.saveSendLog(logBufferBuild);

        return !EVENT_ID_NORMAL.equals(eventId) && pCode == 4 && !timedOut;
    }

}
