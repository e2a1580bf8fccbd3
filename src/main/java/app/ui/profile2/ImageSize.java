/*
 * A fixed set of image size constants; their declaration order sets each ordinal.
 */
package app.ui.profile2;

public enum ImageSize {
    small,
    medium,
    large,
    original
}
