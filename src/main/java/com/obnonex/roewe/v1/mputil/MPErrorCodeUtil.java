/*
 * Defines integer response codes as compile-time constants. Single-digit codes cover general
 * outcomes, and five-digit codes are grouped by feature, such as 150xx for login, 151xx for
 * vehicle commands and status, 153xx for messages and 155xx for points of interest.
 */
package com.obnonex.roewe.v1.mputil;

/**
 * 内部命令响应码
 * 
 */
public class MPErrorCodeUtil
{
	/**
	 * As static final ints, these values are copied into calling classes at compile time, so a
	 * changed value takes effect there only after those classes are recompiled.
	 */
	public static final int SUCCESS_CODE = 0;
	public static final int CANCEL_CODE = 3;
	/**
	 * Has the value 4, the same as NO_SERVICE_CODE, so a received 4 matches both names, and a
	 * switch cannot list both as case labels.
	 */
	public static final int SEND_VEHICLE_COMMAND_FIRSTBACK = 4;// 发送车辆指令第一次反馈
	public static final int NO_SERVICE_CODE = 4;
	public static final int LOCK_CODE = 15014;
    public static final int NO_PERMISSION_CODE = 5;
    public static final int COMMAND_APPLICATION_ERROR = 15100;// 车辆指令消息ID错误
	public static final int COMMAND_EXECUTE_ERROR = 15101;// 车辆指令执行失败
	public static final int COMMAND_PIN_ERROR = 15102;// 车辆PIN码错误

/////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 登录部分
	public static final int LOGIN_APPLICATION_ERROR = 15010;// 登录消息ID错误
	public static final int LOGIN_USER_ERROR = 15011;// 用户错误
	public static final int LOGIN_PASSWORD_ERROR = 15012;// 用户密码错误

/////////////////////////////////////////////////////////////////////////////////////////
    // 车辆部分
	public static final int CAR_APPLICATION_ERROR = 15110;// 车辆状态消息ID错误
	public static final int CAR_EXECUTE_ERROR = 15111;// 车辆状态执行失败
	public static final int CAR_TIMEOUT_ERROR = 15112;// 车辆状态超时
	// 车辆查询位置
	public static final int CAR_ROUTE_APPLICATION_ERROR = 15120;

	// 开关门
	public static final int CAR_OPNE_CLOSE_ERROR = 15220;
	/**
	 * Sits one above 15220, a value shared by both the door open/close code and the alarm-get
	 * code, so 15220 alone cannot tell those two apart.
	 */
	public static final int CAR_PIN_ERROR = 15221;//PIN码错误
	// 报警设置
	public static final int ALRAM_GET_APPLICATION_ERROR = 15220;
	public static final int ALRAM_SET_APPLICATION_ERROR = 15230;

	/////////////////////////////////////////////////////////////////////////////////////////
	// 消息部分
	// 消息
	public static final int MESSAGE_APPLICATION_ERROR = 15310; // 查询消息列表
	public static final int MESSAGE_DETAIL_APPLICATION_ERROR = 15320; // 查询消息详情
	
	/////////////////////////////////////////////////////////////////////////////////////////
	// 内容部分
	// POI
	public static final int POI_QUERY_ERROR = 15510; // POI查询错误
	public static final int POI_ADD_ERROR = 15520; // POI添加错误
	public static final int POI_DELETE_ERROR = 15530; // POI删除错误
	public static final int POI_SEND_ERROR = 15540; // POI发送到车错误
	
	// 驾驶习惯
	public static final int  CITY_SPEED_ERROR=15910;   //获取速度出错 
	/**
	 * The driving codes use the 156xx range, while CITY_SPEED_ERROR just above is 15910, so a
	 * check on the 156xx range does not include it.
	 */
	public static final int  DRIVING_SPEED_ERROR=15620;  //获取行驶速度出错
	public static final int  DRIVING_OIL_ERROR=15610;  //获取燃油出错
	public static final int  DRIVING_USER_OIL_ERROR=15630;  //获取用户燃油出错
	
	// 电话安排
    public static final int  PHONE_ERROR=15710;  //电话安排报错
    
    public static final int  REPORT_ERROR=16210;  //获取报告错误

	//////////////////////////////////////////////////////////////////
	public static final int NEVER_LOGIN = 2;


	/////////////////////////////////////////////////////////////////////////////////////////
	// 地图部分
	public static final int FENCE_ERROR = 16110;// 电子围栏错误


}
