/*
 * Binds travel destinations into rows by copying the address name, address detail and distance
 * straight into their text views, with no click handling.
 */
package com.obnonex.cmp.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.contract_entity.TravelAccurateEntity;
import com.obnonex.roewe.R;

public class TravelAdapter extends BaseQuickAdapter<TravelAccurateEntity, BaseViewHolder> {
    public TravelAdapter() {
        super(R.layout.item_travel_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelAccurateEntity data) {
        helper.setText(R.id.ita_addressName, data.getAddressName());
        helper.setText(R.id.ita_addressDetail, data.getAddressDetail());
        // Distance is shown as the entity returns it; unlike SearchAdapter, no unit is appended
        // here.
        helper.setText(R.id.ita_distance, data.getDistance());
    }
}
