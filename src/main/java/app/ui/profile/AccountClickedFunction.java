/*
 * Carries MyProfileActivity's account-click handler as a Kotlin function object bound to that
 * activity. Clicking the current profile does nothing. A profile pending removal shows a
 * one-button, non-cancelable alert with its removal time. Any other profile is switched to by
 * launching SwitchProfileCoroutine in the view model's scope.
 */
package app.ui.profile;

import android.text.method.LinkMovementMethod;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.my_profile.MyProfileActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileViewModel;

import java.util.Objects;

import app.alert.ConfirmAlertDialog;
import app.profile.UserProfile;
import app.ui.profile2.DateFormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AccountClickedFunction extends FunctionReferenceImpl implements Function1 {
    public AccountClickedFunction(MyProfileActivity myProfileActivity) {
        // The activity passed here becomes this.receiver, which invoke casts back to
        // MyProfileActivity.
        super(1, myProfileActivity, MyProfileActivity.class, "onAccountClicked", "onAccountClicked(Lcom/dalmeto/cash/user/Profile;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        UserProfile profile = (UserProfile) obj;
        Intrinsics.checkNotNullParameter(profile, "p1");
        MyProfileActivity myProfileActivity = (MyProfileActivity) this.receiver;
        int i = MyProfileActivity.initMarker;
        Objects.requireNonNull(myProfileActivity);
        if (!profile.isCurrent) {
            if (profile.isPendingRemoval) {
                Long l = profile.pendingRemovalDate;
                // With no removal date the click is ignored entirely.
                if (l != null) {
                    // The millis are formatted with the pattern dd.MM.yyyy HH:mm and inserted into
                    // the removed_account_alert_message string.
                    String formatMillis = DateFormatUtils.convertMilliSecondsToString(l.longValue(), "dd.MM.yyyy HH:mm");
                    String string = myProfileActivity.getString(R.string.removed_account_alert_message, formatMillis);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.remov…t_alert_message, dateStr)");
                    ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(myProfileActivity);
                    builder.positiveText = myProfileActivity.getString(R.string.ok);
                    builder.message = string;
                    builder.cancelable = false;
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(builder);
                    // LinkMovementMethod makes any links inside the message text clickable.
                    dialog.messageView.setMovementMethod(LinkMovementMethod.getInstance());
                    dialog.show();
                }
            } else {
                MyProfileViewModel viewModel = myProfileActivity.getViewModel();
                // Launched in viewModelScope with default start, so the switch is scheduled at
                // once and is canceled if the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwitchProfileCoroutine(viewModel, profile));
            }
        }
        return Unit.INSTANCE;
    }
}
