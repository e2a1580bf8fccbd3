/*
 * Fills the Intent that opens the operating-address screen. It reads the address at the stored
 * position from the profile editor's adapter and puts it in as an extra, together with the
 * position. The opened screen therefore gets both the address to edit and its place in the list.
 */
package app.ui.profile;

import android.content.Intent;

import com.dalmeto.cash.ui.my_profile.EditMyProfileActivity;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressIntentInitializer extends Lambda<Unit> implements Function1<Intent, Unit> {
    public final AddAddressHandler owner;
    public final int position;

    public AddressIntentInitializer(AddAddressHandler addAddressHandler, int i) {
        super(1);
        this.owner = addAddressHandler;
        this.position = i;
    }

    @Override
    public Unit invoke(Intent intent) {
        Intent intent2 = intent;
        Intrinsics.checkNotNullParameter(intent2, "$receiver");
        // The item is passed as a Serializable extra, so its class must be serializable for the
        // Intent to carry it. The position must be valid for the adapter when this runs.
        intent2.putExtra("EDIT_OPERATING_ADDRESS", (Serializable) EditMyProfileActivity.getAdapter(this.owner.activity).getItem(this.position));
        intent2.putExtra("EDITED_OPERATING_ADDRESS_POSITION", this.position);
        return Unit.INSTANCE;
    }
}
