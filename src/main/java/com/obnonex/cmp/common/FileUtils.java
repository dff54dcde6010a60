package com.obnonex.cmp.common;

import android.os.Environment;

import java.io.File;

/**
 * Folders of the app on external storage; each path ends with a separator and the folders are
 * created when this class loads.
 */
public class FileUtils {

    public static final String DIRECTORY_ROOT = Environment.getExternalStorageDirectory() + File.separator + "cmp" + File.separator;
    /** Recorded and sample voice commands. */
    public static final String DIRECTORY_VOICE_CACHE = DIRECTORY_ROOT + "voice" + File.separator;
    /** Downloaded app updates. */
    public static final String DIRECTORY_APK = DIRECTORY_ROOT + "apk" + File.separator;

    static {
        new File(DIRECTORY_VOICE_CACHE).mkdirs();
        new File(DIRECTORY_APK).mkdirs();
    }

    private FileUtils() {
    }
}
