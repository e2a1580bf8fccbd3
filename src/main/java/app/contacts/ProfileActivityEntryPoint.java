/*
 * Declares the member-injection call that ProfileBaseActivity makes on its generated component for
 * a ProfileActivity.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.ProfileActivity;

public interface ProfileActivityEntryPoint {
    void injectProfileActivity(ProfileActivity profileActivity);

}
