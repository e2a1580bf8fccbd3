/*
 * Contract for a component that attaches itself to a date-filter activity.
 */
package app.loanbook.ui;

import com.dalmeto.cash.ui.loanbook.DateFilterActivity;

public interface DateFilterView {
    void attach(DateFilterActivity dateFilterActivity);
}
