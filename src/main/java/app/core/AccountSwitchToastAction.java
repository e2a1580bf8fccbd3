package app.core;

import app.profile.UserProfile;

import f0.n;
import f0.s.a.l;

public final class AccountSwitchToastAction implements l {
  public final BaseActivity activity;

  public AccountSwitchToastAction(BaseActivity baseActivity) {
    activity = baseActivity;
  }

  /**
   * Casts the argument to AccountType. An argument of any other type throws ClassCastException.
   */
  @Override public final Object g(Object obj0) {
    activity.showAccountSwitchToast((UserProfile.AccountType) obj0);
    return n.a;
  }
}
