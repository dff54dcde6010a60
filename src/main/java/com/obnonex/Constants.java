/*
 * Shared constants: two key strings for a class name and a package name, negative result codes for
 * network, server, tbox and service failures against 0 for success, a request timeout value, three
 * string codes for the maintenance settings, and one mutable log output path.
 */
package com.obnonex;

public class Constants {

    /**
     * Both sides use these keys, so a value stored under one name is read back under the same
     * name.
     */
    public static final String KEY_CLASS_NAME = "className";
    public static final String KEY_PKG_NAME = "packageName";

    /**
     * 网络不通
     */
    public static final int CODE_NETWORK_OFF = -201;
    /**
     * 服务器错误，无返回值
     */
    public static final int CODE_RESPONSE_ERROR = -202;
    /**
     * 未知错误
     */
    public static final int CODE_UNKNOWN_ERROR = -203;
    /**
     * 自定义错误。请求失败
     */
    public static final int CODE_RESPONSE_FAILED = -204;
    /**
     * 自定义错误。tbox端错误
     */
    public static final int CODE_TBOX_FAILED = -205;
    /**
     * 服务不可用
     */
    public static final int CODE_SERVICE_IS_NOT_AVAILABLE = -208;
    /**
     * 请求超时时间
     */
    public static final int REQUEST_TIMEOUT = 15000;

    /**
     * 网络请求成功
     */
    public static final int SUCCESS_CODE = 0;

    public static final String CAR_MAINTENANCE = "50C";
    /**
     * 设置车辆保养消息提醒开关
     */
    public static final String CAR_MAINTENANCE_REMIND = "50F";

    /**
     * 设置推送开关
     */
    public static final String SET_CAR_MAINTENANCE_STATUS = "50E";

    /**
     * 抓log。log输出路径
     */
    public static String Logcat_path_shake;
}
