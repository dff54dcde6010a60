/*
 * Runs a one-second countdown on a Handler and reports each remaining count to a TimeTask. One
 * lazily created instance holds the count, the Handler and the Runnable. onStop drops the Handler
 * and the Runnable, so the next onStart builds them anew.
 */
package com.obnonex.cmp.common;

import android.os.Handler;

public class TimerTaskUtil {

    private static TimerTaskUtil timerTaskUtil;
    private int num = 0;
    private Handler handler = null;
    private Runnable runnable = null;

    public static TimerTaskUtil getInstance() {
        if (timerTaskUtil == null) {
            timerTaskUtil = new TimerTaskUtil();
        }
        return timerTaskUtil;
    }

    /**
     * 倒计时
     */
    public void onStart(int num, final TimeTask timeTask) {
        this.num = num;
        if (null == handler) {
            // new Handler() binds to the calling thread's Looper, so onStart must run on a thread
            // that has one, such as the main thread.
            handler = new Handler();
        }
        if (null == runnable) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // onStart(3) reports 3, 2 and 1 at one-second steps, then at the fourth tick
                    // sees 0 and calls onStop.
                    if (TimerTaskUtil.this.num == 0) {
                        onStop(timeTask);
                    } else {
                        timeTask.position(TimerTaskUtil.this.num);
                        TimerTaskUtil.this.num--;
                        if(null!=handler){
                            handler.postDelayed(this, 1000);
                        }
                    }
                }
            };
        }
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * 停止倒计时
     */
    public void onStop(TimeTask timeTask) {
        if (null != handler) {
            timeTask.stop();
            handler.removeCallbacks(runnable);
            runnable = null;
            handler = null;
        }
    }

    /**
     * 倒计时
     */
    public interface TimeTask {
        void position(int num);

        void stop();
    }
}
