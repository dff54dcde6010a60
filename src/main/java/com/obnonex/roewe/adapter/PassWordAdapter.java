/*
 * Supplies a ten-key numeric keypad to a RecyclerView and reports the text of each tapped key to
 * the OnkeyBoardClick listener. Keys are the digits 1 to 9 followed by 0. When the RecyclerView
 * uses a GridLayoutManager, the last key gets a view type that is also used as its span size, so
 * it takes three columns.
 */
package com.obnonex.roewe.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.roewe.R;
import com.obnonex.roewe.weight.MyTextView;

import java.util.ArrayList;
import java.util.List;

public class PassWordAdapter extends RecyclerView.Adapter<PassWordAdapter.ViewHolder> {

    /**
     * Index 0 to 8 hold "1" to "9" and index 9 holds "0"; positions depend on this order.
     */
    List<String> list = new ArrayList<>();
    private OnkeyBoardClick onkeyBoardClick;
    /**
     * These view type values double as span counts in the span lookup.
     */
    private int ONE_LINE = 3;
    private int LINE_NORMAL = 1;

    public PassWordAdapter() {
        // Trace: i = 0 adds "1", i = 8 adds "9", and i = 9 falls to the else and adds "0".
        for (int i = 0; i < 10; i++) {
            if (i < 9) {
                list.add(i + 1 + "");
            } else {
                list.add("0");
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_password, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setData(list.get(i));
        // The tap reads list.get(i) with the position from this bind, and the listener field is
        // read at tap time, so a listener set later still receives taps.
        viewHolder.keyword.setOnClickListener(v -> {
            if (onkeyBoardClick != null) {
                onkeyBoardClick.onkeyClik(list.get(i));
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a GridLayoutManager; any other layout manager
        // places the keys with its own rules.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 9 has type 3 and spans 3 columns; positions 0 to 8 have type 1 and
                    // span 1.
                    int itemViewType = getItemViewType(position);
                    if (itemViewType == ONE_LINE) {
                        return 3;
                    } else if (itemViewType == LINE_NORMAL) {
                        return 1;
                    }
                    // Any other view type is used directly as the span count.
                    return itemViewType;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 9, the "0" key, is above 8.
        if (position > 8) {
            return ONE_LINE;
        } else {
            return LINE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.keyword)
        MyTextView keyword;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        protected void setData(String content) {
            keyword.setText(content);
        }
    }

    public void setOnkeyBoardClick(OnkeyBoardClick onkeyBoardClick) {
        this.onkeyBoardClick = onkeyBoardClick;
    }

    public interface OnkeyBoardClick {
        void onkeyClik(String data);
    }
}
