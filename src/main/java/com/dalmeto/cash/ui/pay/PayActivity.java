/*
 * Lets the user send a payment to one recipient taken from the launching intent, choosing an
 * amount, category, subcategory and wallet. On creation it links itself to the presenter as view
 * and context, shows the progress view, and runs a can-send check for the recipient on a
 * background executor; onDestroy clears that link. One text watcher on the amount, category and
 * subcategory fields enables the send button only when all three are filled and the amount is a
 * multiple of 10. Each picker opens a shared list dialog whose handler receives this activity.
 */
package com.dalmeto.cash.ui.pay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;
import com.dalmeto.cash.ui.helper.AutoCompleteLayout;

import app.alert.ConfirmAlertDialog;
import app.chat.data.WalletRepository;
import app.dialog.BackgroundExecutor;
import app.dialog.SimpleListDialog;
import app.dialog.WalletListItem;
import app.pay.checkout.AmountFocusListener;
import app.pay.checkout.CanSendMoneyChecker;
import app.pay.checkout.CategorySelectHandler;
import app.pay.checkout.PayActivityBase;
import app.pay.checkout.PayConfirmHandler;
import app.pay.checkout.PayDialogCloseHandler;
import app.pay.checkout.PaymentPresenter;
import app.pay.checkout.PaySourceSelectHandler;
import app.pay.checkout.SubCategorySelectHandler;
import app.pay.checkout.SubmitClickListener;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends PayActivityBase implements PaymentPresenter.PaymentView, TextWatcher {
    public String walletId;
    public String recipientName;
    public WalletRepository paymentRepository;
    public PaymentPresenter presenter;
    /**
     * Stays null unless the intent carries rep_ids.
     */
    public Long repId=null;
    public View progressView;

    public long recipientId;
    public Toolbar toolbar;
    public String subCategoryName;
    public AppCompatButton sendButton;
    public EditText amountField;
    public EditText descriptionField;
    public TextInputLayout amountLayout;
    public AutoCompleteLayout categoryField;
    public int selectedIndex;
    /**
     * Hold the current category choice: the key preselects the category dialog and finds the
     * subcategory list, and the id preselects the subcategory dialog.
     */
    public long selectedCategoryId = 0;
    public String selectedCategoryKey = "";
    public List<Category> categories;


    @BindView(R.id.categoryLayout)
    public TextInputLayout categoriesLayout;

    @BindView(R.id.rootContainer)
    public CoordinatorLayout rootContainer;

    @BindView(R.id.categoryField)
    public AutoCompleteLayout categoryChooser;


    @BindView(R.id.subcategoryField)
    public AutoCompleteLayout subCategoryChooser;

    @BindView(R.id.subcategoryLayout)
    public TextInputLayout subCategoryLayout;

    @BindView(R.id.walletField)
    public AutoCompleteLayout walletField;
    public List<WalletListItem> wallets;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // A lone leading zero is removed instead of being accepted as an amount
        if (s.length() == 1 && s.toString().equals("0")) {
            // Clearing fires this watcher again with empty text, which reaches the else branch and
            // disables the button because that field is now empty.
            s.clear();
        } else {
            // The same watcher serves all three fields, so any change rechecks the whole form.
            // Example: an amount of 120 with both category fields filled enables sending, while
            // 125 or an empty subcategory disables it.
            sendButton.setEnabled(!isAmountValid() || amountField.getText().length() < 1
                    || categoryField.getText().length() < 1
                    || subCategoryChooser.getText().length() < 1
                    ? false
                    : true);
        }
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    // An amount is valid when empty or a multiple of 10; a valid amount clears the field error
    public final boolean isAmountValid() {
        // Example: 120 gives 120 % 10 = 0 and passes, while 125 leaves 5 and fails. A failing
        // amount leaves any shown error in place; only the picker methods set it.
        if ((amountField.getText().toString().isEmpty()) || (Integer.parseInt(amountField.getText().toString()) % 10) == 0) {
            amountLayout.setError(null);
            amountLayout.setErrorEnabled(false);
            return true;
        }
        return false;
    }

    /**
     * Shows a one-button alert with the message; dismissing it is handled by PayDialogCloseHandler
     * with this activity.
     */
    public void showMessage(String message, String title, int resource) {
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.message = message;
        builder.positiveText = getString(R.string.ok);
        builder.listener = new PayDialogCloseHandler(this);
        new ConfirmAlertDialog(builder).show();
    }

    /**
     * Like showMessage, but the OK action goes to PayConfirmHandler, which also receives
     * isMessage.
     */
    public void showConfirmDialog(String message, Boolean isMessage) {
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.message = message;
        builder.positiveText = getString(R.string.ok);
        builder.listener = new PayConfirmHandler(this, isMessage);
        new ConfirmAlertDialog(builder).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pay_from_chat);
        // Binds the annotated fields first; subCategoryChooser is used below and is set only by
        // this bind.
        ButterKnife.bind(this, getWindow().getDecorView());
        // A missing key_id leaves the recipient id at -1.
        recipientId = getIntent().getLongExtra("key_id", -1);
        recipientName = getIntent().getStringExtra("key_name");
        if(getIntent().hasExtra("rep_ids")) {
            repId=getIntent().getLongExtra("rep_ids", -1);
        }
        progressView = findViewById(R.id.layout_pay_from_chat_progress);
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_from_chat);
        sendButton = (AppCompatButton) findViewById(R.id.sendButton);
        amountField = (EditText) findViewById(R.id.amountField);
        descriptionField = (EditText) findViewById(R.id.descriptionField);
        amountLayout = (TextInputLayout) findViewById(R.id.amountLayout);
        // Same view id as categoryChooser, so both fields refer to one view.
        categoryField = (AutoCompleteLayout) findViewById(R.id.categoryField);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.payment_to);
        toolbar.setSubtitle(recipientName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        amountField.addTextChangedListener(this);
        categoryField.addTextChangedListener(this);
        subCategoryChooser.addTextChangedListener(this);
        amountField.setOnFocusChangeListener(new AmountFocusListener(this));
        // The presenter must hold this activity as its view before the progress step below, which
        // reaches progressView by casting presenter.view back to PayActivity.
        PaymentPresenter paymentPresenter = presenter;
        paymentPresenter.view = this;
        paymentPresenter.context = this;
        sendButton.setOnClickListener(new SubmitClickListener(this));
        PaymentPresenter paymentPresenter2 = presenter;
        long requestId = recipientId;
        ((PayActivity) paymentPresenter2.view).progressView.setVisibility(View.VISIBLE);
        // The recipient id is stored as the pending request, then the can-send check runs off the
        // main thread.
        paymentPresenter2.pendingRequestId = requestId;
        BackgroundExecutor backgroundExecutor = BackgroundExecutor.INSTANCE;
        backgroundExecutor.executor.execute(new CanSendMoneyChecker(paymentPresenter2));
    }

    @Override
    public void onDestroy() {
        // Dropping the view and context stops the presenter from keeping a reference to this
        // destroyed activity.
        super.onDestroy();
        PaymentPresenter paymentPresenter = presenter;
        paymentPresenter.view = null;
        paymentPresenter.context = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up navigation closes the screen, and the item is still passed on to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick
    public void openCategories() {
        // The current key marks the selected entry. The amount error is set after the dialog
        // opens, so an invalid amount is flagged whenever a picker opens.
        SimpleListDialog.create(categories, new CategorySelectHandler(this), selectedCategoryKey).show(getSupportFragmentManager(), "SimpleListDialog");
        if (!isAmountValid()) {
            amountLayout.setError(getString(R.string.amount_must_end_with_0));
        }
    }

    @OnClick
    public void openSubCategories() {
        List<PostSubCategoryItem> subCategories = new ArrayList<>();
        // Takes the subcategories of the first category whose key matches; with no match the
        // dialog gets an empty list.
        for (Category next : categories) {
            if (next.key.equals(selectedCategoryKey)) {
                subCategories = next.getSubCategories();
                break;
            }
        }
        SimpleListDialog.create(subCategories, new SubCategorySelectHandler(this), String.valueOf(selectedCategoryId)).show(getSupportFragmentManager(), "SimpleListDialog");
        if (!isAmountValid()) {
            amountLayout.setError(getString(R.string.amount_must_end_with_0));
        }
    }

    @OnClick
    public void openWalletList() {
        // No dialog opens and no amount check runs while the wallet list is null or empty.
        if (wallets != null && !wallets.isEmpty()) {
            SimpleListDialog.create(this.wallets, new PaySourceSelectHandler(this), this.walletId).show(getSupportFragmentManager(), "SimpleListDialog");
            if (!isAmountValid()) {
                amountLayout.setError(getString(R.string.amount_must_end_with_0));
            }
        }
    }
}
