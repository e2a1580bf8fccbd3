package app.contactus.map;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.contact_us.ContactUsLocationsItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsClickListener implements View.OnClickListener {
    /**
     * 0 opens the dialer with the phone number and 1 opens the website. Any other value throws a
     * NullPointerException on click.
     */
    public final int type;
    public final Object fragment;

    public ContactUsClickListener(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.type;
        if (action != 0) {
            if (action == 1) {
                // The scheme is prepended here, so dalmeto_web_link must hold the address without
                // one.
                Uri webpage = Uri.parse("http://" + ((ContactUsDialogFragment) this.fragment).getString(R.string.dalmeto_web_link));
                Intent intent = new Intent("android.intent.action.VIEW", webpage);
                ((ContactUsDialogFragment) this.fragment).startActivity(intent);
                return;
            }
            throw null;
        } else {
            StringBuilder builder = new StringBuilder().append((CharSequence)"tel:");
            ContactUsLocationsItem contactUsData = ((ContactUsDialogFragment) this.fragment).contactUsData;
            if (contactUsData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactUsData");
                throw null;
            }
            // ACTION_DIAL only fills in the dialer and does not place the call. A null phone
            // number becomes the literal text "tel:null".
            Uri number = Uri.parse(builder.append(contactUsData.getPhoneNumber()).toString());
            Intent dialIntent = new Intent("android.intent.action.DIAL", number);
            ((ContactUsDialogFragment) this.fragment).startActivity(dialIntent);
        }
    }
}
