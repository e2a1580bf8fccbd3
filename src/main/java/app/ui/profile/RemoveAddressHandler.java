/*
 * Removes one operating address from the profile editor's address list. It copies the adapter's
 * current list, removes the given item and submits the copy back through the list differ, which
 * then updates the rows shown.
 */
package app.ui.profile;

import com.dalmeto.cash.ui.my_profile.AddressDTOS;
import com.dalmeto.cash.ui.my_profile.EditMyProfileActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveAddressHandler extends Lambda<Unit> implements Function1<AddressDTOS, Unit> {
    public final EditMyProfileActivity activity;

    public RemoveAddressHandler(EditMyProfileActivity editMyProfileActivity) {
        super(1);
        this.activity = editMyProfileActivity;
    }

    @Override
    public Unit invoke(AddressDTOS addressDTOS) {
        AddressDTOS addressDTOS2 = addressDTOS;
        Intrinsics.checkNotNullParameter(addressDTOS2, "item");
        // submitList needs a new list object, so the list is copied rather than edited in place.
        // remove drops only the first element equal to the item, and does nothing if none is
        // equal.
        ArrayList arrayList = new ArrayList(EditMyProfileActivity.getAdapter(this.activity).differ.getCurrentList());
        arrayList.remove(addressDTOS2);
        EditMyProfileActivity.getAdapter(this.activity).differ.submitList(arrayList, null);
        return Unit.INSTANCE;
    }
}
