/*
 * Shows a security notice dialog whose layout depends on a per-user preference flag, read from
 * SPUtils under a key built from "IS_FIRST_SHOW_SECURITY_NOTICE" plus the stored username. When
 * the flag is true, only a close icon is shown; otherwise the cancel/OK area is shown, and those
 * buttons report the choice through OnOkListener. The flag is checked once in init() and again in
 * show(), so a change made between construction and display is picked up. Show and dismiss
 * callbacks toggle the static goMethod flag and notify an optional OnDialogDismissed listener.
 */
package com.obnonex.cmp.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.lang.ref.WeakReference;

public class SecurityNoticeDialog extends Dialog implements
		DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
	/**
	 * Must be set through setOnOkListener before the cancel or OK button is tapped, because both
	 * click handlers call it directly without a null check.
	 */
	public OnOkListener onOkListener;
	private TextView mBtnCancel;
	private TextView mBtnOk;
	private double flexX = 1;
	private double flexY = 1;
	private boolean mIsBlueSkin;
	private Handler handler;
	private LinearLayout mLlOperatingArea;
	/**
	 * Static, so it is shared by every instance: onShow sets it to true and onDismiss sets it back
	 * to false.
	 */
	public static boolean goMethod = false;
	private OnDialogDismissed onDialogDismissed;
	private ImageView ivClose;

	public void setOnDialogDismissed(OnDialogDismissed onDialogDismissed) {
		this.onDialogDismissed = onDialogDismissed;
	}

	public static SecurityNoticeDialog create(
			@NonNull Context context) {
		WeakReference<Context> weakReference = new WeakReference<Context>(
				context);
		context = weakReference.get();
		return new SecurityNoticeDialog(context);
	}

	@SuppressWarnings("unused")
	private class DismissRunable implements Runnable {

		@Override
		public void run() {
			SecurityNoticeDialog.this.dismiss();
		}
	}

	/**
	 * Private, so callers must go through create(). The dialog registers itself as its own show
	 * and dismiss listener.
	 */
	private SecurityNoticeDialog(@NonNull Context context) {
		super(context, R.style.update_dialogNoTitle);
		setContentView(R.layout.security_notice_dialog);
		init();
		setOnDismissListener(this);
		setOnShowListener(this);
		handler = new Handler();
	}



	private void init() {
		mBtnCancel = (TextView) findViewById(R.id.btn_cancel);
		mBtnOk = (TextView) findViewById(R.id.btn_ok);
		mLlOperatingArea=(LinearLayout) findViewById(R.id.ll_operating_area);
		ivClose=findViewById(R.id.iv_close);
		// mIsBlueSkin is read here but nothing else in this class uses it.
		mIsBlueSkin = SPUtils.getInstance().getBoolean(
				"Skin");
		String key= "IS_FIRST_SHOW_SECURITY_NOTICE"+SPUtils.getInstance().getString(
				"username");
		if (SPUtils.getInstance().getBoolean(
				key)) {
			mLlOperatingArea.setVisibility(View.GONE);
			ivClose.setVisibility(View.VISIBLE);
		}else {
			mLlOperatingArea.setVisibility(View.VISIBLE);
			ivClose.setVisibility(View.GONE);
		}
		// Neither button dismisses the dialog itself; each click only passes false (cancel) or
		// true (OK) to onOkListener.
		mBtnCancel.setOnClickListener(v-> {
			onOkListener.ok(false);
		});
		mBtnOk.setOnClickListener(v-> {
			onOkListener.ok(true);
		});
		ivClose.setOnClickListener(v-> {
            dismiss();
        });
		setCanceledOnTouchOutside(true);
		setCancelable(true);
	}

	/**
	 * Every key, not only Back, dismisses the dialog, and returning true consumes the event.
	 */
	@Override
	public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
		this.dismiss();
		return true;

	}

	@Override
	public void show() {
		Window window = getWindow();
		Display d = window.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
		window.setGravity(Gravity.CENTER);
		// flexX and flexY are both 1 and never change, so the window is sized to the full display.
		// For a 1080x1920 display, p becomes 1080x1920.
		p.width = (int) ((d.getWidth()) * flexX); // 宽度按flexX比例设置
		if (flexY > 0) {
			p.height = (int) (d.getHeight() * flexY); // 高度按flexY比例设置
		}
		window.setAttributes(p);
		// The check repeats init(), so a flag written after the dialog was built still decides
		// which controls appear.
		String key= "IS_FIRST_SHOW_SECURITY_NOTICE"+SPUtils.getInstance().getString(
				"username");
		if (SPUtils.getInstance().getBoolean(
				key)) {
			mLlOperatingArea.setVisibility(View.GONE);
			ivClose.setVisibility(View.VISIBLE);
		}else {
			mLlOperatingArea.setVisibility(View.VISIBLE);
			ivClose.setVisibility(View.GONE);
		}
		super.show();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// The null token removes every pending callback and message on this dialog's handler
		// before listeners run.
		handler.removeCallbacksAndMessages(null);
		if (onDialogDismissed != null) {
			onDialogDismissed.onDismissed();

		}
		goMethod = false;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		goMethod = true;
	}


	public interface OnDialogDismissed {
		void onDismissed();
	}

	public void setOnOkListener(OnOkListener onOkListener) {
		this.onOkListener = onOkListener;
	}

	public interface OnOkListener {
		void ok(boolean isAgree);

	}

}
