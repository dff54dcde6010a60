/*
 * Supplies rows for a vehicle status list through ArrayAdapter, reusing inflated rows via a
 * tag-held holder whose views ButterKnife binds. Each row shows an item name and a status text; a
 * status equal to the localized abnormal string gets a red rounded background with white text, and
 * anything else a white background with black text.
 */
package com.obnonex.cmp.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.contract_entity.VStatusLevelAEntity;
import com.obnonex.roewe.R;

import java.util.List;

import solid.ren.skinlibrary.utils.SkinResourcesUtils;

/**
 * 车辆详情 状态适配器
 */

public class VehicleStatusAdapter extends ArrayAdapter<VStatusLevelAEntity> {

    /**
     * Kept because getView inflates with the context and layout id given to the constructor.
     */
    private Context context;
    private int resource;

    public VehicleStatusAdapter(@NonNull Context context, int resource, @NonNull List<VStatusLevelAEntity> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        VStatusLevelAEntity entity = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null item leaves a recycled row showing what it displayed before.
        if (entity != null) {
            holder.tvItemName.setText(Verifier.existence(entity.getItemName()));

            holder.tvItemName.setTextColor(SkinResourcesUtils.getColor(R.color.white_vehicle_name));

            holder.tvItemStatus.setText(Verifier.existence(entity.getType()));

            // The comparison is with the localized abnormal string, so the type must hold that
            // exact text; both branches set background and text colour so a recycled row never
            // keeps another row's style.
            if (context.getString(R.string.vehicleStatus_abnormal).equals(entity.getType())) {
                holder.tvItemStatus.setBackground(SkinResourcesUtils.getDrawable(R.drawable.sp_red_corners10));

                holder.tvItemStatus.setTextColor(context.getResources().getColor(R.color.white));

            } else {
                holder.tvItemStatus.setBackground(SkinResourcesUtils.getDrawable(R.drawable.sp_white_corner10));

                holder.tvItemStatus.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_status)
        TextView tvItemStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
