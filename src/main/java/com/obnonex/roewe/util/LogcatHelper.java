/*
 * Runs the logcat tool as a child process that writes this process's log lines, with timestamps,
 * into one file. getInstance keeps one helper per app, start launches at most one process, and
 * stop ends it, after which start may launch a new one.
 */
package com.obnonex.roewe.util;

import android.content.Context;

import com.obnonex.Constants;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.io.File;
import java.io.IOException;

/**
 * Saves this app's logcat output to logcat.txt in the app's external files (internal files when
 * there is no external storage) between start and stop; start sets Constants.Logcat_path_shake.
 */
public class LogcatHelper {

    private static LogcatHelper instance;
    private final File logFile;
    private Process process;

    private LogcatHelper(Context context) {
        File dir = context.getExternalFilesDir(null);
        logFile = new File(dir != null ? dir : context.getFilesDir(), "logcat.txt");
    }

    public static synchronized LogcatHelper getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton holds no reference to the activity
            // that first asked for it.
            instance = new LogcatHelper(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void start() {
        if (process != null) {
            return;
        }
        // Set before launching, so the path is published even when starting the process fails.
        Constants.Logcat_path_shake = logFile.getAbsolutePath();
        try {
            process = new ProcessBuilder("logcat", "-v", "time", "--pid=" + android.os.Process.myPid(),
                    "-f", logFile.getAbsolutePath()).redirectErrorStream(true).start();
        } catch (IOException e) {
            LogUtils.e("LogcatHelper", "start: " + e.getMessage());
        }
    }

    public synchronized void stop() {
        if (process != null) {
            process.destroy();
            process = null;
        }
    }
}
