/*
 * Declares a single injection entry point taking a RepresentativeFragment instance.
 */
package app.loanbook.ui;

public interface LoanbookScreenInjector {
    void inject(RepresentativeFragment loanbookScreen);
}
