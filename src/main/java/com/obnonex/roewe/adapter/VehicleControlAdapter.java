/*
 * Shows vehicle control buttons, each a title with an icon drawn above it, from a list of
 * VehicleControlEntity. setData resolves the entity's drawable and string resources for each row.
 * Taps on a row's container go to the IonItemClickInteface listener with the entity at the
 * holder's current position. The lock and sunroof rows take their selected state from the shared
 * VehicleStatusDb in VehicleDataFactory, read each time a row is bound.
 */
package com.obnonex.roewe.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.roewe.R;
import com.obnonex.roewe.bean.VehicleStatusDb;
import com.obnonex.roewe.entity.VehicleControlEntity;
import com.obnonex.roewe.factory.VehicleDataFactory;

import java.util.List;

public class VehicleControlAdapter extends RecyclerView.Adapter<VehicleControlAdapter.ViewHolder> {


    /**
     * Log tag taken from the runtime class's simple name.
     */
    private String TAG = getClass().getSimpleName();

    private java.util.List<VehicleControlEntity> controlEntities;
    private android.content.Context context;

    public VehicleControlAdapter(List<VehicleControlEntity> controlEntities, Context context) {
        this.controlEntities = controlEntities;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context rather than the parent's.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_control, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        VehicleControlEntity controlEntity = controlEntities.get(i);
        viewHolder.setData(controlEntity);
    }

    @Override
    public int getItemCount() {
        return controlEntities == null ? 0 : controlEntities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.item_control)
        LinearLayout itemControl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, and the position is looked up at tap time
            // so it follows later moves of the row.
            itemControl.setOnClickListener(v -> {
                if (onItemClickInteface != null) {
                    int position = getAdapterPosition();
                    Log.e(TAG, "ViewHolder: " + position);
                    // getAdapterPosition gives -1 when the holder has no current position, for
                    // example during a removal; such taps are dropped.
                    if (position > -1) {
                        VehicleControlEntity entity = controlEntities.get(position);
                        onItemClickInteface.onRecyclerClick(entity, position);
                    }
                }
            });
        }

        public void setData(VehicleControlEntity entity) {
            // getId is used as a drawable resource id and getTitle as a string resource id.
            Drawable drawable = context.getResources().getDrawable(entity.getId());
            // setCompoundDrawables uses these bounds as given. For example, if px_9 is 9 px and
            // the drawable is 60 by 60, the bounds run from top 9 to bottom 60, so the icon is 51
            // px tall.
            drawable.setBounds(0, context.getResources().getDimensionPixelOffset(R.dimen.px_9), drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, drawable, null, null);
            tvName.setText(entity.getTitle());
            // The title's resource id tells showData which row this is.
            showData(entity.getTitle());
        }

        private void showData(int resId) {
            // When the status check returns false, the selected state is left as it was.
            if (VehicleDataFactory.checkVehicleStatusDb()) {
                VehicleStatusDb mVehicleStatusDb = VehicleDataFactory.mVehicleStatusDb;
                Boolean locked = mVehicleStatusDb.getLocked();
                Boolean sunroofStatus = mVehicleStatusDb.getSunRoofStatus();
                // The lock row is selected while unlocked, and the sunroof row while its status is
                // true. All other rows are shown unselected.
                if (resId == R.string.lock) {
                    if (locked) {
                        tvName.setSelected(false);
                    } else {
                        tvName.setSelected(true);
                    }
                } else if (resId == R.string.sunroof) {
                    if (sunroofStatus) {
                        tvName.setSelected(true);
                    } else {
                        tvName.setSelected(false);

                    }
                } else {
                    tvName.setSelected(false);
                }
            }
        }
    }

    /**
     * Null means taps are ignored; the click lambda reads this field at tap time.
     */
    IonItemClickInteface onItemClickInteface;

    public void setOnItemClickInteface(IonItemClickInteface onItemClickInteface) {
        this.onItemClickInteface = onItemClickInteface;
    }

    public interface IonItemClickInteface {
        void onRecyclerClick(VehicleControlEntity entity, int position);
    }
}
