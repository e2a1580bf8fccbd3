/*
 * Lets a component inject dependencies into the App instance it receives.
 */
package app.base;

import com.dalmeto.cash.App;

public interface AppInjector {
    void injectApp(App app);
}
