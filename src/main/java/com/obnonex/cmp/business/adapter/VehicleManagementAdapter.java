/*
 * Renders the vehicle list for a quick adapter, where each entity becomes either a vehicle card
 * or, when flagged as the last position, an add-vehicle button with the card hidden. For real
 * vehicles the bottom button offers making that vehicle current unless it already is, and the name
 * falls back to a prompt when empty. Taps on the bottom button and the name are registered as
 * child clicks for a listener attached to the adapter.
 */
package com.obnonex.cmp.business.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.contract_entity.VehicleManagementEntity;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.LogUtils;

public class VehicleManagementAdapter extends BaseQuickAdapter<VehicleManagementEntity, BaseViewHolder> {

    public VehicleManagementAdapter() {
        super(R.layout.item_vehicle_management_adapter_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleManagementEntity item) {

        LogUtils.printDebug(item.toString());

        View contentLayout = helper.getView(R.id.ivman_contentLayout);
        TextView button = helper.getView(R.id.ivman_bottomBtn);


        if (item.getLastPostion()) {
            //代表最后一条数据是添加车辆的事件
            button.setVisibility(View.VISIBLE);
            button.setText(R.string.add_vehicle);
            // INVISIBLE rather than GONE keeps the card's space in the layout while hiding it.
            contentLayout.setVisibility(View.INVISIBLE);

            helper.addOnClickListener(R.id.ivman_bottomBtn);

        } else {

            // The active vehicle gets no button and no click registration, so it cannot be chosen
            // as current again.
            if (item.getCurrentActivated()) {
                //当前车辆
                button.setVisibility(View.INVISIBLE);

            } else {
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.set_to_current_vehicle);

                helper.addOnClickListener(R.id.ivman_bottomBtn);
            }

            // Must be reset to VISIBLE because a recycled holder may come from the add row, which
            // hid it.
            contentLayout.setVisibility(View.VISIBLE);

            helper.setText(R.id.ivman_brand, item.getBrandName())
                    .setText(R.id.ivman_modelYear, item.getModeYear())
                    .setText(R.id.ivman_model, item.getModelName())
                    .setText(R.id.ivman_color, item.getVehicleColor())
                    .setText(R.id.ivman_sim_number, item.getSimNumber())
                    .setText(R.id.ivman_vin_code, item.getVinCode());

            if (Verifier.isNotNUll(item.getVehicleName())) {
                helper.setText(R.id.ivman_vehicle_name, item.getVehicleName());
            } else {
                helper.setText(R.id.ivman_vehicle_name, R.string.enter_the_name);
            }

            helper.addOnClickListener(R.id.ivman_vehicle_name);
        }
    }
}
