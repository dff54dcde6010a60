/*
 * Names the three states a swipe menu can be in.
 */
package com.rg.function.easyswipemenulibrary;

public enum State {
    LEFTOPEN,  RIGHTOPEN, CLOSE
}
