/*
 * Screen for setting a new password: the first field takes a reset code, the next two the new
 * password and its repeat. onCreate reads a user name and an optional code from the intent and
 * closes when no user name is given. Otherwise it wires the presenter, the views, and the click
 * and text listeners. Without a code it shows a progress view and asks the server to start a
 * reset, and a code already received by SMS is filled in.
 */
package com.dalmeto.cash.ui.forgot_pass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.core.BaseActivity;
import app.alert.ConfirmAlertDialog;
import app.forgotpass.CancelClickListener;
import app.forgotpass.FirstFieldWatcher;
import app.forgotpass.ForgotPassActivityBase;
import app.forgotpass.ForgotPassPresenter;
import app.forgotpass.ForgotPasswordCallback;
import app.forgotpass.MessageCallback;
import app.forgotpass.SecondFieldWatcher;
import app.forgotpass.SubmitClickListener;
import app.forgotpass.SubmitOnEditorActionListener;
import app.forgotpass.ThirdFieldWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;

import common.util.ViewModelUtils;

import java.util.Objects;

public class ForgotPassActivity extends ForgotPassActivityBase implements ForgotPassPresenter.ForgotPassView {
    public ForgotPassPresenter presenter;
    public TextInputLayout oldPassLayout;
    public TextInputLayout newPassLayout;
    public TextInputLayout repeatPassLayout;
    public TextInputEditText oldPassEdit;
    public TextInputEditText newPassEdit;
    public TextInputEditText repeatPassEdit;
    public AppCompatButton submitButton;
    public View progressView;
    public String username;
    public String code;
    public String pendingPassword;
    public String confirmedPassword;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);

        username = getIntent().getStringExtra("USERNAME");
        code = getIntent().getStringExtra("CODE");

        // finish() only schedules closing, so the rest of onCreate is skipped with a null username.
        if (username == null) {
            this.finish();
            return;
        }

        ForgotPassPresenter presenter = this.presenter;
        // The presenter keeps this activity as both view and context; the request below reads
        // preferences through that context and casts the view back to ForgotPassActivity.
        presenter.view = this;
        presenter.context = this;

        oldPassLayout = (TextInputLayout) findViewById(R.id.layout_forgot_pass_oldPass);
        newPassLayout = (TextInputLayout) findViewById(R.id.layout_forgot_pass_newPass);
        repeatPassLayout = (TextInputLayout) findViewById(R.id.layout_forgot_pass_repeatPass);
        oldPassEdit = (TextInputEditText) findViewById(R.id.et_forgot_pass_oldPass);
        newPassEdit = (TextInputEditText) findViewById(R.id.et_forgot_pass_newPass);
        repeatPassEdit = (TextInputEditText) findViewById(R.id.et_forgot_pass_repeatPass);
        submitButton = (AppCompatButton) findViewById(R.id.btn_request_forgot_pass);
        progressView = findViewById(R.id.layout_forgot_pass_progress);

        if (code != null) {
            // This is set before the text watchers are attached below, so this prefill does not
            // reach FirstFieldWatcher.
            oldPassEdit.setText(code);
        } else {
            // No code was passed in: request one for the stored user name
            ForgotPassPresenter requestPresenter = this.presenter;
            Context context = requestPresenter.context;
            String savedUsername = "";
            if (context != null) {
                try {
                    // Mode 0 is MODE_PRIVATE. An absent key or a null context leaves the name
                    // empty, and the request is still sent.
                    savedUsername = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0).getString("USERNAME", "");
                } catch (Throwable e) {
                    throw e;
                }
            }
            ((ForgotPassActivity) requestPresenter.view).progressView.setVisibility(View.VISIBLE);
            // The call runs asynchronously, and ForgotPasswordCallback is given the presenter to
            // handle the reply.
            requestPresenter.apiService.initiatePasswordReset(savedUsername).enqueue(new ForgotPasswordCallback(requestPresenter));
        }

        findViewById(R.id.back_button).setOnClickListener(new CancelClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        repeatPassEdit.setOnEditorActionListener(new SubmitOnEditorActionListener(this));

        // Watchers are added before the SMS prefill below, so a code taken from SMS does fire
        // FirstFieldWatcher.
        oldPassEdit.addTextChangedListener(new FirstFieldWatcher(this));
        newPassEdit.addTextChangedListener(new SecondFieldWatcher(this));
        repeatPassEdit.addTextChangedListener(new ThirdFieldWatcher(this));


        if (BaseActivity.smsBroadcastReceiver != null) {
            // If no SMS code is stored yet, the shared receiver gets a callback for a later
            // message. Otherwise the code is extracted now and overwrites any code taken from the
            // intent.
            if (getSmsCode().isEmpty()) {
                BaseActivity.smsBroadcastReceiver.messageCallback = new MessageCallback(this);
            } else {
                oldPassEdit.setText(ViewModelUtils.getCodeFromSms(getSmsCode()));
            }
        }
        Objects.requireNonNull(this.presenter);
    }

    public void hideProgress() {
        // GONE also frees the space the progress view took in the layout.
        progressView.setVisibility(View.GONE);
    }

    public void showMessage(String message) {
        // A single OK button is set, and the message text goes straight into the dialog.
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.positiveText = this.getString(R.string.ok);
        builder.message = message;
        new ConfirmAlertDialog(builder).show();
    }

    /**
     * All three fields need at least 8 characters, the code field included; e.g. a 6-character
     * code makes the form invalid even with two 10-character passwords.
     */
    public static boolean isFormValid(ForgotPassActivity activity) {
        return activity.oldPassEdit.getText().length() >= 8 && activity.newPassEdit.getText().length() >= 8 && activity.repeatPassEdit.getText().length() >= 8;
    }
}
