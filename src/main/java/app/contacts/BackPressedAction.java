/*
 * Wraps the profile activity's back-press handling as a zero-argument Kotlin function, so any
 * caller expecting a Function0 can trigger it and get Unit.INSTANCE back.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressedAction extends Lambda<Unit> implements
        Function0<Unit> {

    public final ProfileActivity activity;
    public BackPressedAction(ProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
