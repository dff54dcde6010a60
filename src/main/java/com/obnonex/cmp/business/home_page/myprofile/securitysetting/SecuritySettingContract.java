/*
 * Defines the command codes and the two interfaces through which the security settings activity
 * and its presenter talk. The activity calls Presenter methods and gets results back through View
 * callbacks, with the codes passed both ways to name the command.
 */
package com.obnonex.cmp.business.home_page.myprofile.securitysetting;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.contract_entity.VehicleControlEntity;

public class SecuritySettingContract {

    /**
     * Codes come in on/off pairs, where the odd value turns a feature on and the next even value
     * turns it off. The activity picks one of each pair from its current confirmed flag.
     */
    public static final int STOLEN_VEHICLE_ON = 1011;
    public static final int STOLEN_VEHICLE_OFF = 1012;
    public static final int VEHICLE_TOW_AWAY_ON = 1013;
    public static final int VEHICLE_TOW_AWAY_OFF = 1014;
    public static final int VEHICLE_COLLISION_ON = 1015;
    public static final int VEHICLE_COLLISION_OFF = 1016;

    interface View extends BaseView {
        void pushData(VehicleControlEntity entity);

        void onCommandStart(int commandCode);

        /**
         * isOff is true when the command switched the feature off. For the stolen-vehicle
         * commands the activity stores the opposite in isOpened.
         */
        void onTboxReturnSuccess(int commandCode, boolean isOff);

        void onSendCommandFailly(int commandCode, int code, String msg);

        void onPinCodeVerifierWrong(int commandCode, boolean exception);

        void onChangeGif();

        /**
         * 车辆数据加载完毕
         */
        void onLoadVehicleFinish();

        void onRequestStart();

        void showTowAwayConfig(boolean isShow, boolean isOpen);

        void showCollisionConfig(boolean isShow, boolean isOpen);
    }

    interface Presenter extends BasePresenter<View> {
        void requestData(boolean isRefresh);

        void requestDbData(boolean isDbData);

        void getAlarmParameters();

        /**
         * The activity uses the two-argument form for the stolen-vehicle commands. It uses the
         * three-argument form for tow-away and collision, with isSetted carrying the current
         * confirmed setting.
         */
        void sendPinVerification(String pin, int commandCode);

        void sendPinVerification(String pin, int commandCode, boolean isSetted);
    }
}
