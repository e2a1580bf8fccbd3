package com.dalmeto.cash.ui.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.R;

import java.util.List;

import app.alert.ConfirmAlertDialog;
import app.dialog.EventObserver;
import app.dialog.LoginDialog;
import app.dialog.SimpleListDialog;
import app.dialog.WalletListItem;
import app.market.BuyPostActivityBase;
import app.market.BuyPostDialogListener;
import app.market.BuyPostSelectedFunction;
import app.market.PaymentViewModelFactory;
import app.market.TransferViewModel;
import app.ui.binding.BuyPostBinding;
import kotlin.Unit;

/**
 * Pays the seller of a post: the user picks a payment source (own or shared wallet) and confirms
 * with the password.
 */
public class BuyPostActivity extends BuyPostActivityBase {
    public static int initMarker;
    public TransferViewModel.ViewModelFactory listener;
    public BuyPostBinding binding;
    public TransferViewModel viewModel;
    public long postId;

    /** The intent that opens this screen for one post. */
    public static Intent d(Context context, String sellerName, long postId, long price, long userId) {
        Intent intent = new Intent(context, BuyPostActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("seller_name", sellerName);
        intent.putExtra("postId", postId);
        intent.putExtra("price", price);
        return intent;
    }

    public static BuyPostBinding getBinding(BuyPostActivity activity) {
        return activity.binding;
    }

    /** Shows message in a dialog; with finish the screen closes on confirm. */
    public static void showMessage(BuyPostActivity activity, String message, boolean finish) {
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(activity);
        builder.message = message;
        builder.positiveText = activity.getString(R.string.ok);
        builder.listener = new BuyPostDialogListener(activity, finish);
        new ConfirmAlertDialog(builder).show();
    }

    public TransferViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuyPostBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        Intent intent = getIntent();
        long userId = intent.getLongExtra("userId", -1);
        String sellerName = intent.getStringExtra("seller_name");
        postId = intent.getLongExtra("postId", -1);
        setUpToolBar(this, binding.toolbar, null, "");
        setUpBackButton(this);
        binding.toolbar.setTitle(R.string.payment_to);
        binding.toolbar.setSubtitle(sellerName);
        binding.priceText.setText(String.valueOf(intent.getLongExtra("price", 0)));
        viewModel = new ViewModelProvider(this, new PaymentViewModelFactory(listener, userId,
                getString(R.string.my_wallet), getString(R.string.shared_wallet), getString(R.string.amd)))
                .get(TransferViewModel.class);
        binding.progress.setVisibility(View.VISIBLE);
        viewModel.walletItems.observe(this, items -> {
            binding.progress.setVisibility(View.GONE);
            List<WalletListItem> wallets = (List<WalletListItem>) items;
            if (!wallets.isEmpty()) {
                new BuyPostSelectedFunction(this).invoke(wallets.get(0));
            }
        });
        viewModel.getEvents().observe(this, new EventObserver<TransferViewModel.WalletState>(state -> {
            binding.progress.setVisibility(View.GONE);
            if (state instanceof TransferViewModel.WalletState.Warning) {
                askPassword(state.getMessage());
            } else {
                showMessage(this, state.getMessage(), state instanceof TransferViewModel.WalletState.Info);
            }
            return Unit.INSTANCE;
        }));
        binding.sourceText.setOnClickListener(v -> SimpleListDialog.create(
                viewModel.walletItems.getValue(), new BuyPostSelectedFunction(this), viewModel.selectedWallet)
                .show(getSupportFragmentManager(), "sources"));
        binding.buyButton.setOnClickListener(v -> askPassword(""));
    }

    /** Asks for the password and buys with it; error is the previous password error, or "". */
    public void askPassword(String error) {
        new LoginDialog(this, password -> {
            binding.progress.setVisibility(View.VISIBLE);
            viewModel.buy(postId, (String) password);
            return Unit.INSTANCE;
        }, error, null, 8).dialog.show();
    }
}
