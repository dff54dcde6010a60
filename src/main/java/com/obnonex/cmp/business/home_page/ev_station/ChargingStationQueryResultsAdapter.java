package com.obnonex.cmp.business.home_page.ev_station;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.databinding.IBindMapResult2Plus;
import com.obnonex.roewe.v1.model.MapResult;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.ScreenUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * List adapter for charging-station results. The row and its go, save and send buttons all share
 * one click listener, which tells them apart through the tags set in convert.
 */
public class ChargingStationQueryResultsAdapter extends BaseQuickAdapter<MapResult, BaseViewHolder> {
    private final String TAG = getClass().getSimpleName();
    private View.OnClickListener clickListener;
    public List<Integer> saveList = new ArrayList<>();
    public List<Integer> sendList = new ArrayList<>();
    private int mfrag = 100;
    public Map<Integer, Boolean> checkStatus = new HashMap<>();
    private Context mContext;
    private boolean isNews;
    private Typeface typeface;
    private String languageType;

    public ChargingStationQueryResultsAdapter(View.OnClickListener clickListener, Context context, boolean isNews) {
        super(R.layout.item_map_result_charging);
        this.clickListener = clickListener;
        this.mContext = context;
        this.isNews = isNews;
        typeface = AppUtils.getCustomFont(context, "fonts/MG-Light.ttf");
        // The language is read once, from the first stored UserInfoDb row. It stays null when no
        // row exists.
        UserInfoDb userInfoDb = DataSupport.findFirst(UserInfoDb.class);
        if (userInfoDb != null) {
            languageType = userInfoDb.getLanguageType();
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, MapResult item) {
        IBindMapResult2Plus binding = DataBindingUtil.bind(helper.itemView);
        binding.setItem(item);
        helper.getView(R.id.ll_ev_item).setTag(R.string.tag1, item);
        // tag2 holds the adapter position at bind time. Listeners use it to find the affected row.
        helper.getView(R.id.ll_ev_item).setTag(R.string.tag2, helper.getAdapterPosition());

        helper.getView(R.id.ll_ev_item).setOnClickListener(clickListener);

        // The go button carries only the item, not a position.
        binding.go.setOnClickListener(clickListener);
        binding.go.setTag(R.string.tag1, item);


        binding.save.setTag(R.string.tag1, item);
        binding.save.setTag(R.string.tag2, helper.getAdapterPosition());
        binding.save.setOnClickListener(clickListener);
        // The checked state is set on every bind, so a recycled view never keeps the state of a
        // previous row.
        binding.save.setChecked(item.isSave);

        binding.send.setTag(R.string.tag1, item);
        binding.send.setTag(R.string.tag2, helper.getAdapterPosition());
        binding.send.setOnClickListener(clickListener);

        binding.address.setText("Address: " + item.address);

        // Distance is in kilometres. At 1 km or more it is rounded to one decimal place, for
        // example 12.345 becomes 12.3. Below 1 km it is shown in metres, for example 0.35 shows as
        // 350. Zero shows nothing. Commas are stripped from the displayed text.
        if (item.distance != 0) {
            if (item.distance >= 1) {
                DecimalFormat df = new DecimalFormat("##.0", DecimalFormatSymbols.getInstance(Locale.US));
                // The rounded value is written back into the item, so later reads see the rounded
                // distance.
                item.distance = Double.parseDouble(df.format(item.distance));
                binding.distance.setText(item.distance + mContext.getString(R.string.upper_km).replace(",", ""));
            } else {
                binding.distance.setText((CommonUtils.formatDouble0(item.distance * 1000) + mContext.getString(R.string.scope_m)).replace(",", ""));
            }
        } else {
            binding.distance.setText("");
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //创建view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_result_charging, parent, false);
        int padding = ScreenUtil.dip2px(parent.getContext(), 15f);
        // The cast works because inflating with the parent and attachToRoot set to false gives the
        // view layout params generated by the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int width = parent.getWidth();
        // The row is 15dp narrower on each side than the list. For example, a 1080px-wide list at
        // density 3 gives a row width of 1080 − 45 − 45 = 990px.
        layoutParams.width = width - padding - padding;
        view.setLayoutParams(layoutParams);
        //动态修改布局宽度
        return new BaseViewHolder(view);
    }


}
