/*
 * Declares how the vehicle control screen and its presenter talk to each other. The Presenter
 * interface takes requests: data and database loads, PIN verification, the feature list and
 * reverse geocoding. The View interface receives their results and progress callbacks. The class
 * also fixes the integer command codes for the check states.
 */
package com.obnonex.cmp.business.home_page.control;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.contract_entity.VehicleControlEntity;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;

public class ControlContract {
    /**
     * Codes come in ON/OFF pairs where ON is odd and OFF is the next integer, e.g. CHECK_LOCK_ON
     * 1011 and CHECK_LOCK_OFF 1012; a new pair must not reuse an existing value.
     */
    public static final int CHECK_AIR_OFF = 1022;
    public static final int CHECK_AIR_ON = 1021;
    public static final int CHECK_ALL_WINDOWS_OFF = 1034;
    public static final int CHECK_ALL_WINDOWS_ON = 1033;
    public static final int CHECK_DRIVE_SIDE_W_OFF = 1032;
    public static final int CHECK_DRIVE_SIDE_W_ON = 1031;
    public static final int CHECK_LOCK_OFF = 1012;
    public static final int CHECK_LOCK_ON = 1011;
    public static final int CHECK_SUNROOF_OFF = 1042;
    public static final int CHECK_SUNROOF_ON = 1041;
    public static final int CHECK_TAIL_GATE_OFF = 1052;
    public static final int CHECK_TAIL_GATE_ON = 1051;


    interface View extends BaseView {
        void pushData(VehicleControlEntity entity, VehicleStatusDb db);

        void getFeatureListSuccess(String featureVehicleList);

        //pin码验证错误
        void onPinCodeVerifierWrong(int command, boolean isTrue);

        void onLoadVehicleStart();

        void onLoadVehicleFinish();

        void onCommandStart(int command);

        void onChangeGif();

        //tbox返回信息
        void onTboxReturnSuccess(int eventId, boolean isTrue);

        /**
         * Carries a numeric code, the event id and a message together, so a failure can be matched
         * to the event it belongs to.
         */
        void onSendCommandFailly(int code, int eventId, String errorMsg);

        void updateAddress(String address, int carLocationType);

        void searchPoi(double latitude, double longitude);

    }

    interface Presenter extends BasePresenter<View> {

        void requestData();

        void sendPinVerification(String pin, byte iPin, int tag);

        /**
         * Overload without the byte argument; both take the same pin text and int tag.
         */
        void sendPinVerification(String pin, int tag);

        void requestDbData(boolean isPin);

        void getVehicleFeatureList();

        void reverseGeoCode(double lat,double lon);

    }
}
