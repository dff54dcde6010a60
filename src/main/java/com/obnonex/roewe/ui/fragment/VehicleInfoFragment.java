/*
 * Shows a vehicle's model, brand, colour and nickname in four text views, from an entity that can
 * arrive before or after the views are bound. setManagementEntity stores the entity and tries to
 * render it at once, and initData renders the stored one again once the layout is ready, so
 * whichever runs last fills the views. No presenter is created for this screen.
 */
package com.obnonex.roewe.ui.fragment;

import butterknife.BindView;

import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.R;
import com.obnonex.roewe.base.BaseFragment;
import com.obnonex.roewe.entity.VehicleManagementEntity;
import com.obnonex.roewe.presenter.BasePresenterImpl;
import com.obnonex.roewe.weight.MyTextView;
import com.obnonex.roewe.weight.PingFangSCTextView;

public class VehicleInfoFragment extends BaseFragment {
    @BindView(R.id.vehicle_title)
    PingFangSCTextView vehicleTitle;
    @BindView(R.id.brand_name)
    MyTextView brandName;
    @BindView(R.id.color_name)
    MyTextView colorName;
    @BindView(R.id.car_name)
    MyTextView carName;
    private VehicleManagementEntity managementEntity;

    public static VehicleInfoFragment getInstance() {
        return new VehicleInfoFragment();
    }

    public void setManagementEntity(VehicleManagementEntity managementEntity) {
        this.managementEntity = managementEntity;
        showData(managementEntity);
        LogUtils.i("setManagementEntity: "+managementEntity.toString());
    }

    public void showData(VehicleManagementEntity managementEntity) {
        // A null entity leaves the views as they are; initData passes the stored field, which
        // stays null until setManagementEntity has run.
        if (managementEntity == null) {
            return;
        }
        String vehicleName = managementEntity.getModelName(); //车型
        String vehicleBrandName = managementEntity.getBrandName(); //品牌型号
        String colorName = managementEntity.getVehicleColor(); //车身颜色
        String carName = managementEntity.getVehicleName(); //昵称
        // brandName serves as the test for all four views: it is null before binding and after
        // unbind, so texts are only set while the layout is bound. Appending "" turns a null
        // getter result into the text "null".
        if (brandName != null) {
            vehicleTitle.setText(vehicleName + "");
            this.brandName.setText(vehicleBrandName + "");
            this.colorName.setText(colorName + "");
            this.carName.setText(carName + "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehicle_info;
    }

    @Override
    protected void initData() {
        showData(managementEntity);
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }


}
