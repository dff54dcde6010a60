/*
 * Base activity built on TBaseActivity. It wires a back button and a progress dialog that cannot
 * be cancelled, shows error layouts filled from a pair of string and image resources, and runs
 * subclasses through a fixed start-up order. onLayoutLoaded calls initCommonView first, so the
 * dialog and back button exist before initData, createContentLayout and initView run. Touches that
 * reach the activity hide the soft keyboard.
 */
package com.obnonex.cmp.baseui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.Unbinder;

import com.rg.ui.baseactivity.TBaseActivity;
import com.obnonex.cmp.customview.ProgressDialog;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.LogUtils;

public abstract class AbActivity extends TBaseActivity {

	private RadioButton titleLeftBtn;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    /**
     * Logs the notification's sort key; ac must be non-null because getSortKey is called on it
     * directly.
     */
    public static void notifyReceive(String str,Notification ac) {
         LogUtils.printHttp("AbActivity ac = " + ac.getSortKey());

    }
 	 /**
 	  * tips is a two-element pair: index 0 is the message string and index 1 is the image
 	  * resource, applied through dynamicAddView as "src". For example, NO_NETWORK sets
 	  * sorry_no_network as the text and img_no_network as the image. The refresh view is hidden
 	  * here, unlike in showErroClickView.
 	  */
 	 @SuppressLint("ResourceType")
	 public final void showErroView(@ErrorViewResId int[] tips) {

		 showLoadView();
	 	setLoadingLayout(R.layout.layout_error);
		 ImageView imgError=(ImageView)findViewById(R.id.le_errorImg);
		TextView tvError=(TextView)findViewById(R.id.le_errorMsg);
		 findViewById(R.id.tv_refresh_travel_load_map_failed).setVisibility(View.GONE);
         tvError.setText(tips[0]);
         dynamicAddView(imgError, "src", tips[1]);
	}
 	 /**
 	  * Switches to layout_error_no_img only; no text or image is filled in here.
 	  */
 	 @SuppressLint("ResourceType")
 	 public final void showErroNoImgView(@ErrorViewResId int tips) {

 		 showLoadView();
 	 	setLoadingLayout(R.layout.layout_error_no_img);

 	}
     
    /**
     * Same as showErroView, except the refresh view stays visible and gets the caller's listener,
     * so the user can retry.
     */
    @SuppressLint("ResourceType")
	public final void showErroClickView(@ErrorViewResId int[] tips,View.OnClickListener listener) {

    	 showLoadView();
    	 setLoadingLayout(R.layout.layout_error);
		 ImageView imgError=(ImageView)findViewById(R.id.le_errorImg);
		TextView tvError=(TextView)findViewById(R.id.le_errorMsg);
		 findViewById(R.id.tv_refresh_travel_load_map_failed).setOnClickListener(listener);
         tvError.setText(tips[0]);
         dynamicAddView(imgError, "src", tips[1]);
	}
    /**
     *  初始化常用视图
     */
    protected void initCommonView() {

        // The title bar may be absent, and the back button is only looked up and wired when one
        // exists.
        if (getTitleBar() != null) {
        titleLeftBtn = getTitleBar().getLeftBtn();
		dynamicAddView(titleLeftBtn, "button", R.mipmap.icon_back);
        titleLeftBtn.setOnClickListener(v -> finish());
        }
        // The dialog ignores outside touches and cannot be cancelled; pressing back instead goes
        // through onPressBack, which finishes the whole activity.
        progressDialog = ProgressDialog.create(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnPressBackKey(new ProgressDialog.OnPressBackKey() {
            @Override
            public void onPressBack(Dialog dialog) {
                finish();
            }
        });
    }

    public String findStringById(@StringRes int StringId){
        return getResources().getString(StringId);
    }
    public int findColorByid(@ColorRes int ColorId){
        return getResources().getColor(ColorId);
    }

    /**
     * 显示loading框
     */
    public void showLoadingProgress(int loadingInfo) {
        // There is no null or already-showing check here, so this must run after initCommonView;
        // the dialog is re-initialised with loadingInfo on every call.
        progressDialog.init(loadingInfo);
        progressDialog.show();

    }
    public void showLoadingProgress() {
            // Returns early while the dialog is visible, so a second call does not re-init the
            // dialog that is already showing.
            if (progressDialog!=null&&progressDialog.isShowing()){
                return;
            }
            progressDialog.init();
            progressDialog.show();


    }
    /**
     * 取消loading框
     */
    public void dismissLoadingProgress() {

        if (progressDialog!=null) {
            // Dismiss is skipped once the activity is finishing.
            if(!isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }

    protected boolean isShowingProgress() {
        return progressDialog!=null&&progressDialog.isShowing();
    }

    protected ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    @Nullable
    @Override
    public void onLayoutLoaded(Bundle savedInstanceState) {
        initCommonView();
        initData();
        // createContentLayout runs after initData, so values prepared there are ready when the
        // layout is built, and initView runs last on the built layout.
        createContentLayout(savedInstanceState);
        this.initView();
    }

    @Override
    public boolean openSwipeBack() {
        return false;
    }

    /**
     *  设置activity页面跳转
     */
    public void goToActivity(Class<? extends Activity> clz) {

    	startActivity(new Intent(this, clz));
    }

    /**
     *  创建根布局
     */
    public abstract void createContentLayout(Bundle savedInstanceState);

    /**
     *  初始化方法
     */
    public abstract void initView();

    /**
     *  初始化头部方法、参数方法等
     */
    public abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The annotation type serves only as a holder for resource pairs in {message string, image}
     * order, matching the indices that showErroView reads. NETWORK_WEAK reuses the no-network
     * image, and UNABLE_GET_DATA reuses the no-data image.
     */
    public @interface ErrorViewResId {
         int NO_NETWORK[] = {R.string.sorry_no_network,R.mipmap.img_no_network};

         int NO_DATA[] = {R.string.sorry_there_is_no_data,R.mipmap.img_no_data};
         int LOCATION_FAILY[] = {R.string.location_failly,R.mipmap.img_location_failly};
         int  NETWORK_WEAK[] = {R.string.network_weak,R.mipmap.img_no_network};
         int  UNABLE_GET_DATA[] = {R.string.get_data_failly,R.mipmap.img_no_data};
    }
    /**
     * Hides the keyboard only when some view has focus, and always returns true, so every touch
     * reaching here counts as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager mInputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if(getCurrentFocus() != null) {
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return true;
    }



}
