/*
 * Applies the app's display language and remembers it. setLanguageConfiguration writes a locale
 * into the resources' configuration and then stores the language code through TBaseSPUtils under
 * its LANGUAGE key. getLastLanguageConfiguration reads that stored code back, and gets an empty
 * string if none was saved. isHILanguage looks at the device's default locale instead of the saved
 * value.
 */
package com.rg.function.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class LanguageUtils {

    /**
     * This annotation is kept in source only, as a lint hint that arguments should be one of these
     * three codes; nothing checks it at runtime, so other strings can still reach
     * setLanguageConfiguration.
     */
    @StringDef({LanguagePosition.ENGLISH, LanguagePosition.INDIA, LanguagePosition.THAI})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguagePosition {

        String ENGLISH = "en";
        String INDIA = "hi";
        String THAI = "th";
    }

    public static String getLastLanguageConfiguration(Context mContext){
        return TBaseSPUtils.getString(mContext, TBaseSPUtils.LANGUAGE);
    }

    /**
     *   apply the locale for the given language code and save the language setting
     */
    public static void setLanguageConfiguration(Context mContext, @LanguagePosition String languagePosition){

        Resources resources = mContext.getResources();
        Configuration onfiguration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // A null code is rejected here, before any locale is applied or anything is saved.
        if (null == languagePosition) {
            throw new NullPointerException("LanguageUtils :languagePosition is null");
        }

        if (languagePosition.equals(LanguagePosition.ENGLISH)) {
            onfiguration.locale = Locale.ENGLISH;
        } else if (languagePosition.equals(LanguagePosition.THAI)) {
            onfiguration.locale = Locale.ENGLISH;
        } else if (languagePosition.equals(LanguagePosition.INDIA)) {
            onfiguration.locale = Locale.ENGLISH;
        }else {
            onfiguration.locale = Locale.ENGLISH;
        }

        // The locale is applied before the code is saved, so if updateConfiguration throws, the
        // stored setting stays unchanged.
        resources.updateConfiguration(onfiguration, dm);
        TBaseSPUtils.saveLanguageSetting(mContext, languagePosition);
    }

    public static boolean isHILanguage() {
        // Takes the first two letters of the default language and compares them with INDIA without
        // regard to case; for example, a default language of "hi" returns true.
        String lang = Locale.getDefault().getLanguage().substring(0, 2);
        return !TextUtils.isEmpty(lang) && lang.equalsIgnoreCase(LanguageUtils.LanguagePosition.INDIA);
    }
}
