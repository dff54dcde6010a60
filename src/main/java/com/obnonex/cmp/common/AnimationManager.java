/*
 * Runs a vertical scan animation that slides one view down or up to another view's on-screen
 * height and then shows the second view, and can clear animations from several views at once.
 */
package com.obnonex.cmp.common;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 动画功能类
 *
 */
public class AnimationManager {

	/**
	 * 清除之前的动画，便于恢复之前的显示效果
	 *
	 * @param views
	 *            要清除动画的view
	 */
	public void cancelAnimation(View... views) {
		// A null array or null entries are skipped.
		if (views != null) {
			for(View v : views){
				if(v != null){
					v.clearAnimation();
				}
			}
		}
	}

	/**
	 * 开始扫描动画
	 *
	 * @param animView
	 *            位移的view
	 * @param time
	 *            动画时长
	 * @param endView
	 *            扫描结束位置的view，动画结束后显示
	 */
	public void startScanAnim(final View animView, final long time, final View endView) {

		// 原扫描的Y位置
		int[] animLoc = new int[2];
		animView.getLocationOnScreen(animLoc);
		final int animStartY = animLoc[1];

		// 扫描完成的Y位置
		int[] endLoc = new int[2];
		endView.getLocationOnScreen(endLoc);
		final int animEndY = endLoc[1];

		// 位移的距离
		float offsetYvalue = animEndY - animStartY;

		// 位移动画
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0, offsetYvalue);
		animation.setDuration(time);
		animation.setInterpolator(new LinearInterpolator());
		// Since fillAfter is not set, animView goes back to its own position when the move ends.
		animView.startAnimation(animation);

		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				endView.setVisibility(View.VISIBLE);
			}
		});
	}
}
