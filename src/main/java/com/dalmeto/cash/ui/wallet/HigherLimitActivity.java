/*
 * Shows the limit agreement's title and text once the server returns them, then on Continue either
 * opens the agreement screen (for HIGHER) or asks for the password and sends the request through
 * the view model. The view model's results come back to onLimitResult. A password error reopens
 * the prompt with the server's message, and any other result ends in an alert. A confirmed
 * agreement screen returns RESULT_OK, which this screen passes on before it finishes.
 */
package com.dalmeto.cash.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoanAgreement;

import app.alert.ConfirmAlertDialog;
import app.dialog.EventObserver;
import app.dialog.LoginDialog;
import app.ui.wallet.higherlimit.HigherLimitActivityBase;
import app.ui.wallet.higherlimit.HigherLimitIntentBuilder;
import app.ui.wallet.higherlimit.HigherLimitLoanCallback;
import app.ui.wallet.higherlimit.HigherLimitResultListener;
import app.ui.wallet.higherlimit.ProlongationOutcome;
import kotlin.Unit;

/**
 * Asks for a higher, the same or an overdue credit limit (extra "EXTRA_LIMIT_TYPE"). A higher
 * limit goes through its agreement screen; the others are confirmed here with the password.
 */
public class HigherLimitActivity extends HigherLimitActivityBase {
    /**
     * Read once from the intent in onCreate. Also passed with the password to applyForHigherLimit.
     */
    public ProlongationOutcome limitType;
    /**
     * Holds the last agreement the view model delivered; stays null until the first one arrives.
     */
    public ResponseApplyForLoanAgreement loanAgreement;
    public HigherLimitViewModel viewModel;
    /**
     * Visible while a request is out. Hidden when the agreement arrives and again when a limit
     * result comes back.
     */
    public View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_higher_limit);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), "");
        setUpBackButton(this);
        // valueOf needs the exact constant name, so a missing or unknown extra throws here and the
        // screen never opens.
        limitType = ProlongationOutcome.valueOf(getIntent().getStringExtra("EXTRA_LIMIT_TYPE"));
        viewModel = new ViewModelProvider(this).get(HigherLimitViewModel.class);
        progressView = findViewById(R.id.progress_layout);
        TextView titleText = findViewById(R.id.limit_title);
        TextView limitText = findViewById(R.id.limit_text);
        View continueButton = findViewById(R.id.continue_button);
        // Stays disabled until the agreement observer runs, so no request can start before the
        // texts are shown.
        continueButton.setEnabled(false);
        viewModel.loanAgreement.observe(this, agreement -> {
            loanAgreement = agreement;
            progressView.setVisibility(View.GONE);
            titleText.setText(agreement.getLimitTitle());
            limitText.setText(agreement.getLimitText());
            continueButton.setEnabled(true);
        });
        viewModel.results2.observe(this, new EventObserver<HigherLimitViewModel.LimitResult>(result -> {
            onLimitResult(result);
            return Unit.INSTANCE;
        }));
        continueButton.setOnClickListener(v -> {
            if (limitType == ProlongationOutcome.HIGHER) {
                Intent intent = new Intent(this, AgreementHigherLimitActivity.class);
                new HigherLimitIntentBuilder(this).invoke(intent);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent, 1);
            } else {
                // The empty string opens the prompt with no error line; a retry passes the
                // server's message instead.
                askPassword("");
            }
        });
        // The callback is handed the view model; the loanAgreement observer above then fills the
        // texts and enables Continue.
        viewModel.restApi.getLoanAgreement().enqueue(new HigherLimitLoanCallback(viewModel));
    }

    private void askPassword(String error) {
        new LoginDialog(this, password -> {
            // The progress stays up until onLimitResult hides it.
            progressView.setVisibility(View.VISIBLE);
            viewModel.applyForHigherLimit((String) password, limitType);
            return Unit.INSTANCE;
        }, error, null, 8).dialog.show();
    }

    /**
     * Only PasswordError skips the alert. GenericError gets the generic message, and every other
     * result counts as sent and gets HigherLimitResultListener for its OK button.
     */
    private void onLimitResult(HigherLimitViewModel.LimitResult result) {
        progressView.setVisibility(View.GONE);
        if (result instanceof HigherLimitViewModel.LimitResult.PasswordError) {
            askPassword(((HigherLimitViewModel.LimitResult.PasswordError) result).message);
            return;
        }
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        if (result instanceof HigherLimitViewModel.LimitResult.GenericError) {
            builder.message = getString(R.string.something_went_wrong);
        } else {
            builder.message = getString(R.string.limit_request_sent);
            builder.listener = new HigherLimitResultListener(this);
        }
        builder.positiveText = getString(R.string.ok);
        new ConfirmAlertDialog(builder).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the agreement screen: its confirmed request ends this screen too.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Passes the OK on, so the screen that opened this one sees the same outcome as from
            // the agreement screen.
            setResult(RESULT_OK);
            finish();
        }
    }
}
