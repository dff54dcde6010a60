// Stand-in for the over-scroll library xander.elasticity (not served by any registry): lets a
// RecyclerView be dragged past its first or last row (moving at a third of the finger's pace) and
// springs it back on release, reporting each state change.
package xander.elasticity;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ElasticityHelper {

    private static final float DRAG_RATIO = 3f;
    private static final long BOUNCE_BACK_MS = 300;

    public static IElasticity setUpOverScroll(RecyclerView recyclerView, ORIENTATION orientation) {
        return new Effect(recyclerView, orientation);
    }

    private static final class Effect implements IElasticity, View.OnTouchListener {

        private final RecyclerView view;
        private final boolean vertical;
        private IElasticityStateListener listener;
        private int state = STATE_IDLE;
        private float start;

        Effect(RecyclerView view, ORIENTATION orientation) {
            this.view = view;
            this.vertical = orientation == ORIENTATION.VERTICAL;
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
            view.setOnTouchListener(this);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public int getCurrentState() {
            return state;
        }

        @Override
        public IElasticity setOverScrollStateListener(IElasticityStateListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void detach() {
            view.setOnTouchListener(null);
            setTranslation(0);
        }

        private float position(MotionEvent event) {
            return vertical ? event.getRawY() : event.getRawX();
        }

        private boolean canScroll(int direction) {
            return vertical ? view.canScrollVertically(direction) : view.canScrollHorizontally(direction);
        }

        private void setTranslation(float value) {
            if (vertical) {
                view.setTranslationY(value);
            } else {
                view.setTranslationX(value);
            }
        }

        private void setState(int newState) {
            int old = state;
            if (old != newState) {
                state = newState;
                if (listener != null) {
                    listener.onOverScrollStateChange(this, old, newState);
                }
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    start = position(event);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float delta = position(event) - start;
                    if (state == STATE_IDLE || state == STATE_BOUNCE_BACK) {
                        if (delta > 0 && !canScroll(-1)) {
                            view.animate().cancel();
                            setState(STATE_DRAG_START_SIDE);
                        } else if (delta < 0 && !canScroll(1)) {
                            view.animate().cancel();
                            setState(STATE_DRAG_END_SIDE);
                        } else {
                            start = position(event);
                            return false;
                        }
                    }
                    if ((state == STATE_DRAG_START_SIDE && delta < 0) || (state == STATE_DRAG_END_SIDE && delta > 0)) {
                        setTranslation(0);
                        setState(STATE_IDLE);
                        start = position(event);
                        return false;
                    }
                    setTranslation(delta / DRAG_RATIO);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (state == STATE_DRAG_START_SIDE || state == STATE_DRAG_END_SIDE) {
                        setState(STATE_BOUNCE_BACK);
                        (vertical ? view.animate().translationY(0) : view.animate().translationX(0))
                                .setDuration(BOUNCE_BACK_MS)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        setState(STATE_IDLE);
                                    }
                                });
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }
    }
}
