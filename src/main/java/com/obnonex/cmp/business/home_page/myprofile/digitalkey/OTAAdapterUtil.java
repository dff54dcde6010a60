/*
 * Static helpers that sort integer error codes into categories and turn application IDs into
 * readable text. findTspOrTsipProblem returns OTA_SERVER for the six codes it lists and
 * findTapProblem returns OTA_NETWORK for its four. Each returns an empty string otherwise, so a
 * caller can try both and check which result is non-empty. findTBoxProblem is a boolean test for a
 * single code.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import com.obnonex.roewe.v1.utils.LogUtils;

public class OTAAdapterUtil {

    private static final String TAG = "adapter";

    /**
     * For example, 502 (CODE_TSIP_ERROR) gives "ota_server", while 10013 gives "". The result is
     * logged at error level on every call, whether or not the code matches.
     */
    public static String findTspOrTsipProblem(int code) {
        boolean isContain = (code == ErrorCode.CODE_RESPONSE_NULL
                || code == ErrorCode.CODE_RESPONSE_DISPATCHER_BODY_NULL
                || code == ErrorCode.CODE_RESPONSE_DISPATCHER_BODY_RESULT_ERROR
                || code == ErrorCode.CODE_TSP_ERROR
                || code == ErrorCode.CODE_TSIP_ERROR
                || code == ErrorCode.CODE_SEVER_IS_NOT_AVAILABLE);
        LogUtils.e(TAG, "class OTAAdapterUtil method findTspOrTsipProblem: server error " + isContain);
        return isContain ? OTA_SERVER : "";
    }


    /**
     * This set and the one above share no code, so a code gets at most one of the two labels.
     */
    public static String findTapProblem(int code) {
        boolean isContain = (code == ErrorCode.CODE_TAP_ERROR
                || code == ErrorCode.CODE_NETWORK_ANOMALY
                || code == ErrorCode.CODE_IO_EXCEPTION
                || code == ErrorCode.CODE_EXCEPTION);
        LogUtils.e(TAG, "class OTAAdapterUtil method findTspOrTsipProblem: network error " + isContain);
        return isContain ? OTA_NETWORK : "";
    }


    /**
     * Returns the ID with a description appended when it matches a known ID, and the ID unchanged
     * otherwise; "501" gives "501 mean 登录接口". A null appId throws NullPointerException from the
     * string switch.
     */
    public static String getApplicationIdMeaning(String appId) {
        String AppErrorMeaning = appId;
        switch (appId) {
            case OTAApplicationId.LOGIN_AID:
                AppErrorMeaning += " mean 登录接口";
                break;
            case OTAApplicationId.REGISTER_AID:
                AppErrorMeaning += " mean 注册接口";
                break;
            case OTAApplicationId.UPDATE_PASSWORD_AID:
                AppErrorMeaning += " mean 重置密码接口";
                break;
            case OTAApplicationId.USER_INFO_UPDATE:
                AppErrorMeaning += " mean 保存用户信息更新";
                break;
            case OTAApplicationId.NUMBER_AID:
                AppErrorMeaning += " mean 手机号请求";
                break;
            // This ID has no constant in OTAApplicationId.
            case "5BD":
                AppErrorMeaning += " mean 获取未解除的安防报警";
                break;
            default:
                break;
        }
        return AppErrorMeaning;
    }


    public static final String OTA_NETWORK = "ota_network";
    public static final String OTA_SERVER = "ota_server";


    public static class OTAApplicationId {
        public static final String LOGIN_AID = "501";
        public static final String REGISTER_AID = "504";
        public static final String UPDATE_PASSWORD_AID = "505";
        public static final String USER_INFO_UPDATE = "507";
        public static final String NUMBER_AID = "5D6";
    }


    /**
     * The finders above match these values with ==, so a code's category depends only on which
     * constants each finder lists, not on number ranges.
     */
    public static class ErrorCode {

        public static final int CODE_RESPONSE_NULL = 10010;

        public static final int CODE_RESPONSE_DISPATCHER_BODY_NULL = 10011;

        public static final int CODE_RESPONSE_DISPATCHER_BODY_RESULT_ERROR = -204;

        public static final int CODE_TAP_ERROR = 10013;

        public static final int CODE_TSP_ERROR = 10014;

        public static final int CODE_NETWORK_ANOMALY = 10015;

        public static final int CODE_IO_EXCEPTION = 10016;

        public static final int CODE_EXCEPTION = 10017;

        public static final int CODE_TSIP_ERROR = 502;
        public static final int CODE_SEVER_IS_NOT_AVAILABLE = 10020;
        public static final int CODE_RESOLVE_TBOX_FAILURE = 10021;
        public static final int CODE_RESOLVE_FAILURE = 15510;

        public static final int CODE_TBOX_ERROR = 10022;

    }

    /**
     * mp判断是否车况问题
     */
    public static boolean findTBoxProblem(int code) {
        // True only for CODE_TBOX_ERROR, a code in neither the server set nor the network set.
        boolean isContain = (code == ErrorCode.CODE_TBOX_ERROR);
        return isContain;
    }


}
