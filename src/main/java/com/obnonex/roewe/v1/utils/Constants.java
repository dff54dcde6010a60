/*
 * Shared string keys for credentials, message categories, a photo path and profile fields; the
 * first group is capitalised and the vehicle, contact and nickname keys are lowercase.
 */
package com.obnonex.roewe.v1.utils;

public class Constants {

    public final static String USERNAME     = "UserName";
    public final static String PASSWORD     = "PassWord";
    public final static String ALARM_MESSAGE        = "AlarmMessage";
    public final static String RECOMMEND_MESSAGE    = "RecommendMessage";
    public final static String MESSAGE              = "Message";
    public final static String PHOTOPATH            = "PhotoPath";

    public final static String VEHICLE_NUMBER        = "vehiclenumber";
    public final static String EMERGENCY_CONTACT     = "emergencycontact";
    public final static String NICKNAME      = "nickname";

}
