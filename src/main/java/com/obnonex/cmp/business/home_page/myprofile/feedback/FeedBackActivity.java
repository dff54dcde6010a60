/*
 * Collects a feedback type, picked in a bottom popup, and a free text, and sends them as an
 * MPUserFeedBackReq. The static picList is emptied when the screen starts and again after a
 * successful send. During the request a loading dialog covers the screen. On success the screen
 * closes; on failure it stays open with the entries intact.
 */
package com.obnonex.cmp.business.home_page.myprofile.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.FeedBackTypePopupWindows;
import com.obnonex.cmp.customview.select_picture.SelectPictureLayout;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.R;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.feedback.v2_0.FeedBackType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.feedback.v2_0.MPUserFeedBackReq;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Feedback: a type from FeedBackTypePopupWindows, a text and up to four photos
 * (SelectPictureLayout, which keeps the chosen photos in picList), sent with 50A.
 */
public class FeedBackActivity extends AbActivity {

    /** The photos chosen in SelectPictureLayout. */
    public static List<PhotoInfo> picList = new ArrayList<>();

    TextView afbTvType;
    EditText afbEtContent;
    SelectPictureLayout afbSelectPicture;
    Button afbBtnSubmit;

    /**
     * Null until the user picks a type; submit refuses to send while it is null.
     */
    private FeedBackType.EnumType feedBackType;

    @Override
    public void initData() {
        // picList is static and outlives the screen, so clearing it here stops photos from an
        // earlier visit from reappearing.
        picList.clear();
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_feedback);
        afbTvType = findViewById(R.id.afb_tv_type);
        afbEtContent = findViewById(R.id.afb_et_content);
        afbSelectPicture = findViewById(R.id.afb_selectPicture);
        afbBtnSubmit = findViewById(R.id.afb_btn_submit);
        // Both views share one handler; any id other than the type label is treated as the submit
        // button.
        afbTvType.setOnClickListener(this::onViewClicked);
        afbBtnSubmit.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.profile_feedback);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        afbSelectPicture.init(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.afb_tv_type) {
            FeedBackTypePopupWindows popup = new FeedBackTypePopupWindows(this);
            // A null type from the popup is ignored, so the earlier choice and its label stay.
            popup.setOnItemClickListener((value, type) -> {
                if (type != null) {
                    feedBackType = type;
                    afbTvType.setText(value);
                }
            });
            popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            submit();
        }
    }

    private void submit() {
        // Trimming makes a text of only spaces count as empty, so it gets the same warning as no
        // text.
        String content = afbEtContent.getText().toString().trim();
        // The type is checked first, so with neither filled in only the type warning shows.
        if (feedBackType == null) {
            ToastFlash.showWarning(R.string.feedback_choose_type);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastFlash.showWarning(R.string.feedback_enter_content);
            return;
        }
        FeedBackType type = new FeedBackType();
        type.setValue(feedBackType);
        MPUserFeedBackReq req = new MPUserFeedBackReq();
        req.setFeedBackType(type);
        // The request carries the text as UTF-8 bytes, not as a String.
        req.setContent(content.getBytes(StandardCharsets.UTF_8));
        // onStart shows the progress dialog, which onFinish dismisses; a failure only shows a
        // network error, so the user can retry without re-entering anything.
        new RxMPHttpAPI().enqueueUserFeedBack(req, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingProgress();
            }

            @Override
            public void onSuccess(MP_OTARequest request) {
                super.onSuccess(request);
                ToastFlash.showSuccess(R.string.feedback_sent);
                // Cleared before finishing so the next feedback screen starts with no photos.
                picList.clear();
                finish();
            }

            @Override
            public void onFailly(Throwable throwable, int errorType) {
                super.onFailly(throwable, errorType);
                ToastFlash.showError(R.string.network_abnormal);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingProgress();
            }
        });
    }
}
