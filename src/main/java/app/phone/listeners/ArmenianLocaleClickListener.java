/*
 * When clicked, switches the app language to the hy code through LocaleUtils. It then finishes the
 * phone-number screen and starts it again with its original launch Intent, which is read before
 * finish, so the screen is rebuilt after the change.
 */
package app.phone.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;

import app.ui.profile2.LocaleUtils;

import java.util.Objects;

public final class ArmenianLocaleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        LocaleUtils.setLanguage(activity, "hy");
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }
    public final PhoneNumberActivity activity;
    public ArmenianLocaleClickListener(PhoneNumberActivity phoneNumberActivity) {
        this.activity = phoneNumberActivity;
    }
}
