/*
 * Lets the user confirm a loan amount, choosing between the requested and the suggested sums.
 * onCreate finds the views, attaches listener objects that each receive this activity, reads the
 * two amounts, the loan id and two leaflet paths from the launching intent, and points the
 * presenter at this activity. It then compares the requested amount with the possible one to
 * decide which radio buttons appear, which one is checked and what selectedAmount starts at. Each
 * shown button carries its amount as a Double tag beside its formatted label.
 */
package com.dalmeto.cash.ui.loan_suggestion;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.dalmeto.cash.R;

import app.alert.ConfirmAlertDialog;
import app.loan.suggestion.ConfirmAmountClickListener;
import app.loan.suggestion.OpenTermsClickListener;
import app.loan.suggestion.OpenPolicyClickListener;
import app.loan.suggestion.SecondAmountCheckedListener;
import app.loan.suggestion.SwitchEnabledListener;
import app.loan.suggestion.SubmitClickListener;
import app.loan.suggestion.AmountCheckedListener;
import app.loan.suggestion.ConfirmResultListener;
import app.loan.suggestion.InjectedBaseActivity;
import app.loan.suggestion.LoanSuggestionPresenter;
import app.ui.profile2.AppUtils;

public class LoanSuggestionActivity extends InjectedBaseActivity implements LoanSuggestionPresenter.LoanSuggestionView {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public View progressView;

    public RadioButton requestedAmountButton;

    public RadioButton suggestedAmountButton;

    public TextView requestedAmountLeafletView;

    public MaterialButton cancelButton;

    public TextView suggestedAmountLeafletView;

    public Toolbar toolbar;

    public LoanSuggestionPresenter presenter;

    public AppCompatButton confirmButton;

    public TextView topTextView;

    public CheckBox leafletAccurateCheckBox;

    public long realAmount;

    public long possibleAmount;

    public long loanId;

    public double selectedAmount;

    public String proposedLeafletPath;

    public String requestedLeafletPath;

    public LoanSuggestionActivity() {
        super();
    }

    /**
     * GONE removes the progress view from layout as well as hiding it.
     */
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * The dialog shows the message with a single OK button, and its result goes to a
     * ConfirmResultListener built on this activity.
     */
    public void showMessageDialog(String message, Boolean isComplete) {
        final ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.positiveText = getString(R.string.ok);
        builder.listener = new ConfirmResultListener(this);
        builder.message = message;
        final ConfirmAlertDialog dialog = new ConfirmAlertDialog(builder);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_suggestion);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressView = (View) findViewById(R.id.progress_loan_suggestion_activity);
        topTextView = (TextView) findViewById(R.id.topText);
        requestedAmountButton = (RadioButton) findViewById(R.id.requestedAmount);
        suggestedAmountButton = (RadioButton) findViewById(R.id.suggestedAmount);
        cancelButton = (MaterialButton) findViewById(R.id.cancelButton);
        confirmButton = (AppCompatButton) findViewById(R.id.confirmBtn);
        suggestedAmountLeafletView = (TextView) findViewById(R.id.suggestedAmountLeaflet);
        requestedAmountLeafletView = (TextView) findViewById(R.id.requestedAmountLeaflet);
        leafletAccurateCheckBox = (CheckBox) findViewById(R.id.leaflet_is_accurate);
        setSupportActionBar(toolbar);
        // Listeners are attached before the amounts are read, so the setChecked calls below
        // already pass through the two checked-change listeners.
        cancelButton.setOnClickListener(new SubmitClickListener(this));
        confirmButton.setOnClickListener(new ConfirmAmountClickListener(this));
        suggestedAmountButton.setOnCheckedChangeListener(new AmountCheckedListener(this));
        requestedAmountButton.setOnCheckedChangeListener(new SecondAmountCheckedListener(this));
        requestedAmountLeafletView.setOnClickListener(new OpenPolicyClickListener(this));
        suggestedAmountLeafletView.setOnClickListener(new OpenTermsClickListener(this));
        leafletAccurateCheckBox.setOnCheckedChangeListener(new SwitchEnabledListener(this));
        // Missing extras read as 0, so a launch without amounts falls into the equal branch with 0
        // for both.
        realAmount = getIntent().getLongExtra("real", 0);
        possibleAmount = getIntent().getLongExtra("possible", 0);
        loanId = getIntent().getLongExtra("id", 0);
        requestedLeafletPath = getIntent().getStringExtra("EXTRA_KEY_REQUESTED_AMOUNT_LEAFLET_PATH");
        proposedLeafletPath = getIntent().getStringExtra("EXTRA_KEY_PROPOSED_AMOUNT_LEAFLET_PATH");
        // presenter must already be set by this point, or this line throws a NullPointerException.
        presenter.view = this;
        presenter.context = this;
        // Exactly one of the three comparisons below holds, so only one branch runs.
        long real = realAmount;
        long possible = possibleAmount;
        // Same amounts: only the requested amount is offered, already selected.
        if (real == possible) {
            // The header text quotes the possible amount in all three branches.
            String confirmText = getString(R.string.loan_confirm_text, String.valueOf(possible));
            double amount = real;
            requestedAmountButton.setVisibility(View.VISIBLE);
            requestedAmountButton.setChecked(true);
            suggestedAmountButton.setVisibility(View.GONE);
            suggestedAmountLeafletView.setVisibility(View.GONE);
            selectedAmount = amount;
            // The tag holds the amount as a Double; for example, real = possible = 80000 gives tag
            // 80000.0 and selectedAmount 80000.0.
            requestedAmountButton.setTag(Double.valueOf(amount));
            String amountText = " " + AppUtils.getInstance().formatLong((long) amount);
            requestedAmountButton.setText(amountText + " " + getString(R.string.amd));
            topTextView.setText(confirmText);
        }
        // Requested more than possible: only the possible amount is offered.
        if (real > possible) {
            String confirmText = getString(R.string.loan_confirm_text, String.valueOf(possible));
            // Example: real 100000 and possible 80000 label and tag the requested-amount button
            // with 80000; unlike the equal case, the button is not set checked here.
            double amount = possible;
            requestedAmountButton.setVisibility(View.VISIBLE);
            suggestedAmountButton.setVisibility(View.GONE);
            suggestedAmountLeafletView.setVisibility(View.GONE);
            selectedAmount = amount;
            String amountText = " " + AppUtils.getInstance().formatLong((long) amount);
            requestedAmountButton.setText(amountText + " " + getString(R.string.amd));
            requestedAmountButton.setTag(Double.valueOf(amount));
            topTextView.setText(confirmText);
        }
        // Requested less than possible: both amounts are offered.
        if (real < possible) {
            String confirmText = getString(R.string.loan_confirm_text, String.valueOf(possible));
            // Example: real 50000 and possible 80000 show both buttons, check the requested one
            // and start selectedAmount at 50000.0.
            double requestedAmount = real;
            double suggestedAmount = possible;
            requestedAmountButton.setVisibility(View.VISIBLE);
            suggestedAmountButton.setVisibility(View.VISIBLE);
            String requestedText = " " + AppUtils.getInstance().formatLong((long) requestedAmount);
            String suggestedText = " " + AppUtils.getInstance().formatLong((long) suggestedAmount);
            selectedAmount = requestedAmount;
            requestedAmountButton.setTag(Double.valueOf(requestedAmount));
            suggestedAmountButton.setTag(Double.valueOf(suggestedAmount));
            requestedAmountButton.setChecked(true);
            suggestedAmountButton.setChecked(false);
            requestedAmountButton.setText(requestedText + " " + getString(R.string.amd));
            suggestedAmountButton.setText(suggestedText + " " + getString(R.string.amd));
            topTextView.setText(confirmText);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Every item is reported as handled, so none reach the superclass.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; when request 1101 is granted, the dialer opens
        // on the number from R.string.sef_phone.
        if (requestCode == 1101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // ACTION_DIAL fills in the number without placing the call.
            final Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.sef_phone)));
            startActivity(call);
        }
    }

}
