/*
 * Screen where the user confirms a phone number with a one-time SMS code. onCreate starts the SMS
 * Retriever. If no code is stored yet, it registers a shared broadcast receiver whose listener
 * feeds this activity. Unless change_password is set, it asks the repository to send a code. If a
 * code is already stored, it fills the input and submits it at once. onStop unregisters the
 * receiver and onRestart registers it again while no code is stored. A 90-second countdown runs
 * alongside, and submit, back, resend and OTP-entry events go to listener objects that hold this
 * activity.
 */
package com.dalmeto.cash.ui.verify_phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.dalmeto.cash.R;

import app.core.BaseActivity;
import app.messaging.FcmSubscribeListener;
import app.messaging.SmsBroadcastListener;
import app.alert.ConfirmAlertDialog;
import app.verifyphone.callbacks.ActivityHolder;
import app.verifyphone.callbacks.FinishClickListener;
import app.verifyphone.callbacks.LockErrorCallback;
import app.verifyphone.callbacks.OtpListener;
import app.verifyphone.callbacks.ResendClickListener;
import app.verifyphone.callbacks.ResendCountDownTimer;
import app.verifyphone.callbacks.RetryDialogListener;
import app.verifyphone.callbacks.SubmitOtpClickListener;
import app.verifyphone.callbacks.VerifyPhoneActivityBase;
import app.verifyphone.callbacks.VerifyPhonePresenter;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Objects;
import java.util.concurrent.Executor;

public class VerifyPhoneActivity extends VerifyPhoneActivityBase implements VerifyPhonePresenter.PresenterView {

    public AppCompatButton nextButton;
    public TextView resendSmsView;
    public TextView timerText;
    public LinearLayout timerLayout;
    public TextView errorText;

    public OtpTextView otpView;

    public Animation shakeAnimation;

    public String username;
    /**
     * Read from the change_password extra. When true, onCreate doesn't request a new code.
     */
    public boolean changePassword = false;

    public VerifyPhonePresenter presenter;

    /**
     * Starts the target screen and removes this one from the back stack.
     */
    public void navigateAndFinish(Class<? extends Activity> activity) {
        startActivity(new Intent(this, activity));
        finish();
    }

    /**
     * Clears any entered digits and refocuses the input. SHOW_IMPLICIT only asks for the soft
     * keyboard; the system may decline.
     */
    public final void resetOtpInput() {
        otpView.setOTP("");
        otpView.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .showSoftInput(otpView, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void showError(String message) {
        // The resend link and the timer are hidden before the dialog, and the dialog can only be
        // dismissed through its button.
        resendSmsView.setVisibility(View.GONE);
        timerLayout.setVisibility(View.GONE);
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(this);
        builder.message = message;
        builder.positiveText = getResources().getString(R.string.ok);
        builder.cancelable = false;
        builder.listener = new RetryDialogListener(this);
        ConfirmAlertDialog dialog = new ConfirmAlertDialog(builder);
        dialog.show();
    }

    /**
     * The SMS receiver is registered in onCreate and again on restart, and unregistered on every stop.
     */
    @Override
    public void onStop() {
        super.onStop();
        unregisterSmsReceiver();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The receiver is re-registered only while no code is stored, mirroring onCreate. The
        // listener is replaced so it points at this instance.
        if (getSmsCode().isEmpty()) {
            registerSmsReceiver();
            BaseActivity.smsBroadcastReceiver.listener = new OtpListener(this);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Mirrors the default Activity dispatch: user interaction is reported on press, the window
        // gets the event first, and onTouchEvent handles anything left over.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.onUserInteraction();
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        return onTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code);

        // Starts the background task; failures are only logged.
        SmsRetrieverClient retrieverClient = SmsRetriever.getClient(this);
        Task task = retrieverClient.startSmsRetriever();
        FcmSubscribeListener successListener = FcmSubscribeListener.instance;
        Task taskImpl = task;
        Objects.requireNonNull(taskImpl);
        Executor executor = TaskExecutors.MAIN_THREAD;
        // Listeners run on the main thread. Success goes to the shared listener instance, and
        // failure only prints the stack trace.
        taskImpl.addOnSuccessListener(executor, successListener);
        taskImpl.addOnFailureListener(executor, Throwable::printStackTrace);

        if (getSmsCode().isEmpty()) {
            // The receiver is kept in a static field on BaseActivity and created only once, so
            // later screens reuse it.
            if (BaseActivity.smsBroadcastReceiver == null) {
                BaseActivity.smsBroadcastReceiver = new SmsBroadcastListener();
            }
            registerSmsReceiver();
            BaseActivity.smsBroadcastReceiver.listener = new OtpListener(this);
        }

        SharedPreferences prefs = getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE);
        try {
            // Falls back to an empty string when no username is stored, which then leads to an
            // empty number in the send request and the header.
            username = prefs.getString("USERNAME", "");
        } catch (Throwable throwable) {
            throw throwable;
        }

        presenter.view = this;
        presenter.context = this;
        changePassword = getIntent().getBooleanExtra("change_password", false);
        if (!changePassword) {
            // LockErrorCallback receives the send response through the presenter.
            presenter.repository.sendCode(username).enqueue(new LockErrorCallback(presenter));
        }

        nextButton = findViewById(R.id.btn_next);
        timerLayout = findViewById(R.id.timer_ly);
        resendSmsView = findViewById(R.id.resend_sms);
        timerText = findViewById(R.id.timer_txt);
        TextView phoneNumberView = findViewById(R.id.tv_phone_number);
        otpView = findViewById(R.id.otp_digit_code);
        errorText = findViewById(R.id.error_text);

        shakeAnimation = AnimationUtils.loadAnimation(VerifyPhoneActivity.this, R.anim.shake);
        // The input is cleared first so that a stored code, if any, is the only content before
        // submission.
        resetOtpInput();
        if (!getSmsCode().isEmpty()) {
            // The digits are extracted from the stored SMS text, and what the OTP view then holds
            // is submitted with the username.
            otpView.setOTP(common.util.ViewModelUtils.getCodeFromSms(getSmsCode()));
            presenter.submitCode(otpView.getOTP(), username);
        }

        // Removes any text transformation, such as the all-caps one buttons apply by default, so
        // the label shows as written.
        nextButton.setTransformationMethod(null);

        // The stored username is shown as the phone number after the "+374 " prefix.
        phoneNumberView.setText("+374 " + username);

        // Runs for 90000 ms with a tick every 1000 ms, which gives 90 ticks.
        new ResendCountDownTimer(this, 90000L, 1000L).start();

        nextButton.setOnClickListener(new SubmitOtpClickListener(this));
        findViewById(R.id.back_button).setOnClickListener(new FinishClickListener(this));
        resendSmsView.setOnClickListener(new ResendClickListener(this));
        // ActivityHolder receives the OTP view's input events.
        otpView.setOtpListener(new ActivityHolder(this));
    }
}
