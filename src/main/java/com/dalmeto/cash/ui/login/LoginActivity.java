/*
 * Collects the password, pairs it with the username stored in the app's shared preferences and
 * hands both to the injected presenter to log in or register. onCreate sets up the views, points
 * the presenter's view and context at this activity and attaches listener objects that each
 * receive this activity, so typing, submit, back and forgot-password events are handled outside
 * this class. Those listeners reach back through the public fields and the loginRequest and
 * sendRegistration methods. The presenter answers through navigateToHome, hideProgress and
 * showPasswordError.
 */
package com.dalmeto.cash.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeActivity;

import app.login.auth.ForgotPasswordClickListener;
import app.login.auth.InjectableActivity;
import app.login.auth.CancelClickListener;
import app.login.auth.LoginPresenter;
import app.login.auth.PasswordEditorActionListener;
import app.login.auth.PasswordTextWatcher;
import app.login.auth.SubmitClickListener;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Password step of sign-in. The presenter reports back through the LoginView methods below; the
 * intent may carry DEEP_LINK, HAS_BUSINESS_ACCOUNT and, for register(), the FIRST_NAME, LAST_NAME
 * and DALMETO_NAME extras.
 */
public class LoginActivity extends InjectableActivity  implements LoginPresenter.LoginView{

    @Inject
    public LoginPresenter presenter;

    public View progressLayout;
    public TextInputEditText passwordInput;
    public TextInputLayout passwordLayout;
    public AppCompatButton loginButton;
    public TextView forgotPasswordView;
    /**
     * Read from the intent in onCreate and false when the extra is absent.
     */
    public boolean hasBusinessAccount = false;
    /**
     * Null unless the launching intent carried DEEP_LINK; navigateToHome branches on this.
     */
    public String deepLink = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Turns on messaging auto-init and requests an instance ID; the returned task is not
        // awaited here.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
        firebaseInstanceId.getInstanceId();

        progressLayout = findViewById(R.id.layout_login_progress);
        passwordInput = findViewById(R.id.edT_login_password);
        // Masks the typed characters and marks the field as a text password.
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordLayout = findViewById(R.id.layout_login_password);
        loginButton = findViewById(R.id.btn_login_login);
        // The login button starts disabled, and nothing in this class enables it again.
        loginButton.setEnabled(false);

        forgotPasswordView = findViewById(R.id.tv_login_forgot_pass);

        // Clearing the transformation removes any all-caps styling, so the button label shows
        // exactly as written.
        loginButton.setTransformationMethod(null);
        loginButton.setEnabled(false);


        deepLink = getIntent().getStringExtra("DEEP_LINK");

        passwordInput.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request, so the keyboard may stay hidden.
        imm.showSoftInput(passwordInput, InputMethodManager.SHOW_IMPLICIT);

        // The presenter must already be injected here, or this line throws NullPointerException.
        presenter.view = this;
        presenter.context = this;

        hasBusinessAccount = getIntent().getBooleanExtra("HAS_BUSINESS_ACCOUNT", false);

        findViewById(R.id.back_button).setOnClickListener(new CancelClickListener(this));
        loginButton.setOnClickListener(new SubmitClickListener(this));
        forgotPasswordView.setOnClickListener(new ForgotPasswordClickListener(this));
        passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
        passwordInput.setOnEditorActionListener(new PasswordEditorActionListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 200 resets the field; any other result leaves
        // the password as typed.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            passwordInput.setText("");
            passwordInput.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view == null) {
                // Nothing may hold focus after clearFocus, so a throwaway View keeps the next call
                // from dereferencing null.
                view = new View(this);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void navigateToHome() {
        // Both branches open HomeActivity and call finishAffinity, so this activity and those
        // below it in the task with the same affinity close; the deep link is forwarded only when
        // one was supplied.
        if (deepLink != null) {
            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            intent.putExtra("DEEP_LINK", deepLink);
            startActivity(intent);
            finishAffinity();
        } else {
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finishAffinity();
        }
    }

    @Override
    public void hideProgress() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPasswordError(String errorMessage) {
        passwordLayout.setErrorEnabled(true);
        passwordLayout.setError(errorMessage);
    }

        @Override
        public boolean dispatchTouchEvent (MotionEvent event){
            // Follows the default Activity order: report user interaction on ACTION_DOWN, let the
            // window consume the event, and fall back to onTouchEvent only when it does not.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                onUserInteraction();
            }
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
            return onTouchEvent(event);
        }

        public final void loginRequest(){
            SharedPreferences preferences = getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);
            // Yields an empty string when no USERNAME was ever saved, and that value goes to the
            // presenter unchecked.
            String username = preferences.getString("USERNAME", "");
            // requireNonNull throws NullPointerException if the field has no editable text.
            String password = Objects.requireNonNull(passwordInput.getText()).toString();
            presenter.handleLogin(username, password);
        }

    public final void sendRegistration() {
        // Each extra is null when the intent lacks it and is passed to the presenter as is.
        String firstName = getIntent().getStringExtra("FIRST_NAME");
        String lastName = getIntent().getStringExtra("LAST_NAME");
        String dalmeto_name = getIntent().getStringExtra("DALMETO_NAME");

        SharedPreferences preferences = getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);
        String username = preferences.getString("USERNAME", "");
        String password = Objects.requireNonNull(passwordInput.getText()).toString();
        presenter.handleRegister(username, dalmeto_name, firstName, lastName, password);
    }
}
