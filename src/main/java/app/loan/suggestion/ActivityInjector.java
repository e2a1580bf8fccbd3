/*
 * Contract through which the dependency component injects fields into a LoanSuggestionActivity.
 */
package app.loan.suggestion;

import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

public interface ActivityInjector {
    void inject(LoanSuggestionActivity activity);
}
