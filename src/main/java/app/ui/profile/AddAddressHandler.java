/*
 * Opens the operating-address screen for one entry of the profile editor's address list. Given a
 * list position, it builds an Intent for AddOperatingAddressActivity, lets
 * AddressIntentInitializer fill in that entry and its position, and starts the screen for a
 * result.
 */
package app.ui.profile;

import android.content.Intent;

import com.dalmeto.cash.ui.my_profile.AddOperatingAddressActivity;
import com.dalmeto.cash.ui.my_profile.EditMyProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddAddressHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final EditMyProfileActivity activity;

    public AddAddressHandler(EditMyProfileActivity editMyProfileActivity) {
        super(1);
        this.activity = editMyProfileActivity;
    }

    @Override
    public Unit invoke(Integer num) {
        int intValue = num.intValue();
        androidx.fragment.app.FragmentActivity dVar = this.activity;
        AddressIntentInitializer addressIntentInitializer = new AddressIntentInitializer(this, intValue);
        Intent intent = new Intent(dVar, AddOperatingAddressActivity.class);
        addressIntentInitializer.invoke(intent);
        // The reply comes back to the editing activity with request code 176, so the activity's
        // result handling must match that number. No options Bundle is passed.
        dVar.startActivityForResult(intent, 176, null);
        return Unit.INSTANCE;
    }
}
