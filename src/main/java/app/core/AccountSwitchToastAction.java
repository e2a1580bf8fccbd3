/*
 * Kotlin function object that BaseActivity wraps in an EventObserver. Each account type it
 * receives is passed to the activity's showAccountSwitchToast, and Unit is returned.
 */
package app.core;

import app.profile.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountSwitchToastAction implements Function1 {
  public final BaseActivity activity;

  public AccountSwitchToastAction(BaseActivity baseActivity) {
    activity = baseActivity;
  }

  @Override public final Object invoke(Object obj0) {
    activity.showAccountSwitchToast((UserProfile.AccountType) obj0);
    return Unit.INSTANCE;
  }
}
