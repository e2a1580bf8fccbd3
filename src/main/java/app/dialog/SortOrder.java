package app.dialog;

/**
 * Identifies a sort order.
 */
public enum SortOrder {
    /**
     * Ascending order.
     */
    ASC,
    /**
     * Descending order.
     */
    DESC
}
