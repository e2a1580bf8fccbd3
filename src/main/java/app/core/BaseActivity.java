/*
 * Base for the app's activities. It applies the saved locale, locks portrait orientation, hides
 * the keyboard on touch, and offers toolbar and custom-toast helpers. It also reacts to
 * connectivity, chat-message and SMS-retriever broadcasts. onCreate builds the connectivity and
 * message receivers, onResume registers them and checks the network, and onPause unregisters them.
 * onStart observes userManager.sessionState, so userManager must be assigned before onStart. The
 * SMS receiver is static and lives on the application context, apart from the per-screen
 * receivers.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.TransitionSet;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.ChatRepository;

import app.auth.SessionManager;
import app.dialog.EventObserver;
import app.messaging.SmsBroadcastListener;
import app.profile.UserProfile;
import app.ui.profile2.AppUtils;
import app.ui.profile2.LocaleUtils;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity {
  public Handler handler;
  public ChatRepository chatRepository;

  public BaseActivity() {
    // The same 150 ms accelerate-decelerate AutoTransition that ScreenLoggingFragment builds; both
    // constructors repeat this setup.
    TransitionSet transition = new androidx.transition.AutoTransition();
    transition.setInterpolator(new AccelerateDecelerateInterpolator());
    transition.setDuration(150L);
    this.defaultTransition = transition;
    this.handler = new Handler(Looper.getMainLooper());
  }

  public BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    TransitionSet transition = new androidx.transition.AutoTransition();
    transition.setInterpolator(new AccelerateDecelerateInterpolator());
    transition.setDuration(150L);
    this.defaultTransition = transition;
    this.handler = new Handler(Looper.getMainLooper());
  }

  private Snackbar snackbar;

  private BroadcastReceiver broadcastReceiver;
  private BroadcastReceiver messagesBroadcast;

  /**
   * Matched by messagesBroadcast when it is registered in onResume.
   */
  public IntentFilter intFilterMessage = new IntentFilter("NOTIFICATION_NEW_MESSAGE_ACTION");

  private kotlin.Unit handleAccountSwitch(UserProfile.AccountType accountType) {
    showAccountSwitchToast(accountType);
    return kotlin.Unit.INSTANCE;
  }

  public SessionManager userManager;

  /**
   * Assigned to this in onCreate, and checkInternetConnection reads it, so that check must not run
   * before onCreate.
   */
  private Context context;

  /**
   * When online, it dismisses a snackbar that exists and is showing. When offline, it creates and
   * shows an indefinite no-internet snackbar over the content view and replaces the stored
   * reference.
   */
  private void checkInternetConnection() {
    if (AppUtils.getInstance().isNetworkAvailable(context)) {
      if (snackbar != null) {
        // Dismiss the offline snackbar only while it is the one being shown.
        boolean isShown;
          isShown = snackbar.isShown();
        if (isShown) {
          snackbar.dismiss();
        }
      }
    } else {
      snackbar = Snackbar.make(findViewById(android.R.id.content),
          R.string.description_no_internet_connection, Snackbar.LENGTH_INDEFINITE);
      snackbar.show();
    }
  }

  /**
   * Wraps the base context before the activity uses it, so resources resolve in the saved
   * language.
   */
  @Override public void attachBaseContext(Context newBase) {
    super.attachBaseContext(
        LocaleUtils.createLocaleContext(newBase, LocaleUtils.getLanguage(newBase)));
  }

  // Hides the soft keyboard on every touch while a view has focus.
  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    if (getCurrentFocus() != null) {
      View currentFocus = getCurrentFocus();
      ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
    // The keyboard is hidden first, but the touch is still delivered as usual.
    return super.dispatchTouchEvent(event);
  }

  public void setUpToolBar(
      AppCompatActivity activity, Toolbar toolbar, TextView toolbarTitle_tv, String toolbarTitle) {
    try {
      // The action bar is set only when none exists. The title is blanked so the given TextView
      // shows the title instead. A NullPointerException here is printed, not thrown.
      if (activity.getSupportActionBar() == null) {
        setSupportActionBar(toolbar);

        setTitle("");
      }

      if (toolbarTitle_tv != null) {
        toolbarTitle_tv.setText(toolbarTitle);
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  public void setUpBackButton(AppCompatActivity activity) {
    // requireNonNull throws when there is no action bar, so call setUpToolBar first.
    Objects.requireNonNull(activity.getSupportActionBar())
        .setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back));
    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  public void setUpBackButtonClose(AppCompatActivity activity) {
    Objects.requireNonNull(activity.getSupportActionBar())
        .setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override public boolean onSupportNavigateUp() {
    // Up navigation behaves exactly like Back.
    onBackPressed();
    return true;
  }

  public void showToast(int stringRes) {
    Context context = getApplicationContext();

    LayoutInflater inflater = getLayoutInflater();

    View layout = inflater.inflate(R.layout.custom_toast_view,
        (ViewGroup) findViewById(R.id.toast_layout_root));

    TextView text = (TextView) layout.findViewById(R.id.toastText);
    text.setText(stringRes);

    Toast toast = new Toast(context);
    toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
    toast.setDuration(Toast.LENGTH_LONG);
    toast.setMargin(24, 24);
    toast.setView(layout);
    toast.show();
  }

  public void showAccountSwitchToast(UserProfile.AccountType accountType) {
    // Individual shows the user message; any other type, including null, shows the business
    // message.
    if (accountType == UserProfile.AccountType.Individual) {
      showToast(R.string.logged_in_as_user);
    } else {
      showToast(R.string.logged_in_as_business);
    }
  }

  @Override public void onPause() {
    // unregisterReceiver throws for a receiver that is not registered, so this must stay paired
    // with the registration in onResume.
    unregisterReceiver(broadcastReceiver);
    unregisterReceiver(messagesBroadcast);
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    // Each connectivity broadcast re-runs checkInternetConnection, and the call below also checks
    // once on every resume.
    final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    registerReceiver(broadcastReceiver, intentFilter);
    registerReceiver(messagesBroadcast, intFilterMessage);
    checkInternetConnection();
  }

  @Override
  @SuppressLint("SourceLockedOrientationActivity")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Locks the screen to portrait for every subclass.
    super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    timber.log.Timber.tag("CurrentActivity").d(getClass().getSimpleName());
    context = this;
    broadcastReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        checkInternetConnection();
      }
    };

    messagesBroadcast = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        // chatRepository may be unset, and then the broadcast is ignored.
        if (chatRepository != null) {
          chatRepository.refreshConversations();
        }
      }
    };
  }

  /**
   * Static, so all activities share one receiver reference; registerSmsReceiver replaces it and
   * unregisterSmsReceiver clears it.
   */
  public static SmsBroadcastListener smsBroadcastReceiver;

  public void registerSmsReceiver() {
    smsBroadcastReceiver = new SmsBroadcastListener();
    IntentFilter intentFilter =
        new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
    // Registered on the application context, so it is not tied to this activity's lifecycle.
    getApplicationContext().registerReceiver(smsBroadcastReceiver, intentFilter);
  }

  public void unregisterSmsReceiver() {
    // The null check makes a second call, or a call with nothing registered, do nothing.
    if (smsBroadcastReceiver != null) {
      getApplicationContext().unregisterReceiver(smsBroadcastReceiver);
      smsBroadcastReceiver = null;
    }
  }

  public androidx.transition.Transition defaultTransition;

  public String getSmsCode() {
    // Gives an empty string when no receiver is set or it has no code yet.
    return smsBroadcastReceiver != null && !smsBroadcastReceiver.smsCode.isEmpty()
        ? smsBroadcastReceiver.smsCode
        : "";
  }

  @Override public void onStart() {
    super.onStart();
    // Each session event goes through EventObserver to AccountSwitchToastAction, which calls
    // showAccountSwitchToast.
    userManager.sessionState.observe(this,
        new EventObserver<>(new AccountSwitchToastAction(this)));
  }
}
