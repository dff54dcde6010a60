/*
 * A LinearLayout that shows a status panel of one icon and one line of text, and can swap that
 * panel for a caller-supplied no-data view, according to an integer state. initView inflates the
 * layout and loads the three default logos. The constructors then apply the XML attributes and
 * render the initial no-data state. Each setState call stores the state and reruns intiState.
 * intiState picks the message and drawable for that state and toggles which container is visible.
 * Logo setters and setNoDataView only change fields, so their effect appears at the next state
 * change.
 */
package com.obnonex.cmp.customview.empty;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnonex.roewe.R;

/**
 * 自定义的emptyview
 *  可以通过设置不同 state,来设置emptyview界面各种状态
 *
 */
public class EmptyViewLayout  extends LinearLayout {
   private TextView tv_content;
   private ImageView iv_status_icon;
   private View root;
   private LinearLayout ll_main;
   private FrameLayout fl_no_data;
   /**
    * Starts as no-data, so the attribute constructor renders the no-data message through
    * intiState.
    */
   private int state  =EmptyViewLayout.state_no_data;
   private View noDataView;
   /**
    * These values are matched in intiState. Any other state hits the default branch, which clears
    * the text and hides the icon.
    */
   public static final int  state_loading =0;
    public static final int  state_load_fail =1;
    public static final int  state_no_data =2;
    public static final int  state_no_network=3;
    public static final int  state_no_gps =4;
    private  Drawable logo_no_gps;
    private  Drawable logo_no_data;
    private  Drawable logo_net_error;
   public interface ButtonClickListener {
        void buttonClickListener(View view, int state);
    }
   ButtonClickListener buttonClickListener = null;
   /**
    * @param buttonClickListener the buttonClickListener to set
    */
   public void setButtonClickListener(ButtonClickListener buttonClickListener) {
     this.buttonClickListener = buttonClickListener;
   }
   public void setNetErrorLogo(Drawable drawable){
       this.logo_net_error = drawable;
   }
    public void setNoGPSLogo(Drawable drawable){
    this.logo_no_gps = drawable;
    }
    public void setNoDataLogo(Drawable drawable){
    this.logo_no_data = drawable;
    }
    /**
     * A null drawable hides the icon with GONE rather than leaving an empty image. This is how the
     * loading state ends up with no icon.
     */
    private void setDrawable(Drawable drawable){
    if(drawable!=null){
    iv_status_icon.setVisibility(VISIBLE);
    iv_status_icon.setImageDrawable(drawable);
    }else{
    iv_status_icon.setVisibility(GONE);
    }
    }
   /**
    * Replaces any earlier custom view. Visibility between this frame and the main panel changes
    * only at the next setState.
    */
   public void setNoDataView(View view){
   this.noDataView =  view ;
       fl_no_data.removeAllViews();
       fl_no_data.addView(noDataView);
   }
   public EmptyViewLayout(Context context) {
      super(context);
      // In layout preview the constructor returns before inflating, so every child view field
      // stays null.
      if (isInEditMode()) {
        return;
      }
      initView(context);
    }

    public EmptyViewLayout(Context context, AttributeSet paramAttributeSet) {
      super(context, paramAttributeSet);
      if (isInEditMode()) {
        return;
      }
      initView(context);
      TypedArray localTypedArray = context.obtainStyledAttributes(paramAttributeSet, R.styleable.EmptyViewLayout);
      // attribute indices: 0 text, 1 icon, 2 text color, 3 text size
      String contentText = localTypedArray.getString(0);
      tv_content.setText(contentText);
      Drawable icon = localTypedArray.getDrawable(1);
      // The attribute icon overrides only the network-error logo. This runs after initView so it
      // is not overwritten, and a missing attribute keeps the mipmap default.
      logo_net_error = icon==null?logo_net_error:icon;
      ColorStateList contentTextColor = localTypedArray.getColorStateList(2);
      int defaultTextColor = context.getResources().getColor(R.color.color_929495);
      tv_content.setTextColor(contentTextColor==null?ColorStateList.valueOf(defaultTextColor):contentTextColor);
      // getDimension returns pixels, and the fallback 24 is also used as pixels at the next line.
      float contentTextSize = localTypedArray.getDimension(3, 24);
      tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentTextSize);
      
      intiState("");
      // The TypedArray is recycled only after every attribute has been read.
      localTypedArray.recycle();
    }
   /**
   * @param state the state to set
   */
  public void setState(int state) {
  this.state = state;
    intiState("");
  }

   /**
   * @param state the state to set
   */
  public void setState(int state,String message) {
  this.state = state;
    intiState(message);
  }

   private void initView(Context context){
    // With attachToRoot true, the returned root is this layout itself, and the inflated children
    // are added to it.
    root = LayoutInflater.from(context).inflate(R.layout.layout_empty_view,this,true);
    tv_content = (TextView) root.findViewById(R.id.tv_content);
    iv_status_icon = (ImageView) root.findViewById(R.id.iv_status_icon);
    ll_main  =  (LinearLayout)root.findViewById(R.id.ll_main);
    fl_no_data = (FrameLayout)root.findViewById(R.id.fl_no_data);
    logo_net_error  =context.getResources().getDrawable(R.mipmap.img_no_network);
    logo_no_data = context.getResources().getDrawable(R.mipmap.img_no_data);
    logo_no_gps = context.getResources().getDrawable(R.mipmap.img_no_gps);
   }
  private void intiState(String msg){
    String contentText="";
        Drawable defaultDrawable = null;
       switch (state ){
        case state_loading:  //加载中
        // Visibility is switched only once a custom no-data view exists. Otherwise the frame and
        // panel keep their layout visibility.
        if(noDataView!=null){
        fl_no_data.setVisibility(GONE);
        ll_main.setVisibility(VISIBLE);
    }
            contentText = TextUtils.isEmpty(msg)?"loading......":msg;
        break;
        case state_load_fail:   //加载失败
        if(noDataView!=null){
        fl_no_data.setVisibility(GONE);
        ll_main.setVisibility(VISIBLE);
    }
            // A non-empty msg always wins over the default string resource.
            contentText = TextUtils.isEmpty(msg)? this.getResources().getString(R.string.get_data_failly):msg;
            defaultDrawable = logo_no_data;
        break;
    case state_no_data:  //没有数据
    if(noDataView!=null){
    // Here the custom view replaces the panel. contentText stays empty and the drawable stays
    // null, so the hidden panel is cleared.
    fl_no_data.setVisibility(VISIBLE);
    ll_main.setVisibility(GONE);
    }else{
   contentText = TextUtils.isEmpty(msg)? this.getResources().getString(R.string.sorry_there_is_no_data):msg;
            defaultDrawable = logo_no_data;
    }
    
            
        break;
    case state_no_network:  
        if(noDataView!=null){
        fl_no_data.setVisibility(GONE);
        ll_main.setVisibility(VISIBLE);
    }
      contentText = TextUtils.isEmpty(msg)? this.getResources().getString(R.string.sorry_no_network):msg;
            defaultDrawable = logo_net_error;
        break;
    case state_no_gps:  
        if(noDataView!=null){
        fl_no_data.setVisibility(GONE);
        ll_main.setVisibility(VISIBLE);
    }
      contentText = TextUtils.isEmpty(msg)? this.getResources().getString(R.string.location_failly):msg;
            defaultDrawable = logo_no_gps;
        break;
    default:
    break;
    }
    // Example: setState(state_no_network, "") sets the text to sorry_no_network and makes
    // logo_net_error visible.
    setDrawable(defaultDrawable);
    tv_content.setText(contentText);
  }

}
