/*
 * Sort keys for posts: by price or by date.
 */
package app.market;

public enum SortField {
    PRICE, DATE
}
