// Stand-in for LitePal 1.x (not served by any registry): runs a findAll and hands the rows to the
// listener on the main thread, after the caller's current task.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;

public class FindMultiExecutor {

    private final Class<?> modelClass;
    private final long[] ids;

    public FindMultiExecutor(Class<?> modelClass, long... ids) {
        this.modelClass = modelClass;
        this.ids = ids;
    }

    public void listen(final FindMultiCallback callback) {
        final List<?> rows = DataSupport.findAll(modelClass, ids);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFinish(rows);
                }
            }
        });
    }
}
