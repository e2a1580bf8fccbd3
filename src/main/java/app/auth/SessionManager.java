/*
 * Holds the app-wide clients and storage for the signed-in user. It reads the current profile and
 * wallet step from the database, wipes local data, and sends the user to the logout screen. UI
 * work is posted through mainHandler on the main looper, where the loggedOut flag lets only the
 * first redirect start an activity. sessionState is the same object as sessionStateMutable, typed
 * as read-only LiveData, and BaseActivity observes it to show the account-switch toast.
 */
package app.auth;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.ClearCacheException;
import com.dalmeto.cash.LoggingOutTransitionActivity;
import com.dalmeto.cash.db.AppDb;
import com.dalmeto.cash.networking.model.modelResponseWalletData.ResponseWalletData;
import com.dalmeto.cash.ui.wallet.WalletViewData;

import app.dialog.SingleEvent;
import app.network2.ApiService;
import app.prefs.LocalPrefs;
import app.profile.UserProfile;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

/**
 * Controls session status.
 */
public final class SessionManager {
  public final Context appContext;
  public final ApiService restApi;
  public final AWSAppSyncClient appSyncClient;
  public final AppDb appDb;
  public final LocalPrefs localPrefs;
  public final OkHttpClient baseOkHttp;
  public final Handler mainHandler;
  /**
   * Set inside the posted redirect runnable on the main thread; once it is true, later redirects
   * start nothing.
   */
  public boolean loggedOut;

  public final MutableLiveData<SingleEvent<UserProfile.AccountType>> sessionStateMutable;
  public final LiveData<SingleEvent<UserProfile.AccountType>> sessionState;

  public SessionManager(
      Context appContext,
      ApiService restApi,
      AWSAppSyncClient appSyncClient,
      AppDb appDb,
      OkHttpClient baseOkHttp
  ) {
    Intrinsics.checkNotNullParameter(appContext, "appContext");
    Intrinsics.checkNotNullParameter(restApi, "restApi");
    Intrinsics.checkNotNullParameter(appSyncClient, "appSyncClient");
    Intrinsics.checkNotNullParameter(appDb, "appDb");
    Intrinsics.checkNotNullParameter(baseOkHttp, "baseOkHttp");

    this.appContext = appContext;
    this.restApi = restApi;
    this.appSyncClient = appSyncClient;
    this.appDb = appDb;
    this.baseOkHttp = baseOkHttp;

    localPrefs = new LocalPrefs(appContext.getApplicationContext());
    mainHandler = new Handler(Looper.getMainLooper());

    timber.log.Timber.d("initialized", new Object[0]);

    sessionStateMutable = new MutableLiveData<>();
    sessionState = sessionStateMutable;
  }


  // Clears the database, HTTP and file caches and the stored preferences.
  public static void wipeSession(SessionManager sessionManager) throws java.io.IOException {
    sessionManager.appDb.recordDao().deleteAll();
    sessionManager.appDb.clearAllTables();
    // Glide requires clearDiskCache to run off the main thread, so wipeSession must be called on a
    // background thread. The memory cache must be cleared on the main thread, so the
    // ClearCacheTask posted below handles it.
    com.bumptech.glide.Glide.get(sessionManager.appContext).clearDiskCache();
    // cache() is null when the OkHttp client was built without a cache.
    okhttp3.Cache cache = sessionManager.baseOkHttp.cache();
    if (cache != null) {
      cache.evictAll();
    }
    sessionManager.appContext.getCacheDir().delete();
    sessionManager.appContext.getFilesDir().delete();
    sessionManager.mainHandler.post(new ClearCacheTask(sessionManager));
    try {
      if (false) {
        throw (ClearCacheException) null;
      }
      sessionManager.appSyncClient.clearCaches();
    } catch (ClearCacheException e) {
      e.printStackTrace();
    }

    // commit() writes synchronously, so the preferences are empty once wipeSession returns.
    sessionManager.appContext.getSharedPreferences("am.safe.zeppacash.app.preferences.file",
        Context.MODE_PRIVATE)
        .edit().clear().commit();
  }


  /**
   * Compares the argument with the ordinal of the wallet's current verification step. With a
   * current ordinal of 2, an argument of 3 or 2 gives true and 1 gives false. No wallet gives
   * false, and a wallet with no step throws.
   */
  public boolean isVerificationStepReached(int expectedStepOrdinal) {
    if (getUserData().wallet == null) {
      return false;
    }

    WalletViewData wallet = getUserData().wallet;
    if (wallet != null) {
      ResponseWalletData.VerificationStep currentStepOrdinal = wallet.getVerificationStep();
      if (currentStepOrdinal != null) {
        return expectedStepOrdinal >= currentStepOrdinal.ordinal();
      }
    }

    throw new IllegalStateException("Cannot be null");
  }

  public UserProfile getUserData() {
    return appDb.tagDao().getCurrent();
  }

  public boolean isStoredSessionValid() {
    return appDb.tagDao().getHasMore();
  }

  /**
   * loggedOut is checked inside the posted runnable on the main thread, so two quick calls start
   * one activity. Starting from the application context needs NEW_TASK, and CLEAR_TASK drops the
   * existing back stack.
   */
  public void redirectToLogin(boolean isFromUser) {
    mainHandler.post(new Runnable() {
      @Override public void run() {
        if (!loggedOut) {
          NotificationManagerCompat.from(appContext).cancelAll();
          Intent i = new Intent(appContext, LoggingOutTransitionActivity.class);
          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
              | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          i.putExtra("is_from_user", isFromUser);
          appContext.startActivity(i);
          loggedOut = true;
        }
      }
    });
  }
}
