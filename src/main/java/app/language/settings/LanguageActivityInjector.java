/*
 * Component interface through which the language change activity receives its injected members.
 */
package app.language.settings;

import com.dalmeto.cash.ui.settings_languge.LanguageChangeActivity;

public interface LanguageActivityInjector {
    void inject(LanguageChangeActivity activity);
}
