/*
 * Answers an authentication challenge from OkHttp by refreshing the current profile's access token
 * and returning the failed request rebuilt with that token. The first caller to flip an atomic
 * flag closes a condition variable, calls the refresh endpoint synchronously, saves the new token
 * to the repository, then reopens the condition and clears the flag. Callers that arrive meanwhile
 * block for up to ten seconds and then reuse the stored token. A rejected or throwing refresh
 * cancels the base client's calls and sends the user to login. Returning null makes OkHttp stop
 * and deliver the failed response.
 */
package app.network2;

import android.content.Context;
import android.os.ConditionVariable;

import app.auth.SessionManager;
import app.chat.data.WalletRepository;
import app.profile.UserProfile;

import com.dalmeto.cash.networking.model.authentification.refresh_token.RequestRefreshToken;
import com.dalmeto.cash.networking.model.authentification.refresh_token.ResponseRefreshToken;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;


public final class TokenAuthenticator implements okhttp3.Authenticator {
    public final Context appContext;
    public final javax.inject.Provider<OkHttpClient> baseOkHttpProvider;
    /**
     * Open while idle; the refreshing caller closes it so that concurrent callers can block until
     * the result is saved.
     */
    public final ConditionVariable refreshCondition;
    /**
     * Claimed with compareAndSet, so only one caller at a time runs the refresh.
     */
    public final AtomicBoolean refreshInProgress;
    public final javax.inject.Provider<ProfileApi> refreshApiProvider;
    public final javax.inject.Provider<SessionManager> userManager;
    public final WalletRepository profileDao;

    public TokenAuthenticator(
            javax.inject.Provider<OkHttpClient> baseOkHttpProvider,
            WalletRepository profileDao,
            Context appContext,
            javax.inject.Provider<ProfileApi> refreshApiProvider,
            javax.inject.Provider<SessionManager> userManager
    ) {
        Intrinsics.checkNotNullParameter(baseOkHttpProvider, "baseOkHttpProvider");
        Intrinsics.checkNotNullParameter(profileDao, "profileDao");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(refreshApiProvider, "refreshApiProvider");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.baseOkHttpProvider = baseOkHttpProvider;
        this.profileDao = profileDao;
        this.appContext = appContext;
        this.refreshApiProvider = refreshApiProvider;
        this.userManager = userManager;
        this.refreshCondition = new ConditionVariable(true);
        this.refreshInProgress = new AtomicBoolean(false);
    }

    // Rebuilds the failed request with its "accessToken" header replaced by the given token.
    public final Request addAccessToken(Response response, String token) {
        Request request = response.request();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.getTags$okhttp());
        }
        okhttp3.Headers.Builder headers = request.headers().newBuilder();
        // Removing first leaves a single accessToken header; add alone would append a second one.
        headers.removeAll("accessToken");
        headers.add("accessToken", token);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        okhttp3.Headers builtHeaders = headers.build();
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = Collections.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return new Request(url, method, builtHeaders, body, immutableTags);
    }

    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // With no one signed in there is no token to refresh and no session to log out of.
        if (profileDao.getCurrent() == null) {
            return null;
        }
        // Only the caller that flips the flag from false to true refreshes; all others take the
        // waiting branch.
        if (refreshInProgress.compareAndSet(false, true)) {
            refreshCondition.close();
            try {
                UserProfile current = profileDao.getCurrent();
                RequestRefreshToken refreshBody = new RequestRefreshToken(current.refreshToken, current.phoneNumber, current.userId);
                retrofit2.Response refreshResponse = refreshApiProvider.get().refreshToken(refreshBody).execute();
                ResponseRefreshToken responseBody = (ResponseRefreshToken) refreshResponse.body();
                Intrinsics.checkNotNullExpressionValue(refreshResponse, "response");
                // Success needs a 2xx status, a body and a raw code other than 400; anything else
                // follows the failure path.
                if (refreshResponse.isSuccessful() && responseBody != null && refreshResponse.raw().code() != 400) {
                    // Mask 8183 sets every bit from 1 to 4096 except 8, so copy keeps all fields
                    // of the current profile and replaces only the access token with the new one.
                    UserProfile updated = UserProfile.copy(current, 0L, null, null, responseBody.getToken(), null, false, false, null, null, null, null, false, null, 8183);
                    profileDao.updateAll(CollectionsKt.listOf(updated));
                } else {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Failed to refresh token " + refreshResponse.raw().message());
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Could not refresh token"));
                    baseOkHttpProvider.get().dispatcher().cancelAll();
                    userManager.get().redirectToLogin(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                baseOkHttpProvider.get().dispatcher().cancelAll();
                userManager.get().redirectToLogin(false);
            }
            // Reopened only once the repository holds the outcome, so the callers it wakes read
            // the saved profile.
            refreshCondition.open();
            refreshInProgress.set(false);
            // A failed refresh leaves the old token in place, so the request is retried with it
            // unless the profile is gone or its token is empty.
            UserProfile current = profileDao.getCurrent();
            if (current == null) {
                return null;
            }
            return (current.accessToken == null || current.accessToken.length() == 0)
                    ? null : addAccessToken(response, current.accessToken);
        } else {
            // Waits at most 10 000 ms; block returns false on timeout, and a caller that timed out
            // gives up with null.
            boolean conditionOpen = refreshCondition.block(10_000);
            UserProfile current = profileDao.getCurrent();
            if (conditionOpen && current != null && !(current.accessToken == null || current.accessToken.length() == 0)) {
                return addAccessToken(response, current.accessToken);
            }
            return null;
        }
    }
}
