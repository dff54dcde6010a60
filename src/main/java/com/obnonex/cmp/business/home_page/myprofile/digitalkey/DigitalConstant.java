/*
 * Collects the string and int constants shared by the digital-key screens. These are intent keys,
 * relationship categories, names of key actions, two-character status codes, selectors for the
 * time type, the API base address, request header names and labels for error kinds. The class
 * holds no methods or state. Several codes share the same text: "01" is SUCCESS, UNLOCKED,
 * STATUS_ACCESS_GRANTED and BOOKING_ID_INVALID. A code therefore means something only together
 * with the field it was read from.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

public class DigitalConstant {

    //constant for use
    public static final String WORK = "work";
    /**
     * These values name the category of person a key is shared with.
     */
    public static final String FRIEND = "friend";
    public static final String FAMILY = "family";
    public static final String OTHER = "other";
    public static final String USER_NAME = "user_name";

    public static final String USER_ACCOUNT = "user_account";
    public static final String VIN_CODE = "vin_code";

    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String USER_AUTHORITY = "user_authority";
    public static final String DATA = "data";
    /**
     * These result codes are compared as strings, so "1" does not equal SUCCESS.
     */
    public static final String FAIL = "02";
    public static final String SUCCESS = "01";
    public static final String TAG = "tag";


    //share key,update key...
    public static final String SHARE_THE_KEY = "share_the_key";
    /**
     * Action names used to say which key operation a screen should carry out.
     */
    public static final String UPDATE_THE_KEY = "update_the_key";
    public static final String DELETE_THE_KEY = "delete_the_key";
    public static final String DISABLE_THE_KEY = "disable_the_key";
    public static final String ENABLE_THE_KEY = "enable_the_key";

    //authority BLE car:unlocked,locked..
    public static final String STATUS_ACCESS_GRANTED = "01";
    /**
     * NONE and NO_INFORMATION share "00", so they cannot be told apart by value alone.
     */
    public static final String NONE = "00";
    public static final String UNLOCKED = "01";
    public static final String LOCKED = "02";
    public static final String NO_INFORMATION = "00";
    public static final String AUTHENTICATION_FAIL = "03";
    public static final String AUTHENTICATION_TIMEOUT = "04";



    //携带数据
    public static final String ACTION_TYPE = "action_type";
    public static final String KEY_REFERENCE = "key_reference";

    /**
     * An int selector for whether a time picker sets the end time (2) or the start time (1).
     */
    public static final int END_TIME_TYPE = 2;
    public static final int START_TIME_TYPE = 1;
    /**
     * Booking status codes; "01" and "02" also appear above with other meanings.
     */
    public static final String NO_ACCESS = "00";
    public static final String BOOKING_ID_INVALID = "01";
    public static final String BOOKING_ID_EXPIRED = "02";

    //ROOT URL
    public static class Url {
        /**
         * The address ends in "/", so endpoint paths can be appended directly.
         */
        public static final String ROOT_URL = "http://203.0.113.6:9100/api.app/v1/";
    }

    //Header
    public static class Headers {
        /**
         * HTTP header names sent with API requests.
         */
        public static final String APP_LOGIN_TOKEN = "APP-LOGIN-TOKEN";
        public static final String AVN_SIGNATURE = "AVN-SIGNATURE";
        public static final String APP_USER_ID = "APP-USER-ID";
        public static final String AVN_SEND_DATE = "AVN-SEND-DATE";
        public static final String AVN_CONTENT_ENCRYPTED = "AVN-CONTENT-ENCRYPTED";
        public static final String AVN_LANGUAGE_TYPE = "AVN-LANGUAGE-TYPE";
    }

    public static class ErrorCode {
        /**
         * Labels that name the kind of failure, for reporting errors.
         */
        public static final String IO = "IO_EXCEPTION";
        public static final String REMOTE = "REMOTE_EXCEPTION";
        public static final String JSON_SYNTAX = "JSON_SYNTAX_EXCEPTION";
        public static final String AES = "AES_EXCEPTION";
        public static final String OTHER_EXP = "OTHER_EXCEPTION";
        public static final String NULL_POINTER = "NULL_POINTER";

    }
}
