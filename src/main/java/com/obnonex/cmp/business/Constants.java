package com.obnonex.cmp.business;

public class Constants {



    /**
     * The stored key string is the same text as the constant's name.
     */
    public static final String IS_FIRST_SHOW_SECURITY_NOTICE = "IS_FIRST_SHOW_SECURITY_NOTICE";



    public static final int OVER_SPEED_SETTING_ID = 1;
    public static final int AC_SETTING_ID = 2;

    public static final int ENGINE_START_SETTING_ID = 3;
    public static final int AC_TEMPERATURE_ID = 7;
}
