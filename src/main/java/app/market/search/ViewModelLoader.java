/*
 * Resolves the MarketSearchViewModel for a SearchViewModelHolder, scoped to its parent fragment so
 * that child fragments of one parent share a single instance.
 */
package app.market.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.ui.market.search.MarketSearchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLoader extends Lambda implements Function0 {
    public final SearchViewModelHolder holder;

    public ViewModelLoader(SearchViewModelHolder searchViewModelHolder) {
        super(0);
        this.holder = searchViewModelHolder;
    }

    @Override
    public Object invoke() {
        Fragment parentFragment = this.holder.getParentFragment();
        if (parentFragment != null) {
            return (MarketSearchViewModel) new ViewModelProvider(parentFragment).get(MarketSearchViewModel.class);
        }
        // Runs on the first read of the lazy viewModel. Reading it while the fragment has no
        // parent throws, with the class name in the message.
        throw new IllegalStateException(this.holder.getClass().getSimpleName() + " requires a parent fragment");
    }
}
