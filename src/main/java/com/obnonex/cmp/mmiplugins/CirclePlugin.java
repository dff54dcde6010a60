/*
 * Declares an empty plugin class with no fields or methods.
 */
package com.obnonex.cmp.mmiplugins;

public class CirclePlugin {
}
