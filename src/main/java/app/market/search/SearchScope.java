/*
 * Names the search scopes; ordinals 0 and 1 select both the storage keys and the pager tabs.
 */
package app.market.search;

public enum SearchScope {
    All,
    Tags,
    Title
}
