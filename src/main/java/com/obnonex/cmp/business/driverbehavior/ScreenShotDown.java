package com.obnonex.cmp.business.driverbehavior;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ScrollView;

import com.obnonex.roewe.v1.utils.LogUtils;

/**
 * Saves the content of a scroll view (the trip share card) to the device's pictures.
 */
public class ScreenShotDown {

    public static void shoot(Activity activity, ScrollView scrollView) {
        Bitmap bitmap = ScreenShot.getBitmapByView(scrollView);
        String title = "trip_" + System.currentTimeMillis();
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, title);
        LogUtils.d("ScreenShotDown", "saved " + uri);
    }
}
