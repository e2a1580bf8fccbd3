/*
 * Injection hook BaseActivity casts its component to and calls during onCreate.
 */
package app.base;

import com.dalmeto.cash.LoggingOutTransitionActivity;

public interface ActivityInjector {

    void inject(LoggingOutTransitionActivity activity);

}
