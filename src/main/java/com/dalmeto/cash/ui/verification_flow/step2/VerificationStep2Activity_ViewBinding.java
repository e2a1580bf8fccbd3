/*
 * Attaches the skip, back and next click handlers to VerificationStep2Activity and assigns its
 * skipButton. Skip and next both copy the form into the two requests via readFormFields, show
 * progress, clear errors and send the array [residence, registration] through presenter.api. Skip
 * sends it to saveStep2WithoutPicture with Step2CheckCallback, and next sends it to
 * verificationStep2 with Step2SubmitCallback. Neither sends anything while presenter.view is null,
 * that is, before onStart or after onDestroy. Back first returns from the registration section to
 * residence and leaves the activity only from residence.
 */
package com.dalmeto.cash.ui.verification_flow.step2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.verification.step_2.request.RequestVerificationStep2;

import app.ui.verification.step2.Step2CheckCallback;
import app.ui.verification.step2.Step2SubmitCallback;
import app.ui.verification.step2.VerificationStep2Presenter;

public class VerificationStep2Activity_ViewBinding implements Unbinder {

    public VerificationStep2Activity_ViewBinding(final VerificationStep2Activity subA,
            View view) {

        // findRequiredView throws if the id is absent from the view tree, with a message naming
        // the field and method it was needed for.
        View view2 = Utils.findRequiredView(view, R.id.skipButton, "field 'skipButton' " +
                "and method 'onSkipButtonClicked'");
        // Assigned before onCreate's final step reads skipButton to set its visibility.
        subA.skipButton = Utils.castView(view2, R.id.skipButton, "field 'skipButton'", MaterialButton.class);
        // DebouncingOnClickListener suppresses rapid repeated taps, so one tap sends at most one
        // request.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Must run first so the requests hold the current street, house and apartment
                // text.
                subA.readFormFields();
                VerificationStep2Presenter presenter = subA.presenter;
                RequestVerificationStep2 residenceRequest = subA.residenceRequest;
                RequestVerificationStep2 registrationRequest = subA.registrationRequest;
                VerificationStep2Presenter.View2 presenterView = presenter.view;
                // Reading presenter.view guards against clicks arriving after onDestroy cleared
                // it.
                if (presenterView != null) {
                    ((VerificationStep2Activity) presenterView).showProgress();
                    ((VerificationStep2Activity) presenter.view).clearErrors();
                    if (registrationRequest.getRegionId() != null && registrationRequest.getRegionId().intValue() == -1) {
                        registrationRequest.setRegionId(-1);
                    }
                    if (registrationRequest.getRegionId() != null && registrationRequest.getRegionId().intValue() == -1) {
                        registrationRequest.setRegionId(-1);
                    }
                    // Residence is always element 0 and registration element 1, in both submit
                    // paths.
                    RequestVerificationStep2[] requests = {residenceRequest, registrationRequest};
                    presenter.api.saveStep2WithoutPicture(requests).enqueue(new Step2CheckCallback(presenter));
                }
            }
        });

        View back = Utils.findRequiredView(view, R.id.back_button, "method 'onBackClicked'");
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // When registration is showing, back returns to the residence section instead of
                // finishing the activity.
                if (subA.registrationAddressLayout.getVisibility() == View.VISIBLE) {
                    subA.toggleAddressSection(false);
                } else
                    subA.onBackPressed();
            }
        });

        View nextButton = Utils.findRequiredView(view, R.id.btn_verify_next, "method 'onNextButtonClicked'");
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same sequence as skip, but it goes through the full verification endpoint.
                subA.readFormFields();
                VerificationStep2Presenter presenter = subA.presenter;
                RequestVerificationStep2 residenceRequest = subA.residenceRequest;
                RequestVerificationStep2 registrationRequest = subA.registrationRequest;
                VerificationStep2Presenter.View2 presenterView = presenter.view;
                if (presenterView != null) {
                    ((VerificationStep2Activity) presenterView).showProgress();
                    ((VerificationStep2Activity) presenter.view).clearErrors();
                    if (residenceRequest.getRegionId() != null && residenceRequest.getRegionId().intValue() == -1) {
                        residenceRequest.setRegionId(-1);
                    }
                    if (registrationRequest.getRegionId() != null && registrationRequest.getRegionId().intValue() == -1) {
                        registrationRequest.setRegionId(-1);
                    }
                    RequestVerificationStep2[] requests = {residenceRequest, registrationRequest};
                    presenter.api.verificationStep2(requests).enqueue(new Step2SubmitCallback(presenter));
                }
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
