/*
 * Lists the user's vehicles from DigitalKeyDb records, one row per key, showing the model name,
 * the VIN with a label, and a label for the key type. Each row's click listener is attached once,
 * when the holder is created. At click time it reads the adapter position and passes that position
 * together with the whole list to the registered OnRecycleItemClick.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.cmp.database.DBEntity.DigitalKeyDb;
import com.obnonex.roewe.R;

import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.MyHoldView> {
    private static final String TAG = CarAdapter.class.getSimpleName();
    /**
     * This is the caller's list reference itself. Changes to it show up only after the caller
     * notifies the adapter.
     */
    private List<DigitalKeyDb> digitalKeyDbList;
    private Context context;
    private OnRecycleItemClick onRecycleItemClick;

    /**
     * A null list is accepted. getItemCount then reports 0 and no rows are bound.
     */
    public CarAdapter(Context context,List<DigitalKeyDb> digitalKeyDbList){
        this.context = context;
        this.digitalKeyDbList=digitalKeyDbList;
    }
    @NonNull
    @Override
    public MyHoldView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with false applies the parent's layout params without attaching the
        // view, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.digital_car_item, viewGroup, false);
        return new MyHoldView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHoldView myHoldView, int position) {

        // This guards against a null or empty list before get(position) is called.
        if (digitalKeyDbList == null || digitalKeyDbList.size() <= 0) {
            return;
        }
        int keyType = digitalKeyDbList.get(position).getKeyType();
        String vehicleName = digitalKeyDbList.get(position).getModelName();
        String vin = digitalKeyDbList.get(position).getVin();
        Log.i(TAG, "keyType=="+keyType+"===vehicleName==="+vehicleName);

        // A null model name is replaced by a fixed placeholder text. A null VIN is still
        // concatenated and appears as "null".
        if (vehicleName == null){
            vehicleName = "MG ZS 1.5X+ 025";
        }
        myHoldView.carNameTextView.setText(vehicleName);
        myHoldView.vinCodeTextView.setText(context.getString(R.string.vin_label1)+vin);

        // Only key types 0 and 1 set a label. Any other value leaves whatever text the recycled
        // view already shows.
        if (keyType == 0){
            myHoldView.carAuthorizeTextView.setText(R.string.digital_key_type_01);
        }else if (keyType == 1){
            myHoldView.carAuthorizeTextView.setText(R.string.digital_key_type_02);
        }
    }

    @Override
    public int getItemCount() {
        return digitalKeyDbList == null ? 0 : digitalKeyDbList.size();
    }

    class MyHoldView extends RecyclerView.ViewHolder {
        TextView carNameTextView, vinCodeTextView,carAuthorizeTextView;
        /**
         * This layout is looked up but not used by the adapter.
         */
        RelativeLayout digitalKeyRelativeLayout;

        public MyHoldView(View itemView) {
            super(itemView);
            carNameTextView = (TextView) itemView.findViewById(R.id.tv_car_name);
            vinCodeTextView = (TextView) itemView.findViewById(R.id.tv_vincode);
            carAuthorizeTextView = (TextView) itemView.findViewById(R.id.tv_car_authorize);
            digitalKeyRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.digital_key_rl);
            //给每个item设置监听
            itemView.setOnClickListener(new View.OnClickListener(){


                @Override
                public void onClick(View v) {
                    // 将点击事件的位置回调回去
                    int position = getAdapterPosition();
                    // The position is read at click time because it can change after binding.
                    // NO_POSITION appears while the item is being removed or the layout is
                    // pending, and such clicks are dropped.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    if (onRecycleItemClick != null) {
                        // The whole list is passed so the receiver can look up the item at the
                        // given position.
                        onRecycleItemClick.onItemClick(position,digitalKeyDbList);
                    }
                }
            });
        }
    }
    /**
     * 提供外界一个接口参数，让其设监听，将点击的pisition返回回来
     **/
    public interface OnRecycleItemClick{
        void onItemClick(int position,List<DigitalKeyDb> digitalKeyDbs);
    }

    /**
     * The listener can be set at any time. Clicks made before it is set are ignored by the null
     * check.
     */
    public void setOnRecycleItemClick(OnRecycleItemClick onRecycleItemClick) {
        this.onRecycleItemClick = onRecycleItemClick;
    }

}
