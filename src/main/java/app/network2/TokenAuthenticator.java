package app.network2;

import android.content.Context;
import android.os.ConditionVariable;

import app.auth.SessionManager;
import app.chat.data.WalletRepository;
import app.profile.UserProfile;

import com.dalmeto.cash.networking.model.authentification.refresh_token.RequestRefreshToken;
import com.dalmeto.cash.networking.model.authentification.refresh_token.ResponseRefreshToken;

import f.o.a.a.i;

import f0.s.b.k;

import i0.b0_2;
import i0.f0_2;
import i0.h0_2;
import i0.l0_2;
import i0.m0_2;
import i0.p0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import m0.a0_2;

/**
 * Refreshes the access token once for concurrent failing requests and retries each request with
 * the stored token; returning null means no retry request is built.
 */
public final class TokenAuthenticator implements i0.c {
    public final Context appContext;
    public final e0.a.a<f0_2> baseOkHttpProvider;
    public final ConditionVariable refreshCondition;
    public final AtomicBoolean refreshInProgress;
    public final e0.a.a<ProfileApi> refreshApiProvider;
    public final e0.a.a<SessionManager> userManager;
    public final WalletRepository profileDao;

    public TokenAuthenticator(
            e0.a.a<f0_2> baseOkHttpProvider,
            WalletRepository profileDao,
            Context appContext,
            e0.a.a<ProfileApi> refreshApiProvider,
            e0.a.a<SessionManager> userManager
    ) {
        k.f(baseOkHttpProvider, "baseOkHttpProvider");
        k.f(profileDao, "profileDao");
        k.f(appContext, "appContext");
        k.f(refreshApiProvider, "refreshApiProvider");
        k.f(userManager, "userManager");
        this.baseOkHttpProvider = baseOkHttpProvider;
        this.profileDao = profileDao;
        this.appContext = appContext;
        this.refreshApiProvider = refreshApiProvider;
        this.userManager = userManager;
        // Starts open so a thread that waits before any refresh has run is not blocked.
        this.refreshCondition = new ConditionVariable(true);
        this.refreshInProgress = new AtomicBoolean(false);
    }

    // Rebuilds the failed request with its "accessToken" header replaced by the given token.
    public final h0_2 addAccessToken(m0_2 response, String token) {
        h0_2 request = response.g;
        b0_2 url = request.b;
        String method = request.c_3;
        l0_2 body = request.e_3;
        Map tags;
        if (request.f_4.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.f_4);
        }
        i0.a0_2.a headers = request.d.j();
        // Removing first leaves exactly one accessToken header even if the failed request already
        // carried one.
        headers.f("accessToken");
        headers.a("accessToken", token);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        i0.a0_2 builtHeaders = headers.d();
        Map immutableTags;
        // An empty tag map uses the shared constant; otherwise the tags go into a fresh
        // unmodifiable copy.
        if (tags.isEmpty()) {
            immutableTags = f0.o.i.f;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return new h0_2(url, method, builtHeaders, body, immutableTags);
    }

    @Override
    public h0_2 a(p0 route, m0_2 response) {
        k.f(response, "response");
        // Only the thread that flips the flag from false to true refreshes; every other caller
        // goes to the waiting branch.
        if (refreshInProgress.compareAndSet(false, true)) {
            // Closed before the refresh so waiters block until the new token is saved.
            refreshCondition.close();
            try {
                UserProfile current = profileDao.getCurrent();
                RequestRefreshToken refreshBody = new RequestRefreshToken(current.refreshToken, current.phoneNumber, current.userId);
                a0_2 refreshResponse = refreshApiProvider.get().refreshToken(refreshBody).g();
                ResponseRefreshToken responseBody = (ResponseRefreshToken) refreshResponse.b;
                k.e(refreshResponse, "response");
                if (refreshResponse.a() && responseBody != null && refreshResponse.a.j != 400) {
                    // Mask 8183 is 0x1FF7, every bit but 8, so only accessToken takes the new
                    // value and all other fields are kept.
                    UserProfile updated = UserProfile.copy(current, 0L, null, null, responseBody.getToken(), null, false, false, null, null, null, null, false, null, 8183);
                    profileDao.updateAll(i.R(updated));
                } else {
                    f.k.c.m.e.a().b("Failed to refresh token " + refreshResponse.a.i);
                    f.k.c.m.e.a().c(new IllegalStateException("Could not refresh token"));
                    baseOkHttpProvider.get().f_4.a();
                    userManager.get().redirectToLogin(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                baseOkHttpProvider.get().f_4.a();
                userManager.get().redirectToLogin(false);
            }
            // Reopened only after the profile update, so waiters read the new token.
            refreshCondition.open();
            refreshInProgress.set(false);
            // Read again after the refresh; a missing profile or an empty token gives null.
            UserProfile current = profileDao.getCurrent();
            if (current == null) {
                return null;
            }
            return (current.accessToken == null || current.accessToken.length() == 0)
                    ? null : addAccessToken(response, current.accessToken);
        } else {
            // Waits at most 10,000 ms; on timeout no retry request is built even if a token is
            // stored.
            boolean conditionOpen = refreshCondition.block(10_000);
            UserProfile current = profileDao.getCurrent();
            if (conditionOpen && current != null && !(current.accessToken == null || current.accessToken.length() == 0)) {
                return addAccessToken(response, current.accessToken);
            }
            return null;
        }
    }
}
