/*
 * Binds search results by showing the address name, the detail and the distance followed by km.
 * Taps on the row root are registered for the list's child-click listener.
 */
package com.obnonex.cmp.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.contract_entity.SearchItemEntity;
import com.obnonex.roewe.R;

public class SearchAdapter extends BaseQuickAdapter<SearchItemEntity, BaseViewHolder> {
    public SearchAdapter() {
        super(R.layout.item_search_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItemEntity data) {
        helper.setText(R.id.isa_addressDetail, data.getAddressDetail());
        helper.setText(R.id.isa_addressName, data.getAddressName());
        // The distance is concatenated as it comes, so 2.5 shows as 2.5km.
        helper.setText(R.id.isa_distance, data.getDistance() + "km");
        helper.addOnClickListener(R.id.isa_root);
    }
}
