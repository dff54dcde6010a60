/*
 * Defines the three roles of the alarm settings screen: a Model that sends over-speed and
 * engine-start requests with an event id and a callback, a Presenter bound to the View that loads,
 * saves and toggles alarm settings, and a View that receives loading state, results and failures.
 * The activity in this package implements View and calls Presenter, and the model class has
 * methods with the same signatures as Model.
 */
package com.obnonex.cmp.business.home_page.myprofile.alarmsetting;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.contract_entity.AlarmSettingEntity;
import com.obnonex.cmp.contract_entity.EngineStartRequest;
import com.obnonex.cmp.contract_entity.OverSpeedAlarmRequest;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackV21;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSwitchReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.MP_AlarmSettingType;

import java.util.List;

public class AlarmSettingContract {

    public interface Model {
        void enqueueOverSpeedAlarm(OverSpeedAlarmRequest request, String eventId, RxMpHttpCallBackV21 callback);

        void enqueueEngineStartAlarm(EngineStartRequest request, String eventId, RxMpHttpCallBackV21 callback);

    }

    public interface Presenter extends BasePresenter<View> {
        void setAlarmSetting();

        void getVehicleFeatureList();

        void requestData();

        /**
         * Takes both request objects at once; the activity's save button passes the adapter's two
         * requests together with event id "0".
         */
        void enqueueOverSpeedAlarm(OverSpeedAlarmRequest overSpeedRequest, EngineStartRequest engineStartRequest, String eventId);

        void initAlarmSetting();

        void enqueueEngineStartAlarm(EngineStartRequest request, String eventId);

        void alarmSwitch(AlarmSwitchReq req, MP_AlarmSettingType mp_alarmType, boolean alarmIsOpen, String vinCode);
    }

    public interface View extends BaseView {
        /**
         * Reports a failed toggle with its type and the switch state the activity uses to restore
         * that row in the list.
         */
        void onSetAlarmFailly(MP_AlarmSettingType mp_alarmType, boolean alarmIsOpen);

        void getFeatureListSuccess(boolean isSuccess);

        void onLoadAlarmFailly();

        void onLoadAlarmStart();

        void onLoadAlarmFinish();

        void onHttpResponse(List<AlarmSettingEntity> result);

    }
}
