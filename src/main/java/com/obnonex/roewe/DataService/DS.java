/*
 * Android service with no work of its own; onBind returns null, so clients cannot bind to it.
 */
package com.obnonex.roewe.DataService;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

            public class DS extends Service{
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
