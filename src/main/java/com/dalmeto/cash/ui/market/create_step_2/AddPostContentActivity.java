/*
 * Runs the second step of post creation, where the user enters title, description, tags, region
 * and, for business accounts only, a price. The category name and two values from the previous
 * step arrive as intent extras, and ButterKnife binds the region views. The presenter is linked to
 * this screen as its view for the lifetime of the activity. The region list is requested as soon
 * as the screen opens. Watchers check the title and the price limit while the user types, and the
 * Next button gets a SubmitClickListener built around this activity.
 */
package com.dalmeto.cash.ui.market.create_step_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.helper.AutoCompleteLayout;

import app.chat.data.WalletRepository;
import app.profile.UserProfile;
import f.a.a.a.b.postcontent.BaseContentActivity;
import f.a.a.a.b.postcontent.ContentFocusChangeListener;
import f.a.a.a.b.postcontent.RegionsPresenter;
import f.a.a.a.b.postcontent.RegionsResponseCallback;
import f.a.a.a.b.postcontent.SubmitClickListener;
import app.ui.profile2.AppUtils;
import app.ui.profile2.SimpleTextWatcher;
import java.math.BigInteger;

public class AddPostContentActivity extends BaseContentActivity implements RegionsPresenter.RegionsView {

    public int regionId = -1;

    public Toolbar toolbar;

    @BindView(R.id.regionsChooser)
    public AutoCompleteLayout regionsChooser;

    @BindView(R.id.dropdownArrow)
    public ImageView dropdownArrow;

    @BindView(R.id.regionsLayout)
    public TextInputLayout regionsLayout;

    public TextInputEditText titleEdit;
    public TextInputEditText descriptionEdit;
    public TextInputEditText tagsEdit;
    public TextInputLayout titleLayout;
    public EditText priceEdit;
    public TextView priceErrorText;
    public TextView toolbarTitle;
    public ConstraintLayout priceLayout;

    public static final int DEFAULT_INDEX = 0;

    public RegionsPresenter presenter;

    public WalletRepository walletRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_post_content);

        // Fills the three @BindView fields. It has to run after setContentView, because
        // ButterKnife's required-view lookup throws when an id is not in the layout, and
        // regionsChooser is used a few lines below.
        ButterKnife.bind(this, getWindow().getDecorView());

        //Get Bundled (passed) Items
        arg1 = getIntent().getStringExtra("arg 1");
        getIntent().getStringExtra("category_name");
        // arg2 becomes -1 when the extra is missing; arg1 becomes null in the same case.
        arg2 = getIntent().getLongExtra("arg 2", -1);

        // presenter and walletRepository must be set before onCreate runs; the link made here is
        // undone in onDestroy.
        presenter.view = this;

        titleEdit = findViewById(R.id.edTxt_add_post_content_title);
        descriptionEdit = findViewById(R.id.edTxt_add_post_content_description);
        tagsEdit = findViewById(R.id.edTxt_add_post_content_tags);
        titleLayout = findViewById(R.id.layout_add_post_content_title);
        findViewById(R.id.layout_add_post_content_activity_progress);
        priceEdit = findViewById(R.id.product_price);
        toolbarTitle = findViewById(R.id.toolbar_title);
        priceLayout = findViewById(R.id.price_ly);
        priceErrorText = findViewById(R.id.error_price_text);


        regionsChooser.setArrowView(dropdownArrow);
        // RegionsResponseCallback gets the presenter, not this activity, so it reaches the screen
        // through presenter.view, which onDestroy sets to null.
        presenter.regionsRepository.getRegionsList().enqueue(new RegionsResponseCallback(presenter));

        // The price block is shown only when the current account's type value equals the Business
        // value; any other account type hides it.
        if (((AddPostContentActivity) presenter.view).walletRepository.getCurrent().accountType.getValue().equals(UserProfile.AccountType.Business.getValue())){
            ((AddPostContentActivity) presenter.view).priceLayout.setVisibility(View.VISIBLE);
        }else {
            ((AddPostContentActivity) presenter.view).priceLayout.setVisibility(View.GONE);
        }

        toolbar = findViewById(R.id.add_post_content_toolBar);
        setUpToolBar(this, toolbar, null, getIntent().getStringExtra("category_name"));
        toolbarTitle.setText(getIntent().getStringExtra("category_name"));
        setUpBackButton(this);

        findViewById(R.id.nextBtn).setOnClickListener(new SubmitClickListener(this));

        priceEdit.setOnFocusChangeListener(new ContentFocusChangeListener(this));

        priceEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // BigInteger compares digit strings of any length without overflow, so a very long
                // number still gets the limit error. For example, "500000" clears the error, while
                // "500001" is above 500000 and shows price_limit_text.
                if (!s.toString().isEmpty() && new BigInteger(s.toString()).compareTo(BigInteger.valueOf(500000)) > 0) {
                    setPriceError(getString(R.string.price_limit_text));
                } else {
                    setPriceError("");
                }
            }
        });

        tagsEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppUtils.getInstance().formatHashtagInput(AddPostContentActivity.this, tagsEdit, s, start, count);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {}
        });

        titleEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty title shows the required-field error; any text turns the error area off
                // entirely, rather than just setting an empty message.
                if (titleEdit.getText().toString().length() == 0)
                    titleLayout.setError(getString(R.string.error_field_required));
                else titleLayout.setErrorEnabled(false);
            }
        });
    }

    /**
     * An empty string hides the error text and keeps its old message; any other string shows it
     * and sets it as the message.
     */
    public final void setPriceError(String error){
        if (error.isEmpty()) {
            priceErrorText.setVisibility(View.GONE);
        } else {
            priceErrorText.setVisibility(View.VISIBLE);
            priceErrorText.setText(error);
        }
    }

    public String arg1;
    public long arg2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns RESULT_OK with an empty intent, so a caller that waits for RESULT_OK on code
        // 1001, as the category screen does, closes in turn.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            final Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlinks the view so that region replies that arrive after destruction no longer point to
        // this activity through the presenter.
        presenter.view = null;
    }

    public final void roundPriceToTens() {
        try {
            int priceValue = Integer.parseInt(priceEdit.getText().toString());
            // Integer division drops the ones digit: 1234 becomes 1230, 7 becomes 0, and -25
            // becomes -20.
            priceValue = priceValue / 10 * 10;

            // Any result below 10, including 0 and negative values, clears the field. Text that is
            // not an int, such as "abc" or "3000000000", goes to the catch block, and the field is
            // left as it was.
            if (priceValue < 10) {
               priceEdit.setText("");
            } else {
                String valueText = Integer.toString(priceValue);

                priceEdit.setText(valueText);
                // Moves the cursor to the end, because setText would otherwise leave it at the
                // start of the new text.
                priceEdit.setSelection(valueText.length());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void onCancelClicked(View view) {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
            default: return super.onOptionsItemSelected(item);
        }
    }
}
