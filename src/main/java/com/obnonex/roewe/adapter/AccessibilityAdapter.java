/*
 * Shows a list of accessibility entries as rows with a name, an icon, a status text and a toggle
 * image. onBindViewHolder fills each row through ViewHolder.setData and sends row taps to the
 * listener set by setOnItemClickListen. Only the row whose name equals the R.string.ac text gets a
 * click handler on its toggle image, which opens PinActivity. setData reads the same name to
 * choose the on/off text and image, and the R.string.seat_heat row shows one of four levels
 * instead.
 */
package com.obnonex.roewe.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.roewe.R;
import com.obnonex.roewe.contract.ControlType;
import com.obnonex.roewe.entity.AccessibilityEntity;
import com.obnonex.roewe.ui.PinActivity;

import java.util.List;

/**
 * 无障碍
 */
public class AccessibilityAdapter extends RecyclerView.Adapter<AccessibilityAdapter.ViewHolder> {
    /**
     * Stored as passed in, not copied; a null list yields an empty adapter.
     */
    private List<AccessibilityEntity> accessibilityEntities;
    private Context context;

    public AccessibilityAdapter(Context mContext, List<AccessibilityEntity> mTemps) {
        context = mContext;
        accessibilityEntities = mTemps;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_accessibility, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Reached only for positions below getItemCount, so a null list never gets here.
        AccessibilityEntity entity = accessibilityEntities.get(position);
        if (entity != null) {
            holder.setData(entity);
            // The lambda captures this bind's entity and position, and it is replaced on every
            // later bind of a non-null entity.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListen != null) {
                    onItemClickListen.onRecyclerClick(entity, position);
                }
            });
        }
        // The name is compared with the localized text of R.string.ac, so the match follows the
        // current resources.
        if (entity != null && entity.getName().equals(context.getString(R.string.ac))) {
            Log.e("info", "onBindViewHolder: ");
            holder.leftStatus.setOnClickListener(v -> {
                // Status 0 opens PinActivity with control type CHECK_AIR_ON, and any other status
                // opens it with CHECK_AIR_OFF.
                if(entity.getStatus() == 0) {
                    Intent intent = new Intent(context, PinActivity.class);
                    intent.putExtra("key_controltype", ControlType.CHECK_AIR_ON);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, PinActivity.class);
                    intent.putExtra("key_controltype", ControlType.CHECK_AIR_OFF);
                    context.startActivity(intent);
                }
            });
        } else {
            // Recycled holders may still carry the air handler from an earlier bind, so it is
            // removed and clickable is switched off so the image takes no taps.
            holder.leftStatus.setOnClickListener(null);
            holder.leftStatus.setClickable(false);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return accessibilityEntities == null ? 0 : accessibilityEntities.size();
    }

    /**
     * Inner class, so setData can read the adapter's context to resolve string resources.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.accessibility_name)
        TextView accessibilityName;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.left_status)
        ImageView leftStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * For the air row, status 0 shows R.string.off with icon_on_normal and any other status
         * shows R.string.on with icon_off_normal. Every other row starts from R.string.on with
         * icon_off_normal.
         */
        void setData(AccessibilityEntity entity) {
            accessibilityName.setText("" + entity.getName());
            ivIcon.setImageResource(entity.getIcon());
            String name = entity.getName();
            if (context.getString(R.string.ac).equals(name)) {
                if(entity.getStatus() == 0){
                    status.setText(R.string.off);
                    leftStatus.setImageResource(R.mipmap.icon_on_normal);
                }else {
                    status.setText(R.string.on);
                    leftStatus.setImageResource(R.mipmap.icon_off_normal);
                }
            } else {
                status.setText(R.string.on);
                leftStatus.setImageResource(R.mipmap.icon_off_normal);
            }
            // The seat-heat row runs after the branch above and overrides it: the image becomes
            // icon_drop_down, and statuses 3, 2, 1 and 0 set the matching level text. Any other
            // status keeps the R.string.on text set above.
            if (context.getString(R.string.seat_heat).equals(name)) {
                leftStatus.setImageResource(R.mipmap.icon_drop_down);
                switch (entity.getStatus()) {
                    case 3:
                        status.setText("heigh");
                        break;
                    case 2:
                        status.setText("mid");
                        break;
                    case 1:
                        status.setText("low");
                        leftStatus.setImageResource(R.mipmap.icon_drop_down);
                        break;
                    case 0:
                        status.setText("off");
                        leftStatus.setImageResource(R.mipmap.icon_drop_down);
                        break;
                }
            }
        }
    }

    /**
     * Null means row taps do nothing.
     */
    private OnItemClickListen onItemClickListen;

    public interface OnItemClickListen {
        void onRecyclerClick(AccessibilityEntity entity, int position);
    }

    /**
     * Can be set before or after binding, because the click lambdas read this field when the tap
     * happens.
     */
    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
