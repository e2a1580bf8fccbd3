/*
 * Single-method callback contract: implementers run some action when onAction is called, with no
 * arguments and no result.
 */
package app.chat.conversation;

public interface ActionCallback {
    void onAction();
}
