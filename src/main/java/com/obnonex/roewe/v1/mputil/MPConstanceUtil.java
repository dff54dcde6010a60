/*
 * Gathers string key constants along with three mutable static fields, uid, token and vin, that
 * any code in the process can read and overwrite.
 */
package com.obnonex.roewe.v1.mputil;

public class MPConstanceUtil
{

	
	/**
	 * Each constant's value is the literal key text. Because these are compile-time constants,
	 * classes compiled against an old value keep the old text until they are recompiled.
	 */
	public static final String REMEMBER_PASSWORD = "rememberPassword";// 记住密码
	public static final String USER_PHOTO = "userphoto";// 用户头像
	public static final String CAR_LATITUDE = "latitude";// 位置坐标
	public static final String CAR_LONGITUDE = "longitude";

	// 用户
	public static final String BACK_USER_NAME = "backUsername";
	public static final String MOBILE_NUMBER = "mobilenumber";// 手机号
	
	public static final String DATA = "data";
	public static final String TYPE = "type";
	public static final String SEX = "sex";
	public static final String VEHICLE_NAME = "vehiclename";
	
	public static final String REGISTER = "register";// 注册
	public static final String NICKNAME = "nickname";

	public static final String VEHICLE_PHOTO = "vehiclephoto";
	public static final String CAR_NUMBER = "carNumber";
	public static final String INTRODUCE = "introduce";
	public static final String BRAND = "brand";
	public static final String MODEL = "model";
	public static final String YEAR = "year";
	public static final String COLOR = "color";
	public static final String ENGINE_NO = "engineNo";
	
	public static final String OWNER = "owner";
	public static final String PATH_PHOTO = "pathphoto";
	public static final String TOKEN = "token";

	// 通用
	public static final String CODE = "code";
	/**
	 * VIN holds the fixed key text, while the lowercase vin field below holds a changeable value;
	 * Java treats them as separate members.
	 */
	public static final String VIN = "vin";
	public static final String OPEN_SYSTEM = "openSystem";

	public static final String PIN = "pin";
	public static final String UID = "uid";
	
	public static final String USER_NAME = "username";// 用户名
	
	// 密码
	public static final String PASSWORD = "password";

	
	// 邮箱
	public static final String EMAIL = "email";

	// 头像
	public static final String PHOTO = "photo";

	// 保存头像本地路径
	public static final String SAVE_PHOTO = "savePhoto";
	
	public static final String SUCCESS = "success";
	
	// 事件ID
	public static final String EVENTID = "eventId";
	
	/* ------------------------------------------------------------------- */
	
	public static  String uid;// 用户id
	/**
	 * Not final, so these start as null and hold whatever was last assigned; a single value is
	 * shared by every caller in the process.
	 */
	public static  String token;// 令牌
	public static  String vin;// 车辆vin
	
	public static final String SP_USER = "sp_user";
	
	public static final String FILE_NAME = "share_preferences";
}
