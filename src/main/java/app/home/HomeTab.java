/*
 * Names the four home screen tabs; ordinals follow declaration order, starting at 0.
 */
package app.home;

public enum HomeTab {
    Chat,
    Marketplace,
    Wallet,
    Notifications
}
