/*
 * Injection contract that the settings activity base casts its component to.
 */
package app.settings;

import com.dalmeto.cash.ui.settings.SettingsActivity;

public interface SettingsComponent {
    void inject(SettingsActivity activity);
}
