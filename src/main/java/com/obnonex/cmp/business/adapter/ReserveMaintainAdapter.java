/*
 * Shows service locations from MapResult items as fixed-width cards with name, address, phone and
 * distance. The list can listen for taps on the address and reserve views. Card width is computed
 * once in the constructor and applied again on every bind.
 */
package com.obnonex.cmp.business.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.v1.utils.ScreenUtil;

import java.util.List;

public class ReserveMaintainAdapter extends BaseQuickAdapter<MapResult, BaseViewHolder> {
    private final String TAG = getClass().getSimpleName();
    private int screenWidth;
    private int itemWidth;

    public ReserveMaintainAdapter(Context context, List<MapResult> data) {
        super(R.layout.reserve_maintain_rv_item, data);
        mContext = context;
        screenWidth = ScreenUtil.width(context).px;
        // Each card is the screen width minus 32dp. On a 1080px screen at density 3 that gives
        // 1080 − 96 = 984px.
        itemWidth = screenWidth - ScreenUtil.dipToPx(context, 32.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapResult item) {
        RelativeLayout itemInfoRly = helper.getView(R.id.rl_reserve_maintain);
        // The cast requires the card root to sit directly inside a RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemInfoRly.getLayoutParams();
        layoutParams.width = itemWidth;
        itemInfoRly.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_address, item.address);
        helper.setText(R.id.tv_phone, mContext.getString(R.string.tel, item.phone));
        helper.addOnClickListener(R.id.tv_address);
        //距离
        if (item.distance >= 1) {
            // Distances are in kilometres. A value of 1 or more is shown in km; anything smaller
            // is multiplied by 1000 and shown in metres, so 0.35 becomes 350 before
            // CommonUtils.formatDouble3 formats it.
            helper.setText(R.id.tv_distance, String.valueOf(CommonUtils.formatDouble3(item.distance)).concat(mContext.getString(R.string.scope_km)));
        } else {
            helper.setText(R.id.tv_distance, String.valueOf(CommonUtils.formatDouble3(item.distance * 1000)).concat(mContext.getString(R.string.scope_m)));
        }

        // The Skin preference chooses which of two background colours the info block gets.
        if (SPUtils.getInstance().getBoolean("Skin")) {
            helper.getView(R.id.ll_item_info).setBackgroundColor(mContext.getResources().getColor(R.color.blue_dealer_adapter_item));
        } else {
            helper.getView(R.id.ll_item_info).setBackgroundColor(mContext.getResources().getColor(R.color.black_chen));
        }
        helper.addOnClickListener(R.id.tv_reserve);
    }
}
