/*
 * Holds two one-element attribute id arrays, named for ripple and tint.
 */
package app.base;

public final class ColorAttrs {
    public static final int[] rippleAttrs = new int[]{
            2130969495
    };
    public static final int[] tintAttrs = new int[]{
            2130969413
    };
}
