/*
 * Sends search requests to observers as LiveData events. Each call to search wraps the text and
 * scope in a new SingleEvent holding a SearchQuery and sets it on queryEvents. Observers in the
 * fragment react to every set value, even when the text repeats.
 */
package com.dalmeto.cash.ui.market.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.dialog.SingleEvent;
import app.market.search.SearchScope;

import kotlin.jvm.internal.Intrinsics;

public final class MarketSearchViewModel extends ViewModel {

  public final MutableLiveData<SingleEvent<MarketSearchViewModel.SearchQuery>> queryEvents = new MutableLiveData<>();

  /**
   * LiveData.setValue must run on the main thread, or it throws IllegalStateException. Both
   * arguments must be non-null.
   */
  public final void search( String search,  SearchScope with) {
    Intrinsics.checkNotNullParameter(search, "search");
    Intrinsics.checkNotNullParameter(with, "with");
    this.queryEvents.setValue(new SingleEvent<>(new MarketSearchViewModel.SearchQuery(search, with)));
  }

  /**
   * Keeps only the query text. The scope is required to be non-null but is not stored.
   */
  public static final class SearchQuery {
    public final String query;

    public SearchQuery(String search, SearchScope with) {
      Intrinsics.checkNotNullParameter(search, "search");
      Intrinsics.checkNotNullParameter(with, "with");
      this.query = search;
    }

    
  }
}
