/*
 * Declares the hook that injects dependencies into the all-partners activity.
 */
package app.partners;

import com.dalmeto.cash.ui.partners.AllPartnersActivity;

public interface PartnersInjector {
    void injectAllPartners(AllPartnersActivity activity);
}
