/*
 * Drives a sign-up screen: the user enters a mobile number, requests a verification code, types a
 * password twice, ticks the agreement and submits. The hooks initData, createContentLayout and
 * initView create the countdown helper, bind the views, style the fields and attach the text, key
 * and touch listeners. Clicks go through onViewClicked to RegisterPresenter, which answers through
 * the RegisterContract.View callbacks. onSendCodeSuccess starts a 60-step countdown on the send
 * button. onLoginSuccess opens the vehicle menu once the presenter has registered the user, logged
 * them in and stored them. The countdown in timerTaskUtil is stopped in onDestroy and whenever
 * setSendStatus runs.
 */
package com.obnonex.cmp.business.register;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.web.WebViewActivity;
import com.obnonex.cmp.common.ParamsLegal;
import com.obnonex.cmp.common.TextChangeListener;
import com.obnonex.cmp.common.TimerTaskUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.cmp.customview.FocusClearEditText;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import org.litepal.crud.DataSupport;

import solid.ren.skinlibrary.loader.SkinManager;
import solid.ren.skinlibrary.utils.SkinResourcesUtils;

public class RegisterActivity
        extends MVPBaseActivity<RegisterContract.View, RegisterPresenter>
        implements RegisterContract.View {

    @BindView(R.id.arn_mobileNumber)
    ClearEditText arnMobileNumber;
    @BindView(R.id.arn_sendPhoneNumber)
    TextView arnSendPhoneNumber;
    @BindView(R.id.arn_verificationCode)
    ClearEditText arnVerificationCode;
    @BindView(R.id.arn_enterPassword)
    FocusClearEditText arnEnterPassword;
    @BindView(R.id.arn_confirmPassword)
    FocusClearEditText arnConfirmPassword;
    @BindView(R.id.arn_register)
    TextView arnRegister;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    /**
     * Last trimmed mobile number read from the input, overwritten on each send-code click and each
     * register attempt.
     */
    private String account;

    /**
     * Created in initData; runs timeTask to count down before the send button can be used again.
     */
    private TimerTaskUtil timerTaskUtil;
    private FunctionDialog functionDialog;
    @BindView(R.id.img_agree)
    ImageView imgAgree;
    @BindView(R.id.tv_provision)
    TextView tvProvision;
    @BindView(R.id.linear_root)
    LinearLayout linearRoot;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.linear_pack)
    LinearLayout linearPack;
    /**
     * Custom on-screen keyboard tied to linearRoot and scrollView; it stays null until
     * initMoveKeyBoard runs, which is why hideCustomKeyboard checks it.
     */
    private KeyboardUtil keyboardUtil;

    @Override
    public void initData() {
        timerTaskUtil = new TimerTaskUtil();
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_register_new);
        // Binding must follow setContentLayout so the views exist; it also wires the @OnClick
        // handler below.
        ButterKnife.bind(this);
        functionDialog = FunctionDialog.create(this);
    }

    @Override
    public void initView() {
        // One asset font is applied to all four inputs through their paint, and the mobile field
        // is capped at Config.MOBILE_LENGTH characters.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/mg_regular.ttf");
        arnMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Config.MOBILE_LENGTH)});
        arnMobileNumber.getPaint().setTypeface(typeface);
        arnVerificationCode.getPaint().setTypeface(typeface);
        // Both password fields mask what is typed.
        arnEnterPassword.setTransformationMethod(new PasswordTransformationMethod());
        arnEnterPassword.getPaint().setTypeface(typeface);
        arnConfirmPassword.getPaint().setTypeface(typeface);
        arnConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
        getTitleBar().setTitleText(R.string.register);
        getTitleBar().getRightBtn().setVisibility(View.GONE);

        // Colors come from the active skin and are concatenated as integer text into the HTML font
        // color attributes, so the agreement sentence follows the current skin.
        String textColor = SkinResourcesUtils.getColor(R.color.color_80ffffff) + "";
        String agreementColor = SkinResourcesUtils.getColor(R.color.color_8080868e) + "";

        // The agreement title is wrapped in escaped angle brackets and followed by a period.
        String data = "<span style='line-height:1.5;'><font color=\"" + textColor + "\">" + getString(R.string.registration_and_agreed) + "</font> <font color=\"" + agreementColor + "\">" + "&lt;" + getString(R.string.customer_service_agreement_2) + "&gt;.</font></span>";

        tvProvision.setText(Html.fromHtml(data));

        // Tapping the agreement text opens it in a web view only when the network check passes. A
        // second agreement URL is used when the current skin package name equals one specific
        // value; otherwise the default URL is used.
        tvProvision.setOnClickListener(v -> {
            if (NetworkUtil.isGoodNetwork(RegisterActivity.this)) {
                String curSkinPackageName = SkinManager.getInstance().getCurSkinPackageName();
                if (!TextUtils.isEmpty(curSkinPackageName) && curSkinPackageName.equals("com.skin_techonlogyblue")) {
                    WebViewActivity.goToWebViewActivity(RegisterActivity.this, findStringById(R.string.customer_service_agreement), RxMPHttpAPI.SERVICE_AGREEMENT2);

                } else {
                    WebViewActivity.goToWebViewActivity(RegisterActivity.this, findStringById(R.string.customer_service_agreement), RxMPHttpAPI.SERVICE_AGREEMENT);
                }
            } else {
                ToastFlash.showSuccess(R.string.network_abnormal);
            }
        });

        // Pressing Enter in the confirm field submits just like tapping the register button, but
        // only while that button is enabled. The key is consumed either way, so it never reaches
        // the field.
        arnConfirmPassword.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (arnRegister.isEnabled()) {
                    onViewClicked(arnRegister);
                }
                return true;
            }
            return false;
        });
        // Send starts disabled; setSendStatus enables it once the trimmed number has exactly
        // Config.MOBILE_LENGTH characters.
        arnSendPhoneNumber.setEnabled(false);
        // The mobile field gets its own listener, tagged as the mobile edit text. The code field
        // and both password fields share a second, untagged listener. Both listeners are given
        // this activity.
        TextChangeListener textChangeListener = new TextChangeListener(TextChangeListener.REGISTER);
        textChangeListener.setActivity(this);
        textChangeListener.setEditTextType(TextChangeListener.REGISTER_MOBILE_EDITTEXT);
        arnMobileNumber.addTextChangedListener(textChangeListener);
        TextChangeListener textChangeListener2 = new TextChangeListener(TextChangeListener.REGISTER);
        textChangeListener2.setActivity(this);
        arnVerificationCode.addTextChangedListener(textChangeListener2);
        arnEnterPassword.addTextChangedListener(textChangeListener2);
        arnConfirmPassword.addTextChangedListener(textChangeListener2);

        initMoveKeyBoard();
        // Tapping the outer layout hides the custom keyboard.
        linearPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCustomKeyboard();
            }
        });
    }

    /**
     * Does nothing when the custom keyboard has not been created.
     */
    private void hideCustomKeyboard() {
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboardLayout();
        }
    }

    private void initMoveKeyBoard() {
        // The mobile and code fields share one keyboard type value and the password fields share
        // another; every listener gets -1 as its last argument.
        keyboardUtil = new KeyboardUtil(this, linearRoot, scrollView);
        keyboardUtil.setCharacterKeyboardNotTakeEffect();
        arnMobileNumber.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        arnVerificationCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        arnEnterPassword.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
        arnConfirmPassword.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
    }

    /**
     * Handles clicks on send, register and the agreement toggle, and the Enter key handler also
     * calls it directly. The send and register branches hide the custom keyboard first and only
     * show a toast when the network check fails.
     */
    @OnClick({R.id.arn_sendPhoneNumber, R.id.arn_register, R.id.ll_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arn_sendPhoneNumber://发送
                hideCustomKeyboard();
                if (NetworkUtil.isGoodNetwork(RegisterActivity.this)) {
                    // account is stored before it is checked; a code is requested only if
                    // ParamsLegal.checkAccout accepts it.
                    account = arnMobileNumber.getText().toString().trim();
                    if (ParamsLegal.checkAccout(account)) {
                        mvpPresenter.getVerification(account);
                    }
                } else {
                    ToastFlash.showSuccess(R.string.network_abnormal);
                }

                break;
            case R.id.arn_register://注册
                hideCustomKeyboard();
                if (NetworkUtil.isGoodNetwork(RegisterActivity.this)) {
                    // Registration proceeds when a Firebase instance token exists. Without a token
                    // it proceeds only when Config.BuildEnv is not "buildP"; otherwise the click
                    // does nothing.
                    if (Verifier.isNotNUll(FirebaseInstanceId.getInstance().getToken())) {
                        register();
                    } else {
                        if (!TextUtils.equals(Config.BuildEnv, "buildP")) {
                            register();
                        }
                    }
                } else {
                    ToastFlash.showSuccess(R.string.network_abnormal);
                }

                break;
            case R.id.ll_agree://同意
                // Flips the agreement check, then re-evaluates the register button with the new
                // state.
                imgAgree.setSelected(!imgAgree.isSelected());
                verifyData(imgAgree.isSelected());
                break;
        }
    }


    /**
     * Countdown callbacks for the send button. The null checks cover ticks that arrive after
     * unbind has cleared the views. position displays one less than the value it receives: a tick
     * of 60 shows "59 s". stop re-enables the button and restores its label.
     */
    TimerTaskUtil.TimeTask timeTask = new TimerTaskUtil.TimeTask() {
        @Override
        public void position(int position) {
            if (arnSendPhoneNumber != null) {
                arnSendPhoneNumber.setText((position - 1) + " s");
            }
        }

        @Override
        public void stop() {
            if (arnSendPhoneNumber != null) {
                arnSendPhoneNumber.setEnabled(true);
                arnSendPhoneNumber.setText(R.string.send);
            }

        }
    };

    /**
     * Resets the form around the current number. It clears the code and both passwords, stops any
     * running countdown, and enables send only when the trimmed number has exactly
     * Config.MOBILE_LENGTH characters.
     */
    public void setSendStatus() {
        String accountEdt = arnMobileNumber.getText().toString().trim();
        clearEdit();
        timerTaskUtil.onStop(timeTask);
        if (accountEdt.length() != Config.MOBILE_LENGTH) {
            arnSendPhoneNumber.setEnabled(false);
        } else {
            arnSendPhoneNumber.setEnabled(true);
        }
    }

    private void clearEdit() {
        arnVerificationCode.setText("");
        arnEnterPassword.setText("");
        arnConfirmPassword.setText("");
    }

    ///////////////////////////////////////////////////////////////////////////
    // function
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onRequestStart() {
        showLoadingProgress();
    }

    @Override
    public void onResponseEnd() {
        dismissLoadingProgress();
    }

    /**
     * Disables send, shows a toast and starts a 60-step countdown, and timeTask.stop re-enables
     * the button when it ends. All of this is skipped if the views are already unbound.
     */
    @Override
    public void onSendCodeSuccess() {
        if (arnSendPhoneNumber != null) {
            arnSendPhoneNumber.setEnabled(false);
            dismissLoadingProgress();
            ToastFlash.showSuccess(R.string.success_verification);
            timerTaskUtil.onStart(60, timeTask);
        }
    }

    @Override
    public void onCodeSendFail() {
        dismissLoadingProgress();
    }

    @Override
    public void onRegisterSuccess() {

    }

    /**
     * Stops the countdown before teardown so timeTask no longer writes to the send button.
     */
    @Override
    protected void onDestroy() {
        if (timerTaskUtil != null) {
            timerTaskUtil.onStop(timeTask);
        }
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess() {
        // Runs after the presenter has stored the login, and reads back the first stored user. If
        // the user has a photo, it is cached in SPUtils under key_picture; otherwise the stored
        // path is set to empty and saved. It then sets CMPApplication.mHomePage to 204 and opens
        // the vehicle menu.
        UserLoginDb user = DataSupport.findFirst(UserLoginDb.class);
        if (user.getUserPhoto() != null) {
            SPUtils.getInstance().put("key_picture", AppUtils.getPicture(user.getUserPhoto()));
        } else {
            user.setPath("");
            user.save();
        }
        CMPApplication.mHomePage = 204;
        Intent intent = new Intent(RegisterActivity.this, VehicleMenuActivity.class);
        startActivity(intent);
    }

    /**
     * 校验同意协议之后是否能注册
     */
    public void verifyData() {
        // Re-checks the register button using the agreement check's current state.
        verifyData(imgAgree.isSelected());
    }

    /**
     * Reads the four trimmed inputs and hands them, with the agreement flag and the register
     * button, to ParamsLegal.checkIsEmpty.
     */
    public void verifyData(boolean agreed) {
        String account = arnMobileNumber.getText().toString().trim();
        String verification = arnVerificationCode.getText().toString().trim();
        String password = arnEnterPassword.getText().toString().trim();
        String confirmPassword = arnConfirmPassword.getText().toString().trim();
        ParamsLegal.checkIsEmpty(arnRegister, agreed, account, verification, password, confirmPassword);
    }

    /**
     * Only the confirmation password goes to the presenter. ParamsLegal.checkRegister receives
     * both passwords and must accept all four values first.
     */
    public void register() {
        account = arnMobileNumber.getText().toString().trim();
        String verification = arnVerificationCode.getText().toString().trim();
        String password = arnEnterPassword.getText().toString().trim();
        String confirmPassword = arnConfirmPassword.getText().toString().trim();
        if (ParamsLegal.checkRegister(account, verification, password, confirmPassword)) {
            mvpPresenter.register(account, verification, confirmPassword);
        }
    }
}
