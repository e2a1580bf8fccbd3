/*
 * Applies the filter picked in the sort dialog. An equal filter is ignored; a different one
 * replaces the view model's filter, starts a refresh and shows the progress overlay.
 */
package app.market;

import android.view.View;

import com.dalmeto.cash.ui.market.Filter;
import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.market.MarketViewModel;

import app.ui.binding.RefreshableListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortFilterSelectedFunction extends Lambda implements Function1 {
    /**
     * The observer that opened the dialog; only its marketFragment is used.
     */
    public final SortDialogObserver owner;

    public SortFilterSelectedFunction(SortDialogObserver sortDialogObserver) {
        super(1);
        this.owner = sortDialogObserver;
    }

    @Override
    public Object invoke(Object obj) {
        Filter filter2 = (Filter) obj;
        Intrinsics.checkNotNullParameter(filter2, "it");
        MarketFragment marketFragment = this.owner.marketFragment;
        MarketViewModel marketViewModel = marketFragment.getMarketViewModel();
        // Compared by equals, so picking a filter equal to the current one triggers no reload.
        if (Intrinsics.areEqual(marketViewModel.filter, filter2)) {
            return Unit.INSTANCE;
        }
        // Assigned before refresh so the new filter is already in place when refresh starts.
        marketViewModel.filter = filter2;
        marketViewModel.refresh();
        RefreshableListBinding binding = MarketFragment.getBinding(this.owner.marketFragment);
        Intrinsics.checkNotNullExpressionValue(binding.marketProgressLayout, "binding.marketProgressLayout");
        View view = binding.marketProgressLayout.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.marketProgressLayout.root");
        // The progress overlay is shown only when a reload starts.
        view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
