package com.dalmeto.cash.chat;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Picks a contact to write to: the contact list in Message mode, under the title given as
 * EXTRA_TITLE. A tap on a contact opens the conversation.
 */
@AndroidEntryPoint
public final class NewMessageActivity extends Hilt_NewMessageActivity {
    public NewMessageActivity() {
        super(R.layout.activity_new_message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.toolbarTitle), getIntent().getStringExtra("EXTRA_TITLE"));
        setUpBackButton(this);
        if (savedInstanceState == null) {
            // Mask 30 keeps the defaults for everything but the mode.
            DalmetoNetworkFragment fragment = DalmetoNetworkFragment.Companion.newInstance(DalmetoNetworkFragment.Companion, DalmetoNetworkFragment.Mode.Message, true, true, true, false, 30);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
