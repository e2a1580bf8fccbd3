package com.dalmeto.cash.ui.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.model.ContactsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.contacts.PhoneContactsAdapter;
import app.contacts.ContactsInviter;
import app.contacts.ContactsLoader;
import app.contacts.PhoneContactsScrollListener;
import app.contacts.PhoneContactsBaseActivity;
import app.contacts.PhoneContactsSearchListener;

/**
 * The device's contacts (READ_CONTACTS is granted by the caller), paged, with their invite state
 * from the server; a row's button sends an SMS invitation.
 */
public class PhoneContactsActivity extends PhoneContactsBaseActivity
        implements ContactsInviter.InviterView, PhoneContactsAdapter.InviteListener {

    /** Contacts checked with the server per page. */
    public static final int PAGE_SIZE = 30;

    public ContactsInviter presenter;
    public PhoneContactsAdapter adapter;
    public List<ContactsItem> allContacts = new ArrayList<>();
    public List<ContactsItem> filteredContacts = new ArrayList<>();
    public boolean loading;
    public boolean isLastPage;
    /** Index in filteredContacts where the next page starts. */
    private int nextIndex;
    private View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_contacts);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.toolbarTitle), getString(R.string.contacts));
        setUpBackButton(this);
        progressView = findViewById(R.id.progressView);

        adapter = new PhoneContactsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PhoneContactsScrollListener(this, layoutManager));
        ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(new PhoneContactsSearchListener(this));

        presenter.view = this;
        showProgress();
        // The contacts provider is queried off the main thread; ContactsDedupeRunnable comes back
        // on it and loads the first page.
        new Thread(new ContactsLoader(presenter, getApplicationContext())).start();
    }

    @Override
    public void onDestroy() {
        presenter.view = null;
        super.onDestroy();
    }

    /** Sends the next page of filteredContacts for its invite state; ContactsListUpdater shows it. */
    public void loadNextPage() {
        if (loading || isLastPage) {
            return;
        }
        int end = Math.min(nextIndex + PAGE_SIZE, filteredContacts.size());
        isLastPage = end >= filteredContacts.size();
        if (end <= nextIndex) {
            return;
        }
        loading = true;
        List<ContactsItem> page = new ArrayList<>(filteredContacts.subList(nextIndex, end));
        nextIndex = end;
        showProgress();
        presenter.sendInvites(page);
    }

    /** Filters by name or number; an empty query shows all contacts again. */
    public void searchContacts(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        filteredContacts = new ArrayList<>();
        for (ContactsItem item : allContacts) {
            String name = item.getContactName().toLowerCase(Locale.ROOT);
            if (needle.isEmpty() || name.contains(needle) || item.getPhoneNumber().contains(needle)) {
                filteredContacts.add(item);
            }
        }
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        nextIndex = 0;
        isLastPage = false;
        loading = false;
        loadNextPage();
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }
}
