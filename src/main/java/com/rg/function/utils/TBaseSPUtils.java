/*
 * Thin wrappers around one private SharedPreferences file named by TAG. Every read and write opens
 * that file by name, so the language setting and the int values share one store. Writes use
 * commit(), which saves at once, on the calling thread.
 */
package com.rg.function.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class TBaseSPUtils {

     public final static String LANGUAGE = "language_";

     public static final String  TAG = "TBaseSPUtils";

     public static  String saveLanguageSetting(Context mContext, String positionIndex) {
          saveString(mContext, LANGUAGE, positionIndex);
          return positionIndex;
     }

     public static String saveString(Context mContext, String key, String value) {
          SharedPreferences preferences = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
          SharedPreferences.Editor edit = preferences.edit();
          // Values that Verifier.isNull flags are stored as an empty string, and that empty string
          // is also what the method returns.
          if (Verifier.isNull(value)) {
               edit.putString(key, "");
               edit.commit();
               return "";
          }
          edit.putString(key, value);
          edit.commit();
          return value;
     }



     public static String getString(Context context, String key) {
          SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
          // A missing key returns an empty string, so an unsaved language reads the same as a
          // saved empty one.
          return preferences.getString(key, "");
     }


     protected static void saveInt(@NonNull Context context, String key, int value) {
          SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
          SharedPreferences.Editor edit = preferences.edit();
          edit.putInt(key, value).commit();
     }



     protected static int getInt(@NonNull Context context,String key) {
          SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
          // -1 is the default for a missing key, so a stored -1 cannot be told apart from no
          // value.
          return preferences.getInt(key,-1);
     }
}
