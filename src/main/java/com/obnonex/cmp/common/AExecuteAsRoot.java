package com.obnonex.cmp.common;

import java.io.File;

/**
 * Root detection: the device counts as rooted when an su binary is on one of the usual paths.
 */
public class AExecuteAsRoot {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/su/bin/su"};

    private AExecuteAsRoot() {
    }

    public static boolean isRootSystem() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
