// Stand-in for the over-scroll library xander.elasticity (not served by any registry): the
// direction a list over-scrolls in.
package xander.elasticity;

public enum ORIENTATION {
    VERTICAL, HORIZONTAL
}
