/*
 * Gives search fragments a MarketSearchViewModel that ViewModelLoader resolves from the parent
 * fragment on first use.
 */
package app.market.search;

import app.core.ScreenLoggingFragment;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class SearchViewModelHolder extends ScreenLoggingFragment {
    public final Lazy viewModel = LazyKt.lazy(new ViewModelLoader(this));

    public SearchViewModelHolder() {
    }

    public SearchViewModelHolder(int i) {
        super(i);
    }
}
