// Stand-in for the skin library solid.ren.skinlibrary (not served by any registry). A skin is a
// resource package (an APK holding only resources) shipped in the app's assets: loadSkin copies it
// out, opens its resources and makes it current; the choice is kept in shared preferences and
// restored at the next start. Registered observers (the skinnable activities) re-apply their
// views' attributes when the skin changes.
package solid.ren.skinlibrary.loader;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import solid.ren.skinlibrary.SkinLoaderListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SkinManager {

    /** Told when the current skin changes. */
    public interface SkinObserver {
        void onThemeUpdate();
    }

    private static final String PREFS = "skin_config";
    private static final String KEY_SKIN_PATH = "skin_path";

    private static SkinManager instance;

    private Context context;
    private Resources skinResources;
    private String skinPackageName;
    private final List<SkinObserver> observers = new ArrayList<>();

    public static synchronized SkinManager getInstance() {
        if (instance == null) {
            instance = new SkinManager();
        }
        return instance;
    }

    /** Sets the context skins are loaded with and restores the skin chosen before. */
    public void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) {
            return;
        }
        context = app;
        skinResources = null;
        skinPackageName = null;
        String path = preferences().getString(KEY_SKIN_PATH, null);
        if (path != null && !open(path)) {
            preferences().edit().remove(KEY_SKIN_PATH).apply();
        }
    }

    public Context getContext() {
        if (context == null) {
            try {
                init((Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("SkinManager has no context", e);
            }
        }
        return context;
    }

    public SharedPreferences preferences() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The package of the current skin; the app's own package while the default skin is on. */
    public String getCurSkinPackageName() {
        getContext();
        return skinPackageName != null ? skinPackageName : context.getPackageName();
    }

    /** The current skin's resources; null while the default skin is on. */
    public Resources getSkinResources() {
        getContext();
        return skinResources;
    }

    public boolean isExternalSkin() {
        return getSkinResources() != null;
    }

    /** Loads the skin file of that name from the app's assets and makes it current. */
    public void loadSkin(String skinFileName, SkinLoaderListener callback) {
        callback.onStart();
        File file = new File(new File(getContext().getFilesDir(), "skin"), skinFileName);
        try {
            copyAsset(skinFileName, file);
        } catch (IOException e) {
            callback.onFailed("cannot read skin file " + skinFileName + ": " + e.getMessage());
            return;
        }
        callback.onProgress(50);
        if (!open(file.getAbsolutePath())) {
            callback.onFailed("not a skin package: " + skinFileName);
            return;
        }
        preferences().edit().putString(KEY_SKIN_PATH, file.getAbsolutePath()).apply();
        callback.onProgress(100);
        notifySkinUpdate();
        callback.onSuccess();
    }

    /** Back to the app's own resources. */
    public void restoreDefaultTheme() {
        getContext();
        skinResources = null;
        skinPackageName = null;
        preferences().edit().remove(KEY_SKIN_PATH).apply();
        notifySkinUpdate();
    }

    public void attach(SkinObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void detach(SkinObserver observer) {
        observers.remove(observer);
    }

    public void notifySkinUpdate() {
        for (SkinObserver observer : new ArrayList<>(observers)) {
            observer.onThemeUpdate();
        }
    }

    private void copyAsset(String name, File target) throws IOException {
        target.getParentFile().mkdirs();
        InputStream in = getContext().getAssets().open(name);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /** Opens the resource package at path as the current skin; false when it is none. */
    private boolean open(String path) {
        if (!new File(path).isFile()) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
            if (info == null || info.packageName == null) {
                return false;
            }
            AssetManager assets = AssetManager.class.newInstance();
            AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, path);
            Resources app = context.getResources();
            skinResources = new Resources(assets, app.getDisplayMetrics(), app.getConfiguration());
            skinPackageName = info.packageName;
            return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
