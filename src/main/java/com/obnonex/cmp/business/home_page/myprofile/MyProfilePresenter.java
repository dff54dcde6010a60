/*
 * Runs the profile screen's server requests through RxMPHttpAPI and copies results into the local
 * LitePal tables. Each public method starts one asynchronous request with an anonymous callback,
 * and callbacks reach the view only after checkViewIsAlive(), so a screen closed mid-request gets
 * no updates. A photo upload writes the returned resource id into the first UserLoginDb row. A
 * language change builds an English update request from the first UserInfoDb row and saves that
 * row after the server succeeds. saveUserInfoToDb rebuilds the UserInfoDb table from a full server
 * response.
 */
package com.obnonex.cmp.business.home_page.myprofile;

import com.google.gson.Gson;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.LanguageType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.MPUserInfoResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.MPUserInfoUpdateReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.MPUserPhotoUpdateResp;

import java.io.UnsupportedEncodingException;

import org.litepal.crud.DataSupport;

/**
 * 实现 我的视图界面的的逻辑
 */

public class MyProfilePresenter extends BasePresenterImpl<MyProfileContract.View>
        implements MyProfileContract.Persenter {

    /**
     * Sends a logout request; apart from the base-class handling, its success callback does
     * nothing, and the view is not notified here.
     */
    @Override
    public void clearAllData() {
        new RxMPHttpAPI().enqueueLogout(new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest request) {
                super.onSuccess(request);

            }
        });

    }

    @Override
    public void loadImgToService(String userPhoto) {
        // The response's resourceId, not the userPhoto argument, is what gets stored as the user
        // photo.
        new RxMPHttpAPI().enqueueLoadPhoto(userPhoto, new RxMpHttpCallBackIml<MPUserPhotoUpdateResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MPUserPhotoUpdateResp response) {
                LogUtils.printHttp(("profilePresenter:getUserPhotoUpdate ="+ new Gson().toJson(response)));
                UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
                userLoginDb.setUserPhoto(response.getResourceId());
                userLoginDb.save();
                // The database write happens even if the view is gone; only the UI notification is
                // skipped.
                if (checkViewIsAlive()) {
                    mvpView.loadSuccess();
                }
            }

            @Override
            public void onFailly(Throwable throwable, int errorType) {
                super.onFailly(throwable, errorType);
            }
        });
    }

    @Override
    public void changeLanugage(String language) {
       // The first stored user-info row supplies the nickname and is also the row that gets the
       // new language setting.
       final UserInfoDb userInfoDb = DataSupport.findFirst(UserInfoDb.class);
        MPUserInfoUpdateReq userInfoUpdateReq = new MPUserInfoUpdateReq();
        //设置语言（固定为英文）
        LanguageType languageType = new LanguageType();
        // Whatever language is passed in, the local row is marked "en" and the request carries the
        // English enum value; the argument only travels back to the view in
        // onChangeLanguageFinish.
        userInfoDb.setLanguageType("en");
        languageType.setIntegerForm(1);
        languageType.setValue(LanguageType.EnumType.english);
        userInfoUpdateReq.setLanguageType(languageType);

        // When Verifier.isNull flags the nickname, a single space is sent instead.
        // saveUserInfoToDb turns a received single space back into an empty nickname, so for
        // example a missing nickname goes out as " " and comes back as "".
        if (Verifier.isNull(userInfoDb.getNickName())) {
            userInfoUpdateReq.setNickName(" ".getBytes());
        } else {
            userInfoUpdateReq.setNickName(userInfoDb.getNickName().getBytes());
        }


        new RxMPHttpAPI().enqueueUserInfoUpdate(userInfoUpdateReq, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                if(checkViewIsAlive()){
                    mvpView.onChangeLanguageStart();
                }

            }

            @Override
            public void onSuccess(MP_OTARequest request) {
                super.onSuccess(request);
                // userInfoDb.save() is inside the alive check, so the "en" setting is stored only
                // when the server succeeds and the view still exists.
                if(checkViewIsAlive()){
                    mvpView.onChangeLanguageFinish(true,language);
                    userInfoDb.save();
                }

            }

            @Override
            public void onFailly(Throwable throwable, int errorType) {
                super.onFailly(throwable, errorType);
                if(checkViewIsAlive()){
                    mvpView.onChangeLanguageFinish(false,language);
                }
            }

            // Sends the parameterless finish callback, separate from the success or failure result
            // above.
            @Override
            public void onFinish() {
                super.onFinish();
                if(checkViewIsAlive()){
                    mvpView.onChangeLanguageFinish();
                }
            }
        });

    }


    /**
     * 储存用户信息 到数据库
     *
     * @param response
     */
    private void saveUserInfoToDb(MPUserInfoResp response) {
        // Deleting every row first keeps the table at a single row, which is the one findFirst
        // returns in changeLanugage.
        DataSupport.deleteAll(UserInfoDb.class);
        UserInfoDb userInfoDb = new UserInfoDb();
        //储存语言设置
        userInfoDb.setLanguageType("en");
        userInfoDb.setBirthday(response.getBirthday());
        userInfoDb.setMobilePhone(response.getMobilePhone());
        userInfoDb.setEmergencyMobile(response.getEmergencyMobile());
        userInfoDb.setEmail(response.getEmail());
        userInfoDb.setUserPhoto(response.getUserPhoto());

        // Byte-array fields are decoded as UTF-8, and only when present, so a null in the response
        // leaves that field unset. UTF-8 is a charset every Java platform must support, but the
        // checked exception still has to be caught.
        try {
            if (response.getGender() != null) {
                userInfoDb.setGender(new String(response.getGender(), "utf-8"));
            }
            if (response.getNickName() != null) {
                String nickName = new String(response.getNickName(), "utf-8");
                if (" ".equals(nickName)) {
                    userInfoDb.setNickName("");
                } else {
                    userInfoDb.setNickName(nickName);
                }
            }
            if (response.getAddress() != null) {
                userInfoDb.setAddress(new String(response.getAddress(), "utf-8"));

            }

            if (response.getEmergencyName() != null) {
                userInfoDb.setEmergencyName(new String(response.getEmergencyName(), "utf-8"));

            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // The row is saved even if decoding stopped partway, in which case the fields after the
        // failing one stay unset.
        userInfoDb.save();

        LogUtils.printHttp("MyProfilePresenter userInfoDb = " + userInfoDb.toString());

    }

}
