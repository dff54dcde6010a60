/*
 * Shows a centered dialog for loading, success, error and message states. Each public show method
 * goes through setType, which sets the visible parts and the image and shows the dialog;
 * showLoading2 and changeGif instead switch between two-stage loading images directly. One Handler
 * holds the pending job: each show method first clears earlier callbacks, so only the newest
 * auto-dismiss or image swap can run, and onDismiss clears them all. Image choices depend on
 * whether the current skin package name is the blue skin package. The static goMethod records the
 * show and dismiss events.
 */
package com.obnonex.cmp.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rg.function.utils.Verifier;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import solid.ren.skinlibrary.loader.SkinManager;

public class FunctionDialog extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
    /**
     * These type codes choose a branch in setType.
     */
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_SUCCESS = 3;
    public static final int TYPE_MESSAGE = 4;
    /**
     * Delay in milliseconds before showLoading2 and changeGif swap to the second image of their
     * stage.
     */
    public static final int DURING = 15000;
    /**
     * Static, so it is shared by every instance: set true in onShow and false in onDismiss, and
     * the latest event of any dialog wins.
     */
    public static boolean goMethod;
    /**
     * These are fractions of the display size applied in show(). Both start at 1.0 and no code
     * here changes them, so the window spans the whole display.
     */
    private double flexX = 1.0;
    private double flexY = 1.0;
    private OnDialogDismissed onDialogDismissed;
    private View layoutMessage;
    private TextView tvMessage;
    private TextView tvContent;
    private TextView tvTitle;
    private GifImageView ivLoadingAnim;
    private View rootLayout;
    /**
     * 成功显示3秒后消失
     */
    private final int SUCCESS_DURATION = 3000;
    /**
     * 失败显示3秒后消失
     */
    private final int ERROR_DURATION = 3000;
    /**
     * 消息显示3秒后消失
     */
    private final int MESSAGE_DURATION = 3000;
    private boolean mIsBlueSkin;

    /**
     * Started in init and stopped and dropped in onDismiss. Since init runs only from the
     * constructor, a dialog that is shown again does not restart it.
     */
    GifDrawable gifDrawable = null;

    private FunctionDialog(@NonNull Context context) {
        super(context, R.style.update_dialogNoTitle);
        setContentView(R.layout.dialog_loading);
        init();
        setOnDismissListener(this);
        setOnShowListener(this);
        // The handler is created after init, so no show method may run before construction
        // completes.
        handler = new Handler();
    }

    public void setOnDialogDismissed(OnDialogDismissed onDialogDismissed) {
        this.onDialogDismissed = onDialogDismissed;
    }

    public static FunctionDialog create(@NonNull Context context) {
        WeakReference<Context> mWeakReference = new WeakReference<>(context);
        // get() returns the same context, because the caller's reference is still live, so the
        // dialog receives the context directly.
        return new FunctionDialog(mWeakReference.get());
    }

    private void init() {
        layoutMessage = findViewById(R.id.dl_view_Message);
        tvMessage = findViewById(R.id.dl_tv_message);
        tvContent = findViewById(R.id.dl_tv_content);
        tvTitle = findViewById(R.id.dl_tv_title);
        ivLoadingAnim = findViewById(R.id.dl_iv_loadingAnim);
        rootLayout = findViewById(R.id.dl_rootLayout);
        // Initial state: the message area is INVISIBLE, so it keeps its space, and the loading
        // image is visible.
        layoutMessage.setVisibility(View.INVISIBLE);
        ivLoadingAnim.setVisibility(View.VISIBLE);
        try {
            // Only this method reads the "Skin" preference. Every other image choice goes by
            // SkinManager's current skin package name.
            mIsBlueSkin = SPUtils.getInstance().getBoolean("Skin");
            gifDrawable = new GifDrawable(getContext().getResources(), mIsBlueSkin ? R.mipmap.blueloading40s : R.mipmap.redloading40s);
            ivLoadingAnim.setImageDrawable(gifDrawable);
            ivLoadingAnim.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            gifDrawable.start();
        } catch (IOException e) {
            // A failure here is only logged, and the loading view then gets no drawable from this
            // block.
            e.printStackTrace();
        }
        // An empty listener makes the root clickable, so taps on the dialog body are consumed and
        // do nothing.
        rootLayout.setOnClickListener((v) -> {
        });
    }

    /**
     * 加载框
     *
     * @param loadingHint 加载提示
     */
    public void showLoading(String loadingHint) {
        // Loading has no auto-dismiss. Clearing the callbacks also cancels any dismiss still
        // pending from an earlier success or error.
        setType(TYPE_LOADING, Verifier.existence(loadingHint));
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 加载框，分阶段切换动画图片
     *
     * @param loadingHint 加载提示
     */
    public void showLoading2(String loadingHint) {
        // This skips setType and only hides the message area, so leftover message text is not
        // cleared here.
        layoutMessage.setVisibility(View.INVISIBLE);
        tvTitle.setText(loadingHint);
        Log.e("test", "showLoading2: " + loadingHint);
        ivLoadingAnim.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivLoadingAnim.setVisibility(View.VISIBLE);
        ivLoadingAnim.clearAnimation();
        String curSkinPackageName = SkinManager.getInstance().getCurSkinPackageName();
        // Red is used unless the package name exactly equals the blue skin package; null or empty
        // also gives red.
        if (TextUtils.isEmpty(curSkinPackageName) || !curSkinPackageName.equals("com.skin_techonlogyblue")) { //红
            ivLoadingAnim.setImageResource(R.mipmap.red_gif_first1);
        } else { //蓝
            ivLoadingAnim.setImageResource(R.mipmap.blue_gif_first1);
        }
        if (!isShowing()) {
            show();
        }
        handler.removeCallbacksAndMessages(null);
        // After 15 s FirstGifRunnable swaps to the second image of stage one. Nothing here
        // dismisses the dialog.
        handler.postDelayed(new FirstGifRunnable(), DURING);// 进度条界面1-2
    }

    /**
     * 切换到第二阶段动画
     */
    public void changeGif() {
        String curSkinPackageName = SkinManager.getInstance().getCurSkinPackageName();
        if (TextUtils.isEmpty(curSkinPackageName) || !curSkinPackageName.equals("com.skin_techonlogyblue")) { //红
            ivLoadingAnim.setImageResource(R.mipmap.red_gif_second1);
        } else { //蓝
            ivLoadingAnim.setImageResource(R.mipmap.blue_gif_second1);
        }
        // Clearing first stops a pending FirstGifRunnable from replacing the stage-two image after
        // it is shown.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SecondGifRunnable(), DURING);// 进度条界面2-2
    }


//  ************************************** 加载结果提示框start  ***********************************

    /**
     * 仅显示加载结果
     */
    public void showSuccess(String successHint) {
        // The success state closes itself after 3000 ms unless another show method or a dismiss
        // comes first.
        setType(TYPE_SUCCESS, Verifier.existence(successHint));
        // 使用handler发送延时通知呢
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DismissRunable(), SUCCESS_DURATION);
    }

    /**
     * 仅显示加载结果
     */
    public void showSuccessMsg(String successHint, String msgHint) {
        // The empty third string keeps the content line hidden in setType.
        setType(TYPE_SUCCESS, Verifier.existence(successHint), Verifier.existence(msgHint), "");
        // 使用handler发送延时通知呢
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DismissRunable(), SUCCESS_DURATION);
    }

    /**
     * 仅显示加载结果
     */
    public void showSuccessMsg(String successHint, String msgHint, String contentHint) {
        setType(TYPE_SUCCESS, Verifier.existence(successHint), Verifier.existence(msgHint), Verifier.existence(contentHint));
        // 使用handler发送延时通知呢
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DismissRunable(), SUCCESS_DURATION);
    }

    /**
     * 仅显示加载结果
     */
    public void showError(String errorHint) {
        setType(TYPE_ERROR, Verifier.existence(errorHint));
        // 使用handler发送延时通知呢
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DismissRunable(), ERROR_DURATION);
    }

    /**
     * The message line is shown, but the ERROR branch always hides tvContent.
     */
    public void showErrorMsg(String errorHint, String msgHint) {
        setType(TYPE_ERROR, Verifier.existence(errorHint), Verifier.existence(msgHint), "");
        // 使用handler发送延时通知呢
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DismissRunable(), ERROR_DURATION);
    }

    public void showMessage(String titleHint, @NonNull String msgHint, @NonNull String contentHint) {
        // Three strings are always passed, so setType decides the content line's visibility in
        // every case.
        setType(TYPE_MESSAGE, Verifier.existence(titleHint), Verifier.existence(msgHint), Verifier.existence(contentHint));
        // 使用handler发送延时通知呢
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DismissRunable(), MESSAGE_DURATION);
    }

    /**
     * content[0] is the title and must be present. Entries 1 and 2 are optional message and
     * content lines. For example, showErrorMsg passes three entries, so the message line shows and
     * the content line stays hidden.
     */
    private void setType(int type, String... content) {
        // MESSAGE uses GONE for the image so the text takes its place. Every other type keeps the
        // image visible.
        if (type == TYPE_MESSAGE) {
            ivLoadingAnim.setVisibility(View.GONE);
            layoutMessage.setVisibility(View.VISIBLE);
        } else {
            ivLoadingAnim.setVisibility(View.VISIBLE);
            layoutMessage.setVisibility(View.INVISIBLE);
        }
        tvTitle.setText(content[0]);
        ivLoadingAnim.clearAnimation();
        // Resource id 0 clears the previous image before the branch below sets the new one.
        ivLoadingAnim.setImageResource(0);
        String curSkinPackageName = SkinManager.getInstance().getCurSkinPackageName();
        switch (type) {
            case TYPE_LOADING:
                if (TextUtils.isEmpty(curSkinPackageName) || !curSkinPackageName.equals("com.skin_techonlogyblue")) { //红
                    ivLoadingAnim.setImageResource(R.mipmap.redloading40s);
                } else { //蓝
                    ivLoadingAnim.setImageResource(R.mipmap.blueloading40s);
                }
                break;
            case TYPE_ERROR:
                if (content.length > 1) {
                    layoutMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(content[1]);
                }
                tvContent.setVisibility(View.GONE);
                ivLoadingAnim.setImageResource(R.mipmap.failure);
                break;
            case TYPE_SUCCESS:
                if (content.length > 1) {
                    layoutMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(content[1]);
                }
                // tvContent is hidden first and shown only when a non-empty third string is given.
                tvContent.setVisibility(View.GONE);
                if (content.length > 2) {
                    if (!TextUtils.isEmpty(content[2])) {
                        tvContent.setText(content[2]);
                        tvContent.setVisibility(View.VISIBLE);
                    } else {
                        tvContent.setVisibility(View.GONE);
                    }
                }
                ivLoadingAnim.setImageResource(R.mipmap.success);

                break;
            case TYPE_MESSAGE:
                if (content.length > 1) {
                    layoutMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(content[1]);
                }
                if (content.length > 2) {
                    if (!TextUtils.isEmpty(content[2])) {
                        tvContent.setText(content[2]);
                        tvContent.setVisibility(View.VISIBLE);
                    } else {
                        tvContent.setVisibility(View.GONE);
                    }
                }
                break;
        }
        // When the dialog is already visible, a show method only updates its content.
        if (!isShowing()) {
            show();
        }

    }

//     ************************************** 加载结果提示框end  ***********************************


    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Any key, including back, closes the dialog; returning true keeps the key from being
        // handled further.
        dismiss();
        return true;
    }

    @Override
    public void show() {
        Window mWindow = getWindow();
        Display d = mWindow.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams p = mWindow.getAttributes();  //获取对话框当前的参值
        mWindow.setGravity(Gravity.CENTER);
        // For example, a 1080x2340 display with both factors at 1.0 gives a 1080x2340 window. The
        // height is left unchanged when flexY is not positive.
        p.width = (int) (d.getWidth() * flexX);    //宽度设置为屏幕的flex
        if (flexY > 0)
            p.height = (int) (d.getHeight() * flexY); //高度设置为屏幕的flex
        mWindow.setAttributes(p);
        super.show();
    }

    private Handler handler;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancelling pending runnables stops a stale dismiss or image swap from acting on this
        // dialog later. The views are then reset to the loading layout for reuse.
        handler.removeCallbacksAndMessages(null);
        if (onDialogDismissed != null) {
            onDialogDismissed.onDismissed();
        }
        ivLoadingAnim.setVisibility(View.VISIBLE);
        layoutMessage.setVisibility(View.INVISIBLE);
        tvTitle.setText("");
        tvMessage.setText("");
        tvContent.setText("");

        if (gifDrawable != null) {
            gifDrawable.stop();
            gifDrawable = null;
        }

        goMethod = false;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        goMethod = true;
    }

    /**
     * Posted by the result methods to close the dialog after their duration.
     */
    private class DismissRunable implements Runnable {
        @Override
        public void run() {
            dismiss();
        }
    }

    /**
     * Swaps in the second image of loading stage one, using the skin check that was used when it
     * was posted.
     */
    private class FirstGifRunnable implements Runnable {
        @Override
        public void run() {
            String curSkinPackageName = SkinManager.getInstance().getCurSkinPackageName();
            if (TextUtils.isEmpty(curSkinPackageName) || !curSkinPackageName.equals("com.skin_techonlogyblue")) { //红
                ivLoadingAnim.setImageResource(R.mipmap.red_gif_first2);
            } else { //蓝
                ivLoadingAnim.setImageResource(R.mipmap.blue_gif_first2);
            }
        }
    }

    /**
     * Swaps in the second image of stage two. It is posted only by changeGif.
     */
    private class SecondGifRunnable implements Runnable {
        @Override
        public void run() {
            String curSkinPackageName = SkinManager.getInstance().getCurSkinPackageName();
            if (TextUtils.isEmpty(curSkinPackageName) || !curSkinPackageName.equals("com.skin_techonlogyblue")) { //红
                ivLoadingAnim.setImageResource(R.mipmap.red_gif_second2);
            } else { //蓝
                ivLoadingAnim.setImageResource(R.mipmap.blue_gif_second2);
            }
        }
    }

    public interface OnDialogDismissed {
        void onDismissed();
    }
}
