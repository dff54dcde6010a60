package com.obnonex.roewe.v1.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnonex.cmp.common.FileUtils;
import com.obnonex.cmp.contract_entity.MessageBinder;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * App-wide helpers of the phone app: pending security alarms (kept in SPUtils), token failure,
 * soft keyboard, fonts, the cached profile photo and text masks.
 */
public class AppUtils {

    /**
     * Dispatch key of the token-failure event that VehicleMenuActivity and FindMyCarActivity show.
     */
    public static final String TOKEN_FAILURE = "vma.token.failure.show.dialog";

    /** Same key as SecurityCarActivity.IS_ON_ACTIVITY_RESUMED. */
    private static final String IS_ON_ACTIVITY_RESUMED = "is_on_activity_resumed";
    private static final String KEY_SECURITY_ALARM = "key_security_alarm_ids";
    private static final String KEY_VIN_SECURITY_ALARM = "key_vin_security_alarm";
    private static final String KEY_CLICK_NOTIFICATION = "key_click_notification";
    private static final String KEY_LOGIN_AGAIN = "key_login_again";
    private static final String PHOTO_FILE = "user_photo.jpg";
    /** 8 to 16 characters with at least one letter and one digit. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,16}$");
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    private AppUtils() {
    }

    /**
     * True when no process of this app is in the foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.processName.equals(context.getPackageName())) {
                    return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return true;
    }

    /**
     * True while the security screen is in front (it keeps the flag under this key in SPUtils).
     */
    public static boolean securityCarActivityIsOnResumed() {
        return SPUtils.getInstance().getBoolean(IS_ON_ACTIVITY_RESUMED);
    }

    /**
     * Ids of the security alarms not yet handled, oldest first.
     */
    public static List<String> getSecurityAlarm() {
        List<String> ids = new Gson().fromJson(SPUtils.getInstance().getString(KEY_SECURITY_ALARM),
                new TypeToken<List<String>>() {
                }.getType());
        return ids == null ? new ArrayList<>() : ids;
    }

    public static void addSecurityAlarm(String alertId) {
        List<String> ids = getSecurityAlarm();
        if (!ids.contains(alertId)) {
            ids.add(alertId);
        }
        SPUtils.getInstance().put(KEY_SECURITY_ALARM, new Gson().toJson(ids));
    }

    public static void removeSecurityAlarm(String alertId) {
        List<String> ids = getSecurityAlarm();
        ids.remove(alertId);
        SPUtils.getInstance().put(KEY_SECURITY_ALARM, new Gson().toJson(ids));
    }

    public static void removeAllSecurityAlarm() {
        SPUtils.getInstance().remove(KEY_SECURITY_ALARM);
    }

    private static Map<String, String> vinSecurityAlarms() {
        Map<String, String> map = new Gson().fromJson(SPUtils.getInstance().getString(KEY_VIN_SECURITY_ALARM),
                new TypeToken<LinkedHashMap<String, String>>() {
                }.getType());
        return map == null ? new LinkedHashMap<>() : map;
    }

    /**
     * key is the VIN followed by the alert id; vin the vehicle the alarm belongs to.
     */
    public static void addVinSecurityAlarm(String key, String vin) {
        Map<String, String> map = vinSecurityAlarms();
        map.put(key, vin);
        SPUtils.getInstance().put(KEY_VIN_SECURITY_ALARM, new Gson().toJson(map));
    }

    /**
     * True when a stored security alarm belongs to this VIN (case ignored).
     */
    public static boolean getVinSecurityAlarm(String vin) {
        if (vin == null) {
            return false;
        }
        for (String alarmVin : vinSecurityAlarms().values()) {
            if (vin.equalsIgnoreCase(alarmVin)) {
                return true;
            }
        }
        return false;
    }

    public static void removeAllVinSecurityAlarm() {
        SPUtils.getInstance().remove(KEY_VIN_SECURITY_ALARM);
    }

    /**
     * Posts the token-failure event with the error's message.
     */
    public static void token(Throwable t) {
        MessageBinder binder = new MessageBinder(TOKEN_FAILURE);
        binder.setMessage(t == null ? "" : t.getMessage());
        EventBus.getDefault().post(binder);
    }

    public static void showInputMethod(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeInputMethod(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Rounds half up to one decimal place.
     */
    public static double MathRound(double value) {
        return BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * The uid of a request made before login: the user's phone number, left-padded with '0' to the
     * 50 characters of the uid field.
     */
    public static String getUid(String phone) {
        StringBuilder uid = new StringBuilder(phone);
        while (uid.length() < 50) {
            uid.insert(0, '0');
        }
        return uid.toString();
    }

    public static Typeface getCustomFont(Context context, String assetPath) {
        return Typeface.createFromAsset(context.getAssets(), assetPath);
    }

    /**
     * Writes the profile photo (Base64 text, or raw text when it is not Base64) to the app's
     * folder (FileUtils.DIRECTORY_ROOT) and returns the file's path.
     */
    public static String getPicture(String userPhoto) {
        byte[] bytes;
        try {
            bytes = Base64.decode(userPhoto, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            bytes = userPhoto.getBytes();
        }
        File file = new File(FileUtils.DIRECTORY_ROOT, PHOTO_FILE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            LogUtils.e("AppUtils", "getPicture: " + e.getMessage());
            return "";
        }
        return file.getAbsolutePath();
    }

    /**
     * The picture file as Base64 text of a JPEG (the form getPicture reads), turned as its EXIF
     * orientation says and halved in size until the text takes at most maxLength characters.
     * Null when the file is no picture.
     */
    public static String getPictureText(String path, int maxLength) {
        Matrix turn = new Matrix();
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            turn.setRotate(orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0);
        } catch (IOException e) {
            LogUtils.e("AppUtils", "getPictureText: " + e.getMessage());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        for (options.inSampleSize = 1; ; options.inSampleSize *= 2) {
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            String text = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            if (text.length() <= maxLength) {
                return text;
            }
        }
    }

    public static void loadImage(ImageView imageView, String path) {
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    public static void setClickNotification(boolean clicked) {
        SPUtils.getInstance().put(KEY_CLICK_NOTIFICATION, clicked);
    }

    public static void setLoginAgain(boolean loginAgain) {
        SPUtils.getInstance().put(KEY_LOGIN_AGAIN, loginAgain);
    }

    /**
     * The text to show: "" for null.
     */
    public static String getDisplayStr(String text) {
        return text == null ? "" : text;
    }

    /**
     * "***" followed by the last six characters.
     */
    public static String getThreeStarsStr(String text) {
        if (text == null) {
            return "";
        }
        return "***" + text.substring(Math.max(0, text.length() - 6));
    }

    /**
     * True when at least a second has passed since the last click that returned true.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
