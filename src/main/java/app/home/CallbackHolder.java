package app.home;

/**
 * This class only holds the action; nothing here invokes it.
 */
public final class CallbackHolder implements a0.v.x.c.b {
    public final f0.s.a.a action;

    public CallbackHolder(f0.s.a.a action) {
        this.action = action;
    }
    @Override
    public boolean onNavigateUp() {
        return (Boolean) action.invoke();
    }
}
