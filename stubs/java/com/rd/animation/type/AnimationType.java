// Stand-in for PageIndicatorView (com.rd, not served by any registry): how the selected dot moves
// to a new page. NONE jumps; the others slide it over the animation duration.
package com.rd.animation.type;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE
}
