/*
 * Collects an Armenian mobile number. The field is seeded with the fixed prefix "+374 |  ", and a
 * text watcher, an editor-action listener, the submit button and two locale buttons are each given
 * a listener. submitPhone checks the characters after the prefix, stores a valid number under
 * USERNAME in private preferences and then opens VerifyPhoneActivity.
 */
package com.dalmeto.cash.ui.phone_number;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.phone.listeners.ArmenianLocaleClickListener;
import app.phone.listeners.EnglishLocaleClickListener;
import app.phone.listeners.PhoneNumberBaseActivity;
import app.phone.listeners.PhoneNumberEditorActionListener;
import app.phone.listeners.PhoneNumberErrorClearListener;
import app.phone.listeners.PhoneNumberTextWatcher;

/**
 * Phone entry: the number after the fixed "+374 |  " prefix is stored as USERNAME and the code
 * screen opens.
 */
public final class PhoneNumberActivity extends PhoneNumberBaseActivity {
    public TextInputEditText phoneEditText;
    public TextInputLayout phoneInputLayout;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);
        phoneEditText = findViewById(R.id.phoneEditText);
        phoneInputLayout = findViewById(R.id.phoneInputLayout);
        submitButton = findViewById(R.id.submitButton);
        phoneEditText.addTextChangedListener(new PhoneNumberTextWatcher(this));
        // The text is set after the watcher is added, so the watcher also receives this initial
        // prefix as a change.
        phoneEditText.setText("+374 |  ");
        // Puts the cursor after the prefix, so typed digits are appended to it.
        phoneEditText.setSelection(phoneEditText.getText().length());
        phoneEditText.setOnEditorActionListener(new PhoneNumberEditorActionListener(this));
        submitButton.setOnClickListener(new PhoneNumberErrorClearListener(this));
        findViewById(R.id.armenianButton).setOnClickListener(new ArmenianLocaleClickListener(this));
        findViewById(R.id.englishButton).setOnClickListener(new EnglishLocaleClickListener(this));
    }

    public void submitPhone() {
        // The prefix is 8 characters long ("+374", a space, "|" and two spaces), so substring(8)
        // keeps only what the user typed. The field must still hold at least 8 characters; shorter
        // text makes substring throw StringIndexOutOfBoundsException.
        String number = phoneEditText.getText().toString().substring(8);
        // Exactly eight digits with nothing else: "91234567" passes, while "9123456" or "9123
        // 4567" shows the error and nothing is stored.
        if (!number.matches("[0-9]{8}")) {
            phoneInputLayout.setError(getString(R.string.invalid_phone_number));
            return;
        }
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // number when the next screen starts.
        getSharedPreferences("am.safe.zeppacash.app.preferences.file", MODE_PRIVATE).edit()
            .putString("USERNAME", number).apply();
        startActivity(new Intent(this, VerifyPhoneActivity.class));
    }
}
