/*
 * Shows a popup that slides up from the bottom and lists four feedback categories plus a cancel
 * button. getPopupView inflates the layout and binds the views and click handler through
 * ButterKnife. getAnimaView then finds the animated root inside that same view, so it depends on
 * getPopupView having run first. A tap turns into a localized label and a FeedBackType.EnumType
 * for the registered listener, and then the popup dismisses itself.
 */
package com.obnonex.cmp.customview;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.cmp.customview.popupwindows.BasePopupWindowsIml;
import com.obnonex.roewe.R;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.feedback.v2_0.FeedBackType;

/**
 * 反馈类型弹出窗
 */
public class FeedBackTypePopupWindows extends BasePopupWindowsIml {

    /**
     * These four fields are filled by the binding class from the inflated layout. Within this
     * class only their click ids are used.
     */
    @BindView(R.id.pft_remoteControl)
    TextView pftRemoteControl;
    @BindView(R.id.pft_vehicle_management)
    TextView pftVehicleManagement;
    @BindView(R.id.pft_my_profile)
    TextView pftMyProfile;
    @BindView(R.id.pft_other)
    TextView pftOther;
    // public
    public static final int ITEM_CANCEL = 200;
    // private
    private OnItemClickListener onItemClickListener;
    private View windowView;

    public FeedBackTypePopupWindows(Activity context) {
        super(context);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View getPopupView() {
        // Each call inflates a fresh view and rebinds it, replacing windowView. getAnimaView
        // always reads the latest one.
        windowView = getPopupViewById(R.layout.popup_feedback_type);
        ButterKnife.bind(this, windowView);
        return windowView;
    }

    @Override
    public View getAnimaView() {
        // windowView is null until getPopupView has been called.
        return windowView.findViewById(R.id.pft_rootLayout);
    }

    @Override
    public Animator getShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.pft_remoteControl, R.id.pft_vehicle_management, R.id.pft_my_profile, R.id.pft_other, R.id.pft_cancel})
    public void onViewClicked(View view) {
        // With no listener set, the taps are ignored but the popup still closes.
        if (onItemClickListener != null) {
            switch (view.getId()) {
                case R.id.pft_remoteControl:
                    onItemClickListener.onItemSelected(findStringById(R.string.remote_control), FeedBackType.EnumType.remoteControl);
                    break;
                case R.id.pft_vehicle_management:
                    onItemClickListener.onItemSelected(findStringById(R.string.vehicle_management), FeedBackType.EnumType.vehicleManagement);
                    break;
                case R.id.pft_my_profile:
                    onItemClickListener.onItemSelected(findStringById(R.string.my_profile), FeedBackType.EnumType.myProfile);
                    break;
                case R.id.pft_other:
                    onItemClickListener.onItemSelected(findStringById(R.string.other), FeedBackType.EnumType.other);
                    break;
                case R.id.pft_cancel:
                    // Cancel reports a null type, so a listener has to check for null to tell
                    // cancel apart from a real choice.
                    onItemClickListener.onItemSelected(findStringById(R.string.cancel), null);
                    break;
            }
        }
        // Dismissal follows the callback for every bound button, including cancel.
        dismiss();
    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener {
        /**
         * value is the label shown to the user, read from string resources. type is null when
         * cancel was tapped.
         */
        void onItemSelected(String value, FeedBackType.EnumType type);
    }
}
