/*
 * Shows the service-unavailable screen by passing this app's layout resource to the shared base
 * activity.
 */
package com.dalmeto.cash.ui;

import app.unavailable.BaseServiceUnavailableActivity;

import com.dalmeto.cash.R;

public final class ServiceUnavailableActivity extends BaseServiceUnavailableActivity {
    public ServiceUnavailableActivity() {
        super(R.layout.activity_service_unavailable);
    }
}
