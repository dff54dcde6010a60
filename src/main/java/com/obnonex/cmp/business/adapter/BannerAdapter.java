/*
 * Renders one vehicle page of a ConvenientBanner carousel. createView inflates the card layout and
 * binds a ViewHolder, and UpdateUI then fills that holder from a VehicleManagementEntity. The
 * holder lives in a single field, so UpdateUI must follow createView on the same BannerAdapter
 * instance and draws into the most recently created view. Taps on the vehicle name and the bottom
 * button are passed, with the page's entity, to the listener set through
 * setOnItemChildClickListener. That listener can be set before or after binding, because the click
 * lambdas read the field only when tapped.
 */
package com.obnonex.cmp.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.holder.Holder;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.contract_entity.VehicleManagementEntity;
import com.obnonex.roewe.R;

public class BannerAdapter implements Holder<VehicleManagementEntity> {
    /**
     * Set by createView and read by UpdateUI; it is null until createView has run.
     */
    private ViewHolder viewHolder;
    private OnItemChildClickListener onItemChildClickListener = null;

    @Override
    public View createView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_vehicle_management_adapter_new, null);
        viewHolder = new ViewHolder(contentView);
        return contentView;
    }

    @Override
    public void UpdateUI(Context context, int position, VehicleManagementEntity data) {
        LinearLayout ivmanContentLayout = viewHolder.ivmanContentLayout;
        TextView ivmanBottomBtn = viewHolder.ivmanBottomBtn;

        // A page flagged as last is the add-vehicle slot. Its details are made invisible but keep
        // their space, the button reads as adding a vehicle, and detail texts from an earlier bind
        // are left as they were.
        if (data.getLastPostion()) {
            ivmanBottomBtn.setVisibility(View.VISIBLE);
            ivmanBottomBtn.setText(R.string.add_vehicle);
            ivmanContentLayout.setVisibility(View.INVISIBLE);
        } else {
            // The button is hidden only when isCurrentVehicle equals 1; any other value offers to
            // make this vehicle the current one.
            if (data.getIsCurrentVehicle() == 1) {
                ivmanBottomBtn.setVisibility(View.INVISIBLE);
            } else {
                ivmanBottomBtn.setVisibility(View.VISIBLE);
                ivmanBottomBtn.setText(R.string.set_to_current_vehicle);
            }
            ivmanContentLayout.setVisibility(View.VISIBLE);
            viewHolder.ivmanBrand.setText(data.getBrandName());
            viewHolder.ivmanModelYear.setText(data.getModeYear());
            viewHolder.ivmanModel.setText(data.getModelName());
            viewHolder.ivmanColor.setText(data.getVehicleColor());
            viewHolder.ivmanSimNumber.setText(data.getSimNumber());
            viewHolder.ivmanVinCode.setText(data.getVinCode());
            // When Verifier.isNotNUll rejects the vehicle name, a prompt string is shown in its
            // place.
            if (Verifier.isNotNUll(data.getVehicleName())) {
                viewHolder.ivmanVehicleName.setText(data.getVehicleName());
            } else {
                viewHolder.ivmanVehicleName.setText(R.string.enter_the_name);
            }
        }
        // Listeners are reattached on every update, so each click passes the entity from the
        // latest bind. The null check makes clicks do nothing until a listener is set.
        viewHolder.ivmanVehicleName.setOnClickListener(view -> {
            if (onItemChildClickListener != null) {
                onItemChildClickListener.onChildClick(view, data);
            }
        });
        viewHolder.ivmanBottomBtn.setOnClickListener(view -> {
            if (onItemChildClickListener != null) {
                onItemChildClickListener.onChildClick(view, data);
            }
        });
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    static class ViewHolder {
        @BindView(R.id.ivman_vehiclePhoto)
        ImageView ivmanVehiclePhoto;
        @BindView(R.id.ivman_brand)
        TextView ivmanBrand;
        @BindView(R.id.ivman_modelYear)
        TextView ivmanModelYear;
        @BindView(R.id.ivman_model)
        TextView ivmanModel;
        @BindView(R.id.ivman_color)
        TextView ivmanColor;
        @BindView(R.id.ivman_vehicle_name)
        TextView ivmanVehicleName;
        @BindView(R.id.ivman_sim_number)
        TextView ivmanSimNumber;
        @BindView(R.id.ivman_vin_code)
        TextView ivmanVinCode;
        @BindView(R.id.ivman_contentLayout)
        LinearLayout ivmanContentLayout;
        @BindView(R.id.ivman_bottomBtn)
        TextView ivmanBottomBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemChildClickListener {
        void onChildClick(View view, VehicleManagementEntity data);
    }
}
