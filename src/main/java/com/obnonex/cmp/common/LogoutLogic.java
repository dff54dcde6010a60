/*
 * Wipes the signed-in user's local state on logout in four separate steps: the language switch,
 * the table wipe, the in-memory reset and the preference rewrite. The only shared state is the
 * Context given to the constructor, which the language, badge and notification steps use. The
 * methods do not call one another, so the caller decides which of them run and in what order.
 */
package com.obnonex.cmp.common;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.database.DBEntity.DigitalKeyDb;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleChargingStatusDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.rg.function.utils.LanguageUtils;

import org.litepal.crud.DataSupport;

/**
 * Local part of a logout (the same wipe MenuFragment does for a broken account): the app
 * language back to English, the user's rows, the in-memory caches and the user's preferences.
 */
public class LogoutLogic {

    private final Context context;

    public LogoutLogic(Context context) {
        this.context = context;
    }

    public void setLanguage() {
        LanguageUtils.setLanguageConfiguration(context, "en");
    }

    /**
     * Each deleteAll has no condition, so every row of the six LitePal tables goes, not only the
     * current user's. DbUtils.init runs only once all six tables are empty.
     */
    public void deleteDatabase() {
        DataSupport.deleteAll(UserLoginDb.class);
        DataSupport.deleteAll(UserInfoDb.class);
        DataSupport.deleteAll(VehicleDb.class);
        DataSupport.deleteAll(VehicleStatusDb.class);
        DataSupport.deleteAll(VehicleChargingStatusDb.class);
        DataSupport.deleteAll(DigitalKeyDb.class);
        DbUtils.init();
    }

    /**
     * The badge is reset in two places: the count held in CMPApplication and the number on the
     * launcher shortcut. All of this app's notifications are then cancelled.
     */
    public void clearMemory() {
        CMPApplication.setMyFavoriteList(null);
        CMPApplication.BADGE_NUMBER = 0;
        AppShortCutUtil.addNumShortCut(context, 0);
        NotificationManagerCompat.from(context).cancelAll();
    }

    /**
     * The session keys (uid, token, username) are removed outright. Three flags are written back
     * to fixed values instead: key_ac_temp_value becomes -1 rather than being deleted.
     */
    public void handleSharedPreferencesData() {
        SPUtils sp = SPUtils.getInstance();
        sp.remove("key_uid");
        sp.remove("token");
        sp.remove("username");
        sp.remove("content");
        sp.remove("key_need_show_security_alarm");
        sp.put("key_b", true);
        sp.put("key_vehicle_status", false);
        sp.put("key_ac_temp_value", -1);
        AppUtils.removeAllSecurityAlarm();
        AppUtils.removeAllVinSecurityAlarm();
    }
}
