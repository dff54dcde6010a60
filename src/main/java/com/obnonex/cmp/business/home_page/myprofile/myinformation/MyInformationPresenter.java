/*
 * Reads the first stored UserInfoDb row into a MyInformationEntity for the view, and sends profile
 * updates through RxMPHttpAPI. Only when an update succeeds are the request's values written back
 * into that same row, so later loads and the activity's unchanged-form check see them. Every call
 * into the view is guarded by checkViewIsAlive, so a closed screen simply stops receiving results.
 */
package com.obnonex.cmp.business.home_page.myprofile.myinformation;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.contract_entity.MyInformationEntity;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.MPUserInfoUpdateReq;

import java.io.UnsupportedEncodingException;

import org.litepal.crud.DataSupport;

/**
 * 类描述：我的信息
 */
public class MyInformationPresenter extends BasePresenterImpl<MyInformationContract.View> implements
        MyInformationContract.Presenter {
    /**
     * 查询本地数据库显示
     */
    @Override
    public void queryData() {
        //获取数据库中的第一条用户信息
        UserInfoDb findFirst = DataSupport.findFirst(UserInfoDb.class);
        // Assumes a stored user row exists; the mobile phone goes into trueId and the emergency
        // mobile into emergencyContact, which the activity shows.
        MyInformationEntity informationEntity = new MyInformationEntity();
        informationEntity.setNickName(findFirst.getNickName());
        informationEntity.setTrueId(findFirst.getMobilePhone());
        informationEntity.setEmail(findFirst.getEmail());
        informationEntity.setBirthday(findFirst.getBirthday());
        informationEntity.setGender(findFirst.getGender());
        informationEntity.setEmergencyContact(findFirst.getEmergencyMobile());
        LogUtils.printHttp("MyInformationPresenter informationEntity = " + informationEntity.toString());
        if (checkViewIsAlive()) {
            mvpView.onShowData(informationEntity);
        }
    }

    @Override
    public void userInfoUpdate(MPUserInfoUpdateReq userInfoUpdateReq) {
        // onStart and onFinish bracket the request to show and hide the loading indicator; only
        // onSuccess touches the database.
        new RxMPHttpAPI().enqueueUserInfoUpdate(userInfoUpdateReq, new
                RxMpHttpCallBackIml<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (checkViewIsAlive()) {
                            mvpView.onRequestStart();
                        }
                    }

                    @Override
                    public void onSuccess(MP_OTARequest request) {
                        super.onSuccess(request);

                        LogUtils.printHttp("MyInformationPresenter:getUserInfoUpdate =" +
                                new Gson().toJson(request));
                        // The row is updated before the view is told, so it already holds the new
                        // values when the activity posts its refresh event and closes.
                        saveUserInfoToDb(userInfoUpdateReq);
                        if (checkViewIsAlive()) {
                            mvpView.onResponseSuccess();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        if (checkViewIsAlive()) {
                            mvpView.onResponseEnd();
                        }
                    }
                });
    }

    /**
     * 保存个人信息到数据库
     * 保存本地信息
     */
    private void saveUserInfoToDb(MPUserInfoUpdateReq userInfoUpdateReq) {
        UserInfoDb findFirst = DataSupport.findFirst(UserInfoDb.class);
        // Birthday and email are copied unconditionally, so a request built without a birthday
        // replaces the stored one with whatever the request returns for it.
        findFirst.setBirthday(userInfoUpdateReq.getBirthday());
        findFirst.setEmail(userInfoUpdateReq.getEmail());
        // A null or empty emergency number is stored as an empty string.
        if (TextUtils.isEmpty(userInfoUpdateReq.getEmergencyMobile())) {
            findFirst.setEmergencyMobile("");
        } else {
            findFirst.setEmergencyMobile(userInfoUpdateReq.getEmergencyMobile());
        }
        String nickName;
        try {
            nickName = new String(userInfoUpdateReq.getNickName(), "utf-8");
            // The single-space placeholder the activity sends for an empty nickname is stored as
            // an empty nickname.
            if (" ".equals(nickName)) {
                findFirst.setNickName("");
            } else {
                findFirst.setNickName(nickName);
            }
            // Gender is overwritten only when the request carries one, which the activity sets
            // just for the male or female label.
            if (userInfoUpdateReq.getGender() != null) {
                String gender = new String(userInfoUpdateReq.getGender(), "utf-8");
                findFirst.setGender(gender);
            }
        } catch (UnsupportedEncodingException e) {
            // An encoding failure skips the remaining nickname or gender steps, but the row is
            // still written below.
            e.printStackTrace();
        }
        // Writes the modified row back by its id.
        findFirst.update(findFirst.getId());
    }
}
