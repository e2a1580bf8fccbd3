/*
 * Adapts a one-argument Kotlin function that forwards the entered password to the profile view
 * model's confirmPassword. The arity of 1 passed to Lambda matches Function1.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPasswordLambda extends Lambda<Unit> implements
        Function1<String, Unit> {

    public final ProfileActivity activity;
    public ConfirmPasswordLambda(ProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String password) {
        activity.getViewModel().confirmPassword(password);
        return Unit.INSTANCE;
    }
}
