package app.contactus.map;

import com.dalmeto.cash.ui.contact_us.ContactUsActivity;

/**
 * Injects a ContactUsActivity; called once from ContactUsBaseActivity.onCreate.
 */
public interface ContactUsActivityInjector {

  public void inject(ContactUsActivity activity);

}
