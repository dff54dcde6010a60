// Stand-in for the over-scroll library xander.elasticity (not served by any registry): the
// over-scroll effect set up on one view.
package xander.elasticity;

import android.view.View;

public interface IElasticity {

    int STATE_IDLE = 0;
    int STATE_DRAG_START_SIDE = 1;
    int STATE_DRAG_END_SIDE = 2;
    int STATE_BOUNCE_BACK = 3;

    View getView();

    int getCurrentState();

    IElasticity setOverScrollStateListener(IElasticityStateListener listener);

    /** Removes the effect from the view. */
    void detach();
}
