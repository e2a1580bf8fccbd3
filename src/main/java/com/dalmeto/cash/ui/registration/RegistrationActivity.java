/*
 * Collects names, a nickname and passwords for registration and submits them. onCreate binds the
 * views, hides both password layouts when the HAS_BUSINESS_ACCOUNT extra is true, and points the
 * presenter's activity and context at this instance until onDestroy clears them. afterTextChanged
 * is shared by all five fields: it strips spaces from the passwords and gates the register button
 * on minimum lengths. validateAndRegister runs a RegisterTask on the presenter's executor, while
 * validateAndRegisterBusiness sends empty passwords straight through apiService.beginRegistration;
 * checkNickname asks the service for a generated nickname.
 */
package com.dalmeto.cash.ui.registration;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.RequestNickname;
import com.dalmeto.cash.networking.model.RequestRegistration;

import app.registration.CloseButtonListener;
import app.registration.EditorSubmitListener;
import app.registration.EnterKeySubmitListener;
import app.registration.FieldFocusListener;
import app.registration.FocusLossListener;
import app.registration.NicknameGenerationCallback;
import app.registration.RegisterTask;
import app.registration.RegistrationActivityBase;
import app.registration.RegistrationContext;
import app.registration.RegistrationResultCallback;
import app.registration.SubmitButtonListener;

public class RegistrationActivity extends RegistrationActivityBase implements RegistrationContext.ActivityHost, TextWatcher {

    /**
     * checkNickname uses this as the empty length, so a name counts as entered when its length
     * differs from 0.
     */
    public static final int defaultCode = 0;
    public TextInputLayout firstNameLayout;
    public TextInputLayout lastNameLayout;
    public TextInputLayout nickNameLayout;
    public TextInputLayout passwordLayout;
    public TextInputLayout repeatPasswordLayout;
    public TextInputEditText firstNameInput;
    public TextInputEditText lastNameInput;
    public TextInputEditText nickNameInput;
    public TextInputEditText passwordInput;
    public TextInputEditText repeatPasswordInput;
    public AppCompatButton registerButton;
    public View progressView;
    /**
     * Supplies apiService, executor, activity and context. Both validate methods cast
     * presenter.activity back to this class and read presenter.context, so both must be set before
     * any submit.
     */
    public RegistrationContext presenter;

    /**
     * When true, only the three name fields are required and the password layouts stay hidden.
     */
    public boolean hasBusinessAccount = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registeration);

        progressView = findViewById(R.id.layout_reg_progress);

        firstNameInput = findViewById(R.id.edT_reg_name);
        firstNameLayout = findViewById(R.id.layout_reg_name);

        lastNameInput = findViewById(R.id.edT_reg_lastName);
        lastNameLayout = findViewById(R.id.layout_reg_lastName);

        nickNameInput = findViewById(R.id.edT_reg_nickName);
        nickNameLayout = findViewById(R.id.layout_reg_nickName);

        passwordInput = findViewById(R.id.edT_reg_password);
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        // Sets the password input type along with the transformation method, so the typed text
        // stays masked.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordLayout = findViewById(R.id.layout_reg_password);

        repeatPasswordInput = findViewById(R.id.edT_reg_repeatPass);
        repeatPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
        repeatPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        repeatPasswordLayout = findViewById(R.id.layout_reg_repeatPass);

        registerButton = findViewById(R.id.btn_reg_register);
        // Removing the button's transformation method shows the label in the case it has in the
        // resources.
        registerButton.setTransformationMethod(null);


        // A single watcher on all five fields means any edit re-runs the checks over every field,
        // not only the one that changed.
        firstNameInput.addTextChangedListener(this);
        lastNameInput.addTextChangedListener(this);
        nickNameInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
        repeatPasswordInput.addTextChangedListener(this);

        // A missing extra defaults to false, which is the full flow with passwords.
        hasBusinessAccount = getIntent().getBooleanExtra("HAS_BUSINESS_ACCOUNT", false);
        if (hasBusinessAccount) {
            repeatPasswordLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
        }

        TextView termsAndCondition = findViewById(R.id.terms_and_condition);
        termsAndCondition.setMovementMethod(LinkMovementMethod.getInstance());


        // These back-references must point here before the register button or a listener can
        // trigger a validate method.
        presenter.activity = this;
        presenter.context = this;

        findViewById(R.id.back_button).setOnClickListener(new CloseButtonListener(this));
        registerButton.setOnClickListener(new SubmitButtonListener(this));
        firstNameInput.setOnFocusChangeListener(new FocusLossListener(this));
        lastNameInput.setOnFocusChangeListener(new FieldFocusListener(this));
        repeatPasswordInput.setOnEditorActionListener(new EnterKeySubmitListener(this));
        nickNameInput.setOnEditorActionListener(new EditorSubmitListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 200 is handled. A RESULT_OK from it is passed up to this activity's
        // caller with an empty intent and closes registration; any other result leaves the screen
        // open.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so the presenter keeps no reference to the destroyed
        // activity.
        presenter.activity = null;
        presenter.context = null;

        super.onDestroy();
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The edited Editable is ignored and every field is re-read. setText below fires this watcher
     * again, so cleaning runs in nested passes: typing "ab c" sets "abc", the nested call finds no
     * space in either password and runs the enable check, then the outer call returns.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if (passwordInput.getText().toString().contains(" ")) {
            passwordInput.setText(passwordInput.getText().toString().replaceAll(" ", ""));

            //select the last char in the edittext after removing whitespace
            try {
                // Moves the cursor to the end of the cleaned text, because setText would otherwise
                // reset its position.
                passwordInput.setSelection(passwordInput.getText().length());
            } catch (IndexOutOfBoundsException e) {
                //do nothing
            }
        } else if (repeatPasswordInput.getText().toString().contains(" ")) {
            repeatPasswordInput.setText(repeatPasswordInput.getText().toString().replaceAll(" ", ""));

            //select the last char in the edittext after removing whitespace
            try {
                repeatPasswordInput.setSelection(repeatPasswordInput.getText().length());
            } catch (IndexOutOfBoundsException e) {
                //do nothing
            }
        } else {
            // Business example: "Ann", "Lee", "ann" enables the button, and the password fields
            // are ignored. Otherwise both passwords need 8 or more characters as well: "pass1234"
            // with a repeat of "pass123" keeps it disabled. Equality of the two passwords is not
            // part of this gate.
            if (hasBusinessAccount) {
                registerButton.setEnabled(
                        firstNameInput.getText().length() >= 3
                                && lastNameInput.getText().length() >= 3
                                && nickNameInput.getText().length() >= 3);
            } else {
                registerButton.setEnabled(
                        firstNameInput.getText().length() >= 3
                                && lastNameInput.getText().length() >= 3
                                && nickNameInput.getText().length() >= 3
                                && passwordInput.getText().length() >= 8
                                && repeatPasswordInput.getText().length() >= 8);
            }
        }
    }


    /**
     * Undoes the VISIBLE set at the start of each validate method when a required field is empty.
     */
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * Toggles the error area on all five layouts, including the password layouts even when they
     * are hidden.
     */
    public final void setErrorsEnabled(boolean value) {
        firstNameLayout.setErrorEnabled(value);
        lastNameLayout.setErrorEnabled(value);
        nickNameLayout.setErrorEnabled(value);
        passwordLayout.setErrorEnabled(value);
        repeatPasswordLayout.setErrorEnabled(value);
    }

    /**
     * Sends a request only after the user has left both name fields and both are non-empty, for
     * example "Ann" and "Lee" with focus on the nickname. The call is enqueued, and
     * NicknameGenerationCallback receives the reply through the presenter.
     */
    public final void checkNickname() {
        String firstName = firstNameInput.getText().toString();
        String lastName = lastNameInput.getText().toString();

        if (!firstNameInput.isFocused()
                && !lastNameInput.isFocused()
                && firstName.length() != defaultCode
                && lastName.length() != defaultCode) {
            presenter.apiService.generateRandomNickName(new RequestNickname(firstName, lastName))
                    .enqueue(new NicknameGenerationCallback(presenter));
        }
    }

    /**
     * Only emptiness is checked here; the length minimums live in the button gate of
     * afterTextChanged. Progress is shown before validation and hidden again if any field fails.
     */
    public final void validateAndRegister() {
        String password = passwordInput.getText().toString();
        String repeatPassword = repeatPasswordInput.getText().toString();
        String nickName = nickNameInput.getText().toString();
        String firstName = firstNameInput.getText().toString();
        String lastName = lastNameInput.getText().toString();
        String contactNumber = null;
        try {
            final SharedPreferences preferences = getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0);
            // Falls back to an empty string when no USERNAME entry exists. A failure in
            // getSharedPreferences propagates, because the try block has no catch.
            contactNumber = preferences.getString("USERNAME", "");
        } finally {
        }

        ((RegistrationActivity) presenter.activity).progressView.setVisibility(View.VISIBLE);
        // All checks run without an early return, so every empty field shows its error at once.
        // For example, an empty password and nickname mark both layouts, hide the progress and
        // send nothing.
        boolean isValid = true;
        String errorMessage = presenter.context.getResources().getString(R.string.registration_fild_error_message);
        if (password.length() == 0) {
            ((RegistrationActivity) presenter.activity).passwordLayout.setError(errorMessage);
            isValid = false;
        }
        if (repeatPassword.length() == 0) {
            ((RegistrationActivity) presenter.activity).repeatPasswordLayout.setError(errorMessage);
            isValid = false;
        }
        if (firstName.length() == 0) {
            ((RegistrationActivity) presenter.activity).firstNameLayout.setError(errorMessage);
            isValid = false;
        }
        if (lastName.length() == 0) {
            ((RegistrationActivity) presenter.activity).lastNameLayout.setError(errorMessage);
            isValid = false;
        }
        if (nickName.length() == 0) {
            ((RegistrationActivity) presenter.activity).nickNameLayout.setError(errorMessage);
            isValid = false;
        }

        if (!isValid) {
            ((RegistrationActivity) presenter.activity).hideProgress();
        } else {
            RequestRegistration registration = new RequestRegistration(
                    contactNumber, nickName, firstName, lastName, password, repeatPassword);
            // Registration is handed to the presenter's executor instead of being enqueued here;
            // the task also receives contactNumber separately from the request.
            presenter.executor.execute(new RegisterTask(presenter, registration, contactNumber));
        }
    }

    /**
     * Same flow as validateAndRegister, but only the three names are checked and both password
     * slots are sent as empty strings. The request is enqueued directly, and the callback is given
     * the names.
     */
    public final void validateAndRegisterBusiness() {

        String nickName = nickNameInput.getText().toString();
        String firstName = firstNameInput.getText().toString();
        String lastName = lastNameInput.getText().toString();
        String contactNumber = null;

        try {
            final SharedPreferences preferences = getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0);
            contactNumber = preferences.getString("USERNAME", "");
        } finally {
        }

        ((RegistrationActivity) presenter.activity).progressView.setVisibility(View.VISIBLE);
        boolean isValid = true;
        String errorMessage = presenter.context.getResources().getString(R.string.registration_fild_error_message);
        if (firstName.length() == 0) {
            ((RegistrationActivity) presenter.activity).firstNameLayout.setError(errorMessage);
            isValid = false;
        }
        if (lastName.length() == 0) {
            ((RegistrationActivity) presenter.activity).lastNameLayout.setError(errorMessage);
            isValid = false;
        }
        if (nickName.length() == 0) {
            ((RegistrationActivity) presenter.activity).nickNameLayout.setError(errorMessage);
            isValid = false;
        }

        if (!isValid) {
            ((RegistrationActivity) presenter.activity).hideProgress();
        } else {
            RequestRegistration registration = new RequestRegistration(
                    contactNumber, nickName, firstName, lastName, "", "");
            presenter.apiService.beginRegistration(registration)
                    .enqueue(new RegistrationResultCallback(presenter, firstName, lastName, nickName));
        }
    }
}
