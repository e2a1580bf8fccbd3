/*
 * Declares the injection entry point that SearchFragmentBase calls with a RecentSearchesFragment.
 */
package app.market.search;

public interface ActivityInjector {
    void inject(RecentSearchesFragment fragment);
}
