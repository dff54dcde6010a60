// Stand-in for GalleryFinal (not served by any registry), the photo album / camera picker host:
// no album screen or camera is rebuilt. Opening the album confirms the photos already selected,
// or else picks the newest pictures of the device's album (the public Pictures directory); the
// camera answers that no photo was taken. The answer comes on the main thread after the caller's
// current task, as a picker screen's would.
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GalleryFinal {

    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    public static void openGalleryMuti(final int requestCode, FunctionConfig config, final OnHanlderResultCallback callback) {
        if (coreConfig == null || callback == null) {
            return;
        }
        FunctionConfig functions = config != null ? config : coreConfig.getFunctionConfig();
        final List<PhotoInfo> result = new ArrayList<>();
        if (functions != null) {
            for (PhotoInfo photo : functions.getSelectedList()) {
                if (result.size() < functions.getMaxSize()) {
                    result.add(photo);
                }
            }
        }
        File[] album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(File::isFile);
        if (result.isEmpty() && album != null) {
            Arrays.sort(album, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File picture : album) {
                if (result.size() < (functions != null ? functions.getMaxSize() : 1)) {
                    PhotoInfo photo = new PhotoInfo();
                    photo.setPhotoPath(picture.getAbsolutePath());
                    result.add(photo);
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (result.isEmpty()) {
                    callback.onHanlderFailure(requestCode, "No photo selected");
                } else {
                    callback.onHanlderSuccess(requestCode, result);
                }
            }
        });
    }

    public static void openCamera(final int requestCode, FunctionConfig config, final OnHanlderResultCallback callback) {
        if (coreConfig == null || callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onHanlderFailure(requestCode, "No photo taken");
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
