/*
 * Watch splash screen that waits 2000 ms, then opens MainActivity or PromptAactivity depending on
 * the stored login info, and turns on ambient mode. onDestroy drops the pending message, so
 * leaving early starts no activity. The class also holds a permission check and two static memory
 * readers, one using ActivityManager and one reading the first line of /proc/meminfo.
 */
package com.obnonex.roewe;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.wearable.activity.WearableActivity;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.obnonex.roewe.ui.PromptAactivity;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * 引导界面
 */
public class SplashActivity extends WearableActivity {
    String TAG = "SplashActivity";
    /**
     * Runs once, 2000 ms after onCreate. If CommonUtils.isNotNULL accepts the stored "login_info",
     * it opens MainActivity, otherwise PromptAactivity. The splash then finishes, so Back does not
     * return to it.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //获取缓存，当缓存不为空时，跳往MainActivity界面
            //否则跳往PromptAactivity界面
            String loginInfo = SPUtils.getInstance().getString("login_info");
            Intent intent = new Intent();
            if (CommonUtils.isNotNULL(loginInfo)) {
                intent.setClass(SplashActivity.this, MainActivity.class);
            } else {
                intent.setClass(SplashActivity.this, PromptAactivity.class);
            }
            startActivity(intent);
            finish();
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The callback never checks the message's what value, so any message sent to this handler
        // triggers navigation.
        handler.sendEmptyMessageDelayed(0, 2000);
        //仅调用，结果未使用
        getResources().getDimension(R.dimen.px_100);
        setAmbientEnabled();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so the delayed navigation
        // cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    String[] manifests = new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE};

    /**
     * Returns true only when the permission is granted to this app, and logs both the permission
     * and the result.
     */
    private boolean checkPermission( String permission) {
        Log.e(TAG, "checkPermission: " + permission);
        boolean isPermission = false;
        if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            isPermission = true;
        }
        Log.e(TAG, "checkPermission: " + isPermission);
        return isPermission;
    }


    public static long getmem_UNUSED(Context mContext) {
        long MEM_UNUSED;
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is in bytes, so dividing by 1024 gives kilobytes, e.g. 2,147,483,648 bytes
        // gives 2,097,152.
        MEM_UNUSED = mi.availMem / 1024;
        return MEM_UNUSED;
    }


    /***
     * 获取内存中总共大小
     * @return
     */
    public static long getmem_TOLAL() {
        long mTotal;
        String path = "/proc/meminfo";
        String content = null;
        BufferedReader br = null;
        try {
            // Uses a buffer of 8 characters and reads only the first line.
            br = new BufferedReader(new FileReader(path), 8);
            String line;
            if ((line = br.readLine()) != null) {
                content = line;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Keeps the text between the first ':' and the first 'k', trimmed; for "MemTotal:  3912345
        // kB" that is 3912345, in kB.
        int begin = content.indexOf(':');
        int end = content.indexOf('k');
        content = content.substring(begin + 1, end).trim();
        // Parsed as an int and widened to long. If the file could not be read, content stays null
        // and the indexOf above throws a NullPointerException.
        mTotal = Integer.parseInt(content);
        return mTotal;
    }
}
