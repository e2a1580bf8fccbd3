/*
 * Declares the single method HiltLoanbookFragmentBase calls to inject a LoanbookFragment.
 */
package app.loanbook.ui;

import com.dalmeto.cash.ui.loanbook.LoanbookFragment;

public interface LoanbookFragmentInjector {
    void injectLoanbook(LoanbookFragment loanbookFragment);
}
