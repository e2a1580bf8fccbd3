package app.home;

/**
 * This class only holds the action; nothing here invokes it.
 */
public final class CallbackHolder implements a0.v.x.c.b {
    public final kotlin.jvm.functions.Function0 action;

    public CallbackHolder(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }
}
