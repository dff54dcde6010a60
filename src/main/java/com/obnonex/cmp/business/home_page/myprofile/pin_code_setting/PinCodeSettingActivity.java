/*
 * Lets a user request a verification code and set a vehicle PIN for a VIN chosen from the locally
 * stored vehicles. initData reads the first stored vehicle right away and gathers every stored VIN
 * into mData in the background. initView then shows that first VIN, so it relies on initData
 * having run first and on at least one vehicle row existing. Taps reach onViewClicked, which
 * validates the input and calls the presenter. Results come back through the contract callbacks: a
 * successful code request starts a 60-tick countdown on the send button, and a successful PIN
 * change closes the screen.
 */
package com.obnonex.cmp.business.home_page.myprofile.pin_code_setting;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.obnonex.cmp.Config;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.ParamsLegal;
import com.obnonex.cmp.common.TextChangeListener;
import com.obnonex.cmp.common.TimerTaskUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.mputil.MPMD5Util;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.widgets.CustomPopupWindow;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.OperationType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.SetPinCodeReq;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindMultiCallback;

public class PinCodeSettingActivity extends MVPBaseActivity<PinCodeSettingContract.View, PinCodeSettingPresenter>
        implements PinCodeSettingContract.View {


    @BindView(R.id.apcsn_et_mpbileNumber)
    ClearEditText apcsnEtMpbileNumber;
    @BindView(R.id.apcsn_btn_send)
    TextView apcsnBtnSend;
    @BindView(R.id.apcsn_et_VerificationCode)
    ClearEditText apcsnEtVerificationCode;
    @BindView(R.id.apcsn_et_VINCode)
    TextView apcsnEtVinCode;
    @BindView(R.id.apcsn_et_EnterPinCode)
    ClearEditText apcsnEtEnterPinCode;
    @BindView(R.id.apcsn_et_ConfirmPinCOde)
    ClearEditText apcsnEtConfirmPinCOde;
    @BindView(R.id.apcsn_btn_Confirm)
    TextView apcsnBtnConfirm;
    @BindView(R.id.apcsn_tip)
    TextView apcsnTip;
    @BindView(R.id.linear_root)
    LinearLayout linearRoot;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.linear_pack)
    LinearLayout linearPack;

    private TimerTaskUtil timerTaskUtil;
    private FunctionDialog dialog;
    /**
     * First stored vehicle; only its VIN is used, as the initial text of the VIN field.
     */
    private VehicleDb vehicleDb;
    /**
     * Refreshed from the VIN field on each send, VIN or confirm tap; the picker compares its
     * selection against this value to decide whether to reset the form.
     */
    private String vinCode = "";
    private String mobileNumber;
    /**
     * VINs of all stored vehicles, filled by the asynchronous query in initData, so it can still
     * be empty or partial just after start-up.
     */
    private List<String> mData;
    /**
     * Current VIN picker, replaced on every tap of the VIN field and dismissed by the row holder.
     */
    private CustomPopupWindow popupWindow;
    private KeyboardUtil keyboardUtil;


    @Override
    public void initData() {
        // Must return a row, since initView reads its VIN without a null check.
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        timerTaskUtil = new TimerTaskUtil();
        dialog = FunctionDialog.create(this);
        mData = new ArrayList<>();
        // Results arrive later through the callback, so this method returns before mData is
        // filled.
        DataSupport.findAllAsync(VehicleDb.class).listen(new FindMultiCallback() {
            @Override
            public <T> void onFinish(List<T> t) {
                // The unchecked cast relies on the query being for VehicleDb.class.
                for (VehicleDb vehicleDb : (List<VehicleDb>) t) {
                    mData.add(vehicleDb.getVinCode());
                }
            }
        });
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_pin_code_setting_new);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The font is applied to the paint of the four editable fields only; the VIN field keeps
        // its own font.
        Typeface iconfont = Typeface.createFromAsset(this.getAssets(), "fonts/mg_regular.ttf");
        // Caps input at Config.MOBILE_LENGTH, the same exact length setSendStatus requires before
        // it enables send.
        apcsnEtMpbileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Config.MOBILE_LENGTH)});

        apcsnEtMpbileNumber.getPaint().setTypeface(iconfont);  //设置为新字体
        apcsnEtVerificationCode.getPaint().setTypeface(iconfont);  //设置为新字体
        apcsnEtEnterPinCode.getPaint().setTypeface(iconfont);  //设置为新字体
        apcsnEtConfirmPinCOde.getPaint().setTypeface(iconfont);  //设置为新字体
        getTitleBar().setTitleText(R.string.pin_code_setting);
        getTitleBar().getRightBtn().setVisibility(View.GONE);//右边设置隐藏

        apcsnEtVinCode.setText(vehicleDb.getVinCode());

        // Both buttons start disabled; send is enabled again by setSendStatus or by the
        // countdown's stop callback.
        apcsnBtnSend.setEnabled(false);
        apcsnBtnConfirm.setEnabled(false);
        // Alpha is (int)(255.0 * .8) = 204, so the tip text is drawn at 80% opacity.
        apcsnTip.setTextColor(Color.argb((int) (255.0 * .8), 117, 124, 131));
        //电话号码
        TextChangeListener mobilePhoneListener = new TextChangeListener(TextChangeListener.PINSETTING);
        mobilePhoneListener.setActivity(this);
        // The mobile field gets its own listener tagged as the mobile edit text; the other four
        // fields share one listener without that tag.
        mobilePhoneListener.setEditTextType(TextChangeListener.PINCODE_MOBILE_EDITTEXT);
        apcsnEtMpbileNumber.addTextChangedListener(mobilePhoneListener);
        TextChangeListener changeListener = new TextChangeListener(TextChangeListener.PINSETTING);
        changeListener.setActivity(this);
        //验证码
        apcsnEtVerificationCode.addTextChangedListener(changeListener);
//        VIN码
        apcsnEtVinCode.addTextChangedListener(changeListener);
//        输入密码
        apcsnEtEnterPinCode.addTextChangedListener(changeListener);
//        确认密码
        apcsnEtConfirmPinCOde.addTextChangedListener(changeListener);

        initMoveKeyBoard();
        //点击其他区域隐藏小键盘
        linearPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCustomKeyboard();
            }
        });
    }

    /**
     * 处理软键盘遮挡EditText
     */
    private void initMoveKeyBoard() {
        keyboardUtil = new KeyboardUtil(this, linearRoot, scrollView);
        // The VIN field gets no keyboard touch listener because it is a non-editable TextView
        // filled through the picker.
        apcsnEtMpbileNumber.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        apcsnEtVerificationCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        apcsnEtEnterPinCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        apcsnEtConfirmPinCOde.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
    }

    /**
     * 隐藏自定义软键盘
     */
    private void hideCustomKeyboard() {
        // keyboardUtil is null until initView has run initMoveKeyBoard, so an earlier call does
        // nothing.
        if (null != keyboardUtil) {
            keyboardUtil.hideKeyboardLayout();
        }
    }

    @OnClick({R.id.apcsn_btn_send, R.id.apcsn_et_VINCode, R.id.apcsn_btn_Confirm})
    public void onViewClicked(View view) {
        hideCustomKeyboard();//每次点击隐藏自定义键盘
        switch (view.getId()) {
            case R.id.apcsn_btn_send:

                // The VIN is checked before the mobile number; a failed check returns without
                // touching the send button, so the user can correct the input and tap again.
                vinCode = apcsnEtVinCode.getText().toString().trim();
                mobileNumber = apcsnEtMpbileNumber.getText().toString().trim();

                if (!ParamsLegal.checkVinCode(vinCode)) {
                    return;
                }
                if (!ParamsLegal.checkAccout(mobileNumber)) {
                    return;
                }
                // request verification code
                mvpPresenter.sendCode(mobileNumber, vinCode);
                break;
            case R.id.apcsn_et_VINCode:
                // Keeps the VIN as it was before the picker opens, so the row holder can tell
                // whether the user picked a different one.
                vinCode = apcsnEtVinCode.getText().toString().trim();
                // Focus is cleared and the system input method closed on all four editable fields
                // before the list appears.
                hideSoftWindow();
                vinCodePopWindow();
                break;


            case R.id.apcsn_btn_Confirm:
                mobileNumber = apcsnEtMpbileNumber.getText().toString().trim();
                String verificationCode = apcsnEtVerificationCode.getText().toString().trim();
                vinCode = apcsnEtVinCode.getText().toString().trim();
                String enterPinCode = apcsnEtEnterPinCode.getText().toString().trim();
                String confirmPinCode = apcsnEtConfirmPinCOde.getText().toString().trim();
                // All five values go to ParamsLegal.checkPinCode; if it returns false, nothing is
                // sent.
                if (!ParamsLegal.checkPinCode(mobileNumber, verificationCode, vinCode,
                        enterPinCode, confirmPinCode)) {
                    return;
                }
                SetPinCodeReq mSetPinCodeReq = new SetPinCodeReq();
                // The SIM field is the fixed prefix string followed by the trimmed mobile number.
                mSetPinCodeReq.setSimInfo("009100000" + mobileNumber);
                mSetPinCodeReq.setVerificationCode(verificationCode);
                // Only the confirm field's value is used: it is sent through MPMD5Util.Md5 with
                // "00" appended, so the request never holds the PIN as typed.
                mSetPinCodeReq.setPin(MPMD5Util.Md5(confirmPinCode + "00"));

                OperationType mOperationCode = new OperationType();
                mOperationCode.setValue(OperationType.EnumType.pin);
                mSetPinCodeReq.setOperationType(mOperationCode);
                mSetPinCodeReq.setRealName("123456".getBytes());
                // The VIN goes to the presenter beside the request object, not inside it.
                mvpPresenter.setPinCode(mSetPinCodeReq, vinCode);
                break;
            default:
                break;
        }
    }

    /**
     * hide software keyboard
     */
    private void hideSoftWindow() {//清除焦点
        apcsnEtMpbileNumber.clearFocus();
        apcsnEtVerificationCode.clearFocus();
        apcsnEtEnterPinCode.clearFocus();
        apcsnEtConfirmPinCOde.clearFocus();
        AppUtils.closeInputMethod(this, apcsnEtMpbileNumber);
        AppUtils.closeInputMethod(this, apcsnEtVerificationCode);
        AppUtils.closeInputMethod(this, apcsnEtEnterPinCode);
        AppUtils.closeInputMethod(this, apcsnEtConfirmPinCOde);
    }

    private void vinCodePopWindow() {
        // A new popup is built on every VIN tap, and the field now points to it so the row holder
        // dismisses the latest one.
        popupWindow = new CustomPopupWindow(this, R.layout.fragment_base_list, mData);
        RecyclerView recyclerView = (RecyclerView) popupWindow.getView(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter works on a copy of mData, so adding the cancel row does not change mData,
        // and VINs that arrive later appear only when the picker is opened again.
        RecyclerArrayAdapter<String> adapter = new RecyclerArrayAdapter<String>(this, new ArrayList<>(mData)) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new TextViewViewHolder(parent);
            }
        };
        // The cancel row is always added last, after every VIN.
        adapter.add(getString(R.string.cancel));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Row holder for the VIN picker; as an inner class it reads and changes the activity's fields
     * directly.
     */
    public class TextViewViewHolder extends BaseViewHolder<String> {
        private TextView mItemTv;

        public TextViewViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_tv);
            mItemTv = $(R.id.item_tv);
        }

        @Override
        public void setData(final String data) {
            super.setData(data);
            mItemTv.setText(data);
            mItemTv.setOnClickListener(v -> {
                // The cancel row is recognised by comparing its text with the localized cancel
                // string, so a VIN with exactly that text would act as cancel.
                if (data.equals(getActivity().getString(R.string.cancel))) {
                    getActivity().popupWindow.dismiss();
                } else {
                    LogUtils.d("===VIN====" + "之前：" + getActivity().vinCode + "," + "选择：" + data);
                    // The form is reset only when a previous VIN exists and a different one is
                    // picked. Picking the same VIN again keeps what was typed. Example: previous
                    // "A", pick "B": four fields cleared, then the send state is recomputed.
                    if (!getActivity().vinCode.equals("") && !TextUtils.equals(getActivity().vinCode, data)) {
                        getActivity().apcsnEtMpbileNumber.setText("");
                        getActivity().apcsnEtVerificationCode.setText("");
                        getActivity().apcsnEtEnterPinCode.setText("");
                        getActivity().apcsnEtConfirmPinCOde.setText("");
                        getActivity().apcsnEtMpbileNumber.clearFocus();//清除焦点
                        // The mobile field has just been emptied, so its length 0 no longer
                        // matches Config.MOBILE_LENGTH; setSendStatus stops any running countdown
                        // and disables send.
                        getActivity().setSendStatus();
                    }
                    // The new VIN is set after the reset, which also fires the shared text
                    // listener attached to the VIN field.
                    getActivity().apcsnEtVinCode.setText(data);
                    getActivity().popupWindow.dismiss();
                }
            });
        }

        private PinCodeSettingActivity getActivity() {
            return PinCodeSettingActivity.this;
        }
    }

    /**
     * Stops the countdown first, then enables send only when the trimmed mobile number has exactly
     * Config.MOBILE_LENGTH characters; one character short leaves it disabled.
     */
    public void setSendStatus() {
        String mobileNumber = apcsnEtMpbileNumber.getText().toString().trim();
        timerTaskUtil.onStop(timeTask);
        if (mobileNumber.length() != Config.MOBILE_LENGTH) {
            apcsnBtnSend.setEnabled(false);
        } else {
            apcsnBtnSend.setEnabled(true);
        }
    }

    /**
     * Created together with the activity, so setSendStatus and onDestroy can always pass it to
     * onStop.
     */
    TimerTaskUtil.TimeTask timeTask = new TimerTaskUtil.TimeTask() {
        @Override
        public void position(int times) {
            // Updates are skipped once the button field has been cleared to null.
            if (apcsnBtnSend != null) {
                // The label shows times - 1, so a tick that reports 60 reads "59 s".
                apcsnBtnSend.setText((times - 1) + " s");
            }
        }

        @Override
        public void stop() {
            if (apcsnBtnSend != null) {
                // When the countdown ends, send is enabled again and its label restored, whatever
                // the mobile field holds at that moment.
                apcsnBtnSend.setEnabled(true);
                apcsnBtnSend.setText(R.string.send);
            }
        }
    };

    public void verifyData() {
        String mobileNumber = apcsnEtMpbileNumber.getText().toString().trim();
        String verificationCode = apcsnEtVerificationCode.getText().toString().trim();
        String vinCode = apcsnEtVinCode.getText().toString().trim();
        String enterPincode = apcsnEtEnterPinCode.getText().toString().trim();
        String confirmPinCode = apcsnEtConfirmPinCOde.getText().toString().trim();
        // The confirm button and the five trimmed values are handed to ParamsLegal.checkIsEmpty;
        // this method does not change the button itself.
        ParamsLegal.checkIsEmpty(apcsnBtnConfirm, true,
                mobileNumber, verificationCode, vinCode,
                enterPincode, confirmPinCode);
    }


    @Override
    public void onStartRequest() {
        showLoadingProgress();
    }

    @Override
    public void onSendCodeSuccess() {
        // Does nothing once the button field is null. Otherwise send stays disabled during the
        // 60-tick countdown started here, and timeTask.stop turns it back on.
        if (apcsnBtnSend != null) {
            apcsnBtnSend.setEnabled(false);
            ToastFlash.showSuccess(R.string.success_verification);
            timerTaskUtil.onStart(60, timeTask);
        }
    }


    @Override
    public void onSendCodeFinish() {
        // Both requests call this to dismiss the progress shown in onStartRequest.
        dismissLoadingProgress();
    }

    @Override
    public void onSetPinCodeSuccess() {
        ToastFlash.showSuccess(R.string.pin_set);
        finish();
    }

    @Override
    protected void onDestroy() {
        // timerTaskUtil is null if initData never ran; stopping the countdown before
        // super.onDestroy keeps ticks from reaching a destroyed screen.
        if (timerTaskUtil != null) {
            timerTaskUtil.onStop(timeTask);
        }
        super.onDestroy();
    }
}
