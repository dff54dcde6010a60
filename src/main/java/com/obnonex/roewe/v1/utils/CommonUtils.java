/*
 * Shared static helpers for screens and network handlers. They cover null-or-empty checks, mapping
 * small indexes to POI and repeat-frequency enums, and number formatting for display. They also
 * cover a space-blocking input filter, the LitePal lookup of the current vehicle,
 * installed-package and running-task queries through PackageManager and ActivityManager, and
 * membership tests on integer result codes. formatM builds on formatDouble3, and getTopTask
 * produces the task that isTopActivity examines. The class holds no state. Every method is static
 * except that pair, which needs a CommonUtils instance.
 */
package com.obnonex.roewe.v1.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.RepeatFreq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class CommonUtils {
    /**
     * Null counts as empty, so callers need no separate null check. The Collection overload
     * behaves the same; this one is picked for List-typed arguments.
     */
    public static boolean isEmpty(List list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isEmpty(Collection co) {
        if (co == null || co.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * A fresh four-entry map is built on each call. Indexes 0 to 3 give def, home, work and
     * school, and any other index, negatives included, returns null.
     */
    public static POIType.EnumType getPoiTyeByIndex(int index) {
        Map<Integer, POIType.EnumType> enumMap = new HashMap<>(4);
        enumMap.put(0, POIType.EnumType.def);
        enumMap.put(1, POIType.EnumType.home);
        enumMap.put(2, POIType.EnumType.work);
        enumMap.put(3, POIType.EnumType.school);
        return enumMap.get(index);
    }

    /**
     * Index 1 gives daily and 2 gives weekly; 0 and every other value return null, so callers must
     * handle a missing frequency.
     */
    public static RepeatFreq.EnumType getRepeatFreq(int index) {
        Map<Integer, RepeatFreq.EnumType> repeatFreqEnumMap = new HashMap<>(2);
        repeatFreqEnumMap.put(1, RepeatFreq.EnumType.daily);
        repeatFreqEnumMap.put(2, RepeatFreq.EnumType.weekly);
        return repeatFreqEnumMap.get(index);
    }

    /**
     * Requires a non-empty string: an empty one throws StringIndexOutOfBoundsException at
     * charAt(0), and null throws NullPointerException. Only the first char changes, so "abc" gives
     * "Abc" and "ABC" comes back unchanged.
     */
    public static String toUpperCaseFirstOne(String s) {
        if (Character.isUpperCase(s.charAt(0))) {
            return s;
        } else {
            return (new StringBuilder())
                    .append(Character.toUpperCase(s.charAt(0)))
                    .append(s.substring(1)).toString();
        }
    }

    /**
     * Keeps at most one decimal and rounds away from zero, always with a dot: 1.21 gives "1.3"
     * and -1.21 gives "-1.3". Commas are stripped so that 1234.56 comes out as "1234.6", which
     * formatM can parse back.
     */
    public static String formatDouble3(double mMon) {
        // Fixing Locale.US keeps the decimal separator a dot and the grouping mark a comma
        // whatever the device language, which is why removing commas is enough.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setRoundingMode(RoundingMode.UP);
        return numberFormat.format(mMon).replace(",", "");
    }

    public static String formatDouble4(double mMon) {
        // Unlike formatDouble3, this uses the device locale and keeps grouping, so 1234.56 may
        // come out as "1,234.6", or "1.234,6" in a German locale; the text is for display and may
        // not parse with Double.valueOf.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setRoundingMode(RoundingMode.UP);
        return numberFormat.format(mMon);
    }

    public static double formatDouble2(double f) {
        // new BigDecimal(double) keeps the exact binary value, so half-up applies to that: 3.14159
        // gives 3.14, but 1.005, which is stored just below 1.005, gives 1.0.
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String formatDouble0(double f) {
        // Math.round sends halves toward positive infinity, so 2.5 gives "3" and -2.5 gives "-2".
        long result = Math.round(f);
        return String.valueOf(result);
    }

    public static String formatM(double mMon) {
        // The value is first rounded up to one decimal, parsed back, scaled by 1000 and handed to
        // FmtMicrometerUtil.roundInteger: 1.21 becomes "1.3", then 1300.0, not 1210. The parse
        // works only because formatDouble3 strips grouping commas.
        return String.valueOf(FmtMicrometerUtil.roundInteger(Double.valueOf(CommonUtils.formatDouble3(mMon)) * 1000));
    }

    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only a source that is exactly one space is dropped: returning "" replaces the
                // inserted text, while null keeps it. A pasted "a b" passes whole.
                if (source.equals(" ")) return "";
                return null;
            }
        };

        // setFilters replaces the view's whole filter array, so any earlier filter, such as a
        // length limit, is lost.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 获取当前车辆
     *
     * @return
     */
    public static VehicleDb getCurrentVehicle() {
        VehicleDb vehicle = null;
        // Rows whose flag column is "1"; if several carry the flag the first one returned is used,
        // and no match leaves null.
        List<VehicleDb> mVehicleDbList = DataSupport.where("isCurrentVehicle = ?", "1").find(VehicleDb.class);
        if (!CommonUtils.isEmpty(mVehicleDbList)) {
            vehicle = mVehicleDbList.get(0);
        }
        return vehicle;
    }

    /**
     * 检查应用程序是否安装
     *
     * @param mContext    上下文参数
     * @param packageName 包名
     * @return true：安装过，false：没有安装
     */
    public static boolean isAvilible(Context mContext, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = mContext.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> pName = new ArrayList<>();
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            // Every installed package name is copied before the lookup, so each call does a full
            // package scan; a null package list gives false.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * 获取安装的应用列表
     *
     * @param context
     * @return
     */
    public static List<PackageInfo> getAppList(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储非系统应用的包名
        List<String> pName = new ArrayList<>();
        // 从packageInfos中将非系统应用的包名逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {

                ApplicationInfo applicationInfo = packageInfos.get(i).applicationInfo;

                // A package counts as a user app when the FLAG_SYSTEM bit is clear in its
                // application flags.
                boolean isUserApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
                if (isUserApp) {
                    pName.add(packageInfos.get(i).packageName);
                }
            }
        }
        return packageInfos;
    }


    //获取系统最上面的activity信息
    public RunningTaskInfo getTopTask(Context paramContext) {
        // Asks ActivityManager for at most one running task, the front one, and returns null when
        // none is reported.
        ActivityManager activityManager = (ActivityManager) paramContext.getSystemService(Context.ACTIVITY_SERVICE);
        List localList = activityManager.getRunningTasks(1);
        if ((localList == null) || (localList.isEmpty()))
            return null;
        return (RunningTaskInfo) localList.get(0);
    }

    //判断topAcitvity是不是我们最上面的那个activity
    public boolean isTopActivity(RunningTaskInfo paramTaskInfo, String PackageName, String className) {
        // A null task gives false; otherwise both the package and the class name of the task's top
        // activity must equal the arguments exactly.
        if (paramTaskInfo != null) {
            ComponentName localComponentName = paramTaskInfo.topActivity;
            if ((localComponentName.getPackageName().equals(PackageName))
                    && (localComponentName.getClassName().equals(className)))
                return true;
        }
        return false;
    }

    public static boolean isForeground(Context context, String className) {
        // A null context or an empty class name gives false before any system call is made.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            // Only the class name of the front task's top activity is compared; its package is not
            // checked.
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断 activity 是否为某个运行中 task 的根 activity
     */
    public static boolean isExistMainActivity(final Context c,
                                              final Class<?> activityCls) {
        Intent intent = new Intent(c, activityCls);
        // resolveActivity returns null when no installed activity matches the explicit intent;
        // running tasks are then never queried and the result stays false.
        ComponentName cmpName = intent.resolveActivity(c.getPackageManager());
        boolean flag = false;
        if (cmpName != null) {
            // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) c
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Up to ten running tasks are scanned. A match needs a task's root activity to equal
            // the resolved component, so an instance sitting above the root of some task does not
            // count.
            List<RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            // 检查各 task 的根 activity
            for (RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    
    public static boolean check237(int code) {
        // Membership test on a fixed set of ten result codes.
        return code == 2 || code == 3 || code == 7 || code == 502 || code == 702 || code == -201 || code == -202 || code == -204 || code == -208 || code == -203;
    }
    
    
    public static boolean check237no204(int code) {
        // Same set as check237 minus -204.
        return code == 2 || code == 3 || code == 7 || code == 502 || code == 702 || code == -201 || code == -202 || code == -208 || code == -203;
    }

    public static boolean needToastExceptService(int code) {
        // Five codes, all also in check237: 2, 3, 7, -201 and -203.
        return code == 2 || code == 3 || code == 7 || code == -201 || code == -203 ;
    }

    
     public static boolean needToastMessage(int code){
        // Same ten codes as check237, listed in a different order.
        return code == 2|| code == 3|| code == 7|| code == 502|| code == 702|| code == -201|| code == -208|| code == -202|| code == -204 || code == -203;
    }
    
      public static boolean tokenBeOverdue(int code) {
        // Shares 2, 3 and 7 with the other checks and adds 15016, which none of them contains.
        return code == 2 || code == 3 || code == 7|| code == 15016;
    }
    
    public static boolean tokenLoseEfficacy(int code){
        // Six codes, a subset of check237: 2, 3, 7, 502, 702 and -202.
        return code == 2|| code == 3|| code == 7|| code == 502|| code == 702|| code == -202;
    }
    public static boolean isNULL(String s) {
        // Trims before testing, so null, "", "   " and " NULL " all count as null, while "nul"
        // does not.
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean isNotNULL(String s) {
        return !isNULL(s);
    }

    /**
     * The feature list stores 7 (feature 7, temperature control) under "TemperatureControl" + VIN.
     */
    public static boolean canAdjustTemperature(int temperatureControlFlag) {
        return temperatureControlFlag == 7;
    }
}
