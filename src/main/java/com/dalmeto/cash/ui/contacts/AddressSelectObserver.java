/*
 * Reacts to a loaded list of operating addresses during the add-representative flow. With exactly
 * one address it asks for confirmation, and with any other count it opens a picker over the whole
 * list. The fragment, display name and user id it holds are passed on, through this observer, to
 * the listener objects that act on the user's choice.
 */
package com.dalmeto.cash.ui.contacts;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.dalmeto.cash.R;

import app.dialog.AddressPickerDialog;
import app.alert.ConfirmAlertDialog;
import app.contacts.AddAddressConfirm;
import app.contacts.NetworkAddressLambda;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class AddressSelectObserver<T> implements Observer {
    public final DalmetoNetworkFragment fragment;
    public final String displayName;
    public final long userId;

    @Override
    public void onChanged(Object o) {
        // The LiveData is expected to emit a List; a null value passes the cast but makes size()
        // throw NullPointerException.
        List list = (List) o;
        Context context = null;
        // An empty list fails this test and so opens the picker with no entries.
        if(list.size() == 1) {
            context = fragment.requireContext();

            ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(context);
            builder.positiveText = fragment.getString(R.string.add);
            builder.message = fragment.getString(R.string.add_representative_confirm, displayName);
            builder.negativeText = fragment.getString(R.string.cancel);
            builder.listener = new AddAddressConfirm(this, list);

            new ConfirmAlertDialog(builder).show();
        }
        else {
            // The picker's callback is built before the picker exists, so it gets this holder. The
            // dialog is stored into it right after construction so the callback can reach it
            // later.
            Ref.ObjectRef alertDialog = new Ref.ObjectRef();
            alertDialog.element = null;

            context = fragment.requireContext();
            NetworkAddressLambda lambda = new NetworkAddressLambda(this, alertDialog);
            AddressPickerDialog dialog = new AddressPickerDialog(context, list, lambda, null, 8);
            alertDialog.element = dialog;
            dialog.dialog.show();
        }
    }

    public AddressSelectObserver(DalmetoNetworkFragment fragment, String displayName, long userId) {
        this.fragment = fragment;
        this.displayName = displayName;
        this.userId = userId;
    }
}
