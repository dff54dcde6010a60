/*
 * Declares named integer result codes as public static constants, with no methods or state.
 * SUCCESS_CODE is 0, the small values cover states such as cancel, never logged in and no service,
 * and the five-digit values are grouped by their leading digits.
 */
package com.obnonex.cmp.mputil;

public class MPErrorCodeUtil {
    public static final int CANCEL_CODE = 3;
    public static final int SUCCESS_CODE = 0;
    public static final int LOCK_CODE = 15014;//账号锁定
    public static final int NEVER_LOGIN = 2;//从未登录
    public static final int NO_SERVICE_CODE = 4;//无服务
    public static final int NO_PERMISSION_CODE = 5;//无权限

    /**
     * Has the same value, 4, as NO_SERVICE_CODE, so a result of 4 matches both constants and a
     * switch cannot list both as cases.
     */
    public static final int SEND_VEHICLE_COMMAND_FIRSTBACK = 4;//中控使用-发送车辆指令返回值

    public static final int COMMAND_APPLICATION_ERROR = 15100;// 申请指令错误
    public static final int COMMAND_EXECUTE_ERROR = 15101;// 远程指令执行错误
    public static final int COMMAND_PIN_ERROR = 15102;// 指令PIN验证错误
    public static final int CAR_APPLICATION_ERROR = 15110;// 申请车控指令错误
    public static final int CAR_EXECUTE_ERROR = 15111;// 车控指令执行错误
    public static final int CAR_TIMEOUT_ERROR = 15112;// 车控指令执行超时
    public static final int CAR_ROUTE_APPLICATION_ERROR = 15120;// 申请车控路线错误
    public static final int CAR_OPNE_CLOSE_ERROR = 15220;// 车辆加电已关闭
    public static final int CAR_PIN_ERROR = 15221;// 车控指令PIN验证错误

    public static final int REPORT_ERROR = 16210;// 违章举报错误
    public static final int FENCE_ERROR = 16110;// 查询围栏错误

    /**
     * Has the same value, 15220, as CAR_OPNE_CLOSE_ERROR, so a result of 15220 matches both
     * constants and the two cannot be told apart by value.
     */
    public static final int ALRAM_GET_APPLICATION_ERROR = 15220;// 查询报警通知错误
    public static final int ALRAM_SET_APPLICATION_ERROR = 15230;// 修改报警通知错误
    public static final int MESSAGE_APPLICATION_ERROR = 15310;// 查询消息错误
    public static final int MESSAGE_DETAIL_APPLICATION_ERROR = 15320;// 查询消息详情错误

    public static final int POI_QUERY_ERROR = 15510;// 目的地查询错误
    public static final int POI_ADD_ERROR = 15520;// 目的地添加错误
    public static final int POI_DELETE_ERROR = 15530;// 目的地删除错误
    public static final int POI_SEND_ERROR = 15540;// 目的地下发错误
    public static final int DRIVING_OIL_ERROR = 15610;// 油耗查询错误
    public static final int DRIVING_SPEED_ERROR = 15620;// 车速查询错误
    public static final int DRIVING_USER_OIL_ERROR = 15630;// 行车记录油耗查询错误
    public static final int CITY_SPEED_ERROR = 15910;// TSP获取道路网速查询错误

    /**
     * The login codes 15010 to 15012 share the 1501x range with LOCK_CODE, 15014.
     */
    public static final int LOGIN_APPLICATION_ERROR = 15010;// 登陆错误
    public static final int LOGIN_USER_ERROR = 15011;// 用户没有绑定车辆
    public static final int LOGIN_PASSWORD_ERROR = 15012;// 密码错误

    public static final int PHONE_ERROR = 15710;// 手机错误

}
