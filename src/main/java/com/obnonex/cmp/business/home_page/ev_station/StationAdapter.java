/*
 * Adapts a list of ChargerInfo items to rows of the item_charging_pile_adapter layout through
 * BaseQuickAdapter. For each bound row, convert sets the short charger id, the rapid badge, the
 * power, the price text, the connector icon and the status badge from the item. Rows are reused,
 * so every branch sets its view in both the true and the false case rather than relying on the
 * layout's defaults.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.rxhttpv2.entities.ChargerFee;
import com.obnonex.cmp.rxhttpv2.entities.ChargerInfo;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;

public class StationAdapter extends BaseQuickAdapter<ChargerInfo, BaseViewHolder> {

    /**
     * Used only to load the bold custom font when each row is bound.
     */
    private Context context;

    public StationAdapter(Context context) {
        super(R.layout.item_charging_pile_adapter);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargerInfo item) {

        String chargerId = item.getChargerId();
        // Shows only the text after the last "*", so "A*B*07" shows "07". An id with no "*" gives
        // lastIndexOf -1, so the whole id is shown. A null id throws.
        helper.setText(R.id.tv_id, chargerId.substring(chargerId.lastIndexOf("*") + 1));
        if (item.getRapidCharger()) {
            helper.getView(R.id.ll_rapid_chargers).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_rapid_chargers).setVisibility(View.GONE);
        }

        if (item.getChargerPower() != null && item.getChargerPower() > 0) {
            // Divides by 1000 for kW, so 22000 shows "22 kW". A null or non-positive power shows the
            // layout's "-- kW".
            helper.setText(R.id.tv_voltage, item.getChargerPower() / 1000 + " kW");
        } else {
            helper.setText(R.id.tv_voltage, "-- kW");
        }

        ChargerFee fee = item.getFee();
        // A null fee falls to the last branch and shows the per-minute placeholder.
        if (fee != null) {

            // A unit other than the three handled clears the price text. A null unit throws.
            if (fee.getUnit().equals("PER_MIN")) {
                // A zero fee always shows "INR" in the placeholder, whatever currency the fee
                // carries.
                if (fee.getFee() == 0) {
                    helper.setText(R.id.tv_price, "-- INR /MIN");
                } else
                    helper.setText(R.id.tv_price, fee.getFee() + " " + fee.getCurrency() + " /MIN");
            } else if (fee.getUnit().equals("PER_HOUR")) {
                if (fee.getFee() == 0) {
                    helper.setText(R.id.tv_price, "-- INR /HOUR");
                } else
                    helper.setText(R.id.tv_price, fee.getFee() + " " + fee.getCurrency() + "/HOUR");
            } else if (fee.getUnit().equals("PER_KWH")) {
                if (fee.getFee() == 0) {
                    helper.setText(R.id.tv_price, "-- INR /KWH");
                } else
                    helper.setText(R.id.tv_price, fee.getFee() + " " + fee.getCurrency() + "/KWH");
            } else {
                helper.setText(R.id.tv_price, "");
            }
        } else {
            helper.setText(R.id.tv_price, "-- INR /MIN");
        }


        TextView tv_pile_type = (TextView) helper.getView(R.id.tv_type);
        TextPaint tp = tv_pile_type.getPaint();
        // The typeface is set on the paint again on every bind, and the font is loaded through
        // AppUtils each time.
        tp.setTypeface(AppUtils.getCustomFont(context, "fonts/mg_blod.ttf"));

        // Any connector type other than exactly "CCS", including unknown ones, gets the Type 2
        // icon. A null type throws.
        if (item.getConnectorType().equals("CCS")) {
            helper.setImageResource(R.id.iv_pile_type, R.mipmap.icon_pile_ccs);
        } else {
            helper.setImageResource(R.id.iv_pile_type, R.mipmap.icon_pile_type2);
        }

        // Status codes outside 0 to 2 show the layout's plain "--" badge.
        switch (item.getChargerStatus()) {
            case 0:
                helper.setBackgroundRes(R.id.tv_pile_status, R.drawable.sp_charging_station_out_of_order);
                helper.setText(R.id.tv_pile_status, R.string.out_of_order);
                break;
            case 1:
                helper.setBackgroundRes(R.id.tv_pile_status, R.drawable.sp_charging_station_available);
                helper.setText(R.id.tv_pile_status, R.string.available);
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_pile_status, R.drawable.sp_charging_station_occupied);
                helper.setText(R.id.tv_pile_status, R.string.occupied);
                break;
            default:
                // Resource 0 removes any status background left on the reused row by an earlier
                // item.
                helper.setBackgroundRes(R.id.tv_pile_status, 0);
                helper.setText(R.id.tv_pile_status, "--");
                break;
        }

    }

}
