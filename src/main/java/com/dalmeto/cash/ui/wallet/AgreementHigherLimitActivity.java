/*
 * Presents the higher-limit agreement and sends the limit request after the user accepts and
 * enters the password. Intent extras give the limit type, the amount and an optional leaflet link.
 * Confirm stays disabled until the agreement box is checked, and it opens a LoginDialog whose
 * password goes to HigherLimitViewModel.applyForHigherLimit. One-shot results from results2 either
 * reopen the password dialog with the error or show a dialog reporting failure or success; on
 * success AgreementResultListener handles the dialog's button.
 */
package com.dalmeto.cash.ui.wallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.R;

import app.alert.ConfirmAlertDialog;
import app.dialog.EventObserver;
import app.dialog.LoginDialog;
import app.ui.profile2.AppUtils;
import app.ui.wallet.higherlimit.AgreementLimitActivityBase;
import app.ui.wallet.higherlimit.AgreementResultListener;
import app.ui.wallet.higherlimit.ProlongationOutcome;
import kotlin.Unit;

/**
 * The higher limit's agreement (extras from HigherLimitIntentBuilder): the user opens the leaflet,
 * accepts it and confirms the request with the password.
 */
public class AgreementHigherLimitActivity extends AgreementLimitActivityBase {
    public HigherLimitViewModel viewModel;
    public View progressView;
    /**
     * Sent with the password to choose which limit request is made.
     */
    public ProlongationOutcome limitType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_higher_limit);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), findViewById(R.id.toolbar_title),
                getString(R.string.limit_agreement));
        setUpBackButton(this);
        viewModel = new ViewModelProvider(this).get(HigherLimitViewModel.class);
        progressView = findViewById(R.id.progress_layout);
        // Enum.valueOf throws when the extra is missing or is not a ProlongationOutcome constant
        // name, so the caller must always supply it.
        limitType = ProlongationOutcome.valueOf(getIntent().getStringExtra("EXTRA_LIMIT_TYPE"));
        // Defaults to 0 when the extra is absent, which shows as 0 followed by the currency text.
        long limit = getIntent().getLongExtra("EXTRA_HIGHER_LIMIT_VALUE", 0);
        String leafletPath = getIntent().getStringExtra("EXTRA_HIGHER_LEAFLET_PATH");
        ((TextView) findViewById(R.id.limit_value)).setText(
                AppUtils.getInstance().formatCount(limit) + " " + getString(R.string.amd));
        View leafletLink = findViewById(R.id.leaflet_link);
        // Without a leaflet path the link is hidden, so its click handler never parses a null
        // path.
        leafletLink.setVisibility(leafletPath == null ? View.GONE : View.VISIBLE);
        leafletLink.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(leafletPath))));
        View confirmButton = findViewById(R.id.confirm_button);
        // Starts disabled; the checkbox below enables it while checked and disables it again when
        // unchecked.
        confirmButton.setEnabled(false);
        ((CheckBox) findViewById(R.id.agree_box)).setOnCheckedChangeListener((box, checked) -> confirmButton.setEnabled(checked));
        confirmButton.setOnClickListener(v -> askPassword(""));
        // EventObserver handles each result once, so a result is not shown again when the observer
        // is re-attached.
        viewModel.results2.observe(this, new EventObserver<HigherLimitViewModel.LimitResult>(result -> {
            progressView.setVisibility(View.GONE);
            if (result instanceof HigherLimitViewModel.LimitResult.PasswordError) {
                // Wrong password: the dialog reopens with the message, and no alert dialog is
                // built.
                askPassword(((HigherLimitViewModel.LimitResult.PasswordError) result).message);
                return Unit.INSTANCE;
            }
            ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
            if (result instanceof HigherLimitViewModel.LimitResult.GenericError) {
                builder.message = getString(R.string.something_went_wrong);
            } else {
                builder.message = getString(R.string.limit_request_sent);
                // Only a success gets AgreementResultListener; the generic error dialog just
                // closes.
                builder.listener = new AgreementResultListener(this);
            }
            builder.positiveText = getString(R.string.ok);
            new ConfirmAlertDialog(builder).show();
            return Unit.INSTANCE;
        }));
    }

    private void askPassword(String error) {
        // Submitting shows progress and sends the password with limitType; the null cancel action
        // leaves the progress untouched, since it is shown only after a submit.
        new LoginDialog(this, password -> {
            progressView.setVisibility(View.VISIBLE);
            viewModel.applyForHigherLimit((String) password, limitType);
            return Unit.INSTANCE;
        }, error, null, 8).dialog.show();
    }
}
