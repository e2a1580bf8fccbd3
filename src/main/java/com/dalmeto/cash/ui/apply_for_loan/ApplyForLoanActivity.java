/*
 * Runs the loan-application screen. It wires the toolbar back arrow, the finish and apply buttons,
 * and a snapping, scaling carousel of loan items. It then registers itself as the controller's
 * callback target and enqueues the loan-agreement request with an AgreementCallback that wraps the
 * controller. Each time the carousel comes to rest, the centred item's value is stored in
 * selectedId. Request 601 returning 701 closes the screen with RESULT_OK, and onDestroy removes
 * this activity as the controller's callback target.
 */
package com.dalmeto.cash.ui.apply_for_loan;

import androidx.recyclerview.widget.LinearSnapHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.applyloan.AgreementCallback;
import app.applyloan.ApplyAgreementClickListener;
import app.applyloan.ApplyBackClickListener;
import app.applyloan.ApplyFinishClickListener;
import app.applyloan.ApplyForLoanBaseActivity;
import app.applyloan.ApplyLoanController;
import app.applyloan.LoanItemAdapter;
import app.model.LoanItem;

import com.google.android.material.button.MaterialButton;
import com.dalmeto.cash.R;
import com.dalmeto.cash.core.ScaleLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ApplyForLoanActivity extends ApplyForLoanBaseActivity implements ApplyLoanController.ApplyLoanCallbacks {
    public String currentText = "";
    public String currentLabel = "";
    public long selectedId;
    public TextView infoTextView;
    public LoanItemAdapter loanAdapter;
    public ApplyLoanController presenter;
    public RecyclerView recyclerView;
    public MaterialButton applyButton;
    public List<LoanItem> loanItems;
    public MaterialButton letMeInButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_loan);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        loanAdapter = new LoanItemAdapter();
        recyclerView = findViewById(R.id.rv);
        findViewById(R.id.progress_apply_for_loan_activity);
        letMeInButton = findViewById(R.id.buttonLetMeIn);
        infoTextView = findViewById(R.id.tv_box_apply_for_loan);
        applyButton = findViewById(R.id.btn_apply_for_loan);
        ConstraintLayout rootLayout = findViewById(R.id.rootLy);

        // toolbar2 is the same view as toolbar, and the navigation listener set on it here is what
        // handles the toolbar's back arrow.
        Toolbar toolbar2 = findViewById(R.id.toolbar);
        toolbar2.setNavigationOnClickListener(new ApplyBackClickListener(this));
        setSupportActionBar(toolbar2);

        letMeInButton.setOnClickListener(new ApplyFinishClickListener(this));

        ScaleLayoutManager layoutManager = new ScaleLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(loanAdapter);
        recyclerView.setHasFixedSize(true);

        // The scroll listener uses this same snap helper and layout manager, so it can map the
        // snapped child back to its adapter position.
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        loanItems = new ArrayList<>();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView scrolledView, int newState) {
                super.onScrollStateChanged(scrolledView, newState);
                // Case 0 is RecyclerView's idle scroll state, so no other state changes
                // selectedId.
                switch (newState) {
                    case 0:
                        // Scrolling has stopped: remember the item the snap helper settled on
                        View snappedView = snapHelper.findSnapView(layoutManager);
                        // getPosition turns the snapped child into its adapter index. If the third
                        // card settles in the centre, for example, position is 2 and selectedId
                        // becomes loanItems.get(2).value.
                        int position = layoutManager.getPosition(snappedView);

                        selectedId = loanItems.get(position).value;
                }
            }
        });
        // The activity is registered as the callback target before the agreement request is
        // enqueued with the controller handed to AgreementCallback.
        presenter.callbacks = this;
        presenter.restApi.getLoanAgreement().enqueue(new AgreementCallback(presenter));
        // LinkMovementMethod makes link spans in the info text respond to taps.
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        applyButton.setOnClickListener(new ApplyAgreementClickListener(this));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 601 paired with result 701 ends the flow here; any other result leaves the
        // screen open.
        if (requestCode == 601 && resultCode == 701) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // This is cleared before super.onDestroy, so the controller no longer holds this activity
        // as its callback target once the activity is destroyed.
        presenter.callbacks = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow goes through the same back handling as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
