/*
 * Drives an expandable vehicle-condition list whose group rows can open a nested list of
 * sub-items. Each bind first empties and hides the nested list, then refills and shows it only
 * when the group is marked open and has items, so recycled rows never show another group's
 * details. Tapping a row toggles the open flag, redraws the whole list and tells the optional
 * expand listener the position. Abnormal and unknown statuses get a red style, all others a white
 * one.
 */
package com.obnonex.cmp.business.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.customview.NestListView;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.StatusTypeItem;
import com.obnonex.roewe.v1.model.TypeItem;

import java.util.List;

import solid.ren.skinlibrary.loader.SkinManager;
import solid.ren.skinlibrary.utils.SkinResourcesUtils;

/**
 * 车辆状况扩展列表适配器
 */

public class VehicleStatusExpandAdapter extends BaseAdapter {
    private Activity context;
    private List<StatusTypeItem> datas;

    private OnExpandSubItemListener onExpandSubItemListener;

    private String packageName;
    private boolean skinType;

    public VehicleStatusExpandAdapter(Activity context, List<StatusTypeItem> datas) {
        this.context = context;
        this.datas = datas;

        // Read once at construction; skinType is true only for one named skin package, and a later
        // skin change does not update it.
        packageName = SkinManager.getInstance().getCurSkinPackageName();
        skinType = !TextUtils.isEmpty(packageName) && packageName.equals("com.skin_techonlogyblue") ? true : false;
    }

    public void setOnExpandSubItemListener(OnExpandSubItemListener onExpandSubItemListener) {
        this.onExpandSubItemListener = onExpandSubItemListener;
    }

    public void setNewList(List<StatusTypeItem> datas) {

        // Holds the caller's list itself, not a copy, so clear() below empties the caller's list
        // too.
        this.datas = datas;

        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public StatusTypeItem getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids do not follow items across setNewList.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.vehicle_status_expand_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 子项内部listview适配器
        VehicleStatusSubAdapter adapter = (VehicleStatusSubAdapter) holder.nest_list_view.getAdapter();
        if (adapter != null) {
            adapter.clearData();
        }
        holder.nest_list_view.setVisibility(View.GONE);

        final StatusTypeItem info = datas.get(position);
        final List<TypeItem> items = info.getTypeItemList();

        // An open group with no sub-items is forced closed, so its flag stays false until items
        // arrive.
        if (info.getOpenDetail()) {
            if (adapter == null) {
                adapter = new VehicleStatusSubAdapter(context);
                holder.nest_list_view.setAdapter(adapter);
            }
            if (items != null && items.size() != 0) {
                adapter.setNewDatas(items);
                holder.nest_list_view.setVisibility(View.VISIBLE);
                info.setOpenDetail(true);
            } else {
                adapter.clearData();
                holder.nest_list_view.setVisibility(View.GONE);
                info.setOpenDetail(false);
            }
        }

        Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/mg_blod.ttf");
        holder.tvItemStatus.getPaint().setTypeface(fontFace);

        holder.tvItemName.setText(Verifier.existence(info.getTypeName()));

        holder.tvItemStatus.setText(Verifier.existence(info.getTypeStatus()));

        // Abnormal and unknown share the red background with white_3 text; every other status,
        // including an empty one, gets the white-corner background with color_bebebe text.
        if (getString(R.string.vehicleStatus_abnormal).equals(info.getTypeStatus())) {
            holder.tvItemStatus.setBackground(SkinResourcesUtils.getDrawable(R.drawable.sp_vehicle_status_red_corners10));

            holder.tvItemStatus.setTextColor(getColorInt(R.color.white_3));

        }  else if (getString(R.string.unknown).equals(info.getTypeStatus())){
            holder.tvItemStatus.setBackground(SkinResourcesUtils.getDrawable(R.drawable.sp_vehicle_status_red_corners10));
            holder.tvItemStatus.setTextColor(getColorInt(R.color.white_3));

        }else {
            holder.tvItemStatus.setBackground(SkinResourcesUtils.getDrawable(R.drawable.sp_vehicle_status_white_corner10));
            holder.tvItemStatus.setTextColor(getColorInt(R.color.color_bebebe));
        }

        // A fresh listener is set on every bind so it captures this position, and it re-reads the
        // item from datas at click time.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StatusTypeItem item = datas.get(position);
                final List<TypeItem> items = item.getTypeItemList();
                // Groups without sub-items ignore taps, so they can never be opened.
                if (items == null || items.size() <= 0) {
                    return;
                }
                item.setOpenDetail(!item.getOpenDetail());
                // The redraw is what opens or closes the nested list, since getView rebuilds it
                // from the flag; the listener is notified only afterwards.
                notifyDataSetChanged();
                if (onExpandSubItemListener != null) {
                    onExpandSubItemListener.onExpanded(position);
                }
            }
        });


        return convertView;
    }

    String getString(@StringRes int res) {
        return context.getResources().getString(res);
    }

    @ColorInt
    private int getColorInt(@ColorRes int res) {
        return context.getResources().getColor(res);
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_status)
        TextView tvItemStatus;
        @BindView(R.id.nest_list_view)
        NestListView nest_list_view;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional callback fired after a tap has toggled a group, with that group's position.
     */
    public interface OnExpandSubItemListener {
        void onExpanded(int position);
    }

}
