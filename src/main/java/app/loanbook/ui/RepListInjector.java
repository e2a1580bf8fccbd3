/*
 * Declares the single method HiltRepListFragmentBase calls to inject a SharedWalletsFragment.
 */
package app.loanbook.ui;

public interface RepListInjector {
    void injectRepList(SharedWalletsFragment sharedWalletsFragment);
}
