/*
 * Global app settings held in static fields. Four environment setters each write BuildEnv,
 * HOST_URL and BASE_URL_H5 and then call setUrl, which derives the five BASE_URL fields from
 * BASE_URL_H5. Those URL fields stay null until a setter runs. Because every setter overwrites the
 * same fields, the last one called wins. The rest are lookup values shared across the app: vehicle
 * names, status and alarm codes, key strings, map app package names, message tags, relative API
 * paths and POI keyword lists. Several of these are not final, so any code can reassign them at
 * runtime.
 */
package com.obnonex.cmp;

public class Config {

    /**
     * 构建环境
     */
    public static String BuildEnv;

    /**
     * 是否为调试模式
     */
    public final static boolean DEBUG = true;

    /**
     * These are mutable and null at class load, and only setUrl fills them, so read them only
     * after one of the environment setters has run.
     */
    public static String BASE_URL;
    public static String BASE_URL_2_0;
    public static String BASE_URL_2_1;
    public static String BASE_URL_LOAD;
    public static String BASE_URL_UPLOAD;
    public static String BASE_URL_H5;
    /* 动态配置接口域名 */
    public static String HOST_URL;


    /**
     * Selects the test environment. Like the other three setters, it must assign BASE_URL_H5
     * before calling setUrl, since setUrl reads it.
     */
    public static void setTest() {
        BuildEnv = "buildTest";
        HOST_URL = "http://203.0.113.6:9200/";
        BASE_URL_H5 = "http://203.0.113.6:8092/";
        // The derived URLs are built from BASE_URL_H5 as it is at this moment, so assigning
        // BASE_URL_H5 later without calling setUrl again leaves them stale.
        setUrl();
    }

    /**
     * Calling this after another setter replaces all three fields. For example, setDev then setPP
     * leaves BuildEnv as buildPP and every derived URL on the PP host.
     */
    public static void setPP() {
        BuildEnv = "buildPP";
        HOST_URL = "https://tiov-gateway.carmaker.example/";
        BASE_URL_H5 = "https://tiov-tap.carmaker.example/";
        setUrl();
    }


    public static void setDev() {
        BuildEnv = "buildDev";
        HOST_URL = "http://203.0.113.5:9200/";
        BASE_URL_H5 = "http://203.0.113.5:8092/";
        setUrl();
    }

    /**
     * Same pattern as the other setters, with BuildEnv set to buildP.
     */
    public static void setP() {
        BuildEnv = "buildP";
        HOST_URL = "https://iov-gateway.carmaker.example/";
        BASE_URL_H5 = "https://iov-tap.carmaker.example/";
        setUrl();
    }

    /**
     * Builds each endpoint by plain string concatenation onto BASE_URL_H5, which ends in a slash,
     * so BASE_URL becomes that host followed by TAP.Web/ota.mp. HOST_URL is not used here. If
     * called before any setter, BASE_URL_H5 is null, and Java concatenation produces strings such
     * as nullTAP.Web/ota.mp instead of throwing.
     */
    public static void setUrl() {
        BASE_URL = BASE_URL_H5 + "TAP.Web/ota.mp";
        BASE_URL_2_0 = BASE_URL_H5 + "TAP.Web/ota.mpv20";
        BASE_URL_2_1 = BASE_URL_H5 + "TAP.Web/ota.mpv21";
        BASE_URL_LOAD = BASE_URL_H5 + "TAP.Web/ota.downloadAvatar";
        BASE_URL_UPLOAD = BASE_URL_H5 + "TAP.Web/common.uploadAvatar";
    }

    /**
     * Key names for passing a clicked push's content id and push id. The values are plain strings,
     * so the sending and reading sides must use these same constants.
     */
    public static final String CLICK_PUSH_CONTENT_ID = "click_push_content_id";
    public static final String CLICK_PUSH_ID = "click_push_id";

    public static final int TEST_FLAG = 2;
    public static final String V1 = "api.app/v1/";
    public static final String THAI_MOBILE = "009100000";
    public static final String THAI_MOBILE_NO = "000000000";
    public static final String SKIN_PACKAGE_NAME = "com.skin_techonlogyblue";
    public static final int MOBILE_LENGTH = 10;
    /**
     * Unlike the constants around them, these timing and count values are not final, so a change
     * made at runtime is seen by every later reader.
     */
    public static int OPENHONKINGLIGHTING_TIME = 10;
    public static int SHOCK_TIME = 700;
    public static int SHOCK_COUNT = 6;
    public static int SHOCK_X = 10;

    /**
     * Fallback position in decimal degrees, latitude first.
     */
    public static final double DEFAULT_CAR_LATITUDE = 28.701202;
    public static final double DEFAULT_CAR_LONGITUDE = 77.109002;

    /**
     * Tomtom 缩放等级
     */
    public static final double DEFAULT_DRIVER_LEVEL_TOMTOM = 12.0;
    /**
     * Zoom levels are doubles. The Tomtom values (14.0 default, 12.0 driver, 11.0 POI) all exceed
     * the general default of 6.0.
     */
    public static final double DEFAULT_ZOOM_LEVEL = 6.0;
    public static final double DEFAULT_ZOOM_LEVEL_TOMTOM = 14.0;
    public static final double DEFAULT_ZOOM_LEVEL_POI_TOMTOM = 11.0;
    public static final String DEFAULT_VEHICLE_NAME = "MG";

    public static final String DEFAULT_EV_VEHICLE_NAME = "ZS EV";


    /**
     * These model-name fields are mutable, while those from D90_NAME down are final. Compare names
     * with equals, not ==.
     */
    public static String EV = "EV";
    public static String SKNAME = "SK";
    public static String ZPNAME = "ZP";
    public static String ZSNAME = "ZS";
    public static String SK82DCNAME = "SK82-DC";
    public static String SK82XCNAME = "SK82XC";
    public static final String D90_NAME = "GLOSTER";
    public static final String D90_NAME_TEST = "D90";
    public static final String CN202SR_NAME = "CN202SR";
    public static final String CN202SR_MARKET_NAME = "HECTOR";
    public static final String ZS11E = "ZS11E";
    public static final String ZS_EV_NAME = "ZS EV";
    public static final String ZS_EV_MY_NAME = "ZS EV MY";
    /**
     * Status keys are short code strings. Several STARTSWITH fields share values with final fields
     * further down.
     */
    public static String SECURITY_ALERT = "SA64";
    public static String REMOTE_CONTROL = "S61";
    public static String ENERGY_STATE = "ENERGY";
    public static String AIR_BAG = "Q00";
    public static String HEATED_SEAT = "HeatedSeat";
    public static String WINDOW_STATUS = "WINDOW";
    public static String STARTSWITH_EXTERIOR_TEMPERATURE = "EXTEMP";
    public static String STARTSWITH_INTERIOR_TEMPERATURE = "INTEMP";
    public static String STARTSWITH_ENGINE = "ENGINE";
    public static String STARTSWITH_AIR = "T11";
    public static String STARTSWITH_SUNTOOF = "S35";
    public static String STARTSWITH_DOOR = "DOOR";
    public static String STARTSWITH_BONNUT = "BONNUT";
    public static String STARTSWITH_BOOT = "BOOT";
    public static String STARTSWITH_TIRE = "J17";
    public static String STARTSWITH_EPS = "EPS";
    public static String STARTSWITH_KEY_POSITION = "KEYPOS";

    /**
     * Same values as STARTSWITH_AIR (T11) and STARTSWITH_SUNTOOF (S35). Those two are mutable, so
     * each pair stays equal only while nobody reassigns them.
     */
    public static final String STARTSWITH_AIR_CONDITIONING = "T11";
    public static final String STARTSWITH_SUN_ROOf = "S35";
    public static String STARTSWITH_BATTERY_VOLTAGE = "BATTERY";

    /**
     * 车况警报激励的 code
     */
    public static final String CODE_VEHICLE_STATUS_801 = "801";
    public static final String CODE_SECURITY_ALARM_802 = "802";
    public static final String CODE_SECURITY_ALARM_RELEASE_812 = "812";
    public static final String CODE_TIRE_PRESSURE_804 = "804";
    public static final String CODE_ELECTRONIC_FENCE = "821";
    public static final String CODE_OVER_SPEED = "820";
    public static final String CODE_HIGH_TEMPERATURE_W01 = "W01";
    public static final String CODE_RAINSTORM_W02 = "W02";
    /**
     * Codes 10001 and 10002 are kept in both String and int form. Changing one without its partner
     * makes the pair disagree.
     */
    public static final String CODE_HIGH_TEMPERATURE_10001_STRING = "10001";
    public static final int CODE_HIGH_TEMPERATURE_10001 = 10001;
    public static final String CODE_RAINSTORM_10002_STRING = "10002";
    public static final int CODE_RAINSTORM_10002 = 10002;
    public static final String CODE_ENGINE_START_323 = "323";
    public static final String CODE_FORCE_LOGIN_501 = "501";
    public static final String CODE_UNTIE_504 = "504";
    public static final String CODE_LOCK_USER_503 = "503";
    public static final String CODE_MESSAGE_CENTER_ALARM_322 = "322";
    /**
     * Holds two codes in one comma-separated string, so an equals test against 502 or 803 alone
     * never matches. Split on the comma before comparing.
     */
    public static final String CODE_MESSAGE_CENTER_COMMAND = "502,803";

    /**
     * 车况威胁响应对应的标志位
     */
    public static final String DATA_THAT_801 = "data_that_801";
    /**
     * Key strings named after the alert codes above; for example, 801 goes with data_that_801. A
     * single key serves both 501 and 503.
     */
    public static final String DATA_THAT_802 = "data_that_802";
    public static final String DATA_THAT_804 = "data_that_804";
    public static final String DATA_THAT_812 = "data_that_812";
    public static final String DATA_THAT_821 = "data_that_821";
    public static final String DATA_THAT_820 = "data_that_820";
    public static final String DATA_THAT_W01 = "data_that_w01";
    public static final String DATA_THAT_W02 = "data_that_w02";
    public static final String DATA_THAT_322 = "data_that_322";
    public static final String DATA_THAT_323 = "data_that_323";
    public static final String DATA_THAT_501_OR_503 = "data_that_501_or_503";
    public static final String DATA_THAT_501_OR_503_ID = "data_that_501_or_503_id";
    public static final String DATA_THAT_504 = "data_that_504";
    public static final String DATA_THAT_OTHERS = "data_that_others";
    public static final String DATA_THAT_OTHERS_ID = "data_that_others_id";
    public static final String DATA_501_TITLE = "data_501_title";
    public static final String DATA_501_BODY = "data_501_body";
    public static final String DATA_504_CONTENT_ID = "data_504_content_id";
    public static final String DATA_504_BODY = "data_504_body";

    /**
     * 点击了 push 后打开了 app
     */
    public static final String CLICK_ON_THE_PUSH_STARTED_APP = "click_on_the_push_started_app";
    /**
     * app 的进行被杀死
     */
    public static final String APP_PROCESS_IS_KILLED = "app_process_is_killed";

    /**
     * 领取了电子围栏的安防卡的时间点
     */
    public static final String GET_SECURITY_CARD_TIME = "get_security_card_time";
    /**
     * 领取取消电子围栏的时间点
     */
    public static final String GET_REMOVE_SECURITY_TIME = "get_remove_security_time";

    /**
     * 地图相关
     */
    public static final String MAP_APP_KEy = "YOUR_MAP_APP_KEY";
    public static final String MAP_API_REFERER = "saicthcc.nostramap.com";
    public static final int MAP_TIMEOUT = 20;
    /**
     * Android package names of external map apps, as used to check whether one is installed or to
     * target it with an intent.
     */
    public static final String MAP_MY_INDIA = "com.weldazo.maps";
    public static final String MAP_GAODE = "com.autonavi.minimap";
    public static final String MAP_BAIDU = "com.baidu.BaiduMap";
    public static final String MAP_GOOGLE = "com.google.android.apps.maps";
    public static final String MAP_TOMTOM = "com.tomtom.gplay.navapp";
    public static final String MAP_NOSTRA = "th.co.gissoft.nostramap";

    /**
     * 控车消息相关标签
     */
    public static final String MESSAGE_ALARM = "ALARM";
    public static final String MESSAGE_COMMAND = "COMMAND";
    public static final String MESSAGE_NEWS = "NEWS";
    public static final String MESSAGE_DELETE_ALARM = "DELETE_ALARM";
    public static final String MESSAGE_DELETE_COMMAND = "DELETE_COMMAND";
    public static final String MESSAGE_DELETE_NEWS = "DELETE_NEWS";
    public static final String MESSAGE_DELETE = "DELETE";
    public static final String MESSAGE_READ = "READ";
    /**
     * Read state is stored as an int: 1 means read, 0 means unread.
     */
    public static final int MESSAGE_STATUS_READ = 1;
    public static final int MESSAGE_STATUS_UNREAD = 0;
    public static final int MESSAGE_LIMIT = 20;

    public static final String MESSAGE_TYPE_RECOMMEND = "";
    public static final String MESSAGE_TYPE_MESSAGE = "";
    /**
     * Same value as CODE_MESSAGE_CENTER_ALARM_322, so keep the two in step.
     */
    public static final String MESSAGE_TYPE_ALAM = "322";
    /**
     * 充电站
     */
    public static final String CHARGER_STATION_LIST = "charging/charger/public/station/list";
    public static final String CHARGER_STATION_DETAIL = "charging/charger/public/station/info";

    public static final String TRIP_LIST = "navi/driverbehavior/trip/list";
    public static final String TRIP_DETAIL = "navi/driverbehavior/trip/route";
    public static final String VEHICLE_FEATURE_LIST = "vehicle/feature/list";

    /**
     * POI category lists use semicolons as separators, so BANK_KEYWORDS splits into two codes.
     * FOOD_KEYWORDS is joined at compile time, and its first literal ends in a semicolon, so
     * FODIND and FODOTL stay separate and the result splits into nine codes.
     */
    public static String GAS_KEYWORDS = "TRNPMP";
    public static String BANK_KEYWORDS = "FINBNK;FINATM";
    public static String PARKING_KEYWORDS = "PRKMLT;PRKWPM;PRKRDS;PRKUNG;TRNPRK;PRKSRF";
    public static String FOOD_KEYWORDS = "FODFFD;FODRDS;FODCON;FODIND;" +
            "FODOTL;FODOTH;FODBAK;FODCOF;FODPUB";
    public static String MOVIES_KEYWORDS = "RCNCIN";

    /**
     * TRUEID 地址
     */
    public static final String TUREID_LOGIN_URL = "https://www.trueid.net/member/signin";
    public static final String TUREID_FORGOT_PASSWORD_URL = "https://www.trueid.net/member/forget?client_id=YOUR_CLIENT_ID&device=android";
    public static final String TUREID_FORGOT_UPDATED = "https://www.trueid.net/member/forget/updated";
    public static final String TUREID_FORGOT_SUCCESS = "trueid://login_success";
    public static final String TUREID_FORGOT_LOGOUT = "https://www.trueid.net/member/logout?client_id=YOUR_CLIENT_ID";

    /**
     * 车辆分享CO2
     */
    public static final String VEHICLE_CO2_INFO = "navi/vehicle/co2info";
    /**
     * Extends the VEHICLE_CO2_INFO path with /itemCollect, so both share the navi/vehicle/co2info
     * prefix.
     */
    public static final String VEHICLE_PUT_CO2 = "navi/vehicle/co2info/itemCollect";

    /**
     * Level labels are strings. They sort in numeric order only while levels stay single-digit;
     * LV10 would sort before LV2.
     */
    public static final String LV1 = "LV1";
    public static final String LV2 = "LV2";
    public static final String LV3 = "LV3";
    public static final String LV4 = "LV4";

}
