/*
 * Shows one shared-wallet payment request, with PaymentRequestPresenter driving the content.
 * onCreate finds the views, reads the request id and registers itself as the presenter's view and
 * context. It then binds the action buttons to handler classes that take this activity, shows the
 * progress layout and fetches the request detail. PaymentRequestDetailCallback passes that detail
 * to the presenter. Every alert goes through showAlert, where the listener decides what confirming
 * does: return a result, finish the screen, or nothing for errors. onDestroy detaches the view
 * from the presenter.
 */
package com.dalmeto.cash.ui.payment_request_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

import app.alert.ConfirmAlertDialog;
import app.chat.data.WalletRepository;
import app.payment.request.CancelActionClick;
import app.payment.request.ConfirmActionClick;
import app.payment.request.ConfirmResultCallback;
import app.payment.request.FinishOnConfirmCallback;
import app.payment.request.PaymentRequestDetailBase;
import app.payment.request.PaymentRequestDetailCallback;
import app.payment.request.PaymentRequestPresenter;
import app.payment.request.RejectActionClick;

/**
 * One shared-wallet payment request (extra "key_id"): the wallet owner approves or rejects an
 * incoming request, the requester cancels a pending one; each action asks for the password.
 */
public class PaymentRequestDetailActivity extends PaymentRequestDetailBase implements PaymentRequestPresenter.View2 {
    public PaymentRequestPresenter presenter;
    public WalletRepository profileDao;
    /**
     * Read once in onCreate, and -1 when the intent has no key_id.
     */
    public long requestId;
    public View progressView;
    public TextView dateText;
    public TextView amountText;
    public TextView fromText;
    public TextView toText;
    public TextView walletOwnerText;
    public TextView categoryText;
    public TextView statusText;
    public TextView descriptionText;
    public View descriptionLayout;
    public View incomingRequestActionsLayout;
    public View myRequestActionsLayout;
    public ProfileImageLayout fromAvatar;
    public ProfileImageLayout toAvatar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_request_detail);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), findViewById(R.id.toolbar_title),
                getString(R.string.payment_request));
        setUpBackButton(this);
        progressView = findViewById(R.id.progress_layout);
        dateText = findViewById(R.id.date_text);
        amountText = findViewById(R.id.amount_text);
        fromText = findViewById(R.id.from_text);
        toText = findViewById(R.id.to_text);
        walletOwnerText = findViewById(R.id.wallet_owner_text);
        categoryText = findViewById(R.id.category_text);
        statusText = findViewById(R.id.status_text);
        descriptionText = findViewById(R.id.description_text);
        descriptionLayout = findViewById(R.id.description_layout);
        incomingRequestActionsLayout = findViewById(R.id.incoming_request_actions);
        myRequestActionsLayout = findViewById(R.id.my_request_actions);
        fromAvatar = findViewById(R.id.from_avatar);
        toAvatar = findViewById(R.id.to_avatar);
        requestId = getIntent().getLongExtra("key_id", -1);
        presenter.view = this;
        presenter.context = this;
        // The password handlers send this id with each action.
        presenter.timeoutMillis = requestId;
        // CancelActionClick approves and ConfirmActionClick cancels: see their handlers.
        findViewById(R.id.approve_button).setOnClickListener(new CancelActionClick(this));
        findViewById(R.id.reject_button).setOnClickListener(new RejectActionClick(this));
        findViewById(R.id.cancel_button).setOnClickListener(new ConfirmActionClick(this));
        showLoading();
        // The id is narrowed to int for this endpoint. A value above Integer.MAX_VALUE wraps, so
        // 2147483648 becomes -2147483648, while -1 stays -1.
        presenter.repository.getSharedPaymentRequestDetail((int) requestId)
                .enqueue(new PaymentRequestDetailCallback(presenter));
    }

    @Override
    public void onDestroy() {
        // Detached before the super call so the presenter stops treating this screen as its view.
        presenter.view = null;
        super.onDestroy();
    }

    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * Does the same as hideLoading; both names hide the progress layout.
     */
    public void hideProgress() {
        hideLoading();
    }

    /** The request's state changed: the caller gets RESULT_OK once the dialog is confirmed. */
    public void showStatusMessage(String message) {
        showAlert(message, new ConfirmResultCallback(this));
    }

    /** Shows the outcome of an approval and closes the screen on confirm. */
    public void showMessage(String message) {
        showAlert(message, new FinishOnConfirmCallback(this));
    }

    /**
     * Error alerts get no listener, so confirming them runs no callback.
     */
    public void showError(String message) {
        showAlert(message, null);
    }

    /**
     * Does the same as showError.
     */
    public void showErrorMessage(String message) {
        showError(message);
    }

    /**
     * Only the positive button text is set, so each alert here offers a single OK choice.
     */
    private void showAlert(String message, ConfirmAlertDialog.OnResultListener listener) {
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.message = message;
        builder.positiveText = getString(R.string.ok);
        builder.listener = listener;
        new ConfirmAlertDialog(builder).show();
    }
}
