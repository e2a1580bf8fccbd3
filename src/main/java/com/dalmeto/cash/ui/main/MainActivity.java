/*
 * Decides where a launch goes. onCreate treats the session as present only when both the access
 * token and the refresh token are non-null and non-empty. In that case it requests the profile
 * with the access token and passes the response to SubProfileCallback. Otherwise it calls
 * openStartScreen directly. openStartScreen asks SessionManager again and opens HomeActivity or
 * PhoneNumberActivity in a fresh task. clearTokens blanks both stored tokens.
 */
package com.dalmeto.cash.ui.main;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;

import app.auth.SessionManager;
import app.chat.data.WalletRepository;
import app.network2.ProfileApi;
import app.prefs.LocalPrefs;
import app.main.tasks.MainBase;
import app.main.tasks.SubProfileCallback;

import javax.inject.Inject;

public final class MainActivity extends MainBase
{
	public static final int DEFAULT_VALUE = 0;

	public LocalPrefs prefs;

	@Inject
	public SessionManager userManger;

	@Inject
	public ProfileApi refreshApi;

	@Inject
	public WalletRepository walletRepository;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        // Built here rather than injected, so it exists only from this point of onCreate onward.
        prefs = new LocalPrefs(this);

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        boolean isSessionValid = false;
        String token = prefs.getToken();
        // Example: token "abc" with an empty refresh token leaves isSessionValid false, so the
        // profile call is skipped.
        if (token != null && !token.isEmpty()) {
            String refreshToken = prefs.getRefreshToken();
            isSessionValid = refreshToken != null && !refreshToken.isEmpty();
        }

        // If we have the refresh and access tokens stored try to refresh
        if(isSessionValid) {
            refreshApi.getProfile(prefs.getToken()).enqueue(new SubProfileCallback(this));
        } else {
            openStartScreen();
        }
	}

	public void clearTokens()
    {
        // Empty values fail the emptiness checks in onCreate, so the next launch goes straight to
        // openStartScreen.
        prefs.setToken("");
        prefs.setRefreshToken("");
    }

	public final void openStartScreen()
    {
        boolean changeLanguage = getIntent().getBooleanExtra("CHANGE_LANGUAGE", false);

        // A separate check through SessionManager, independent of the token test in onCreate.
        boolean isSessionValid = userManger.isStoredSessionValid();

        if (isSessionValid) {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK discards the existing task, so back cannot return here;
            // NO_ANIMATION together with overridePendingTransition(0, 0) suppresses the
            // transition.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            if(changeLanguage) {
                intent.putExtra("CHANGE_LANGUAGE", true);
            }
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            Intent intent = new Intent(this, PhoneNumberActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
	}
}
