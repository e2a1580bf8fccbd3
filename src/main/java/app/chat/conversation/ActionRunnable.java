/*
 * Adapts a Kotlin no-argument function to ActionCallback, so that onAction runs it and fails if
 * the function returns null.
 */
package app.chat.conversation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements ActionCallback {
    public final Function0 action;

    public ActionRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onAction() {
        // The function's return value is only checked for null and then dropped, so any non-null
        // value is accepted.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
