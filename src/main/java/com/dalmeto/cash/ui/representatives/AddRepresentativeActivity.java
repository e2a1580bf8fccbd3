package com.dalmeto.cash.ui.representatives;

import android.os.Bundle;

import com.dalmeto.cash.ui.contacts.DalmetoContactsActivity;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;

import app.representatives.AddRepresentativeBaseActivity;

/**
 * Adding a representative: DalmetoNetworkFragment in Repr mode (search or QR, then an operating
 * address and the password).
 */
public class AddRepresentativeActivity extends AddRepresentativeBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DalmetoContactsActivity.showNetworkFragment(this, savedInstanceState, DalmetoNetworkFragment.Mode.Repr, false);
    }
}
