/*
 * Downloads one advertisement image from photoUrl into a file under the app's private files
 * folder. The caller builds an instance with the image's details, then calls downloadAdvertise,
 * which starts the download and returns at once. Only completion and failure are acted on, and
 * both are only logged with the image index and version; the file's presence is what the start
 * screen relies on.
 */
package com.obnonex.cmp.common;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.io.File;

/**
 * Downloads one advertisement image to advertise/&lt;fileName&gt; in the app's files (fileName is
 * the name saved in AdvertiseDb.advertiseUrl; the start screen reads it from getAdvertiseDir).
 */
public class DownloadUtil {

    private static final String TAG = "DownloadUtil";
    private final Context context;
    private final int index;
    private final long version;
    private final String photoUrl;
    private final String fileName;

    public DownloadUtil(Context context, int index, long version, String photoUrl, String fileName,
                        String detailsUrl, long startTimeStamp, long endTimeStamp, String advertiseType,
                        String title, long lastVersion) {
        // Only these five values are kept; index and version are used just in the log lines.
        this.context = context;
        this.index = index;
        this.version = version;
        this.photoUrl = photoUrl;
        this.fileName = fileName;
    }

    /** Folder of the downloaded advertisement images. */
    public static File getAdvertiseDir(Context context) {
        // Built on getFilesDir, so the images sit in internal storage that is removed with the
        // app; this only builds the path.
        return new File(context.getFilesDir(), "advertise");
    }

    public void downloadAdvertise() {
        // The same fileName always maps to the same path, so downloading it again writes to that
        // path.
        File file = new File(getAdvertiseDir(context), fileName);
        // start() queues the task and the listener callbacks arrive later, after this method has
        // returned.
        FileDownloader.getImpl().create(photoUrl)
                .setPath(file.getAbsolutePath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogUtils.i(TAG, "advertise " + index + " v" + version + " saved to " + task.getPath());
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // A failure is only logged; the image may then be absent until a later
                        // call downloads it again.
                        LogUtils.e(TAG, "advertise " + index + " download failed: " + e.getMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                })
                .start();
    }
}
