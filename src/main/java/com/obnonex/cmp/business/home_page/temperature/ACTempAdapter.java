/*
 * Binds each ACTempBean to an item_ac_temp cell, showing its image and a check mark when isCheck
 * is true. The activity changes the flags and calls notifyDataSetChanged, so the selection is only
 * redrawn here.
 */
package com.obnonex.cmp.business.home_page.temperature;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.roewe.R;

public class ACTempAdapter extends BaseQuickAdapter<ACTempBean, BaseViewHolder> {

    public ACTempAdapter() {
        super(R.layout.item_ac_temp);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ACTempBean item) {
        ((ImageView)helper.getView(R.id.iv_temp)).setImageResource(item.getImgResource());
        // Both branches are needed because cells are reused; a recycled cell would otherwise keep
        // the previous item's check mark.
        if(item.isCheck()){
            helper.getView(R.id.iv_temp_check).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_temp_check).setVisibility(View.GONE);
        }
        RelativeLayout rl_item = helper.getView(R.id.rl_item);
        final int position = helper.getAdapterPosition();
    }

}
