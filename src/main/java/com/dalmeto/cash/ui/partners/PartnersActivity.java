/*
 * Lists partner stores page by page from PartnerViewModel. onCreate attaches the list adapter, a
 * scroll listener that asks for further pages and an observer that renders the partners result,
 * then starts an unfiltered search. Submitting a query searches by name, and clearing the search
 * box goes back to all stores. The filter button loads the filter choices and hands them to
 * FilterResultObserver. A chosen filter returns as JSON, is parsed into the view model and reloads
 * the list.
 */
package com.dalmeto.cash.ui.partners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.Filter;
import com.dalmeto.cash.ui.partners.adapter.PartnerListAdapter;

import app.list.adapter.DiffListAdapter;
import app.partners.FilterResultObserver;
import app.partners.LoadMoreListener;
import app.partners.PartnerItemClickListener;
import app.partners.PartnersActivityBase;
import app.partners.PartnersStateObserver;
import app.ui.binding.ActivityPartnersBinding;

/**
 * Partner stores as a list, searched by name and filtered (FilterActivity, request code 3); a tap
 * opens the store's profile.
 */
public class PartnersActivity extends PartnersActivityBase {

    public ActivityPartnersBinding binding;
    public DiffListAdapter adapter;
    private PartnerViewModel viewModel;

    public static ActivityPartnersBinding getBinding(PartnersActivity activity) {
        return activity.binding;
    }

    public PartnerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPartnersBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_partners, null, false));
        setContentView(binding.root);
        // Scoped to this activity, so the filter and the loaded pages are kept across rotation.
        viewModel = new ViewModelProvider(this).get(PartnerViewModel.class);

        adapter = new PartnerListAdapter(new PartnerItemClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new LoadMoreListener(binding.recyclerView, layoutManager, this));
        viewModel.getPartners().observe(this, new PartnersStateObserver<>(this));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.search(query);
                // Returning true marks the submit as handled, so SearchView does not start its
                // default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An emptied search shows all stores again.
                if (newText.isEmpty()) {
                    viewModel.search(null);
                }
                // Typing alone never searches; only a submit or an emptied box does.
                return false;
            }
        });
        // The same stores on the map.
        findViewById(R.id.mapButton).setOnClickListener(v -> startActivity(new Intent(this, AllPartnersActivity.class)));
        // Each tap creates a new LiveData from loadFilterData and observes it with this activity.
        // Each observer therefore stays registered until the activity is destroyed.
        binding.filterButton.setOnClickListener(v -> viewModel.loadFilterData().observe(this, new FilterResultObserver<>(this)));
        // Runs on every onCreate, including recreation, so any kept query is cleared and the list
        // restarts from page 1 while the filter stays.
        viewModel.search(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 returns the chosen filter as JSON under "applied_filter".
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra gives null JSON, which Gson turns into a null filter, so the refresh
            // then runs unfiltered.
            viewModel.filter = viewModel.gson.fromJson(data.getStringExtra("applied_filter"), Filter.class);
            // refresh is used instead of search, so the current query is kept together with the
            // new filter.
            viewModel.refresh();
        }
    }
}
