/*
 * Rounds half up to saveNum decimals: round(1.25, 1) gives floor(12.5 + 0.5) = 13, then 1.3.
 */
package com.obnonex.roewe.util;

/**
 * 四舍五入保留指定位数小数
 * 
 */
public class RoundUtil {
	/**
	 * 四舍五入保留指定位数小数
	 */
	public static double round(double num, int saveNum) {
		double exponent = saveNum;
		return ((long) Math.floor(num * Math.pow(10, exponent) + 0.5)) / Math.pow(10, exponent);
	}
}
