/*
 * Routes clicks from the QR show page's controls to one of four actions, chosen by an integer code
 * fixed at construction. Every branch casts the target to QrShowFragment. Sharing and saving read
 * the EXTRA_SUB_QR_KEY argument from that fragment. Codes 2 and 3 both open MyProfileActivity.
 * QrShowFragment attaches one listener per control, with codes 0 to 3.
 */
package app.qr;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.profile2.ImageFileUtils;

import com.dalmeto.cash.ui.my_profile.MyProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IntentConfigurer;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 shares the key as text, 1 saves the QR image, and 2 and 3
     * open the profile screen.
     */
    public final int clickAction;
    /**
     * Held as Object but cast to QrShowFragment in every branch, so any other type fails with
     * ClassCastException on the first click.
     */
    public final Object target;

    public ActionClickListener(int clickAction, Object target) {
        this.clickAction = clickAction;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickAction) {
            case 0:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle args = ((QrShowFragment) this.target).getArguments();
                // With no arguments bundle the shared text is null; with a bundle that lacks the
                // key it is the empty string.
                intent.putExtra("android.intent.extra.TEXT", args != null ? args.getString("EXTRA_SUB_QR_KEY", "") : null);
                intent.setType("text/plain");
                ((QrShowFragment) this.target).startActivity(Intent.createChooser(intent, null));
                return;

            case 1:
                QrShowFragment qrShowFragment = (QrShowFragment) this.target;
                int initialIndex = QrShowFragment.INITIAL_INDEX;
                Bundle args2 = qrShowFragment.getArguments();
                String qrKey = args2 != null ? args2.getString("EXTRA_SUB_QR_KEY", "") : null;
                // Skipped only when the fragment has no arguments; an empty key is still passed
                // on. SaveResultCallback later reports the outcome in a Snackbar.
                if (qrKey != null)
                    ImageFileUtils.downloadAndSaveQr(qrShowFragment, qrKey, new SaveResultCallback(qrShowFragment));
                return;

            case 2:
                QrShowFragment shareFragmentBase = (QrShowFragment) this.target;
                IntentConfigurer intentConfigurer = IntentConfigurer.noOpIntentConfigurer0;
                FragmentActivity act = shareFragmentBase.requireActivity();
                Intrinsics.checkNotNullExpressionValue(act, "requireActivity()");
                Intent intent2 = new Intent(act, MyProfileActivity.class);
                // The configurer gets the intent before it is started, so it can add extras or
                // flags in one place.
                intentConfigurer.invoke(intent2
                );
                shareFragmentBase.startActivity(intent2, null);


                return;

            case 3:
                QrShowFragment fragment = (QrShowFragment) this.target;
                IntentConfigurer intentConfigurer1 = IntentConfigurer.noOpIntentConfigurer0;
                FragmentActivity act1 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(act1, "requireActivity()");
                Intent intent1 = new Intent(act1, MyProfileActivity.class);
                intentConfigurer1.invoke(intent1
                );
                fragment.startActivity(intent1, null);
                return;
            default:
                // Any code outside 0 to 3 ends here with a NullPointerException, which is what
                // throwing null raises.
                throw null;
        }
    }
}
