package com.dalmeto.cash.ui.contacts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;

import app.contacts.DalmetoContactsBaseActivity;

/**
 * Community: hosts DalmetoNetworkFragment in Default mode; the toolbar's searchView feeds its search.
 */
public class DalmetoContactsActivity extends DalmetoContactsBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNetworkFragment(this, savedInstanceState, DalmetoNetworkFragment.Mode.Default, true);
    }

    /** Shared with AddRepresentativeActivity, which runs the same fragment in Repr mode. */
    public static void showNetworkFragment(app.core.BaseActivity activity, Bundle savedInstanceState,
                                           DalmetoNetworkFragment.Mode mode, boolean showInvite) {
        activity.setContentView(R.layout.activity_sef_contacts);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setUpToolBar(activity, toolbar, null, "");
        activity.setUpBackButton(activity);
        activity.findViewById(R.id.searchView).setVisibility(View.VISIBLE);
        // A recreated activity keeps the fragment the framework restored.
        if (savedInstanceState == null) {
            DalmetoNetworkFragment fragment = DalmetoNetworkFragment.Companion.newInstance(
                    DalmetoNetworkFragment.Companion, mode, true, showInvite, true, false, 0);
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navContainer, fragment, null)
                    .commit();
        }
    }
}
