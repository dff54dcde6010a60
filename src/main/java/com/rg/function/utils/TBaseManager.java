/*
 * A process-wide singleton: init must run before getInstance, which otherwise throws. It keeps a
 * static stack of activities. addActivity pushes onto it, removeActivity and both finishActivity
 * forms drop entries, and the finish methods and finishAllActivity also call finish() on the
 * activities they drop. It also shows the version-update dialog and opens the system install and
 * uninstall screens through intents.
 */
package com.rg.function.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.obnonex.cmp.customview.version_update.UpdateVersionDialog;
import com.obnonex.cmp.customview.version_update.UpdateVersionInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class TBaseManager {

    private final String TAG = "TBaseManager";
    private static TBaseManager tbaseManager;

    /**
     * The field is static but is created only in the constructor, so every activity method needs
     * init to have run first.
     */
    private static Stack<Activity> activityStack;
    private TBaseManager(Context mContext) {
        activityStack = new Stack<>();
    }

    public static void init(@NonNull Context mContext) {
        // The check is repeated inside the class lock so that two threads calling init at the same
        // time build only one instance; later calls keep that first instance.
        if (null == tbaseManager) {
            synchronized (TBaseManager.class) {
                if (null == tbaseManager) {
                    tbaseManager = new TBaseManager(mContext);
                }
            }
        }
    }

    public static TBaseManager getInstance () {
        // Throws instead of creating the instance lazily, because creating it needs the Context
        // that init receives.
        if (tbaseManager == null) {
            throw new NullPointerException("TBaseManager does not initialized!");
        }
        return tbaseManager;
    }

    public void showUpdateVersionDialog(Context mContext,@NonNull UpdateVersionInfo info, UpdateVersionDialog.VersionCallback callback) {
        UpdateVersionDialog.create(mContext, info, callback).show();
    }
    /**
     * add Activity
     */
    public void addActivity(Activity activity) {
        if (activity != null) {
            // Null activities are skipped. The stack allows duplicates, so one activity pushed
            // twice needs two removals, because remove(Object) drops only its first occurrence.
            activityStack.push(activity);
            Log.d(TAG, "push  one activity ActivityStack.size =" + activityStack.size());
        }
    }

    /**
     * remove Activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
        Log.d(TAG, "remove  one activity ClassName: "+activity.getClass().getName() +"\nActivityStack.size ="
                + activityStack.size());
    }

    /**
     * finish Activity
     *
     * @param activity
     */
    public void finishActivity(Activity activity) {
        // Only activities the stack holds are finished; any others are left untouched.
        if (activityStack.contains(activity)) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    /**
     * finish specified  Activitys
     *
     * @param clzArr
     */
    public void finishActivity(Class<? extends Activity>... clzArr) {
        if (clzArr != null && clzArr.length > 0) {
            // Matches are collected and removed after the loop, so the indexes stay valid while it
            // runs. Names are compared exactly, so subclasses don't match. For example, a stack of
            // [A, B, A] with A.class finishes both A entries, and removeAll drops both.
            List<Activity> finishedList = new ArrayList<>();
            int size = activityStack.size();
            for (int i = 0; i < size; i++) {
                Activity activity = activityStack.get(i);
                for (int j = 0; j < clzArr.length; j++) {
                    String clzName = clzArr[j].getName();
                    if (clzName.equals(activity.getClass().getName())) {
                        Log.d(TAG, "finish Activity by ClassName : " + clzName);
                        activity.finish();
                        finishedList.add(activity);
                    }
                }
            }
            activityStack.removeAll(finishedList);
        }
    }

    /**
     * finish All Activitys
     */
    public void finishAllActivity() {
        // Uses the same class lock as init. The stack is cleared after the loop rather than inside
        // it, because changing it during the for-each would throw ConcurrentModificationException.
        synchronized (TBaseManager.class) {
            for (Activity activity : activityStack) {
                if (null != activity) {
                    activity.finish();
                }
            }
            activityStack.removeAllElements();
        }
        Log.d(TAG, "remove all activity ActivityStack.size =" + activityStack.size());
    }

    public void installApk(Context mContext, File file) {
        Intent updateIntent = new Intent(Intent.ACTION_VIEW);
        // A file:// URI throws once it leaves the app on Android 7.0 and newer, so the app's
        // FileProvider hands the installer a content:// URI it may read.
        updateIntent.setDataAndType(FileProvider.getUriForFile(mContext, "com.welreria.iov.india.fileprovider", file), "application/vnd.android.package-archive");
        // Without this grant, the installer could not open the content URI.
        updateIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(updateIntent);
    }

    public void uninstallApk(Context mContext) {
        // ACTION_DELETE with a package: URI asks the system to show its uninstall prompt for that
        // package, and the user still has to confirm.
        Uri packageUri = Uri.parse("package:com.obnonex.roewe");
        Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
        mContext.startActivity(intent);
    }
}
