/*
 * Sends climate requests through PinverificationModel and reports each outcome to the attached
 * view. sendPin checks the PIN first and, when it is right, starts airConditioning with event id
 * "0". getAirConditioningTemperature is started directly. Both methods call themselves again to
 * poll: with the server's event id after an answer without a body, or with the same id after a
 * code-4 failure that canPollAgain allows. Both share requestStatusStartTime, and only a call with
 * "0" resets it, so starting either one restarts the 30 s window of the other's polling.
 */
package com.obnonex.roewe.presenter;

import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.contract.HVACContract;
import com.obnonex.roewe.model.PinverificationModel;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusResp;

/**
 * Climate screen: reads the set temperature and sends a new one. An answer without a body is an
 * acknowledgement: the request is sent again with the event id the server returned, until the
 * result comes or 30 s have passed since the first request (result 4 = still running).
 */
public class HVACPresenter extends BasePresenterImpl<HVACContract.View> implements HVACContract.Presenter {

    /**
     * Event id of a first request; any other id marks a poll and leaves the start time unchanged.
     */
    private static final String EVENT_ID_NORMAL = "0";
    private static final long CONTROL_COMMAND_TIMEOUT = 30000L;

    private final HVACContract.Model mModel = new PinverificationModel();
    private long requestStatusStartTime;

    @Override
    public void getAirConditioningTemperature(final String eventId) {
        if (EVENT_ID_NORMAL.equals(eventId)) {
            requestStatusStartTime = System.currentTimeMillis();
        }
        mModel.getAirConditioningTemperature(eventId, new RxMpHttpCallBackImlV21<OTA_RVMVehicleClassifiedStatusResp>() {
            @Override
            public void onStart() {
                // Runs for every request, polls included, so the loading indicator is shown again
                // on each round.
                super.onStart();
                if (checkView()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVMVehicleClassifiedStatusResp resp) {
                // The dispatcher's event id is sent back, so the next call asks about this same
                // request. For example, a first call with "0" that gets id 123 is followed by a
                // call with "123".
                if (resp == null) {
                    getAirConditioningTemperature(request.getDispatcherBody().getEventID() + "");
                } else if (checkView()) {
                    mvpView.getTemperatureSuccess(resp.getRvmParams());
                }
            }

            @Override
            public void onFailed(Throwable e, int code) {
                // Example: a poll started at 0 s that fails with code 4 at 12 s is sent again. The
                // same failure at 31 s, or any failure of the first "0" request, reaches
                // getTemperatureFailly instead.
                if (canPollAgain(eventId, code)) {
                    getAirConditioningTemperature(eventId);
                } else if (checkView()) {
                    mvpView.getTemperatureFailly();
                }
            }
        });
    }

    @Override
    public void airConditioning(final String eventId, final byte[] value) {
        if (EVENT_ID_NORMAL.equals(eventId)) {
            requestStatusStartTime = System.currentTimeMillis();
        }
        mModel.airConditioning(eventId, value, new RxMpHttpCallBackImlV21<OTA_RVCStatus>() {
            @Override
            public void onSuccess(MP_OTARequest request, OTA_RVCStatus status) {
                if (status == null) {
                    airConditioning(request.getDispatcherBody().getEventID() + "", value);
                } else if (checkView()) {
                    mvpView.onTboxReturnSuccess(HVACContract.SEND_TEMPERATURE);
                }
            }

            @Override
            public void onFailed(Throwable e, int code) {
                if (canPollAgain(eventId, code)) {
                    airConditioning(eventId, value);
                } else if (checkView()) {
                    mvpView.airConditioningFailed(e.getMessage(), code);
                }
            }
        });
    }

    /**
     * Checks the PIN (sent as its MD5) and, when it is right, sends the temperature command with
     * encrypData as the temperature bytes.
     */
    @Override
    public void sendPin(final String vin, final int requestType, byte[] pin, final byte[] encrypData, byte[] aesKey) {
        // The PIN bytes become a String in the platform's default charset before hashing, and the
        // check goes through a new model rather than mModel. After a right PIN, only
        // SEND_TEMPERATURE leads on to a command; other request types end here.
        new PinverificationModel().sendPin(MPMD5Util.Md5(new String(pin)), new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest request) {
                if (requestType == HVACContract.SEND_TEMPERATURE) {
                    airConditioning(EVENT_ID_NORMAL, encrypData);
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                if (checkView()) {
                    mvpView.onSendCommandFailed(code, requestType, e.getMessage());
                }
            }
        });
    }

    /** A polled request (not the first) that is still running (4), within the time limit. */
    private boolean canPollAgain(String eventId, int code) {
        return !EVENT_ID_NORMAL.equals(eventId) && code == 4
                && System.currentTimeMillis() - requestStatusStartTime < CONTROL_COMMAND_TIMEOUT;
    }
}
