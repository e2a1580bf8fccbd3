/*
 * Declares the single injection entry point for SavedPostsActivity instances.
 */
package app.saved.listeners;

import com.dalmeto.cash.ui.saved.SavedPostsActivity;

public interface SavedPostsInjector {
    void inject(SavedPostsActivity savedPostsActivity);
}
