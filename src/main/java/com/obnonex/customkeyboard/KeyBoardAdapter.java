/*
 * Each position becomes a centered 24 sp TextView labelled from valueList, except DELETE_POSITION,
 * which shows "DEL" whatever its map holds; recycled views are only relabelled.
 */
package com.obnonex.customkeyboard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Keys of the PIN keypad: each entry's "name" is the key's label. The twelfth key (position 11)
 * is the delete key.
 */
public class KeyBoardAdapter extends BaseAdapter {
    /**
     * In the three-column grid of VirtualKeyboardView this is the last cell of the fourth row;
     * with fewer than twelve entries no delete key appears, since getCount follows the list.
     */
    static final int DELETE_POSITION = 11;
    private final Context mContext;
    private final ArrayList<Map<String, String>> valueList;

    public KeyBoardAdapter(Context mContext, ArrayList<Map<String, String>> valueList) {
        this.mContext = mContext;
        this.valueList = valueList;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is only ever a TextView made below, so the cast holds.
        TextView key = (TextView) convertView;
        if (key == null) {
            key = new TextView(mContext);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(24);
            // Row height is 56 dp converted to pixels, e.g. 112 px at density 2.0.
            key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (56 * mContext.getResources().getDisplayMetrics().density)));
        }
        key.setText(position == DELETE_POSITION ? "DEL" : valueList.get(position).get("name"));
        return key;
    }
}
