/*
 * Runs repeatedly as a timer task to animate a fling on a WheelView. Each tick it moves
 * totalScrollY by the current velocity, lowers the velocity by 20 toward zero and posts a redraw
 * to the wheel's handler. Once the velocity is spent, it cancels itself through cancelFuture and
 * posts a smooth-scroll message.
 */
package com.obnonex.cmp.customview.pickerview.lib;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    float currentVelocity;
    final float velocityY;
    final WheelView loopView;

    InertiaTimerTask(WheelView loopView, float velocityY) {
        super();
        this.loopView = loopView;
        this.velocityY = velocityY;
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first tick, when the fling velocity is capped to ±2000.
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocityY) > 2000F) {
                if (velocityY > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocityY;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            loopView.cancelFuture();
            // smooth scroll
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // The step in pixels is velocity divided by 100, truncated, so 2000 moves 20 and 150 moves
        // 1.
        int i = (int) ((currentVelocity * 10F) / 1000F);
        loopView.totalScrollY = loopView.totalScrollY - i;
        // Without looping, the scroll is held between the first and last item. With initPosition
        // 3, itemHeight 50 and 10 items, top is -150 and bottom is 300.
        if (!loopView.isLoop) {
            float itemHeight = loopView.itemHeight;
            float top = (-loopView.initPosition) * itemHeight;
            float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
            if (loopView.totalScrollY - itemHeight * 0.25 < top)
                top = loopView.totalScrollY + i;
            else if (loopView.totalScrollY + itemHeight * 0.25 > bottom)
                bottom = loopView.totalScrollY + i;

            // At an edge the scroll is clamped and the velocity set to ±40. The decay below cuts
            // that to ±20, so the next tick stops.
            if (loopView.totalScrollY <= top) {
                currentVelocity = 40F;
                loopView.totalScrollY = (int) top;
            } else if (loopView.totalScrollY >= bottom) {
                loopView.totalScrollY = (int) bottom;
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F)
            currentVelocity = currentVelocity + 20F;
        else
            currentVelocity = currentVelocity - 20F;
        // redraw the wheel
        loopView.handler.sendEmptyMessage(1000);
    }
}
