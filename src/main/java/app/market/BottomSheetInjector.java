/*
 * Injection entry point that BottomSheetBase calls through its component for SortDialogFragment.
 */
package app.market;

public interface BottomSheetInjector {
    void injectBottomSheet(SortDialogFragment sortDialogFragment);
}
