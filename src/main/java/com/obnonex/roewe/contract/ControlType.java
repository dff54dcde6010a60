/*
 * Collects constants for remote vehicle commands: one success text and int request codes. Each
 * on/off pair shares its first three digits and ends in 1 for on and 2 for off, e.g. CHECK_LOCK_ON
 * 1011 and CHECK_LOCK_OFF 1012. HVACContract and PinverificationContract declare the same numbers
 * as their own constants, so a change here does not reach them.
 */
package com.obnonex.roewe.contract;

/**
 * 远程交互类型
 */
public class ControlType {
    /**
     * The only String here; all other constants are int request codes.
     */
    public static final String SUCC = "success";
    /**
     * 闭锁
     */
    public static final int CHECK_LOCK_ON = 1011;

    /**
     * 开锁
     */
    public static final int CHECK_LOCK_OFF = 1012;

    /**
     * 开空调
     */
    public static final int CHECK_AIR_ON = 1021;

    /**
     * 关空调
     */
    public static final int CHECK_AIR_OFF = 1022;

    /**
     * 开车窗
     */
    public static final int CHECK_DRIVE_SIDE_W_ON = 1031;
    /**
     * 关车窗
     */
    public static final int CHECK_DRIVE_SIDE_W_OFF = 1032;

    /**
     * 全部车窗打开
     */
    public static final int CHECK_ALL_WINDOWS_ON = 1033;
    /**
     * 全部车窗关闭
     */
    public static final int CHECK_ALL_WINDOWS_OFF = 1034;

    public static final int CHECK_SUNROOF_ON = 1041;
    public static final int CHECK_SUNROOF_OFF = 1042;

    /**
     * 打开后备箱
     */
    public static final int CHECK_TAIL_GATE_ON = 1051;

    /**
     * 关闭后备箱
     */
    public static final int CHECK_TAIL_GATE_OFF = 1052;

    /**
     * 温度
     */
    public static final int CHECK_TEMPERATURE = 2041;

    /**
     * 座椅
     */
    public static final int CHECK_SEAT = 2042;

    /**
     * 温度控制
     */
    public static final int CHECK_TEMPERATURE_CONTROL = 2051;

    /**
     * 查找车辆
     */
    public static final int CHECK_FIND_CAR = 2061;

    /**
     * 关闭查找车辆
     */
    public static final int CHECK_STOP_HONKING = 2062;
}
