/*
 * Sets the partners layout, a toolbar titled with the partners string and a back button on top of
 * AllPartnersActivityBase; the content itself comes from the layout.
 */
package com.dalmeto.cash.ui.partners;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;

import app.partners.AllPartnersActivityBase;

/** Partner stores on the map: hosts AllPartnersFragment, which shares this screen's AllPartnersViewModel. */
public class AllPartnersActivity extends AllPartnersActivityBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_partners);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.toolbarTitle), getString(R.string.partners));
        setUpBackButton(this);
    }
}
