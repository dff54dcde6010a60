/*
 * Shows a full-screen popup with a single wheel picker over a dimmed background. Each row's text
 * comes from a PopwindowData item. Tapping done reports the selected index and text to the
 * registered listener, and tapping either done or cancel closes the popup. setSelection preselects
 * a row after construction.
 */
package com.obnonex.cmp.customview.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obnonex.roewe.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BottomPopwindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private TextView tvCancel,tvDone;
    private WheelView wheelView;
    /**
     * Display strings, in the same order as the input list, so a wheel index matches the index of
     * the PopwindowData that produced it.
     */
    private List<String> mDatas;
    private OnBottomPopwindowListener onBottomPopwindowListener;


    /**
     * The popup fills the screen; the background colour has alpha 0xb0, about 69% opaque black,
     * which dims whatever lies beneath. setFocusable(true) lets the popup take input focus away
     * from the window below.
     */
    public BottomPopwindow(Context context,List<PopwindowData> datas){
        super(context);
        this.context=context;
        View contentView=View.inflate(context, R.layout.popwindow_bottom, null);
        this.wheelView=(WheelView)contentView.findViewById(R.id.wheel_dialog);
        this.tvDone=(TextView)contentView.findViewById(R.id.tv_done);
        this.tvCancel=(TextView)contentView.findViewById(R.id.tv_cancel);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable drawable = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(drawable);
        tvCancel.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        mDatas=new ArrayList<>();
        // Each row text is built from getItemValue() + getUnit() of the item at the same index; an
        // empty list gives an empty wheel.
        for(int i=0;i<datas.size();i++){
            mDatas.add(datas.get(i).getItemValue()+datas.get(i).getUnit());
        }
        wheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        wheelView.setSkin(WheelView.Skin.Holo);
        // Shows five rows at a time; the selected row is drawn at size 18, black and 1.1 times
        // larger, while the other rows use 0.7 alpha.
        wheelView.setWheelSize(5);
        wheelView.setWheelData(mDatas);
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.selectedTextSize = 18;
        wheelViewStyle.holoBorderColor= Color.parseColor("#87979797");
        wheelViewStyle.selectedTextColor= Color.parseColor("#000000");
        wheelViewStyle.selectedTextZoom=1.1f;
        wheelViewStyle.textAlpha=0.7f;
        wheelView.setStyle(wheelViewStyle);
    }

    public void setSelection(int position){
        // Out-of-range requests are ignored rather than passed to the wheel: with three rows,
        // positions 0 to 2 are applied and position 3 or -1 does nothing. An empty list rejects
        // every position.
        if(mDatas.size()<=0 ||position <0 || position >=mDatas.size()){return;}
        wheelView.setSelection(position);
    }

    public void setBottomPopwindowListener(OnBottomPopwindowListener listener){
        this.onBottomPopwindowListener=listener;
    }



    @Override
    public void onClick(View v) {
        // Only the done button reports a result, and only if a listener was set; cancel, or any
        // other view using this listener, just closes the popup.
        if(v.getId()==R.id.tv_done){
            if(onBottomPopwindowListener!=null){
                onBottomPopwindowListener.onClick(wheelView.getCurrentPosition(),wheelView.getSelectionItem().toString());
            }

        }
        dismiss();
    }

    public interface OnBottomPopwindowListener{
        void onClick(int index ,String data);
    }








}
