/*
 * Binds each MapResult into a search-hint row through data binding and sets its distance text:
 * kilometres when the value is 1 or more, metres when it is below 1 but not zero, and hidden when
 * it is exactly zero.
 */
package com.obnonex.cmp.business.home_page.travel;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.roewe.R;
import com.obnonex.roewe.databinding.IBindSearchHint;
import com.obnonex.roewe.v1.model.MapResult;


public class SearchHintAdapter extends BaseQuickAdapter<MapResult, BaseViewHolder> {
    private Context mContext;

    public SearchHintAdapter(Context context) {
        super(R.layout.item_search_hint_layout);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MapResult item) {
        // The row view comes from the layout passed to super in the constructor, so the binding
        // class must match that layout.
        IBindSearchHint searchHint = DataBindingUtil.bind(helper.itemView);
        searchHint.setItem(item);
        if (item.distance >= 1) {
            // The model's distance is overwritten with the formatted value. The comma strip on the
            // next line applies only to the unit string, not to the number.
            item.distance =  Double.parseDouble(FmtMicrometerUtil.format(item.distance, "##.0"));
            searchHint.distance.setText(item.distance + mContext.getString(R.string.upper_km).replace(",", ""));
            searchHint.distance.setVisibility(View.VISIBLE);
        } else {
            if (item.distance == 0) {
                searchHint.distance.setVisibility(View.GONE);
            } else {
                // Values below 1, including negative ones, are scaled by 1000 before rounding,
                // e.g. 0.45 gives 450 plus the metre suffix. Here the comma strip covers the whole
                // joined text.
                searchHint.distance.setText(String.valueOf(
                        FmtMicrometerUtil.roundInteger(item.distance * 1000))
                        .concat(mContext.getString(R.string.upper_m)).replace(",", ""));
                searchHint.distance.setVisibility(View.VISIBLE);
            }
        }
    }
}
