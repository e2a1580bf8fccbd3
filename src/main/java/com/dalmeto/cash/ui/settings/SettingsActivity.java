/*
 * A settings screen that lets the user switch push notifications and online-status visibility and
 * open the password and language screens. onCreate attaches the activity as the presenter's view,
 * then queues two reads, one for push-notification state and one for privacy state, and hands each
 * its own callback holding the presenter. A click on either switch sends the switch's new value
 * through the presenter's api, with a matching save callback. Every call reaches the activity
 * through presenter.view, so presenter must be set before onCreate, and view is valid only until
 * onDestroy clears it.
 */
package com.dalmeto.cash.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;
import com.dalmeto.cash.ui.settings_languge.LanguageChangeActivity;

import app.settings.PrivacyPolicyLoadCallback;
import app.settings.PrivacyPolicySaveCallback;
import app.settings.PushNotificationStatusCallback;
import app.settings.PushNotificationUpdateCallback;
import app.settings.SettingsActivityBase;
import app.settings.SettingsPresenter;

import java.util.Objects;

public class SettingsActivity extends SettingsActivityBase implements SettingsPresenter.SettingsView, View.OnClickListener {

    public Toolbar toolbar;
    public TextView toolbarTitle;
    /**
     * Covers the screen while a request is pending; it is shown before each request and hidden
     * through hideProgress.
     */
    public View progressLayout;
    public SettingsPresenter presenter;
    public Switch pushNotificationSwitch;
    public Switch onlineStatusSwitch;

    @Override
    public void hideProgress() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Switch clicks arrive after CompoundButton has toggled the switch, so isChecked() already
        // returns the value the user just chose; an id not listed here falls to default and is
        // ignored.
        switch (v.getId()) {
            case R.id.push_notification: {
                SettingsPresenter notificationPresenter = presenter;
                ((SettingsActivity) notificationPresenter.view).showProgress();
                // Sends the new checked state as-is; the switch has already changed on screen, so
                // the UI shows the new value before any response arrives.
                notificationPresenter.api.setPushNotificationState(((SettingsActivity) notificationPresenter.view).pushNotificationSwitch.isChecked())
                        .enqueue(new PushNotificationUpdateCallback(notificationPresenter));
                return;
            }
            case R.id.change_password: {
                // Both navigation cases start from the activity stored in presenter.view;
                // requireNonNull throws a NullPointerException at once if onDestroy has already
                // cleared that view.
                Activity activity = (SettingsActivity) presenter.view;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
                return;
            }
            case R.id.language: {
                Activity activity = (SettingsActivity) presenter.view;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, LanguageChangeActivity.class));
                return;
            }
            case R.id.online_status: {
                // The presenter is reached through the view it is attached to
                SettingsPresenter statusPresenter = ((SettingsActivity) presenter.view).presenter;
                // A checked switch makes the online status visible to everyone
                String status = (((SettingsActivity) statusPresenter.view).onlineStatusSwitch.isChecked()
                        ? SettingsPresenter.PrivacyPolicyOption.ALLZEPPA
                        : SettingsPresenter.PrivacyPolicyOption.NOBODY).name();
                ((SettingsActivity) statusPresenter.view).showProgress();
                // The enum constant's name, not a localized label, is the string passed to
                // changePrivacyPolicy.
                statusPresenter.api.changePrivacyPolicy(status).enqueue(new PrivacyPolicySaveCallback(statusPresenter));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        toolbar = findViewById(R.id.toolbar_message);
        toolbarTitle = findViewById(R.id.tv_message_toolbar_title);
        progressLayout = findViewById(R.id.layout_settings_activity_progress);
        pushNotificationSwitch = findViewById(R.id.push_notification);
        onlineStatusSwitch = findViewById(R.id.online_status);

        // Every clickable row, including both switches, routes to onClick, which tells them apart
        // by view id.
        findViewById(R.id.language).setOnClickListener(this);
        findViewById(R.id.online_status).setOnClickListener(this);
        findViewById(R.id.change_password).setOnClickListener(this);
        findViewById(R.id.push_notification).setOnClickListener(this);


        setUpToolBar(this, toolbar, toolbarTitle, getString(R.string.settings));
        setUpBackButton(this);
        SettingsPresenter settingsPresenter = presenter;
        // The view must be attached before the requests below, because the second request reaches
        // showProgress by casting presenter.view.
        settingsPresenter.view = this;
        showProgress();
        // Each load's result goes to its own callback, which is given the presenter rather than
        // the activity.
        settingsPresenter.api.getPushNotificationState().enqueue(new PushNotificationStatusCallback(settingsPresenter));
        SettingsPresenter privacyPresenter = presenter;
        ((SettingsActivity) privacyPresenter.view).showProgress();
        privacyPresenter.api.consumerPrivacyState().enqueue(new PrivacyPolicyLoadCallback(privacyPresenter));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity so it does not outlive the screen; a
        // later click or cast of presenter.view would then see null.
        presenter.view = null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back key; returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }
}
