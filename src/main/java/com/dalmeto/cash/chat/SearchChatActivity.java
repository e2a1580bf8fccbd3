/*
 * Hosts PartnerSearchFragment in R.id.container and passes every query change and submit from the
 * toolbar SearchView to it. The fragment is looked up by container id on each event rather than
 * held in a field, so after recreation the restored instance gets the text.
 */
package com.dalmeto.cash.chat;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Searches partner stores to write to: the toolbar's search view drives PartnerSearchFragment,
 * and a tap on a partner opens the conversation.
 */
@AndroidEntryPoint
public final class SearchChatActivity extends Hilt_SearchChatActivity {
    public SearchChatActivity() {
        super(R.layout.activity_search_chat);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), null, null);
        setUpBackButton(this);
        // Only on first creation; after a configuration change the fragment manager restores the
        // existing fragment, and replacing it would drop its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new PartnerSearchFragment()).commit();
        }
        ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getFragment().onTextSubmit(query);
                // Returning true marks the submit as handled, so SearchView takes no default
                // action of its own.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                getFragment().onTextChanged(newText);
                return true;
            }
        });
    }

    private PartnerSearchFragment getFragment() {
        return (PartnerSearchFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
