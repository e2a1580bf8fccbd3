/*
 * Lists the account's representatives in a RecyclerView and handles adding, opening and removing
 * them. Removal is chained through the view model: getRepresentativeId emits once removal is
 * confirmed, that opens a password dialog, the password goes to removeRepresentative, and the
 * outcome comes back as a one-shot event in events. onRemoveResult then either refreshes the list,
 * asks for the password again or shows a snackbar. onRestart refreshes, so a representative added
 * elsewhere appears when the user returns.
 */
package com.dalmeto.cash.ui.representatives;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.representative.Representative;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.dialog.LoginDialog;
import app.dialog.SingleEvent;
import app.representatives.RepresentativeAdapter;
import app.representatives.RepresentativesAdapterCallback;
import app.representatives.RepresentativesBaseActivity;
import kotlin.Unit;

/**
 * The account's representatives: swipe to remove one (confirm, then the password), add a new one
 * (AddRepresentativeActivity), tap to open a profile.
 */
public class RepresentativesActivity extends RepresentativesBaseActivity {

    public RepresentativesViewModel viewModel;
    public RepresentativeAdapter adapter;
    /** The representative whose removal is being confirmed. */
    public Representative selectedRepresentative;
    /**
     * Full-screen progress shown while a removal request is running and hidden when any list or
     * result arrives.
     */
    private View progressView;
    /**
     * Shown only while the representatives list is empty.
     */
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representatives);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.toolbarTitle), getString(R.string.representatives));
        setUpBackButton(this);
        progressView = findViewById(R.id.progressView);
        emptyView = findViewById(R.id.emptyView);
        viewModel = new ViewModelProvider(this).get(RepresentativesViewModel.class);

        // A tap opens the tapped representative's profile by user id;
        // RepresentativesAdapterCallback receives this activity.
        adapter = new RepresentativeAdapter(representative -> {
            ProfileActivity.Companion.start(this, representative.getRepresentativeUserId());
            return Unit.INSTANCE;
        }, true, new RepresentativesAdapterCallback(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.addButton).setOnClickListener(v -> startActivity(new Intent(this, AddRepresentativeActivity.class)));

        // Every list emission replaces the adapter's contents and hides any running progress.
        viewModel.getPublicRepresentatives().observe(this, this::showRepresentatives);
        // Set by RepresentativeConfirmListener once the removal is confirmed.
        viewModel.getRepresentativeId().observe(this, id -> askPassword(""));
        // LiveData hands its last value to a new observer, for example after rotation; marking the
        // event handled stops one removal result from being processed twice.
        viewModel.events.observe(this, event -> {
            if (event == null || event.hasBeenHandled) {
                return;
            }
            event.hasBeenHandled = true;
            // Each event's content is cast to LoadedState, so events must only carry that state.
            onRemoveResult((RepresentativesViewModel.ViewState.LoadedState) event.content);
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A representative added on AddRepresentativeActivity shows on return.
        viewModel.refresh();
    }

    /**
     * Example: an empty list hides the progress, clears the adapter and shows emptyView; a list of
     * three hides emptyView.
     */
    private void showRepresentatives(List<Representative> list) {
        hideProgress();
        adapter.setRepresentatives(list);
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the password dialog with an error line, blank on the first ask. Submitting shows
     * progress and sends the removal for selectedRepresentative, so that field must be set before
     * this runs. Cancelling only hides the progress.
     */
    private void askPassword(String error) {
        new LoginDialog(this, password -> {
            showProgress("");
            viewModel.removeRepresentative(selectedRepresentative.getRepresentativeUserId(), (String) password);
            return Unit.INSTANCE;
        }, error, () -> {
            hideProgress();
            return Unit.INSTANCE;
        }).dialog.show();
    }

    /** isLoading marks a failure; isEmpty a wrong password, which asks again. */
    private void onRemoveResult(RepresentativesViewModel.ViewState.LoadedState state) {
        // The progress goes away before any branch, including the one that reopens the dialog.
        hideProgress();
        if (!state.isLoading()) {
            viewModel.refresh();
        } else if (state.isEmpty()) {
            // Wrong password: the dialog reopens showing the server's message, or blank if there
            // is none.
            askPassword(state.getErrorMessage() != null ? state.getErrorMessage() : "");
        } else {
            String message = state.getErrorMessage();
            // Any other failure: the server's message is shown, or the generic system error when
            // it is null.
            Snackbar.make(findViewById(R.id.recyclerView), message != null ? message : getString(R.string.system_error), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * The message argument is ignored; only the progress view is shown.
     */
    public void showProgress(String message) {
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }
}
