/*
 * Shows three choices and dispatches them in onClick by view ID, with the activity acting as its
 * own click listener. Back finishes the screen, the business-login choice opens LoginActivity, and
 * account creation opens RegistrationActivity with HAS_BUSINESS_ACCOUNT set to true.
 */
package com.dalmeto.cash.ui.login_to_business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.login.LoginActivity;
import com.dalmeto.cash.ui.registration.RegistrationActivity;

import app.ui.loginbusiness.BusinessLoginBase;

public class LoginToBusinessActivity extends BusinessLoginBase implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_to_business);

        findViewById(R.id.login_to_business_account).setOnClickListener(this);
        findViewById(R.id.create_user_account).setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.login_to_business_account:
                // No HAS_BUSINESS_ACCOUNT extra is added here, so LoginActivity reads its false
                // default.
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.create_user_account:
                Intent intent = new Intent(this, RegistrationActivity.class);
                intent.putExtra("HAS_BUSINESS_ACCOUNT", true);
                startActivity(intent);
                break;
        }
    }

}
