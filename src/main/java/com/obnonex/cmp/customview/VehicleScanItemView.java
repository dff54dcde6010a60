/*
 * Displays one vehicle-status row. The constructors inflate the item layout into this LinearLayout
 * and give the status text a font from the app assets, and setData later fills in the name and
 * status. The status gets a red background with white_3 text when it matches the localized
 * abnormal string, and the white-corner background otherwise.
 */
package com.obnonex.cmp.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rg.function.utils.Verifier;
import com.obnonex.roewe.R;

import solid.ren.skinlibrary.utils.SkinResourcesUtils;

public class VehicleScanItemView extends LinearLayout {
    private final String TAG = getClass().getSimpleName();
    /**
     * Field initializers run after the super constructor, so getContext() is already set. The
     * string is read once per view, so a later locale change is not reflected.
     */
    private String abnormal = getContext().getString(R.string.vehicleStatus_abnormal);
    private TextView tvItemName;
    private TextView tvItemStatus;

    public VehicleScanItemView(Context context) {
        // Every constructor ends in the three-argument one, so initView runs exactly once per
        // instance.
        this(context, null);
    }

    public VehicleScanItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VehicleScanItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With this as the root, the layout is attached as children, and the view returned is this
        // same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.vehicle_status_list_item, this);
        tvItemName = (TextView) view.findViewById(R.id.tv_item_name);
        tvItemStatus = (TextView) view.findViewById(R.id.tv_item_status);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/mg_blod.ttf");
        tvItemStatus.getPaint().setTypeface(typeface);
    }

    public void setData(String itemName, String itemStatus) {
        if (null == tvItemName || null == tvItemStatus) return;
        tvItemName.setText(Verifier.existence(itemName));
        tvItemStatus.setText(Verifier.existence(itemStatus));
        // Only a status exactly equal to the localized "abnormal" string gets the red style.
        // Anything else, including null, gets the plain one. The check uses the raw itemStatus,
        // not the Verifier result.
        if (abnormal.equals(itemStatus)) {
            tvItemStatus.setBackground(SkinResourcesUtils.getDrawable(R.drawable.sp_vehicle_status_red_corners10));
            tvItemStatus.setTextColor(getContext().getResources().getColor(R.color.white_3));
        } else {
            tvItemStatus.setBackground(SkinResourcesUtils.getDrawable(R.drawable.sp_vehicle_status_white_corner10));
            tvItemStatus.setTextColor(getContext().getResources().getColor(R.color.color_bebebe));
        }
    }
}
