/*
 * Shows one row per map search result and shares a single click listener across all rows. Each
 * row's create, save and send buttons carry the row's MapResult and adapter position as view tags,
 * which lets the listener tell which row was tapped. The caller adds positions to saveList or
 * sendList to disable that row's save or send button on the next rebind. The distance label shows
 * kilometres when the value is at least 1, and metres otherwise.
 */
package com.obnonex.cmp.business.home_page.travel;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.roewe.R;
import com.obnonex.roewe.databinding.IBindMapResultPlus;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelQueryResultsAdapter extends BaseQuickAdapter<MapResult, BaseViewHolder> {

    /**
     * Set on every row's save, send and create buttons, so its handler must read tags tag1 and
     * tag2 to find the row.
     */
    private View.OnClickListener clickListener;
    /**
     * Holds a View visibility constant that is applied to each row's create button. Rows already
     * bound only pick up a change when they are rebound.
     */
    private int showCreateButton = View.GONE;
    private Context mContext;
    /**
     * Holds adapter positions whose save or send button is drawn disabled. These lists are keyed
     * by position, so they no longer match the rows once items are inserted or removed.
     */
    public List<Integer> saveList = new ArrayList<>();
    public List<Integer> sendList = new ArrayList<>();

    public TravelQueryResultsAdapter(View.OnClickListener clickListener, Context context) {
        super(R.layout.item_map_result_plus);
        this.clickListener = clickListener;
        this.mContext = context;
    }

    public void setShowCreateButton(int showCreateButton) {
        this.showCreateButton = showCreateButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, MapResult item) {
        System.out.println("demo:" + item.toString());
        // Binds the row's data-binding class to the recycled item view so that the setters below
        // update that view.
        IBindMapResultPlus binding = DataBindingUtil.bind(helper.itemView);
        binding.setItem(item);
        LogUtils.e("----", helper.getAdapterPosition() + "  " + helper.getLayoutPosition());
        binding.create.setVisibility(showCreateButton);
        // Puts the item under tag1 and the adapter position under tag2. Each of the three buttons
        // gets the same pair.
        binding.create.setTag(R.string.tag1, item);
        binding.create.setTag(R.string.tag2, helper.getAdapterPosition());

        binding.save.setTag(R.string.tag1, item);
        binding.save.setTag(R.string.tag2, helper.getAdapterPosition());
        binding.save.setEnabled(!saveList.contains(helper.getAdapterPosition()));
        binding.save.setSelected(item.isSave());

        binding.send.setTag(R.string.tag1, item);
        binding.send.setTag(R.string.tag2, helper.getAdapterPosition());
        binding.send.setEnabled(!sendList.contains(helper.getAdapterPosition()));

        binding.save.setOnClickListener(clickListener);
        binding.send.setOnClickListener(clickListener);
        binding.create.setOnClickListener(clickListener);

        LogUtils.d("小数点：" + (item.distance));
        // Treats a distance of 1 or more as kilometres. For example, 12.34 is formatted with the
        // pattern ##.0 and shown as "12.3" followed by the km suffix.
        if (item.distance >= 1) {
            // Writes the one-decimal value back into item.distance, so the item keeps the rounded
            // figure after this bind.
            item.distance = Double.parseDouble(FmtMicrometerUtil.format(item.distance, "##.0"));
            binding.setDistance(String.valueOf(item.distance).concat(mContext.getString(R.string.upper_km)).replace(",", ""));
        } else {
            // Converts a distance under 1 to whole metres. For example, 0.25 becomes 250 followed
            // by the metre suffix; commas are stripped from the result.
            binding.setDistance(String.valueOf(FmtMicrometerUtil.roundInteger(item.distance * 1000.00))
                    .concat(mContext.getString(R.string.upper_m)).replace(",", ""));
        }

    }
}
