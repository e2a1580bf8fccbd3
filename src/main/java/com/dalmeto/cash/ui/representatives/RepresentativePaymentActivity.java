/*
 * Shows a representative and a store side by side and lets the user pay the store through that
 * representative. onCreate sets up the toolbar, reads the pair's JSON from the intent and gets a
 * RepPaymentViewModel from a factory built with listener and that JSON. The activity then observes
 * repPayment with PageObserver. Each page that arrives fills in both names and pictures, attaches
 * three RepresentativePaymentClickListener instances, and enables the pay button only when the
 * page allows sending money.
 */
package com.dalmeto.cash.ui.representatives;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.representative.RepPaymentPage;

import app.representatives.RepPaymentViewModel;
import app.representatives.RepPaymentViewModelFactory;
import app.representatives.RepresentativePaymentBaseActivity;
import unnamed.RepresentativePaymentClickListener;

/**
 * A representative and store pair (EXTRA_STORE_REP_PAIR, StoreRepPair as JSON): both profiles and,
 * when the page allows it, a payment to the store through the representative.
 */
public class RepresentativePaymentActivity extends RepresentativePaymentBaseActivity {

    public static final int REQUEST_CODE = 1234;
    /**
     * Intent extra key; its value is the StoreRepPair serialized as JSON.
     */
    public static final String EXTRA_STORE_REP_PAIR = "EXTRA_STORE_REP_PAIR";

    /**
     * Handed to RepPaymentViewModelFactory together with the pair JSON when the view model is
     * created.
     */
    public RepPaymentViewModel.RepPaymentComponent listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representative_payment);
        setUpToolBar(this, (Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.toolbarTitle), getString(R.string.representative_payment));
        setUpBackButton(this);
        String pair = getIntent().getStringExtra(EXTRA_STORE_REP_PAIR);
        // A missing extra falls back to "{}", so the factory always receives a JSON string and
        // never null.
        RepPaymentViewModel viewModel = new ViewModelProvider(this, new RepPaymentViewModelFactory(listener, pair != null ? pair : "{}"))
                .get(RepPaymentViewModel.class);
        // The observer is tied to this activity's lifecycle, so every new page value rebinds the
        // whole screen.
        viewModel.repPayment.observe(this, new PageObserver(this));
    }

    /** Binds the loaded page; its clicks go through RepresentativePaymentClickListener. */
    public static final class PageObserver implements Observer<RepPaymentPage> {

        /**
         * The activity whose views this observer fills; onChanged looks each view up through it.
         */
        public final RepresentativePaymentActivity this$0;

        public PageObserver(RepresentativePaymentActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onChanged(RepPaymentPage page) {
            ((TextView) this$0.findViewById(R.id.representativeName)).setText(page.getRepresentativeFullName());
            ((TextView) this$0.findViewById(R.id.storeName)).setText(page.getStoreBrandName());
            // Glide loads both pictures asynchronously, and the images may arrive after the text
            // is set.
            Glide.with(this$0).load(page.getRepresentativeProfilePic()).into((ImageView) this$0.findViewById(R.id.representativeImage));
            Glide.with(this$0).load(page.getStoreProfilePic()).into((ImageView) this$0.findViewById(R.id.storeImage));
            // The first argument is the only thing that tells the three listeners apart; each gets
            // this observer and the page it was bound with.
            this$0.findViewById(R.id.representativeLayout).setOnClickListener(new RepresentativePaymentClickListener(0, this, page));
            this$0.findViewById(R.id.storeLayout).setOnClickListener(new RepresentativePaymentClickListener(1, this, page));
            // A disabled button ignores taps, so the pay listener attached next fires only when
            // getCanSendMoney is true.
            this$0.findViewById(R.id.payButton).setEnabled(page.getCanSendMoney());
            this$0.findViewById(R.id.payButton).setOnClickListener(new RepresentativePaymentClickListener(2, this, page));
        }
    }
}
