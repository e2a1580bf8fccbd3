/*
 * Shows the market search screen as a two-page ViewPager2: recent searches and tags. It wires the
 * activity's SearchView and TabLayout to that pager. In onViewCreated it restores the search text
 * from the activity-scoped MarketViewModel and listens for query events from the fragment-scoped
 * MarketSearchViewModel. It then attaches a TabLayoutMediator and launches a page refresh for the
 * saved page index. onDestroyView undoes the tab mediation and the query listener, because both
 * widgets belong to the activity and outlive this fragment's view.
 */
package com.dalmeto.cash.ui.market.search;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.MarketViewModel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.EventObserver;
import app.market.search.MarketSearchFragmentBase;
import app.market.search.RecentSearchesFragment;
import app.market.search.RecentsPagerAdapter;
import app.market.search.SearchPageRefresher;
import app.market.search.SearchQueryListener;
import app.market.search.SearchResultHandler;
import app.market.search.SearchViewModelHolder;
import app.market.search.TabTextConfigurator;
import app.market.search.TagsListFragment;
import app.ui.binding.ViewPagerBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import common.util.ViewModelUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MarketSearchFragment extends MarketSearchFragmentBase {

  public MarketSearchFragment() {
    super(R.layout.viewpager);
  }

  public static final int REQUEST_TAB_INDEX = 0;


  /**
   * Scoped to this fragment's own ViewModelStore, because FragmentProvider returns this fragment
   * and kind 1 asks it for its store. The null factory makes the library fall back to the
   * fragment's default factory. The model is created on the first getValue.
   */
  public final Lazy searchViewModelDelegate =
      androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarketSearchViewModel.class),
          new ViewModelStoreProvider(1, new FragmentProvider(this)),
          null);


  /**
   * Scoped to the activity's store and built with the activity's default factory, so every caller
   * that asks the activity for a MarketViewModel gets the same instance. That shared instance lets
   * the query text and page index carry over from one view of this fragment to the next.
   */
  public final Lazy viewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarketViewModel.class),
      new ViewModelStoreProvider(0, this),
      new ViewModelFactoryProvider(this));

  /**
   * Holds the activity's SearchView, assigned in onViewCreated. It is null before the first view
   * is created.
   */
  public SearchView marketSearchView;

  /**
   * Index 0 is the recent-searches page and index 1 the tags page, in the same order as the two
   * titles in tabTitles.
   */
  public final Lazy tabSources = kotlin.LazyKt.lazy(new FragmentsProvider());



  private final class FragmentsProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {


      return kotlin.collections.CollectionsKt.listOf(new SearchViewModelHolder[]{
          new RecentSearchesFragment(),
          new TagsListFragment(),
      });
    }

    FragmentsProvider() {
      super(0);
    }
  }

  /**
   * A Kotlin lazy caches its first result, so the same adapter instance is reused each time the
   * view is recreated during the fragment's life.
   */
  public final Lazy pagerAdapter = kotlin.LazyKt.lazy(new PagerAdapterProvider());



  private final class PagerAdapterProvider extends Lambda implements Function0 {

    @Override
    public RecentsPagerAdapter invoke() {
      return new RecentsPagerAdapter(this, MarketSearchFragment.this);
    }

    PagerAdapterProvider() {
      super(0);
    }

  }


  /**
   * Reads resources on first access, so it needs the fragment to be attached by then.
   */
  public final Lazy tabTitles = kotlin.LazyKt.lazy(new TabTitlesProvider());


  private final class TabTitlesProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {

      return kotlin.collections.CollectionsKt.listOf(new String[]{
              MarketSearchFragment.this.getResources().getString(R.string.all),
              MarketSearchFragment.this.getResources().getString(R.string.tags),
          });

    }

    TabTitlesProvider() {
      super(0);
    }

  }

  public String searchQuery;

  /**
   * Non-null only between onViewCreated and onDestroyView.
   */
  private TabLayoutMediator tabMediator;


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ViewPagerBinding binding = new ViewPagerBinding((ViewPager2) view);
    Intrinsics.checkNotNullExpressionValue(binding, "ViewpagerBinding.bind(view)");

    // searchView and searchTabs are looked up in the activity's layout, not in this fragment's
    // view.
    View foundView = requireActivity().findViewById(R.id.searchView);
    Intrinsics.checkNotNullExpressionValue(foundView, "requireActivity().findViewById(R.id.searchView)");

    this.marketSearchView = (SearchView) foundView;
    SearchView searchView = marketSearchView;

    // The text is restored before SearchQueryListener is registered, so this restored value
    // reaches no listener of this fragment.
    searchView.setQuery(marketViewModel().queryLive.getValue(), false);



    ((MarketSearchViewModel) searchViewModelDelegate.getValue()).queryEvents
            .observe(this.getViewLifecycleOwner(), new EventObserver<>(new SearchResultHandler(this, binding)));

    // Registered after the query-event observer. The observer uses the view lifecycle owner, so it
    // stops when this view is destroyed.
    marketSearchView.setOnQueryTextListener(new SearchQueryListener((SearchView) marketSearchView,
            this, binding));
    ((SearchView) marketSearchView).requestFocus();

    ViewModelUtils.hideKeyboard(requireActivity());

    // Built here but attached only after the adapter is set, because TabLayoutMediator.attach
    // throws IllegalStateException when the ViewPager2 has no adapter.
    TabLayoutMediator mediator = new TabLayoutMediator((TabLayout) requireActivity().findViewById(R.id.searchTabs),
        binding.viewPager, new TabTextConfigurator(this));
    ViewPager2 viewPager = binding.viewPager;
    Intrinsics.checkNotNullExpressionValue(viewPager, "binding.root");
    viewPager.setAdapter((RecentsPagerAdapter) pagerAdapter.getValue());
    mediator.attach();
    this.tabMediator = mediator;
    // The page index comes from the activity-scoped model. The refresher runs once the lifecycle
    // reaches at least STARTED.
    int pageIndex = marketViewModel().pageIndex;
    LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new SearchPageRefresher(binding, pageIndex, null));


  }


  /**
   * The activity's TabLayout and SearchView outlive this view. The mediator is detached and the
   * query listener removed so that neither keeps driving or referencing the destroyed pager
   * binding. Nulling the mediator makes a second call skip the detach.
   */
  @Override
  public void onDestroyView() {
    if (tabMediator != null) {
      tabMediator.detach();
      tabMediator = null;
    }
    if (marketSearchView != null) {
      marketSearchView.setOnQueryTextListener(null);
    }
    super.onDestroyView();
  }

  /**
   * Creates the activity-scoped model on first call and returns the cached one afterwards.
   */
  public final MarketViewModel marketViewModel() {
    return (MarketViewModel) viewModelDelegate.getValue();
  }

  /**
   * Supplies the fragment as the ViewModelStoreOwner for kind 1 of ViewModelStoreProvider.
   */
  private static final class FragmentProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public Fragment invoke() {
      return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }
  }

  private static final class ViewModelStoreProvider extends Lambda implements Function0 {
    private final int kind;
    private final Object owner;


    // kind 0: the activity's store; kind 1: the store of the owner returned by the wrapped provider
    public final Object invoke() {
      switch(this.kind) {
        case 0:
          ComponentActivity activity = ((Fragment)this.owner).requireActivity();
          Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
          ViewModelStore activityStore = activity.getViewModelStore();
          Intrinsics.checkExpressionValueIsNotNull(activityStore, "requireActivity().viewModelStore");
          return activityStore;
        case 1:
          ViewModelStore ownerStore = ((ViewModelStoreOwner)((Function0)this.owner).invoke()).getViewModelStore();
          Intrinsics.checkExpressionValueIsNotNull(ownerStore, "ownerProducer().viewModelStore");
          return ownerStore;
        default:
          // Any kind other than 0 or 1 throws a NullPointerException.
          throw null;
      }
    }

    /**
     * The kind selects how owner is cast. Kind 0 needs a Fragment and kind 1 a Function0 returning
     * a ViewModelStoreOwner, and a mismatched pair fails with ClassCastException.
     */
    public ViewModelStoreProvider( int linearLayoutManager,Object ownerProducer) {
      super(0);
      this.kind = linearLayoutManager;
      this.owner = ownerProducer;
    }
  }

  /**
   * Uses the activity's default factory rather than the fragment's, matching the activity store
   * chosen by kind 0.
   */
  private static final class ViewModelFactoryProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public Object invoke() {
      ComponentActivity activity = this.fragment.requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      Object factory = activity.getDefaultViewModelProviderFactory();
      Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }

  }
}
