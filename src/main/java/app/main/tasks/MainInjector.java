/*
 * Injection entry point that MainBase casts its generated component to for MainActivity.
 */
package app.main.tasks;

import com.dalmeto.cash.ui.main.MainActivity;

public interface MainInjector {
    void injectMainActivity(MainActivity mainActivity);
}
