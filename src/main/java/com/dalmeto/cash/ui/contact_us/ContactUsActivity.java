/*
 * Shows the contact-us screen after the base class's setup, with a titled toolbar and a back
 * button.
 */
package com.dalmeto.cash.ui.contact_us;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;

import app.contactus.map.ContactUsBaseActivity;

/** Contact us: hosts ContactUsMapFragment, which shows the offices and their sheet. */
public class ContactUsActivity extends ContactUsBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first: the next line looks up the toolbar and its title inside
        // it.
        setContentView(R.layout.activity_contact_us);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.toolbarTitle), getString(R.string.contact_us));
        setUpBackButton(this);
    }
}
