/*
 * Four button states whose Gson serialized names match the constant names exactly.
 */
package app.profile;

public enum ShareAction {
    @com.google.gson.annotations.SerializedName("ADD")
    ADD,
    @com.google.gson.annotations.SerializedName("ADDED")
    ADDED,
    @com.google.gson.annotations.SerializedName("REMOVE")
    REMOVE,
    @com.google.gson.annotations.SerializedName("NONE")
    NONE
}
