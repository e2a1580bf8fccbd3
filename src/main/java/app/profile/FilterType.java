/*
 * The three filter kinds a profile can store alongside its filter data.
 */
package app.profile;

public enum FilterType {
    Reps, Date, Category
}
