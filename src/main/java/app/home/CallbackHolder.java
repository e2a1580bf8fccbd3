/*
 * Adapts a no-argument function to AppBarConfiguration's navigate-up hook and returns its result.
 */
package app.home;

public final class CallbackHolder implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
    public final kotlin.jvm.functions.Function0 action;

    public CallbackHolder(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }
    @Override
    public boolean onNavigateUp() {
        // The action must return a Boolean or this cast throws; ReturnFalse makes the hook report
        // not handled.
        return (Boolean) action.invoke();
    }
}
