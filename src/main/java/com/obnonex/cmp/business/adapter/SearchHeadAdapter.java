/*
 * Shows quick search entries as buttons labelled with each item's name and reports taps on them
 * through the list's child-click listener.
 */
package com.obnonex.cmp.business.adapter;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.contract_entity.SearchHeadItem;
import com.obnonex.roewe.R;

public class SearchHeadAdapter extends BaseQuickAdapter<SearchHeadItem, BaseViewHolder> {

    public SearchHeadAdapter() {
        super(R.layout.item_search_head_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHeadItem data) {
        helper.setText(R.id.isha_btn, data.getName());
        helper.addOnClickListener(R.id.isha_btn);
    }

    @Nullable
    @Override
    public SearchHeadItem getItem(@IntRange(from = 0) int position) {
        return super.getItem(position);
    }
}
