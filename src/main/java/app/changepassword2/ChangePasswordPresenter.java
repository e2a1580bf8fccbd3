/*
 * Holds the dependencies and threading tools that the change-password runnables share. Network
 * calls run on the background executor, and their results are posted back to the view through a
 * Handler on the main looper. The runnables read view, context and the connectivity check
 * directly, and view and context are public fields set from outside. loadProfile fetches the
 * profile again after a password change and stores its sub-profiles with the current tokens.
 */
package app.changepassword2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.chat.data.WalletRepository;
import app.dialog.BackgroundExecutor;
import app.network2.ApiService;
import app.profile.ProfileRepository;
import app.profile.UserProfile;

import com.dalmeto.cash.networking.model.ResponseGetProfile;
import com.dalmeto.cash.networking.model.SubProfile;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executor;

import retrofit2.Response;

public class ChangePasswordPresenter {

  public final ApiService apiService;

  public final ProfileRepository profileRepository;

  /**
   * Its getHasMore() result decides whether SubmitPasswordChangeRunnable calls the password-change
   * endpoint or takes the login path.
   */
  public final WalletRepository connectivityChecker;

  public final com.google.gson.Gson gson;

  public Context context;

  /**
   * Set from outside. The runnables cast it to ChangeStorePassActivity, so any other
   * implementation fails at those casts.
   */
  public ChangePasswordPresenter.ChangePasswordView view;

  public Handler handler;

  public Executor executor;

  public ChangePasswordPresenter(ProfileRepository profileRepository, ApiService apiService,
                                 com.google.gson.Gson gson, WalletRepository connectivityChecker) {
    this.apiService = apiService;
    this.profileRepository = profileRepository;
    this.gson = gson;
    this.connectivityChecker = connectivityChecker;
  }

  {
    // Instance initializers run before the constructor body, so every presenter gets the shared
    // BackgroundExecutor.executor and a main-looper Handler, whichever thread builds it.
    Executor backgroundExecutor = BackgroundExecutor.executor;
    this.executor = backgroundExecutor;
    this.handler = new Handler(Looper.getMainLooper());
  }

  /**
   * A blocking call for a background thread, and an IOException goes up to the caller. An
   * unsuccessful response or a null body leaves the stored profiles as they are.
   */
  public final void loadProfile(String accessToken, String refreshToken) throws java.io.IOException {
    Response profileResponse = this.apiService.getProfileData(accessToken).execute();
    if (profileResponse.isSuccessful()) {
      Object body = profileResponse.body();

      if (body != null) {
        ResponseGetProfile responseProfile = (ResponseGetProfile) body;
        Iterable<SubProfile> subProfiles = responseProfile.subProfiles;
        // Presizes the list to the sub-profile count, or to 10 when the iterable does not report a
        // size.
        ArrayList<UserProfile> profiles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subProfiles, 10));
        // Each sub-profile becomes one UserProfile that shares the account's phone number and both
        // tokens and gets a newly generated random UUID in its info.
        for (SubProfile subProfile : subProfiles) {
          // The trailing argument marks which fields keep their default values
          profiles.add(new UserProfile(subProfile.getUserId(), responseProfile.getPhoneNumber(),
              subProfile.getAccountType(), accessToken, refreshToken, true,
              subProfile.getCurrentAccount(),
              new UserProfile.ProfileInfo(subProfile.getFirstName(), subProfile.getLastName(),
                  subProfile.getBrandName(), subProfile.getProfilePicture(),
                  subProfile.getNickname(), subProfile.getAgrNumber(),
                  subProfile.getAccountNumber(), subProfile.getTaxCode(),
                  subProfile.getLeafletPath(), subProfile.getCognitoSub(),
                  subProfile.getShowSharedWallets(), subProfile.getEmail(),
                  subProfile.getContactNumber(), subProfile.getCanEditEmail(),
                  subProfile.getShowEmail(), subProfile.getShowAgrNumber(),
                  subProfile.getShowAccountNumber(), subProfile.getCanCreatePost(),
                  UUID.randomUUID().toString(), subProfile.getAddressDTOS()),
              null, null, null, false, null, 7680));
        }
        // All profiles are written in a single insertAll call, and with no sub-profiles an empty
        // list is passed.
        this.profileRepository.profileDao.insertAll(profiles);
      }
    }

  }

  /**
   * Callers cast the view to ChangeStorePassActivity for anything beyond hideProgress.
   */
  public interface ChangePasswordView {
    void hideProgress();

  }
}
