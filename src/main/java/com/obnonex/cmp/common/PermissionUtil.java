/*
 * Returns the app-op mode for an operation. From KitKat it calls AppOpsManager.checkOp(int, int,
 * String) by reflection, passing the calling UID. If that throws, Marshmallow and later fall back
 * to AppOpsManagerCompat.noteOp with the app's own UID and the permission name. -1 means either a
 * release below KitKat or, before Marshmallow, a failed reflective call.
 */
package com.obnonex.cmp.common;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;

import java.lang.reflect.Method;

public class PermissionUtil {
    /**
     * 用于检查权限
     *
     * @param context
     * @param op
     * @param permission
     * @return
     */
    public static int checkOp(Context context, int op, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Object manager = context.getSystemService(Context.APP_OPS_SERVICE);
            Class clazz = manager.getClass();
            try {
                Method method = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                return (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return AppOpsManagerCompat.noteOp(context, permission, context.getApplicationInfo().uid, context.getPackageName());
            }
        }
        return -1;
    }
}
