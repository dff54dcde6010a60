/*
 * Installs itself as the process-wide default uncaught-exception handler. init must run before any
 * crash, because it supplies the Context that saveCrashInfoFile needs to find the files directory.
 * On a crash, uncaughtException first writes the log file and then passes the same thread and
 * exception to whichever handler was the default before init.
 */
package com.obnonex.cmp.crash;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes uncaught exceptions to crash/crash-&lt;time&gt;.log in the app's files, then hands them on to
 * the handler that was installed before init.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Context context;
    private Thread.UncaughtExceptionHandler previous;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Without this check, a second init would record this object as its own previous handler,
        // and uncaughtException would then call itself with no end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            saveCrashInfoFile(ex);
        } catch (IOException ignored) {
            // The crash is still handed on below.
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }

    /**
     * Saves the device, app version and stack trace; returns the file written.
     */
    public File saveCrashInfoFile(Throwable ex) throws IOException {
        StringWriter trace = new StringWriter();
        ex.printStackTrace(new PrintWriter(trace));
        File dir = new File(context.getFilesDir(), "crash");
        // A failed mkdirs becomes an IOException, which uncaughtException catches before it still
        // hands the crash on.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The file name carries the time down to the millisecond, so two crashes in the same
        // second get separate files; FileWriter would otherwise overwrite a file of the same name.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.ENGLISH).format(new Date());
        File file = new File(dir, "crash-" + time + ".log");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("time=" + time + "\n");
            writer.write("device=" + Build.MANUFACTURER + " " + Build.MODEL + ", sdk=" + Build.VERSION.SDK_INT + "\n");
            writer.write("package=" + context.getPackageName() + "\n\n");
            writer.write(trace.toString());
        }
        return file;
    }
}
