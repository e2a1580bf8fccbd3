/*
 * Wires two buttons in the step-3 layout to the target activity. Skip starts HomeActivity with an
 * added intent flag, and back calls the activity's onBackPressed so its result handling runs.
 * findRequiredView throws if either view id is missing from the layout.
 */
package com.dalmeto.cash.ui.verification_flow.step3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeActivity;

import java.util.Objects;

public class VerificationStep3Activity_ViewBinding implements Unbinder {

    public VerificationStep3Activity_ViewBinding(VerificationStep3Activity target, View source) {
        View view =
                Utils.findRequiredView(source, R.id.skipButton, "method 'onSkipButtonClicked'");

        // ButterKnife's debouncing listener ignores a further click that arrives before the first
        // one has been handled, so a double tap starts HomeActivity once.
        DebouncingOnClickListener click =
                new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View view) {
                        onSkipButtonClicked(view);
                    }

                    private void onSkipButtonClicked(View view) {
                        Activity activity = target;
                        Objects.requireNonNull(activity);
                        Intent intent = new Intent(activity, HomeActivity.class);
                        intent.addFlags(67108864);
                        activity.startActivity(intent);
                    }
                };

        view.setOnClickListener(click);

        view =
                Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");

        click =
                new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View view) {
                        onBackClicked();
                    }

                    private void onBackClicked() {
                        VerificationStep3Activity activity = target;
                        // Going through onBackPressed keeps the result-setting logic of the
                        // activity in the back button path.
                        activity.onBackPressed();
                    }
                };

        view.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
