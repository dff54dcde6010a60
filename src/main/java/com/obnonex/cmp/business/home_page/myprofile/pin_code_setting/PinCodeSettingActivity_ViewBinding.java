/*
 * Looks up each view the activity declares by its ID and stores it in the matching field. Clicks
 * on the send button, the VIN field and the confirm button go to onViewClicked through debouncing
 * listeners. unbind reverses this: it nulls every field and detaches the three listeners, and it
 * may run only once per binding.
 */
package com.obnonex.cmp.business.home_page.myprofile.pin_code_setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.roewe.R;

public class PinCodeSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private PinCodeSettingActivity target;

    /**
     * The three clickable views, each stored at the point where its listener is set, so unbind can
     * remove those listeners later.
     */
    private View view2131296422;
    private View view2131296425;
    private View view2131296421;

    @UiThread
    public PinCodeSettingActivity_ViewBinding(PinCodeSettingActivity target) {
        // Convenience form that searches the window's decor view, which contains the whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinCodeSettingActivity_ViewBinding(final PinCodeSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the ID is missing or the view has another type, and
        // the given field name appears in the message.
        target.apcsnEtMpbileNumber = Utils.findRequiredViewAsType(source, R.id.apcsn_et_mpbileNumber, "field 'apcsnEtMpbileNumber'", ClearEditText.class);
        // Clickable views are first fetched as a plain View so the same object can both be cast
        // into its field and be kept for listener removal.
        view = Utils.findRequiredView(source, R.id.apcsn_btn_send, "field 'apcsnBtnSend' and method 'onViewClicked'");
        target.apcsnBtnSend = Utils.castView(view, R.id.apcsn_btn_send, "field 'apcsnBtnSend'", TextView.class);
        view2131296422 = view;
        // The debouncing listener ignores a click that comes in before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.apcsnEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.apcsn_et_VerificationCode, "field 'apcsnEtVerificationCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.apcsn_et_VINCode, "field 'apcsnEtVinCode' and method 'onViewClicked'");
        target.apcsnEtVinCode = Utils.castView(view, R.id.apcsn_et_VINCode, "field 'apcsnEtVinCode'", TextView.class);
        view2131296425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.apcsnEtEnterPinCode = Utils.findRequiredViewAsType(source, R.id.apcsn_et_EnterPinCode, "field 'apcsnEtEnterPinCode'", ClearEditText.class);
        target.apcsnEtConfirmPinCOde = Utils.findRequiredViewAsType(source, R.id.apcsn_et_ConfirmPinCOde, "field 'apcsnEtConfirmPinCOde'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.apcsn_btn_Confirm, "field 'apcsnBtnConfirm' and method 'onViewClicked'");
        target.apcsnBtnConfirm = Utils.castView(view, R.id.apcsn_btn_Confirm, "field 'apcsnBtnConfirm'", TextView.class);
        view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.apcsnTip = Utils.findRequiredViewAsType(source, R.id.apcsn_tip, "field 'apcsnTip'", TextView.class);
        target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.linearPack = Utils.findRequiredViewAsType(source, R.id.linear_pack, "field 'linearPack'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinCodeSettingActivity target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so the binding counts as cleared from
        // this point on.
        this.target = null;

        target.apcsnEtMpbileNumber = null;
        target.apcsnBtnSend = null;
        target.apcsnEtVerificationCode = null;
        target.apcsnEtVinCode = null;
        target.apcsnEtEnterPinCode = null;
        target.apcsnEtConfirmPinCOde = null;
        target.apcsnBtnConfirm = null;
        target.apcsnTip = null;
        target.linearRoot = null;
        target.scrollView = null;
        target.linearPack = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbind.
        view2131296422.setOnClickListener(null);
        view2131296422 = null;
        view2131296425.setOnClickListener(null);
        view2131296425 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
    }
}
