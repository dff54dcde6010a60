/*
 * Animation lookup that returns -1 for every combination of animation id and direction.
 */
package com.obnonex.cmp.customview.pickerview.utils;

public class PickerViewAnimateUtil {
	private static final int INVALID = -1;

	public static int getAnimationResource(int anim, boolean enter){
		return INVALID;
	}
}
