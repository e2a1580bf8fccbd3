/*
 * Shows the registration success screen with a single start button whose label keeps its resource
 * case and whose click goes to a SuccessHomeListener holding this activity.
 */
package com.dalmeto.cash.ui.registration;

import android.os.Bundle;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;
import com.dalmeto.cash.R;

import app.registration.RegistrationSuccessActivityBase;
import app.registration.SuccessHomeListener;

public class RegistrationSuccessActivity extends RegistrationSuccessActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registration_success);
        // The cast requires the layout's view to be a MaterialButton; any other type throws
        // ClassCastException here.
        Button homeBtn = (MaterialButton) findViewById(R.id.btn_success_start);
        homeBtn.setTransformationMethod(null);
        homeBtn.setOnClickListener(new SuccessHomeListener(this));
    }

}
