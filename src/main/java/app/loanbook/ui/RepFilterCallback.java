package app.loanbook.ui;

import com.dalmeto.cash.ui.loanbook.RepFilterActivity;

/**
 * Callback that receives the representative filter activity to act on.
 */
public interface RepFilterCallback {
    void applyTo(RepFilterActivity activity);
}
