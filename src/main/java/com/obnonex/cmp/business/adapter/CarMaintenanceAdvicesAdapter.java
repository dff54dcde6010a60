/*
 * Lists plain advice strings by writing each item into the tv_advice text view of the row layout
 * passed in by the caller, so that layout must contain the tv_advice id.
 */
package com.obnonex.cmp.business.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.roewe.R;

import java.util.List;

public class CarMaintenanceAdvicesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CarMaintenanceAdvicesAdapter(int layoutId, List<String> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_advice = helper.getView(R.id.tv_advice);
        tv_advice.setText(item);
    }
}
