/*
 * Drives a password-change form that becomes a business-account activation form when the
 * HAS_INDIVIDUAL_ACCOUNT extra is true. In that mode only the first field stays, relabelled as a
 * verification code, and an info text and an activate button are shown. Tokens from the launching
 * intent are kept in fields, and the activity attaches itself to the presenter as both view and
 * context. Text watchers on the fields and a click listener on the submit button react to input,
 * and hasMinimumLength is the shared length check over all three fields.
 */
package com.dalmeto.cash.ui.change_password_store;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.changepassword2.ChangePasswordActivityBase;
import app.changepassword2.ChangePasswordClickListener;
import app.changepassword2.ChangePasswordPresenter;
import app.changepassword2.FormTextWatcher;
import app.changepassword2.PasswordMinLengthWatcher;
import app.changepassword2.PasswordTextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;

public class ChangeStorePassActivity extends ChangePasswordActivityBase implements ChangePasswordPresenter.ChangePasswordView{
    public TextInputLayout oldPassLayout;
    public TextInputLayout newPassLayout;
    public TextInputLayout repeatPassLayout;
    public EditText oldPassEdit;
    public EditText newPassEdit;
    public EditText repeatPassEdit;
    public Button submitButton;
    public View progressLayout;
    public TextView infoTextView;
    public Toolbar toolbar;
    public ChangePasswordPresenter presenter;
    public boolean hasIndividualAccount = false;
    public String token;
    public String refreshToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pass_store);
        Intent intent = getIntent();

        // Defaults to false when the extra is absent, which gives the plain three-field password
        // form.
        hasIndividualAccount = intent.getBooleanExtra("HAS_INDIVIDUAL_ACCOUNT", false);

        // Either token is null if the launching intent did not supply it.
        token = intent.getStringExtra("TOKEN");
        refreshToken = intent.getStringExtra("REFRESH_TOKEN");

        toolbar = findViewById(R.id.toolbar);
        oldPassLayout = findViewById(R.id.layout_edit_pass_activity_old);
        newPassLayout = findViewById(R.id.layout_edit_pass_activity_new);
        repeatPassLayout = findViewById(R.id.layout_edit_pass_activity_repeat);
        oldPassEdit = findViewById(R.id.e_txt_edit_pass_activity_old_pass);
        newPassEdit = findViewById(R.id.e_txt_edit_pass_activity_new_pass);
        repeatPassEdit = findViewById(R.id.e_txt_edit_pass_activity_repeat_pass);
        submitButton = findViewById(R.id.btn_edit_pass_activity_change_pass);
        infoTextView = findViewById(R.id.tv_generatedCodeInfo);

        if (hasIndividualAccount) {
            toolbar.setTitle(R.string.activate_business_account);
            oldPassLayout.setHint(getString(R.string.verification_code));
            newPassLayout.setVisibility(View.GONE);
            repeatPassLayout.setVisibility(View.GONE);
            infoTextView.setVisibility(View.VISIBLE);
            submitButton.setText(R.string.activate);
        }

        progressLayout = findViewById(R.id.layout_edit_pass_activity_progress);
        // The view and context are set before the listeners below are attached.
        presenter.view = this;
        presenter.context = this;
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, which is why
        // this call follows it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        submitButton.setOnClickListener(new ChangePasswordClickListener(this));
        oldPassEdit.addTextChangedListener(new PasswordMinLengthWatcher(this));
        newPassEdit.addTextChangedListener(new PasswordTextWatcher(this));
        repeatPassEdit.addTextChangedListener(new FormTextWatcher(this));

    }

    /**
     * Requires at least 8 characters in each of the three fields, whichever of them are visible.
     * For example, lengths 8, 12 and 7 give false because the repeat field is one character short.
     */
    public static boolean hasMinimumLength(ChangeStorePassActivity activity) {
        return activity.oldPassEdit.getText().length() >= 8 && activity.newPassEdit.getText().length() >= 8 && activity.repeatPassEdit.getText().length() >= 8;
    }

    @Override
    public void hideProgress() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Here super runs first, and the presenter's references are cleared only at destruction.
        presenter.view = null;
        presenter.context = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        // Every menu item is reported as handled, and only home closes the screen.
        return true;
    }
}
