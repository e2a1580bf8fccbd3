/*
 * Logs the user out from MyProfileActivity: it hides progress, finishes the activity, and then
 * asks the SessionManager to redirect to login with the flag true.
 */
package app.ui.profile;

import com.dalmeto.cash.ui.my_profile.MyProfileActivity;

import app.auth.SessionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickedFunction extends FunctionReferenceImpl implements Function0 {
    public LogoutClickedFunction(MyProfileActivity myProfileActivity) {
        super(0, myProfileActivity, MyProfileActivity.class, "onLogoutClicked", "onLogoutClicked()V", 0);
    }

    @Override
    public Object invoke() {
        MyProfileActivity myProfileActivity = (MyProfileActivity) this.receiver;
        int i = MyProfileActivity.initMarker;
        myProfileActivity.hideProgress();
        // finish only schedules the activity to close, so its fields remain usable for the
        // redirect that follows.
        myProfileActivity.finish();
        SessionManager sessionManager = myProfileActivity.userManager;
        // userManager must be initialized; if not, this throws after finish has already been
        // requested.
        if (sessionManager != null) {
            sessionManager.redirectToLogin(true);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userManager");
        throw null;
    }
}
