/*
 * Enumerates five attachment choices, from money and camera to document and location.
 */
package app.chat.conversation;

public enum AttachmentOption {
    Money,
    Camera,
    PhotoVideo,
    Document,
    Location
}
