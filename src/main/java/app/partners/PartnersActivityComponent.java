/*
 * Injection entry point that PartnersActivityBase casts its generated component to.
 */
package app.partners;

import com.dalmeto.cash.ui.partners.PartnersActivity;

public interface PartnersActivityComponent {
  void inject(PartnersActivity t);
}
