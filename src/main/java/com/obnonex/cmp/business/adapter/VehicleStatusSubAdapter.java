/*
 * Feeds the nested list under an expanded vehicle-status group with its sub-items, keeping its own
 * list that callers refill through setNewDatas or empty through clearData. Rows are recycled
 * through a tag-held holder; each shows the sub-item name, a status mapped to a localized label
 * when it is the raw Normal or Abnormal value, and a description that is hidden when there is
 * none.
 */
package com.obnonex.cmp.business.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rg.function.utils.Verifier;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.TypeItem;

import java.util.ArrayList;
import java.util.List;

public class VehicleStatusSubAdapter extends BaseAdapter {

    private Context context;
    private List<TypeItem> datas;

    public VehicleStatusSubAdapter(Context context) {
        this.context = context;

        // Starts empty so getCount works before any data arrives.
        datas = new ArrayList<TypeItem>();
    }

    public void setNewDatas(List<TypeItem> datas) {
        // A null list swaps in a fresh empty list; otherwise the contents are copied, so the
        // caller's list is never held.
        if (datas == null) {
            this.datas = new ArrayList<TypeItem>();

        } else {

            this.datas.clear();
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        this.datas.clear();

        // Invalidated rather than changed, so attached views treat the old data as no longer
        // valid.
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lvof_sublistview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TypeItem info = datas.get(position);

        if (Verifier.isNotNUll(info.getTypeDesc())) {
            holder.ilsTvDesc.setVisibility(View.VISIBLE);
            holder.ilsTvDesc.setText(info.getTypeDesc());

        } else {
            holder.ilsTvDesc.setVisibility(View.GONE);
        }

        Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/mg_blod.ttf");
        holder.ilsTvStatus.getPaint().setTypeface(fontFace);

        holder.ilsTvName.setText(Verifier.existence(info.getTypeName()));

        // The raw status is set first and then replaced for the two known values; for example
        // "Normal" shows the localized normal label, while another value such as "Warning" stays
        // as received.
        holder.ilsTvStatus.setText("" + Verifier.existence(info.getTypeStatus()));

        if ("Normal".equals(info.getTypeStatus())) {
            holder.ilsTvStatus.setText(R.string.vehicleStatus_normal);
        } else if ("Abnormal".equals(info.getTypeStatus())) {
            holder.ilsTvStatus.setText(R.string.vehicleStatus_abnormal);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ils_tv_name)
        TextView ilsTvName;
        @BindView(R.id.ils_tv_status)
        TextView ilsTvStatus;
        @BindView(R.id.ils_tv_desc)
        TextView ilsTvDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
