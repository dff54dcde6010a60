/*
 * Presenter for the vehicle menu screen. Some requests read the first UserLoginDb record
 * synchronously, while others go through RxMPHttpAPI or AlarmSettingModel and answer in callbacks.
 * Every callback that updates the screen checks checkViewIsAlive before touching mvpView, so a
 * response that arrives after the view has detached is dropped. Failures are either ignored,
 * logged, or, for the feature list, reported as an empty string.
 */
package com.obnonex.cmp.business.home_page;

import android.util.Log;

import com.rg.function.utils.LanguageUtils;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.business.home_page.myprofile.alarmsetting.AlarmSettingModel;
import com.obnonex.cmp.contract_entity.VehicleMenuEntity;
import com.obnonex.cmp.customview.version_update.UpdateVersionInfo;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.entities.FeatureListBean;
import com.obnonex.cmp.rxhttpv2.entities.FeatureListResponse;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.GetUnreadMessageCountResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software.APPType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software.APPUpgradeInfoReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software.APPUpgradeInfoResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software.MPAppAttributeResp;

import java.io.UnsupportedEncodingException;

import org.litepal.crud.DataSupport;

public class VehicleMenuPresenter extends BasePresenterImpl<VehicleMenuContract.View> implements VehicleMenuContract.Presenter {
    /**
     * The runtime simple class name, used as the log tag.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Reset on each feature list response and set to true when that response reports support.
     */
    private boolean isSupportedAC = false;


    @Override
    public void checkVersion() {
        APPUpgradeInfoReq apReq = new APPUpgradeInfoReq();
        APPType appType = new APPType();
        appType.setValue(APPType.EnumType.android);
        apReq.setAppType(appType);
        // The app version sent to the server is this fixed string, not one read from the installed
        // package; the server's reply decides whether an update exists.
        apReq.setAppVersion("2.1.14");
        new RxMPHttpAPI().enqueueUpdateVersion(apReq, new RxMpHttpCallBackIml<APPUpgradeInfoResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, APPUpgradeInfoResp response) {
                if (response != null) {
                    boolean isForceUpdate = response.getForcedUpdate();
                    boolean isHasNew = response.getHasNewVersion();
                    String newVersion = response.getAppVersion();
                    String apkLoadUrl = response.getUpdateUrl();
                    // The view is told only when a new version exists; with no new version or a
                    // null response, only a log line is written.
                    if (isHasNew) {
                        UpdateVersionInfo updateVersionInfo = new UpdateVersionInfo();
                        updateVersionInfo.setMandatory(isForceUpdate);
                        updateVersionInfo.setNewVersionName(newVersion);
                        updateVersionInfo.setApkLoadUrl(apkLoadUrl);
                        // The description comes from the Th bytes when
                        // LanguageUtils.isHILanguage() is true and from the En bytes otherwise.
                        if (LanguageUtils.isHILanguage()) {
                            byte[] body = response.getUpdateInfoTh();
                            // Arrays of 2 or fewer bytes here, or 3 or fewer for the En text, are
                            // skipped, so the description stays unset.
                            if (body != null && body.length > 2) {
                                try {
                                    String desc = new String(body, "utf-8");
                                    updateVersionInfo.setDescription(desc);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            byte[] body = response.getUpdateInfoEn();
                            if (body != null && body.length > 3) {
                                try {
                                    String desc = new String(body, "utf-8");
                                    updateVersionInfo.setDescription(desc);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        LogUtils.d(TAG, "updateVersionInfo = " + updateVersionInfo.toString());
                        if (checkViewIsAlive()) {
                            mvpView.receiverVersion(updateVersionInfo);
                        }
                    } else {
                        LogUtils.d(TAG, "no new version");
                    }
                } else {
                    LogUtils.d(TAG, "no new version");
                }
            }

            // A failed version check is dropped without logging or any view callback.
            @Override
            public void onFailly(Throwable throwable, int code) {
            }
        });
    }

    @Override
    public void queryData() {
        // Assumes a login record exists; the screen data comes from this local record alone.
        UserLoginDb loginDb = DataSupport.findFirst(UserLoginDb.class);
        LogUtils.d(TAG, "queryData：" + loginDb.toString());

        VehicleMenuEntity contentData = new VehicleMenuEntity();
        contentData.setLogined(loginDb.getLogined());
        contentData.setFirstEntrance(loginDb.getFirstLogin());
        contentData.setVehiclePictureUrl(loginDb.getUserPhoto());
        contentData.setUID(loginDb.getUid());
        contentData.setBindVechicle(loginDb.getBindVehicle());
        contentData.setVehicleName(loginDb.getVehicleName());
        // Update time and message count are fixed at zero here; the real count reaches the view
        // later through getMessageCount and setMessageCount.
        contentData.setUpdateTime(0L);
        contentData.setMessageCount(0);//数据库不存消息的 随便设置个0
        if (checkViewIsAlive()) {
            mvpView.onFindData(contentData);
        }
    }

    @Override
    public void getMessageCount() {
        UserLoginDb loginDb = DataSupport.findFirst(UserLoginDb.class);
        boolean firstLogin = loginDb.getFirstLogin();
        // When the record is marked as first login, no request is made and the view gets no
        // callback.
        if (!firstLogin) {
            RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
            rxMPHttpAPI.enqueueMessageCount(new RxMpHttpCallBackIml<GetUnreadMessageCountResp>() {
                @Override
                public void onSuccess(MP_OTARequest request, GetUnreadMessageCountResp response) {
                    if (response != null) {
                        if (checkViewIsAlive()) {
                            // The server's total is narrowed to an int before it is shown.
                            mvpView.setMessageCount(response.getTotalNumber().intValue());
                        }
                    }
                }

                @Override
                public void onFailly(Throwable e, int code) {
                    Log.d(TAG, "onFailed: " + e.getMessage() + ",code=" + code);
                    e.printStackTrace();
                }
            });
        }


    }

    @Override
    public void clearAllData() {
        // Only a logout request is sent; this method removes no local data and gives the view no
        // callback for either outcome.
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        rxMPHttpAPI.enqueueLogout(new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest request) {
                super.onSuccess(request);
            }

            @Override
            public void onFailly(Throwable throwable, int code) {
            }
        });
    }

    @Override
    public void getPhone() {
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        rxMPHttpAPI.enqueueNumber(new RxMpHttpCallBackIml<MPAppAttributeResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MPAppAttributeResp response) {
                if (checkViewIsAlive()) {
                    LogUtils.d(TAG, "onSuccess: " + response.getDataAppAttribute());
                    // The attribute text is split on commas, and the part after the first colon of
                    // the first entry becomes the phone. Example: "phone:123,x:y" gives "123". An
                    // entry with no colon would make the [1] index fail.
                    String[] attributes = response.getDataAppAttribute().split(",");
                    String phone = attributes[0].split(":")[1];
                    mvpView.setPhone(phone);
                }
            }

            @Override
            public void onFailly(Throwable throwable, int code) {
            }
        });
    }

    @Override
    @Deprecated
    public void getVehicleFeatureList() {
        AlarmSettingModel model = new AlarmSettingModel();
        // The result reaches the view as "1" for supported, "0" for not supported, or "" on
        // failure, so the view can tell a failed request from an unsupported feature.
        model.getVehicleFeatureList(new RxHttpCallBackImpl<FeatureListResponse>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(FeatureListResponse res) {
                if (res != null) {
                    // Reset before the scan, so a previous response cannot leave the flag true.
                    isSupportedAC = false;
                    for (FeatureListBean.FeatureBean featureBean : res.getData().getFeatureList()) {
                        // Only the feature id in the case below affects the flag; other ids are
                        // ignored. If that id appears more than once, any supported entry sets the
                        // flag.
                        switch (featureBean.getFeatureId()) {
                            case 7://空调设置
                                if (featureBean.isIsSupported()) {//为true支持  false不支持
                                    isSupportedAC = true;
                                }
                                break;
                        }
                    }

                    if (checkViewIsAlive()) {
                        mvpView.getFeatureListSuccess(isSupportedAC ? "1" : "0");
                    }

                }
            }

            @Override
            public void Failure(Throwable e, int errorType) {
                super.Failure(e, errorType);
                if (checkViewIsAlive()) {
                    mvpView.getFeatureListSuccess("");
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                checkViewIsAlive();

            }
        });
    }
}
