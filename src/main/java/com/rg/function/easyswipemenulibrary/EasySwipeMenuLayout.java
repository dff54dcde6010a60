/*
 * Lets a row slide left by a horizontal drag, up to the width of the child whose id resource is
 * named "right", and settles it fully open or closed when the finger lifts. onLayout parks that
 * child just past the right edge and then reapplies the current offset. onInterceptTouchEvent
 * claims the gesture only after a mostly horizontal move passes the touch slop; from then on
 * onTouchEvent follows the finger and snaps the row on up or cancel. The single offset field is
 * shared by all three and is applied as translationX to every child, so the menu slides in
 * together with the content.
 */
package com.rg.function.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row that reveals a menu on its right when swiped left. The menu is the child with id "right"
 * (placed just beyond the right edge); every other child moves with the swipe. A swipe past half
 * the menu's width opens it, anything less closes it; resetStatus() closes.
 */
public class EasySwipeMenuLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Offset at ACTION_DOWN, so a drag that starts on an already open row continues from
     * -menuWidth instead of jumping back to 0.
     */
    private float startOffset;
    private boolean dragging;
    /**
     * Current slide, kept so onLayout can reapply it; drags clamp it to the range from -menuWidth
     * to 0.
     */
    private float offset;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View menu() {
        // The id is looked up by name at runtime; 0 means the app defines no such id, so menu()
        // gives null, menuWidth() gives 0 and no drag ever starts.
        int id = getResources().getIdentifier("right", "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null && menu.getParent() == this) {
            int w = menu.getMeasuredWidth();
            int width = right - left;
            // Lays the menu out from x = width to width + w, just off the right edge, so a
            // translation of -w shows it exactly; for a 1080 px row and a 300 px menu it sits at
            // 1080..1380, and offset -300 shows it at 780..1080.
            menu.layout(width, menu.getTop(), width + w, menu.getTop() + menu.getMeasuredHeight());
        }
        // Children added since the last drag start with translationX 0, so the offset is applied
        // again to keep every child at the same slide.
        applyOffset(offset);
    }

    private void applyOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(value);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A drag needs a menu with width, a horizontal move beyond the slop, and more
                // horizontal than vertical movement, so vertical scrolling still reaches a parent
                // list.
                if (menuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Keeps the parent from intercepting the rest of this gesture once the row has
                    // claimed it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the later events of the gesture coming here when no
                // child consumed the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                float value = startOffset + ev.getX() - downX;
                // Clamp example with a 300 px menu: start 0, finger moved -450 gives -300; finger
                // moved +50 gives 0.
                applyOffset(Math.max(-menuWidth(), Math.min(0, value)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snap at half the menu width: with 300 px, an offset of -160 opens to -300 and an
                // offset of -140 closes to 0.
                if (-offset > menuWidth() / 2f) {
                    applyOffset(-menuWidth());
                } else {
                    resetStatus();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Closes the menu. */
    public void resetStatus() {
        applyOffset(0);
    }
}
