/*
 * Shows pressure text and a normal or abnormal icon for each of four tyres. showInfo is the single
 * drawing path, called from initData, setVehicleStatus and whenever the fragment becomes visible,
 * and it returns early until the views are bound. Pressure numbers come from the VehicleStatus
 * passed in, converted by AppUtils.tyreToUnit with the vehicle's series, while the icons come from
 * the tyre state fields of VehicleDataFactory.mVehicleStatusDb. Without both factory records the
 * texts show "0" and the icons keep whatever they showed before.
 */
package com.obnonex.roewe.ui.fragment;

import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.obnonex.roewe.R;
import com.obnonex.roewe.base.BaseFragment;
import com.obnonex.roewe.bean.VehicleStatus;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.presenter.BasePresenterImpl;
import com.obnonex.roewe.util.AppUtils;
import com.obnonex.roewe.weight.MyTextView;

public class TyreFragment extends BaseFragment {

    @BindView(R.id.iv_carbody)
    ImageView ivCarbody;
    @BindView(R.id.text_tyre_left_top)
    MyTextView textTyreLeftTop;
    @BindView(R.id.left_top_tyre)
    ImageView leftTopTyre;
    @BindView(R.id.text_tyre_right_top)
    MyTextView textTyreRightTop;
    @BindView(R.id.left_bottom_tyre)
    ImageView leftBottomTyre;
    @BindView(R.id.right_top_tyre)
    ImageView rightTopTyre;
    @BindView(R.id.text_tyre_left_bottom)
    MyTextView textTyreLeftBottom;
    @BindView(R.id.right_bottom_tyre)
    ImageView rightBottomTyre;
    @BindView(R.id.text_tyre_right_bottom)
    MyTextView textTyreRightBottom;

    /**
     * Written only by setVehicleStatus; initData and setUserVisibleHint pass the factory status
     * directly instead.
     */
    VehicleStatus mVehicleStatus;

    String TAG = getClass().getSimpleName();

    public static TyreFragment getInstance() {
        return new TyreFragment();
    }

    /**
     * May be called before the views exist; showInfo then returns early and the status is only
     * stored.
     */
    public void setVehicleStatus(VehicleStatus vehicleStatus) {
        this.mVehicleStatus = vehicleStatus;
        showInfo(mVehicleStatus);
    }

    @Override
    protected void initData() {
        showInfo(VehicleDataFactory.mVehicleStatus);
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tyre;
    }

    /**
     * Can fire before the views are bound, which the null check in showInfo absorbs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "setUserVisibleHint: " + isVisibleToUser);
        if (isVisibleToUser) {
            showInfo(VehicleDataFactory.getmVehicleStatus());
        }
    }

    private void showInfo(VehicleStatus mVehicleStatus) {
        // textTyreLeftTop stands for all the bound views, since unbind nulls every one of them
        // together.
        if (textTyreLeftTop == null || mVehicleStatus == null) {
            return;
        }
        // Defaults shown for all four tyres when the factory records are missing.
        String lefttopString = "0";
        String righttopString = "0";
        String leftbottomtring = "0";
        String rightbottomtring = "0";
        VehicleStatus.BasicVehicleStatusBean basicVehicleStatus = mVehicleStatus.getBasicVehicleStatus();
        if (VehicleDataFactory.mVehicleStatusDb != null && VehicleDataFactory.mVehicleDb != null) {
            Integer flTireSts = VehicleDataFactory.mVehicleStatusDb.getFLTireSts();
            Integer frTireSts = VehicleDataFactory.mVehicleStatusDb.getFRTireSts();
            Integer rlTireSts = VehicleDataFactory.mVehicleStatusDb.getRLTireSts();
            Integer rrTireSts = VehicleDataFactory.mVehicleStatusDb.getRRTireSts();

            //前左胎压
            int frontLeftTyrePressure = basicVehicleStatus.getFrontLeftTyrePressure();
            //前右胎压
            int frontrightTyrePressure = basicVehicleStatus.getFrontRrightTyrePressure();
            //后左胎压
            int rearLeftTyrePressure = basicVehicleStatus.getRearLeftTyrePressure();
            //后右胎压
            int rearRightTyrePressure = basicVehicleStatus.getRearRightTyrePressure();
            // The series is passed with every raw pressure, so the conversion can differ by
            // vehicle series.
            lefttopString = AppUtils.tyreToUnit(VehicleDataFactory.mVehicleDb.getSeries(), frontLeftTyrePressure);
            righttopString = AppUtils.tyreToUnit(VehicleDataFactory.mVehicleDb.getSeries(), frontrightTyrePressure);
            leftbottomtring = AppUtils.tyreToUnit(VehicleDataFactory.mVehicleDb.getSeries(), rearLeftTyrePressure);
            rightbottomtring = AppUtils.tyreToUnit(VehicleDataFactory.mVehicleDb.getSeries(), rearRightTyrePressure);
            // Every tyre starts as abnormal, and only a state of exactly 0 switches it to normal.
            // A state that has not been recorded yet (null) leaves the tyre abnormal.
            leftTopTyre.setImageResource(R.mipmap.icon_tyre_abnormal);
            rightTopTyre.setImageResource(R.mipmap.icon_tyre_abnormal);
            leftBottomTyre.setImageResource(R.mipmap.icon_tyre_abnormal);
            rightBottomTyre.setImageResource(R.mipmap.icon_tyre_abnormal);
            // The null check must come first, because comparing a null Integer with 0 unboxes it
            // and would throw NullPointerException.
            if (flTireSts != null && flTireSts == 0) {
                leftTopTyre.setImageResource(R.mipmap.icon_tyre_normal);
            }
            if (frTireSts != null && frTireSts == 0) {
                rightTopTyre.setImageResource(R.mipmap.icon_tyre_normal);
            }
            if (rlTireSts != null && rlTireSts == 0) {
                leftBottomTyre.setImageResource(R.mipmap.icon_tyre_normal);
            }
            if (rrTireSts != null && rrTireSts == 0) {
                rightBottomTyre.setImageResource(R.mipmap.icon_tyre_normal);
            }
        }


        // Prefixing "" turns a null result from tyreToUnit into the text "null" instead of passing
        // null to setText.
        textTyreLeftTop.setText("" + lefttopString);
        textTyreRightTop.setText("" + righttopString);
        textTyreLeftBottom.setText("" + leftbottomtring);
        textTyreRightBottom.setText("" + rightbottomtring);
    }

}
