/*
 * Holds app-wide settings as static fields: fixed constants for push payload keys and message
 * codes, vehicle and map names, zoom levels, API paths and vehicle status prefixes, plus non-final
 * endpoint fields filled at runtime. Each of the four environment setters stores a build label,
 * sets HOST_URL and BASE_URL_H5, then calls setUrl, which builds five derived service URLs from
 * BASE_URL_H5 alone. Until one of those setters runs, every endpoint field is null. Calling setUrl
 * on its own before BASE_URL_H5 is set produces URLs that start with the text null.
 */
package com.obnonex.roewe.v1.config;

public class Config {
    /**
     * As a static final primitive constant, its value is copied into every class that reads it at
     * compile time, so changing it means recompiling those classes too.
     */
    public static final boolean DEBUG = true;
    //  测试码 TEST_FLAG   测试：2
    public static final int TEST_FLAG = 2;


    /**
     * These endpoint fields start null and hold whatever the most recently called environment
     * setter assigned; a later setter overwrites all of them.
     */
    public static String HOST_URL;
    public static String BASE_URL_H5;
    public static String BASE_URL;
    public static String BASE_URL_2_0;
    public static String BASE_URL_2_1;
    public static String BASE_URL_LOAD;
    public static String BASE_URL_UPLOAD;
    public static String BuildEnv;


    public static final String TUREID_LOGIN_URL = "https://www.trueid.net/member/signin";
    public static final String TUREID_FORGOT_PASSWORD_URL = "https://www.trueid.net/member/forget?client_id=YOUR_TRUEID_CLIENT_ID&device=android";
    public static final String TUREID_FORGOT_SUCCESS = "trueid://login_success";
    public static final String TUREID_FORGOT_UPDATED = "https://www.trueid.net/member/forget/updated";
    /**
     * The default car position is held in decimal degrees as two separate doubles, latitude first
     * and then longitude.
     */
    public static final double DEFAULT_CAR_LATITUDE = 28.701202;
    public static final double DEFAULT_CAR_LONGITUDE = 77.109002;
    //点击推送产生的apk被杀
    public static final String APP_PROCESS_IS_KILLED = "app_process_is_killed";
    public static final String CLICK_ON_THE_PUSH_STARTED_APP = "click_on_the_push_started_app";
    //点击推送跳转详情
    public static final String CLICK_PUSH_CONTENT_ID = "click_push_content_id";
    //get 上报pushId
    public static final String CLICK_PUSH_ID = "click_push_id";
    /**
     * Both values are the constant's own name in lower case, as with the other lowercase string
     * keys in this class.
     */
    public static final String GET_SECURITY_CARD_TIME = "get_security_card_time";
    public static final String GET_REMOVE_SECURITY_TIME = "get_remove_security_time";
    public static final String THAI_MOBILE = "009100000";
    public static final String THAI_MOBILE_NO = "000000000";
    public static final String ZS_EV_NAME = "ZS EV";
    /**
     * This holds the same text as ZS_EV_NAME but is a separate constant, so editing one leaves the
     * other unchanged.
     */
    public static final String DEFAULT_EV_VEHICLE_NAME = "ZS EV";
    public static final String DEFAULT_VEHICLE_NAME = "MG";
    public static final String SKIN_PACKAGE_NAME = "com.skin_techonlogyblue";
    public static final String LV1 = "LV1";
    public static final String LV2 = "LV2";
    public static final String LV3 = "LV3";
    public static final String LV4 = "LV4";
    public static final String ZS_EV_MY_NAME = "ZS EV MY";
    public static final String ZS11E = "ZS11E";
    public static final String ZS11MCE = "NEW ZS";
    public static final String ZS11MCE_LOW = "New ZS";
    public static final String CN202SR_NAME = "CN202SR";
    public static final String CN202SR_MARKET_NAME = "HECTOR";
    public static final String D90_NAME = "GLOSTER";
    public static final String D90_NAME_TEST = "D90";
    public static final String MESSAGE_TYPE_RECOMMEND = "";
    //点击推送--501 title body
    public static final String DATA_501_TITLE = "data_501_title";
    public static final String DATA_501_BODY = "data_501_body";
    //点击推送--504 title body
    public static final String DATA_504_BODY = "data_504_body";
    public static final String DATA_504_CONTENT_ID = "data_504_content_id";
    //点击推送--501\503 进入强制登录页面
    public static final String DATA_THAT_501_OR_503 = "data_that_501_or_503";
    public static final String DATA_THAT_501_OR_503_ID = "data_that_501_or_503_id";
    public static final String DATA_THAT_322 = "data_that_322";
    public static final String DATA_THAT_323 = "data_that_323";
    public static final String DATA_THAT_504 = "data_that_504";
    public static final String DATA_THAT_801 = "data_that_801";
    public static final String DATA_THAT_802 = "data_that_802";
    public static final String DATA_THAT_804 = "data_that_804";
    public static final String DATA_THAT_812 = "data_that_812";
    public static final String DATA_THAT_820 = "data_that_820";
    public static final String DATA_THAT_821 = "data_that_821";
    public static final String DATA_THAT_W01 = "data_that_w01";
    public static final String DATA_THAT_W02 = "data_that_w02";
    public static final String DATA_THAT_OTHERS = "data_that_others";
    public static final String DATA_THAT_OTHERS_ID = "data_that_others_id";
    public static final String CODE_FORCE_LOGIN_501 = "501";
    public static final String CODE_LOCK_USER_503 = "503";
    public static final String CODE_UNTIE_504 = "504";
    public static final String CODE_ENGINE_START_323 = "323";
    public static final String CODE_VEHICLE_STATUS_801 = "801";
    public static final String CODE_SECURITY_ALARM_802 = "802";
    public static final String CODE_TIRE_PRESSURE_804 = "804";
    public static final String CODE_SECURITY_ALARM_RELEASE_812 = "812";
    /**
     * Unlike the other codes, this one packs two codes into one comma-separated string. An equals
     * check against a single code such as 502 never matches it, while splitting on a comma yields
     * 502 and 803.
     */
    public static final String CODE_MESSAGE_CENTER_COMMAND = "502,803";
    public static final String CODE_MESSAGE_CENTER_ALARM_322 = "322";
    public static final String CODE_OVER_SPEED = "820";
    public static final String CODE_ELECTRONIC_FENCE = "821";
    /**
     * Each of these codes is kept both as an int and as a String; the two forms are independent
     * literals and must be changed together.
     */
    public static final int CODE_HIGH_TEMPERATURE_10001 = 10001;
    public static final int CODE_RAINSTORM_10002 = 10002;
    public static final String CODE_HIGH_TEMPERATURE_10001_STRING = "10001";
    public static final String CODE_RAINSTORM_10002_STRING = "10002";
    public static final String CODE_HIGH_TEMPERATURE_W01 = "W01";
    public static final String CODE_RAINSTORM_W02 = "W02";
    public static final String MESSAGE_COMMAND = "COMMAND";
    public static final String MESSAGE_ALARM = "ALARM";
    public static final String MESSAGE_NEWS = "NEWS";
    public static final String MESSAGE_DELETE = "DELETE";
    public static final String MESSAGE_DELETE_COMMAND = "DELETE_COMMAND";
    public static final String MESSAGE_DELETE_ALARM = "DELETE_ALARM";
    public static final String MESSAGE_DELETE_NEWS = "DELETE_NEWS";
    public static final String MESSAGE_READ = "READ";
    public static final int MESSAGE_STATUS_READ = 1;
    public static final int MESSAGE_STATUS_UNREAD = 0;
    /**
     * This has the same text as CODE_MESSAGE_CENTER_ALARM_322 but is held as a separate literal.
     */
    public static final String MESSAGE_TYPE_ALAM = "322";
    public static final String MESSAGE_TYPE_MESSAGE = "";
    public static final int MOBILE_LENGTH = 10;
    /**
     * 地图key
     */
    public static final String MAP_APP_KEy = "YOUR_MAP_APP_KEY";
    /**
     * 地图TimeOut 时间
     */
    public static final int MAP_TIMEOUT = 20;
    public static final int MESSAGE_LIMIT = 20;
    /**
     * These map entries are Android application package names, not display names.
     */
    public static final String MAP_MY_INDIA = "com.weldazo.maps";
    public static final String MAP_TOMTOM = "com.tomtom.gplay.navapp";
    public static final String MAP_BAIDU = "com.baidu.BaiduMap";
    public static final String MAP_GOOGLE = "com.google.android.apps.maps";
    public static final String MAP_GAODE = "com.autonavi.minimap";
    public static final String MAP_NOSTRA = "th.co.gissoft.nostramap";
    public static final String MAP_API_REFERER = "mapclient.example";
    /**
     * tomtom 地图默认缩放比例
     */
    public static final double DEFAULT_ZOOM_LEVEL_TOMTOM = 14.00;
    public static final double DEFAULT_DRIVER_LEVEL_TOMTOM = 12.0;
    public static final double DEFAULT_ZOOM_LEVEL_POI_TOMTOM = 11.00;
    /**
     * GUILD MAP 默认比例
     */
    public static final double DEFAULT_ZOOM_LEVEL = 06.00;
    public static final String TUREID_FORGOT_LOGOUT = "https://www.trueid.net/member/logout?client_id=YOUR_TRUEID_CLIENT_ID";
    //=======================介接接口路径=======================
    public static final String V1 = "api.app/v1/";
    //车辆能量数据测试接口
    public static final String VEHICLE_CO2_INFO = "navi/vehicle/co2info";
    //车辆能量数据提交接口
    public static final String VEHICLE_PUT_CO2 = "navi/vehicle/co2info/itemCollect";
    //行程列表接口
    public static final String TRIP_LIST = "navi/driverbehavior/trip/list";
    //行程详情接口
    public static final String TRIP_DETAIL = "navi/driverbehavior/trip/route";
    //充电桩接口列表接口
    public static final String CHARGER_STATION_LIST = "charging/charger/public/station/list";
    //充电桩接口详情接口
    public static final String CHARGER_STATION_DETAIL = "charging/charger/public/station/info";
    public static final String VEHICLE_FEATURE_LIST = "vehicle/feature/list";
    //=======================介接接口路径=======================
    public static int OPENHONKINGLIGHTING_TIME_10 = 10;
    public static int OPENHONKINGLIGHTING_TIME_30 = 30;
    public static int SHOCK_X = 10;  //the force can be applied to shock. Smaller value, the easier to shock
    public static int SHOCK_TIME = 700;  //the duration of the shock
    public static int SHOCK_COUNT = 6;   //how many shocks after a shake
    public static String REMOTE_CONTROL = "S61";
    public static String WINDOW_STATUS = "WINDOW";
    public static String SECURITY_ALERT = "SA64";
    public static String BT_KEY = "BTKEY";
    public static String EV = "EV";
    public static String HEATED_SEAT = "HeatedSeat";
    public static String AIR_BAG = "Q00";
    public static String ZSNAME = "ZS";
    public static String SKNAME = "SK";
    public static String SK82XCNAME = "SK82XC";
    public static String SK82DCNAME = "SK82-DC";
    public static String ZPNAME = "ZP";
    //BOOT_CONTROL
    public static String BOOT_CONTROL = "BTC";
    //startSwith
    public static String STARTSWITH_EXTERIOR_TEMPERATURE = "EXTEMP";
    public static String STARTSWITH_INTERIOR_TEMPERATURE = "INTEMP";
    public static String STARTSWITH_KEY_POSITION = "KEYPOS";
    public static String STARTSWITH_ENGINE = "ENGINE";
    /**
     * STARTSWITH_SUNTOOF and STARTSWITH_SUN_ROOf both hold S35, and STARTSWITH_AIR_CONDITIONING
     * and STARTSWITH_AIR both hold T11. The final pair are compile-time constants inlined into
     * their readers, so reassigning the non-final pair never changes them.
     */
    public static String STARTSWITH_SUNTOOF = "S35";
    public static final String STARTSWITH_AIR_CONDITIONING = "T11";
    public static final String STARTSWITH_SUN_ROOf = "S35";
    public static String STARTSWITH_AIR = "T11";
    public static String STARTSWITH_BATTERY_VOLTAGE = "BATTERY";
    public static String STARTSWITH_TIRE = "J17";
    public static String ENERGY_STATE = "ENERGY";
    public static String STARTSWITH_DOOR = "DOOR";
    public static String STARTSWITH_BONNUT = "BONNUT";
    public static String STARTSWITH_BOOT = "BOOT";
    public static String STARTSWITH_EPS = "EPS";
    /**
     * Keyword lists are semicolon-separated codes. Splitting FOOD_KEYWORDS on a semicolon gives
     * nine codes, FODFFD through FODPUB, and the compile-time concatenation yields one string with
     * no gap at the line break.
     */
    public static String FOOD_KEYWORDS = "FODFFD;FODRDS;FODCON;FODIND;" +
            "FODOTL;FODOTH;FODBAK;FODCOF;FODPUB";
    public static String BANK_KEYWORDS = "FINBNK;FINATM";
    public static String GAS_KEYWORDS = "TRNPMP";
    /**
     * Splitting on a semicolon gives six parking codes here, two bank codes and one code each for
     * gas and movies.
     */
    public static String PARKING_KEYWORDS = "PRKMLT;PRKWPM;PRKRDS;PRKUNG;TRNPRK;PRKSRF";
    public static String MOVIES_KEYWORDS = "RCNCIN";

    /**
     * BASE_URL_H5 is assigned before setUrl runs, so the derived URLs use this environment's base.
     * Swapping the two steps would build them from the previously set base, or from null on first
     * use.
     */
    public static void setTest() {
        BuildEnv = "buildTest";
        HOST_URL = "http://203.0.113.6:9200/";
        BASE_URL_H5 = "http://203.0.113.6:8092/";
        setUrl();
    }

    /**
     * This follows the same sequence as setTest, with the buildPP label and its own host and base
     * addresses.
     */
    public static void setPP() {
        BuildEnv = "buildPP";
        HOST_URL = "https://pp-gateway.example/";
        BASE_URL_H5 = "https://pp-tap.example/";
        setUrl();
    }

    /**
     * This follows the same sequence, with the buildDev label and its own host and base.
     */
    public static void setDev() {
        BuildEnv = "buildDev";
        HOST_URL = "http://203.0.113.5:9200/";
        BASE_URL_H5 = "http://203.0.113.5:8092/";
        setUrl();
    }

    /**
     * This follows the same sequence, with the buildP label; like setPP it uses HTTPS addresses,
     * while setTest and setDev use plain HTTP.
     */
    public static void setP() {
        BuildEnv = "buildP";
        HOST_URL = "https://gateway.example/";
        BASE_URL_H5 = "https://tap.example/";
        setUrl();
    }

    // Derives the service URLs from the current BASE_URL_H5
    public static void setUrl() {
        // Paths are appended with no separator, so BASE_URL_H5 must end in a slash. Every base the
        // setters assign does, giving base + TAP.Web/ota.mp. HOST_URL is not read here.
        BASE_URL = BASE_URL_H5 + "TAP.Web/ota.mp";
        BASE_URL_2_0 = BASE_URL_H5 + "TAP.Web/ota.mpv20";
        // BASE_URL_2_0 and BASE_URL_2_1 extend the same ota.mp path with v20 and v21 suffixes, so
        // changing that prefix means editing all three lines.
        BASE_URL_2_1 = BASE_URL_H5 + "TAP.Web/ota.mpv21";
        BASE_URL_LOAD = BASE_URL_H5 + "TAP.Web/ota.downloadAvatar";
        // The upload path sits under common. rather than ota., unlike the other four derived URLs.
        BASE_URL_UPLOAD = BASE_URL_H5 + "TAP.Web/common.uploadAvatar";
    }
}
