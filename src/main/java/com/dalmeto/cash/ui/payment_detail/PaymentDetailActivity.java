/*
 * Shows one payment's receipt, with PaymentDetailPresenter driving the content and this activity
 * acting as its view. onCreate finds all the views and registers itself as the presenter's view.
 * It then shows the loading layout and asks the presenter's repository for the transaction whose
 * id came in the intent. PaymentDetailCallback hands the answer to the presenter. onDestroy clears
 * the presenter's view so the presenter no longer refers to the destroyed screen.
 */
package com.dalmeto.cash.ui.payment_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

import app.auth.SessionManager;
import app.chat.data.WalletRepository;
import app.payment.detail.PaymentDetailBaseActivity;
import app.payment.detail.PaymentDetailCallback;
import app.payment.detail.PaymentDetailPresenter;

/**
 * The receipt of one payment (extra "key_id"): amount, date, category, sender and recipient, whose
 * profiles open on tap.
 */
public class PaymentDetailActivity extends PaymentDetailBaseActivity implements PaymentDetailPresenter.PaymentDetailView {
    public PaymentDetailPresenter presenter;
    public WalletRepository profileDao;
    public SessionManager session;
    public View loadingView;
    public TextView dateText;
    public TextView amountText;
    public TextView subcategoryText;
    public TextView descriptionText;
    public TextView senderNameText;
    public TextView recipientNameText;
    public ProfileImageLayout senderAvatar;
    public ProfileImageLayout recipientAvatar;
    public View recipientContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_detail);
        // session holds the same object as the base class's userManager.
        session = userManager;
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), findViewById(R.id.toolbar_title),
                getString(R.string.payment_details));
        setUpBackButton(this);
        loadingView = findViewById(R.id.progress_layout);
        dateText = findViewById(R.id.date_text);
        amountText = findViewById(R.id.amount_text);
        subcategoryText = findViewById(R.id.subcategory_text);
        descriptionText = findViewById(R.id.text_payment_detail_additional_info);
        senderNameText = findViewById(R.id.sender_name_text);
        recipientNameText = findViewById(R.id.recipient_name_text);
        senderAvatar = findViewById(R.id.sender_avatar);
        recipientAvatar = findViewById(R.id.recipient_avatar);
        recipientContainer = findViewById(R.id.recipient_container);
        // Set before the request is sent, so the view is in place whenever the answer arrives.
        presenter.view = this;
        loadingView.setVisibility(View.VISIBLE);
        // A missing key_id reads as -1, and that value is still sent as the transaction id.
        presenter.repository.getTransactionDetail(getIntent().getLongExtra("key_id", -1))
                .enqueue(new PaymentDetailCallback(presenter));
    }

    @Override
    public void onDestroy() {
        presenter.view = null;
        super.onDestroy();
    }
}
