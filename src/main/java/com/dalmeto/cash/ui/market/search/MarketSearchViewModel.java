package com.dalmeto.cash.ui.market.search;

import a0.q.ViewModel;
import a0.q.i0_2;

import app.dialog.SingleEvent;
import app.market.search.SearchScope;

import f0.s.b.Intrinsics;

public final class MarketSearchViewModel extends ViewModel {

  public final i0_2<SingleEvent<MarketSearchViewModel.SearchQuery>> queryEvents = new i0_2<>();

  /**
   * Every call posts a new event, even when the text repeats the previous query.
   */
  public final void search( String search,  SearchScope with) {
    Intrinsics.f(search, "search");
    Intrinsics.f(with, "with");
    this.queryEvents.k(new SingleEvent<>(new MarketSearchViewModel.SearchQuery(search, with)));
  }

  public static final class SearchQuery {
    public final String query;

    /**
     * The scope must be non-null but is not kept; consumers get only the query text.
     */
    public SearchQuery(String search, SearchScope with) {
      Intrinsics.f(search, "search");
      Intrinsics.f(with, "with");
      this.query = search;
    }

    
  }
}
