/*
 * Holds the state that registration's callbacks and tasks share: the API service, profile
 * repository, main-looper handler and shared background executor. The constructor leaves activity
 * and context unset, so they must be assigned before callbacks use them; some callbacks check
 * activity for null and tasks cast it.
 */
package app.registration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialog.BackgroundExecutor;
import app.network2.ApiService;
import app.profile.ProfileRepository;

import java.util.concurrent.Executor;

public class RegistrationContext {
   public final ApiService apiService;
   public ActivityHost activity;
   public Context context;
   public Handler handler;
   public Executor executor;
   public final ProfileRepository userSettings;

   public RegistrationContext(ProfileRepository profileRepository, ApiService apiService) {
      // Bound to the main looper, so Runnables posted from any thread run on the UI thread.
      Handler mainHandler = new Handler(Looper.getMainLooper());
      this.handler = mainHandler;
      // Touch the holder before taking its shared executor
      BackgroundExecutor backgroundExecutor = BackgroundExecutor.INSTANCE;
      this.executor = BackgroundExecutor.executor;
      this.userSettings = profileRepository;
      this.apiService = apiService;
   }

   /**
    * Type of the host held in activity; tasks and callbacks cast it to RegistrationActivity.
    */
   public interface ActivityHost {
   }
}
