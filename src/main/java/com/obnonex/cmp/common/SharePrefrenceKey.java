package com.obnonex.cmp.common;

/**
 * 存储SharePreference存储key值
 */

public class SharePrefrenceKey {

    //登录key
    public static final String KEY_ISLOGINED = "key_isLogined";
}
