/*
 * One click listener class serves two views of the store details sheet, chosen by the action code:
 * 0 opens the phone dialer for the store's contact number, and 1 runs the sheet's title callback
 * and then closes the sheet.
 */
package app.partners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StoreDetailsClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Held as Object and cast to StoreDetailsDialog in each branch.
     */
    public final Object dialog;

    public StoreDetailsClickListener(int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                String scheme = "tel:";
                Uri uri = Uri.parse(builder.append(scheme).append(((StoreDetailsDialog) this.dialog).store.getContactNumber()).toString());
                // ACTION_DIAL only fills the dialer with the number, e.g. tel:123456; the user
                // still places the call.
                Intent intent = new Intent("android.intent.action.DIAL", uri);
                ((StoreDetailsDialog) this.dialog).startActivity(intent);
                return;
            }
            case 1: {
                Function0<Unit> titleClick = ((StoreDetailsDialog) this.dialog).onTitleClick;
                if (titleClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onTitleClick");
                    throw null;
                }
                titleClick.invoke();
                ((StoreDetailsDialog) this.dialog).dismiss();
                return;
            }
        }
        throw null;
    }
}
