/*
 * Reads the amount and texts from the intent, ties the submit button to the consent checkbox and
 * sends applyForLoan through the view model's webService. Two LiveData streams handle the outcome:
 * applyResult shows the success dialog, and stateLiveData, wrapped in EventObserver, routes a
 * refusal's message to the password field, the full-name field or a dialog. The progress overlay
 * appears on submit and either stream hides it.
 */
package com.dalmeto.cash.ui.apply_agreement;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.RecuestModelForLoan;
import com.google.android.material.textfield.TextInputLayout;

import app.alert.ConfirmAlertDialog;
import app.agreement.apply.AgreementConfirmListener;
import app.agreement.apply.ApplyForLoanAgreementBaseActivity;
import app.agreement.apply.ApplyLoanCallback;
import app.dialog.EventObserver;
import app.dialog.ResultState;
import kotlin.Unit;

/**
 * The loan agreement for the amount picked on ApplyForLoanActivity (extras "checkedItemValue",
 * "agreement_text", "full_name_for_agreement"): the user signs with the full name, accepts and
 * confirms with the password.
 */
public class ApplyForLoanAgreementActivity extends ApplyForLoanAgreementBaseActivity {
    public ApplyForLoanAgreementViewModel viewModel;
    public View progressView;
    public TextInputLayout fullNameLayout;
    public TextInputLayout passwordLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_loan_agreement);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), findViewById(R.id.toolbar_title),
                getString(R.string.loan_agreement));
        setUpBackButton(this);
        viewModel = new ViewModelProvider(this).get(ApplyForLoanAgreementViewModel.class);
        // Falls back to -1 when the extra is missing; the value goes into the request as read.
        long amount = getIntent().getLongExtra("checkedItemValue", -1);
        // The agreement text is HTML; a missing extra shows as empty text instead of reaching
        // Html.fromHtml.
        String agreementText = getIntent().getStringExtra("agreement_text");
        ((TextView) findViewById(R.id.agreement_text)).setText(agreementText == null ? "" : Html.fromHtml(agreementText));
        ((TextView) findViewById(R.id.full_name_hint)).setText(getIntent().getStringExtra("full_name_for_agreement"));
        progressView = findViewById(R.id.progress_layout);
        fullNameLayout = findViewById(R.id.full_name_layout);
        passwordLayout = findViewById(R.id.password_layout);
        EditText fullNameField = findViewById(R.id.full_name_field);
        EditText passwordField = findViewById(R.id.password_field);
        CheckBox agreeBox = findViewById(R.id.agree_box);
        View submitButton = findViewById(R.id.submit_button);
        // Submit starts disabled and then follows the checkbox, so a request can be sent only
        // while the terms are ticked.
        submitButton.setEnabled(false);
        agreeBox.setOnCheckedChangeListener((box, checked) -> submitButton.setEnabled(checked));
        submitButton.setOnClickListener(v -> {
            // Earlier field errors are cleared before each attempt, so only the new response's
            // errors show.
            fullNameLayout.setError(null);
            passwordLayout.setError(null);
            progressView.setVisibility(View.VISIBLE);
            // The call is queued and returns at once; ApplyLoanCallback is given the view model to
            // report the outcome into.
            viewModel.webService.applyForLoan(new RecuestModelForLoan(amount, fullNameField.getText().toString(),
                    passwordField.getText().toString())).enqueue(new ApplyLoanCallback(viewModel));
        });
        // A status other than SUCCESS only hides the progress overlay here.
        viewModel.applyResult.observe(this, resource -> {
            progressView.setVisibility(View.GONE);
            if (resource.status == ResultState.SUCCESS) {
                ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
                builder.message = getString(R.string.loan_request_sent);
                builder.positiveText = getString(R.string.ok);
                builder.listener = new AgreementConfirmListener(this);
                new ConfirmAlertDialog(builder).show();
            }
        });
        // Loaded(_, password error, full-name error, message) after a refused application.
        viewModel.stateLiveData.observe(this, new EventObserver<ApplyForLoanAgreementViewModel.ViewState>(state -> {
            // Each state reaching this observer is treated as Loaded.
            ApplyForLoanAgreementViewModel.ViewState.Loaded loaded = (ApplyForLoanAgreementViewModel.ViewState.Loaded) state;
            progressView.setVisibility(View.GONE);
            // The checks are ordered and exclusive: a password error wins over a full-name error,
            // and a dialog shows only when neither flag is set and token is not null; e.g.
            // hasConsent false, hasSignature true marks only the full-name field.
            if (loaded.hasConsent) {
                passwordLayout.setError(loaded.token);
            } else if (loaded.hasSignature) {
                fullNameLayout.setError(loaded.token);
            } else if (loaded.token != null) {
                ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
                builder.message = loaded.token;
                builder.positiveText = getString(R.string.ok);
                new ConfirmAlertDialog(builder).show();
            }
            // The callback is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }));
    }
}
