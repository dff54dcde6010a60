/*
 * RecyclerView adapter that shows contact maps (keys "name" and "number") and filters them by
 * name. The filter is created lazily and keeps the list the adapter held at that moment as its
 * source. performFiltering builds the matching subset, and publishResults swaps it into mList,
 * notifies the FilterListener and refreshes the rows. Row clicks report the position together with
 * the current mList.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.roewe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.MyHoldView> implements Filterable {

    private static final String TAG = "ContactAdapter";
    private com.obnonex.cmp.business.home_page.myprofile.digitalkey.FilterListener listener = null;
    /**
     * Replaced by the constructor and by each filter result; binding, counting and clicks all read
     * it.
     */
    List<Map<String, String>> mList = new ArrayList<>();
    private MyFilter filter;
    private Context context;
    private OnRecycleItemClick onRecycleItemClick;

    public ContactAdapter(Context context, List<Map<String, String>> list, FilterListener listener) {
        this.context = context;
        this.mList = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyHoldView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item, parent, false);
        return new MyHoldView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoldView holder, int position) {
        // position indexes the current, possibly filtered, mList.
        Map<String, String> map = mList.get(position);
        holder.nameTextView.setText(map.get("name"));
        holder.phoneTextView.setText(map.get("number"));
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            // Created once, so every later search filters the list held at this moment, not the
            // previous results.
            filter = new MyFilter(mList);
        }

        return filter;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    class MyHoldView extends RecyclerView.ViewHolder {

        TextView nameTextView;
        TextView phoneTextView;

        public MyHoldView(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.contact_name);
            phoneTextView = itemView.findViewById(R.id.contact_phone);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while a layout update is pending, and such clicks are
                    // ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && onRecycleItemClick != null) {
                        onRecycleItemClick.onItemClick(position, mList);
                    }
                }
            });
        }
    }

    class MyFilter extends Filter {

        private List<Map<String, String>> original = new ArrayList<>();

        public MyFilter(List<Map<String, String>> list) {
            this.original = list;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // This local shadows the adapter's mList, so each run starts from an empty result.
            List<Map<String, String>> mList = new ArrayList<>();
            // Empty input returns the full list. Matching is a case-insensitive substring test on
            // trimmed text, so input of only spaces matches every name. A null name counts as empty.
            if (TextUtils.isEmpty(constraint)) {
                // The original list itself is returned, not a copy. For example, with "Anna" and
                // "Ben", input "an" keeps only Anna, and " BE " is trimmed to "be" and keeps Ben.
                results.values = original;
                results.count = original.size();
            } else {
                for (Map<String, String> map : original) {
                    String name = map.get("name");
                    String nameLowerCase = name == null ? "" : name.toLowerCase();
                    String stringTrime = constraint.toString().trim();
                    String stringLowerCase = stringTrime.toLowerCase();
                    if (nameLowerCase.contains(stringLowerCase)) {
                        mList.add(map);
                    }

                }
                results.values = mList;
                results.count = mList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers this on the UI thread. mList is replaced before the listener is
            // told, so the listener and later clicks see the same list.
            mList = (List<Map<String, String>>) results.values;
            if (listener != null) {
                listener.getFilterData(mList);
            }
            notifyDataSetChanged();
        }
    }

    public void setOnRecycleItemClick(OnRecycleItemClick onRecycleItemClick) {
        this.onRecycleItemClick = onRecycleItemClick;
    }

    public interface OnRecycleItemClick {
        void onItemClick(int position, List<Map<String, String>> list);
    }
}
