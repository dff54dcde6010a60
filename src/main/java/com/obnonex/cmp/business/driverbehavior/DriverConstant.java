package com.obnonex.cmp.business.driverbehavior;

/**
 * State shared by the driving-behaviour screens and the REST factory.
 */
public class DriverConstant {
    /**
     * True while the trip screen waits for its first list: RxHttpFactory then shows no error
     * toast.
     */
    public static boolean isFristCome = false;
    /** Static map image address; the share screen appends the trip's centre to it. */
    public static String tomtomImgUrl = "";
}
