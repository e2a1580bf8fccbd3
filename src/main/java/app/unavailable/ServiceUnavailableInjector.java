/*
 * Injection hook BaseServiceUnavailableActivity casts its component to during onCreate.
 */
package app.unavailable;

import com.dalmeto.cash.ui.ServiceUnavailableActivity;

public interface ServiceUnavailableInjector {

    void inject(ServiceUnavailableActivity launchActivity);

}
